/*
 * Binds each message into a list row with its title, creation time, body and a read or unread
 * label. The full bind fills every field. The payload bind calls the base class first and then
 * sets only the read label, so a partial update can change read state. Label strings come from the
 * application instance, not from the row's context.
 */
package com.zalladex.nayun.main.ui.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.nayun.main.HomeApp;
import com.zalladex.nayun.main.R;
import com.zalladex.nayun.main.databinding.ItemMsgListBinding;
import com.zalladex.nayun.main.entity.MsgBean;
import com.zalladex.nayun.util.DateUtil;

import java.util.List;

public class MsgListAdapter extends BaseBindingAdapter<ItemMsgListBinding, MsgBean> implements LoadMoreModule {

    public MsgListAdapter(List<MsgBean> data) {
        super(data);
    }

    @Override
    protected void convert(VBViewHolder<ItemMsgListBinding> holder, MsgBean msgBean) {
        ItemMsgListBinding binding = holder.getVb();
        binding.tvType.setText(msgBean.getTitle());
        // The raw creation time string is parsed into a timestamp and then formatted again for
        // display. Both steps are done by DateUtil.
        String time = DateUtil.formatTimeYMDHmStamp(DateUtil.parseTZ2TimeStamp(msgBean.getCreateTime()));
        binding.systemMsgTime.setText(time);
        binding.tvContent.setText(msgBean.getContent());
        // A read message gets a disabled label and an unread one an enabled label. Styles bound to
        // the enabled state can then tell the two apart along with the text.
        if (msgBean.getMarkRead()) {
            binding.tvReadStatus.setEnabled(false);
            binding.tvReadStatus.setText(HomeApp.getInstance().getString(R.string.read));
        } else {
            binding.tvReadStatus.setEnabled(true);
            binding.tvReadStatus.setText(HomeApp.getInstance().getString(R.string.unread));
        }
    }

    @Override
    protected void convert(VBViewHolder<ItemMsgListBinding> holder, MsgBean item, List<?> payloads) {
        super.convert(holder, item, payloads);
        ItemMsgListBinding binding = holder.getVb();
        if (item.getMarkRead()) {
            binding.tvReadStatus.setEnabled(false);
            binding.tvReadStatus.setText(HomeApp.getInstance().getString(R.string.read));
        } else {
            binding.tvReadStatus.setEnabled(true);
            binding.tvReadStatus.setText(HomeApp.getInstance().getString(R.string.unread));
        }
    }
}
