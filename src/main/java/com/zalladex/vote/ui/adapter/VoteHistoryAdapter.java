/*
 * Binds each vote-history record to its list row: house address, owner name, telephone, review
 * status and a formatted creation time.
 */
package com.zalladex.vote.ui.adapter;

import android.text.TextUtils;

import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.nayun.util.DateUtil;
import com.zalladex.vote.R;
import com.zalladex.vote.databinding.ItemVoteHistoryBinding;
import com.zalladex.vote.entity.VoteHistoryBean;

import java.util.List;

public class VoteHistoryAdapter extends BaseBindingAdapter<ItemVoteHistoryBinding, VoteHistoryBean> {
    public VoteHistoryAdapter(List<VoteHistoryBean> data) {
        super(data);
    }

    @Override
    protected void convert(VBViewHolder<ItemVoteHistoryBinding> holder, VoteHistoryBean item) {
        ItemVoteHistoryBinding voteHistoryBinding = holder.getVb();
        if (voteHistoryBinding!=null){
            voteHistoryBinding.tvHouseInfo.setText(item.getAddress());
            String status = item.getCheckStatus();
            voteHistoryBinding.tvStatus.setText(status);
            // The status badge's background is picked by comparing the server's status text with
            // the localized reject and pass strings. Any other text, including null, gets the
            // in-progress background.
            if (BaseApp.getInstance().getString(R.string.check_reject).equals(status)){
                voteHistoryBinding.tvStatus.setBackgroundResource(R.drawable.shape_vote_reject);
            }else if (BaseApp.getInstance().getString(R.string.check_pass).equals(status)){
                voteHistoryBinding.tvStatus.setBackgroundResource(R.drawable.shape_vote_pass);
            }else{
                voteHistoryBinding.tvStatus.setBackgroundResource(R.drawable.shape_vote_going);
            }
            voteHistoryBinding.tvHouseOwner.setText(item.getUserName());
            voteHistoryBinding.tvTel.setText(item.getTelephone());

            // An empty or null creation time shows an empty string instead of being parsed;
            // otherwise the text is parsed to a timestamp and formatted for display.
            String target = TextUtils.isEmpty(item.getCreateTime())?
                    "":DateUtil.formatTimeStamp(DateUtil.parseTZ2TimeStamp(item.getCreateTime()));
            voteHistoryBinding.tvVoteTime.setText(target);
        }
    }
}
