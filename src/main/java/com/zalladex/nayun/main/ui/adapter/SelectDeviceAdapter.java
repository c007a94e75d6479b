/*
 * Shows selectable devices as rows with a name, a masked device code and a remove button. A remove
 * tap is passed to an optional listener as the row's position, and the listener is read at tap
 * time so it can be set or changed after binding. The device code is masked before display so that
 * only its first and last three characters show.
 */
package com.zalladex.nayun.main.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.nayun.main.databinding.ItemDeviceSelectBinding;
import com.zalladex.nayun.main.entity.DeviceSelect;

import java.util.List;

public class SelectDeviceAdapter extends BaseBindingAdapter<ItemDeviceSelectBinding, DeviceSelect> implements LoadMoreModule {

    private ISelectDeviceListener mSelectDeviceListener;

    public SelectDeviceAdapter(List<DeviceSelect> data) {
        super(data);
    }

    @Override
    protected void convert(VBViewHolder<ItemDeviceSelectBinding> holder, DeviceSelect item) {
        ItemDeviceSelectBinding binding = holder.getVb();
        // Rows whose binding is null are skipped entirely, so they get no text and no click
        // handler.
        if (binding != null) {
            binding.tvDeviceName.setText(item.getDeviceName());
            binding.tvUserDeviceId.setText(composeUserDeviceId(item.getDeviceCode()));

            binding.tvDeviceRemove.setOnClickListener(v -> {
                ISelectDeviceListener listener = mSelectDeviceListener;
                if (listener != null) {
                    // The position is read at click time, so it follows rows that have moved since
                    // binding. It can be RecyclerView.NO_POSITION while the row is being removed.
                    listener.delDevice(holder.getAdapterPosition());
                }
            });
        }

    }

    public void setSelectDeviceListener(ISelectDeviceListener listener) {
        mSelectDeviceListener = listener;
    }

    public interface ISelectDeviceListener {
        void delDevice(int position);
    }

    /**
     * Example: "ABC1234XYZ" (length 10) becomes "ABC **** **** XYZ". A null or empty code gives
     * the all-star placeholder. A code of length 1 to 6 adds nothing, so it returns an empty
     * string.
     */
    String composeUserDeviceId(String userNumber) {
        if (TextUtils.isEmpty(userNumber)) {
            return "**** **** **** ****";
        }

        StringBuilder idBuilder = new StringBuilder();
        if (userNumber.length() > 6) {
            idBuilder.append(userNumber.substring(0, 3));
            idBuilder.append(" **** **** ");
            idBuilder.append(userNumber.substring(userNumber.length() - 3));
        }
        return idBuilder.toString();
    }
}
