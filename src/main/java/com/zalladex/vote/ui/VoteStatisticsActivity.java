/*
 * Shows the results of one vote. init reads a vote id from the launching intent and asks the
 * presenter for its statistics, and the presenter answers through getVoteStatisticSuccess or
 * getVoteStatisticError. On success the activity fills two counters. It then builds, inside
 * llOptions, a numbered header row for each voting content, followed by one row per option with a
 * progress bar and a vote count plus percentage. On error it only shows the error message as a
 * toast.
 */
package com.zalladex.vote.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.vote.R;
import com.zalladex.vote.contact.IVoteStatisticsContact;
import com.zalladex.vote.databinding.ActivityVoteStatisticsBinding;
import com.zalladex.vote.entity.VoteContentBean;
import com.zalladex.vote.entity.VoteOptionBean;
import com.zalladex.vote.entity.VoteStatisticBean;
import com.zalladex.vote.presenter.VoteStatisticsPresenter;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class VoteStatisticsActivity extends BaseMvpActivity<ActivityVoteStatisticsBinding, VoteStatisticsPresenter> implements
        IVoteStatisticsContact.IVoteStatisticsView {
    /**
     * Id of the vote being shown, taken from the intent extra "voteId". It is null if the extra is
     * absent and is passed to the presenter as is.
     */
    private String voteId;
    private List<VoteOptionBean> mVoteOptionList = new ArrayList<>();

    @Override
    protected VoteStatisticsPresenter createPresenter() {
        return new VoteStatisticsPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        ToolbarHelper mToolbarHelper = new ToolbarHelper(mBinding.toolbar.getRoot());
        mToolbarHelper.setLeftImgVisible(true).setLeftImg(R.mipmap.back_icon_black, view -> {
            finish();
        }).setTitleVisible(true).setTitle(getResources().getString(R.string.statistics));
        // The request is only made when an intent exists; without one the screen keeps its toolbar
        // and an empty body.
        if (getIntent()!=null){
            voteId = getIntent().getStringExtra("voteId");
            presenter.getVoteStatistic(voteId);
        }

    }

    @Override
    public void getVoteStatisticSuccess(VoteStatisticBean statistic) {
        // A null result shows zero for both counters and returns before the option list is
        // touched.
        if (statistic==null){
            mBinding.tvParkNum.setText("0");
            mBinding.tvParkArea.setText("0");
            return;
        }
        mBinding.tvParkNum.setText(statistic.getPersonCount()==null?"0":
                String.valueOf(statistic.getPersonCount()));
        mBinding.tvParkArea.setText(statistic.getAreaSum()==null?"0":
                String.valueOf(statistic.getAreaSum()));
        mVoteOptionList.clear();
        List<VoteContentBean> voteContentBeans = statistic.getVotingContents();
        if (voteContentBeans!=null&&voteContentBeans.size()>0){

            // Rows are cleared before rebuilding so a repeated success callback does not append a
            // second copy of every question.
            mBinding.llOptions.removeAllViews();

            for (int i = 0; i < voteContentBeans.size(); i++) {
                VoteContentBean voteContentBean = voteContentBeans.get(i);
                // Inflating with llOptions as parent but without attaching keeps the layout
                // parameters from the item layout; the view is then added explicitly after its
                // texts are set.
                View view_statistic = LayoutInflater.from(BaseApp.getInstance()).inflate(R.layout.item_vote_statistics_header,
                        mBinding.llOptions,false);
                TextView vote_title = view_statistic.findViewById(R.id.vote_title);
                vote_title.setText((i+1)+" "+voteContentBean.getAnswer());
                TextView tv_vote_type = view_statistic.findViewById(R.id.tv_vote_type);
                // The label is single choice only when exactly one option may be picked and the
                // type field equals the fixed literal; any other combination shows multi choice.
                tv_vote_type.setText(getString((voteContentBean!=null&&voteContentBean.getOptionNumber()==1&&"仅能".equals(voteContentBean.getOptionNumberType()))?
                        R.string.single_check:R.string.multi_check));
                mBinding.llOptions.addView(view_statistic);
                List<VoteOptionBean> optionBeanList = voteContentBean.getOptionContent();
                Integer voteNumTotal = voteContentBean.getVoteNumTotal();
                for (int j = 0; j < optionBeanList.size(); j++) {
                    VoteOptionBean voteOptionBean = optionBeanList.get(j);
                    View view_option = LayoutInflater.from(BaseApp.getInstance()).inflate(R.layout.item_vote_statistics,
                            mBinding.llOptions,false);
                    TextView vote_content = view_option.findViewById(R.id.vote_content);
                    ProgressBar pb_statistics = view_option.findViewById(R.id.pb_statistics);
                    TextView tv_vote_num = view_option.findViewById(R.id.tv_vote_num);
                    vote_content.setText(voteOptionBean.getContent());
                    // The bar's maximum is the content's total and its progress is the option's
                    // count, so the filled fraction matches the percentage text; null values
                    // become 0 for the bar.
                    pb_statistics.setMax(voteNumTotal==null?0:voteNumTotal);
                    pb_statistics.setProgress(voteOptionBean.getVoteNum()==null?0:voteOptionBean.getVoteNum());
                    // A missing or zero total skips the division and shows 0%. Otherwise the share
                    // is count times 100 over total to one decimal, e.g. 3 of 8 votes gives
                    // 3*100f/8 = 37.5%.
                    if (voteNumTotal==null||voteNumTotal==0){
                        tv_vote_num.setText(voteOptionBean.getVoteNum()+"票(0%)");
                    }else{
                        tv_vote_num.setText(voteOptionBean.getVoteNum()+"票("+String.format("%.1f",
                                (voteOptionBean.getVoteNum()==null?0:voteOptionBean.getVoteNum())*100f/voteNumTotal)+"%)");
                    }
                    mBinding.llOptions.addView(view_option);
                }
            }
        }
    }


    @Override
    public void getVoteStatisticError(ExceptionHandler.ResponseThrowable error) {
        ToastUtils.show(error.getMsg());
    }
}
