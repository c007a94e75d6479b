/*
 * Binds each HouseProperty to a row showing the owner name, estate name and room address, plus a
 * state label and delete button chosen by the house's review state. Taps on the delete button and
 * on the row body go to one optional ISwipeClickListener, set through setSwipeClickListener, as
 * the holder's current adapter position. Both click listeners are attached again on every bind, so
 * a recycled row reports the item it now shows.
 */
package com.zalladex.property.ui.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.nayun.entity.HouseProperty;
import com.zalladex.property.R;
import com.zalladex.property.databinding.ItemPropertyBinding;

import java.util.List;

public class MyHouseAdapter extends BaseBindingAdapter<ItemPropertyBinding, HouseProperty> {

    public MyHouseAdapter(List<HouseProperty> structureList) {
        super(structureList);
    }

    /**
     * Read on each click rather than at bind time, so a listener set after rows are already shown
     * still gets their clicks; while it is null, taps are ignored.
     */
    private ISwipeClickListener swipeClickListener;

    @Override
    protected void convert(VBViewHolder<ItemPropertyBinding> vbHolder, HouseProperty item) {
        ItemPropertyBinding binding = vbHolder.getVb();
        if (binding != null) {
            binding.btnDelete.setOnClickListener(v -> {
                if (swipeClickListener != null) {
                    // The position is read when the tap happens, not captured at bind, so a row
                    // that has moved since binding reports where it is now. RecyclerView returns
                    // NO_POSITION (-1) here while a layout update is pending.
                    swipeClickListener.onDeleteRejectHouse(vbHolder.getAdapterPosition());
                }
            });
            binding.llProperty.setOnClickListener(v -> {
                if (swipeClickListener != null) {
                    swipeClickListener.onSelectHouse(vbHolder.getAdapterPosition());
                }
            });
            // Set on every bind so the row keeps the selectable background whatever state the
            // previous item had.
            binding.llProperty.setBackgroundResource(R.drawable.select_house);
            binding.tvHouseOwner.setText(item.getName());
            binding.tvEstateName.setText(item.getResidentialEstateName());
            binding.tvRoomName.setText(item.getRoomAddress());
            // State 0 shows the checking label and hides delete. State 3 shows the refused label
            // and shows delete, so only refused houses can be deleted. Null or any other state
            // hides delete and the state label.
            if (item.getState() != null && item.getState() == 0) {
                binding.btnDelete.setVisibility(View.GONE);
                binding.tvState.setVisibility(View.VISIBLE);
                binding.tvState.setText(BaseApp.getInstance().getString(R.string.house_check));
                binding.tvState.setBackgroundResource(R.drawable.shape_house_checking);
                binding.tvState.setTextColor(ContextCompat.getColor(BaseApp.getInstance(), R.color.color_FD9E11));
            } else if (item.getState() != null && item.getState() == 3) {
                binding.btnDelete.setVisibility(View.VISIBLE);
                binding.tvState.setVisibility(View.VISIBLE);
                binding.tvState.setText(BaseApp.getInstance().getString(R.string.house_refuse));
                binding.tvState.setBackgroundResource(R.drawable.shape_house_checking);
                binding.tvState.setTextColor(ContextCompat.getColor(BaseApp.getInstance(), R.color.color_E2212F));
            } else {
                binding.btnDelete.setVisibility(View.GONE);
                binding.tvState.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replacing the listener takes effect for every row already on screen, because the click
     * lambdas read the field each time.
     */
    public void setSwipeClickListener(ISwipeClickListener swipeClickListener) {
        this.swipeClickListener = swipeClickListener;
    }

    /**
     * Both callbacks pass only an adapter position, so the receiver has to look the HouseProperty
     * up in the adapter's list itself.
     */
    public interface ISwipeClickListener {
        void onDeleteRejectHouse(int position);

        void onSelectHouse(int position);
    }
}
