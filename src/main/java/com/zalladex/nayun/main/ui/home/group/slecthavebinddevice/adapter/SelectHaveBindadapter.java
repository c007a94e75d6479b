/*
 * Renders each DeviceInfo as a selectable row showing its name, code, an icon chosen by product
 * code and a checked or unchecked mark from isCheck. A row click does not change the selection
 * itself; it passes the current adapter position to the registered IDeviceSelectListener, and the
 * owner updates isCheck. A refresh with payloads can then use the second convert overload to
 * redraw the check mark from the new state.
 */
package com.zalladex.nayun.main.ui.home.group.slecthavebinddevice.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.main.R;
import com.zalladex.nayun.main.databinding.SelectItemBinding;

import java.util.List;

public class SelectHaveBindadapter extends BaseBindingAdapter<SelectItemBinding, DeviceInfo> implements LoadMoreModule {

    public SelectHaveBindadapter(List<DeviceInfo> datas) {
        super(datas);
    }

    @Override
    protected void convert(VBViewHolder<SelectItemBinding> holder, DeviceInfo item) {
        SelectItemBinding vb = holder.getVb();
        if (vb != null) {
            vb.tvTitle.setText(item.getDeviceName());
            vb.tvContent.setText(item.getDeviceCode());
            // Product codes not matched here show the layout's default device icon. "102009" and
            // "107008" share the same icon.
            if ("102009".equals(item.getProductSCode())) {
                vb.iv.setImageResource(R.mipmap.sxt_icon);
            } else if ("102010".equals(item.getProductSCode())) {
                vb.iv.setImageResource(R.mipmap.eye_item_icon);
            } else if ("107008".equals(item.getProductSCode())) {
                vb.iv.setImageResource(R.mipmap.sxt_icon);
            } else if ("102006".equals(item.getProductSCode())) {
                vb.iv.setImageResource(R.mipmap.lock_icon);
            } else if ("100".equals(item.getProductSCode())) {
                vb.iv.setImageResource(R.mipmap.door_icon);
            } else {
                vb.iv.setImageResource(R.mipmap.home_ui_device);
            }

            // The check image is drawn from the item's own isCheck flag, so a recycled view never
            // keeps another item's mark.
            if (item.isCheck()) {
                vb.check.setImageResource(R.drawable.picture_icon_checked);
            } else {
                vb.check.setImageResource(R.drawable.picture_icon_check);
            }

            // The position is read when the click happens, not when the row is bound, so it stays
            // right after inserts or removals. RecyclerView can return NO_POSITION (-1) while a
            // layout change is pending.
            vb.getRoot().setOnClickListener(v -> {
                // With no listener set, clicks do nothing.
                if (mDeviceSelectListener != null) {
                    mDeviceSelectListener.onSelect(holder.getAdapterPosition());
                }
            });
        }
    }

    /**
     * Partial-refresh bind: after the base handling it redraws only the check mark, using the same
     * two drawables as the full bind.
     */
    @Override
    protected void convert(VBViewHolder<SelectItemBinding> helper, DeviceInfo item, List<?> payloads) {
        super.convert(helper, item, payloads);
        SelectItemBinding vb = helper.getVb();
        if (vb != null) {
            if (item.isCheck()) {
                vb.check.setImageResource(R.drawable.picture_icon_checked);
            } else {
                vb.check.setImageResource(R.drawable.picture_icon_check);
            }
        }
    }

    /**
     * Set through setDeviceSelectListener; holds the single receiver of row clicks.
     */
    private IDeviceSelectListener mDeviceSelectListener;

    public void setDeviceSelectListener(IDeviceSelectListener deviceSelectListener) {
        this.mDeviceSelectListener = deviceSelectListener;
    }

    /**
     * Callback that receives the clicked row's adapter position.
     */
    public interface IDeviceSelectListener {
        void onSelect(int position);
    }

}
