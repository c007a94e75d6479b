/*
 * Binds message-category rows: it writes the business group name and picks an icon by business
 * group code. Three fixed codes have their own icons, and every other code gets the shared default
 * icon.
 */
package com.zalladex.nayun.main.ui.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.nayun.main.R;
import com.zalladex.nayun.main.databinding.ItemMsgCategoryBinding;
import com.zalladex.nayun.main.entity.MsgCategory;

import java.util.List;

public class MsgCategoryAdapter extends BaseBindingAdapter<ItemMsgCategoryBinding, MsgCategory> implements LoadMoreModule {

    public MsgCategoryAdapter(List<MsgCategory> data) {
        super(data);
    }

    @Override
    protected void convert(VBViewHolder<ItemMsgCategoryBinding> holder, MsgCategory item) {
        ItemMsgCategoryBinding binding = holder.getVb();
        binding.tvCategory.setText(item.getBizGroupName());
        // getBizGroupCode() must be non-null, because equals is called on it. Unknown codes show
        // the layout's default icon, so a recycled row shows no icon from another category.
        if (item.getBizGroupCode().equals("BRIVARO_DOORBELL")) {
            // Doorbell messages use eye_item_icon, the same icon DeviceListAdapter uses as
            // placeholder for 102010 eye cards, so both screens show these devices alike.
            binding.ivNotice.setImageResource(R.mipmap.eye_item_icon);
        } else if (item.getBizGroupCode().equals("IMOULIFE_DEVICESTATUS")) {
            binding.ivNotice.setImageResource(R.mipmap.shexiangtou);
        } else if (item.getBizGroupCode().equals("UNLOCK")) {
            binding.ivNotice.setImageResource(R.mipmap.lock_icon);
        } else {
            binding.ivNotice.setImageResource(R.drawable.msg_category_icon);
        }
    }
}
