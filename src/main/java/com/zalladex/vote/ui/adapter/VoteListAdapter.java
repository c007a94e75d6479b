/*
 * Binds each vote record to a list card showing its picture, participant count, status badge,
 * title, time range and per-question option tallies, and supports load-more through
 * LoadMoreModule. Clicks on statistics, self-vote and help-vote are forwarded to a single
 * IVoteListener as the row's adapter position. Button enablement is decided in steps within
 * convert: first by the record's vote flags and begin status, then overridden by the current time
 * compared against the vote's start and end.
 */
package com.zalladex.vote.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.nayun.util.DateUtil;
import com.zalladex.vote.R;
import com.zalladex.vote.databinding.ItemVoteBinding;
import com.zalladex.vote.entity.VoteContentBean;
import com.zalladex.vote.entity.VoteOptionBean;
import com.zalladex.vote.entity.VoteRecordBean;

import java.util.List;

public class VoteListAdapter extends BaseBindingAdapter<ItemVoteBinding, VoteRecordBean> implements LoadMoreModule {

    /**
     * The single receiver of row clicks; while it is null, clicks do nothing.
     */
    private IVoteListener voteListener;

    public VoteListAdapter(List<VoteRecordBean> data) {
        super(data);
    }

    @Override
    protected void convert(VBViewHolder<ItemVoteBinding> holder, VoteRecordBean item) {
        ItemVoteBinding voteBinding = holder.getVb();
        if (voteBinding!=null){

            Glide.with(BaseApp.getInstance()).load(item.getPictureUrl())
                    .into(voteBinding.ivVotePic);
            voteBinding.tvPeopleNum.setText(item.getPersonCount()+ BaseApp.getInstance().getResources().getString(R.string.part_num));
            // Begin status 1 and 2 each get their own label and badge; any other value, including
            // null, is shown as completed.
            if (item.getBeginStatus()!=null&&item.getBeginStatus()==1){//未开始
                voteBinding.tvStatus.setText(BaseApp.getInstance().getString(R.string.unready));
                voteBinding.tvStatus.setBackgroundResource(R.mipmap.weikaishi);
            }else if (item.getBeginStatus()!=null&&item.getBeginStatus()==2){//进行中
                voteBinding.tvStatus.setText(BaseApp.getInstance().getString(R.string.going));
                voteBinding.tvStatus.setBackgroundResource(R.mipmap.status_icon);
            }else {//已结束
                voteBinding.tvStatus.setText(BaseApp.getInstance().getString(R.string.completed));
                voteBinding.tvStatus.setBackgroundResource(R.mipmap.weikaishi);
            }
            voteBinding.tvVoteTitle.setText(item.getTemplateTitle());
            long startTimeStamp = DateUtil.parseTZ2TimeStamp(item.getStartTime());
            long endTimeStamp = DateUtil.parseTZ2TimeStamp(item.getEndTime());
            voteBinding.tvVoteTime.setText(DateUtil.formatTimeStamp(startTimeStamp)+
                    "~"+DateUtil.formatTimeStamp(endTimeStamp));
            // The position is read from the holder at click time, not captured at bind time, so
            // the callback reports the row's current place even after items move. The listener is
            // also looked up at click time, so a listener set after binding still receives clicks.
            voteBinding.tvStatistics.setOnClickListener(v -> {
                if (voteListener !=null){
                    voteListener.toStatistics(holder.getAdapterPosition());
                }
            });
            voteBinding.btnSelfVote.setOnClickListener(v -> {
                if (voteListener !=null){
                    voteListener.selfVote(holder.getAdapterPosition());
                }
            });
            voteBinding.btnHelpVote.setOnClickListener(v -> {
                if (voteListener !=null){
                    voteListener.helpVote(holder.getAdapterPosition());
                }
            });
            // A user who already voted sees the voted text with the button disabled. Otherwise the
            // self-vote button is enabled only when status equals 1.
            if (item.getSelfVoted() !=null&& item.getSelfVoted()){
                voteBinding.btnSelfVote.setText(BaseApp.getInstance().getResources().getString(R.string.self_voted));
                voteBinding.btnSelfVote.setEnabled(false);
            }else {
                voteBinding.btnSelfVote.setText(BaseApp.getInstance().getResources().getString(R.string.self_vote));
                if (item.getStatus()!=null&& item.getStatus()==1){
                    voteBinding.btnSelfVote.setEnabled(true);
                }else{
                    voteBinding.btnSelfVote.setEnabled(false);
                }
            }
            // For a null or unknown beginStatus, the help-vote button is disabled, as for a
            // completed vote.
            if (item.getBeginStatus()!=null&&item.getBeginStatus().intValue()==3){//已结束
                voteBinding.btnHelpVote.setEnabled(false);
            }else if (item.getBeginStatus()!=null&&(item.getBeginStatus().intValue()==1||item.getBeginStatus().intValue()==2)){//未开始，进行中
                voteBinding.btnHelpVote.setEnabled(true);
            }else{
                voteBinding.btnHelpVote.setEnabled(false);
            }

            List<VoteContentBean> voteContentBeans = item.getVoteContentList();
            // Cleared on every bind because the holder's view is reused, and added rows would
            // otherwise pile up across different items.
            voteBinding.llOptions.removeAllViews();
            if (voteContentBeans!=null&&voteContentBeans.size()>0){


                for (int i = 0; i < voteContentBeans.size(); i++) {
                    VoteContentBean voteContentBean = voteContentBeans.get(i);
                    TextView textView = (TextView) LayoutInflater.from(BaseApp.getInstance())
                            .inflate(R.layout.item_vote_answer, null);
                    textView.setText(voteContentBean.getAnswer());
                    voteBinding.llOptions.addView(textView);
                    List<VoteOptionBean> optionBeanList = voteContentBean.getOptionContent();
                    Integer voteNumTotal = voteContentBean.getVoteNumTotal();
                    // Each option row draws a progress bar of its count over the question's total,
                    // plus a count label; null counts read as 0 for the bar.
                    for (int j = 0; j < optionBeanList.size(); j++) {
                        VoteOptionBean voteOptionBean = optionBeanList.get(j);
                        View view = LayoutInflater.from(BaseApp.getInstance()).inflate(R.layout.item_vote_option, null);
                        TextView vote_content = view.findViewById(R.id.vote_content);
                        ProgressBar pb_statistics = view.findViewById(R.id.pb_statistics);
                        TextView tv_vote_num = view.findViewById(R.id.tv_vote_num);
                        vote_content.setText(voteOptionBean.getContent());
                        pb_statistics.setMax(voteNumTotal==null?0:voteNumTotal);
                        pb_statistics.setProgress(voteOptionBean.getVoteNum()==null?0:voteOptionBean.getVoteNum());
                        // With no total, or a total of zero, the label shows 0% and no division
                        // happens. Otherwise, for example, 5 votes of 20 shows 25.0%.
                        if (voteNumTotal==null||voteNumTotal==0){
                            tv_vote_num.setText(voteOptionBean.getVoteNum()+"票(0%)");
                        }else{
                            tv_vote_num.setText(voteOptionBean.getVoteNum()+"票("+String.format("%.1f",
                                    (voteOptionBean.getVoteNum()==null?0:voteOptionBean.getVoteNum())*100f/voteNumTotal)+"%)");
                        }
                        voteBinding.llOptions.addView(view);
                    }
                }
            }
            // Runs last so it overrides the earlier enablement: outside the window from start time
            // to end time, both vote buttons are disabled, while inside it the earlier choices
            // stand. For example, a vote whose end time has already passed has both buttons off
            // even if its begin status is 2.
            long now = System.currentTimeMillis();
            if (now<startTimeStamp||now>endTimeStamp){
                voteBinding.btnSelfVote.setEnabled(false);
                voteBinding.btnHelpVote.setEnabled(false);

            }
        }

    }

    /**
     * Row-click callbacks from the statistics link and the two vote buttons, each given the
     * adapter position of the clicked card.
     */
    public interface IVoteListener {
        void toStatistics(int position);
        void selfVote(int position);
        void helpVote(int position);
    }

    /**
     * Replaces any earlier listener; passing null stops click delivery.
     */
    public void setVoteListener(IVoteListener listener) {
        this.voteListener = listener;
    }
}
