/*
 * Shows vote statistics in a RecyclerView, picking one of two row layouts per item type. Progress
 * rows list each option with its vote count, percentage and a bar scaled against the question's
 * total. Text rows list free-text answers. Every row fills a TagFlowLayout through an anonymous
 * TagAdapter, and each adapter inflates its child views with the inflater captured when this
 * adapter attaches to its RecyclerView, so rows are bound only after that attach.
 */
package com.galdarix.haikehui.ui.event.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.haikehui.App;
import com.galdarix.haikehui.R;
import com.galdarix.haikehui.entity.event.EventAnswerBean;
import com.galdarix.haikehui.entity.event.EventStatisticsInfoBean;
import com.galdarix.haikehui.entity.event.EventStatisticsOptionBean;
import com.galdarix.widget.flowlayout.FlowLayout;
import com.galdarix.widget.flowlayout.TagAdapter;
import com.galdarix.widget.flowlayout.TagFlowLayout;

import java.util.List;

public class EventStatisticsAdapter extends BaseMultiItemQuickAdapter<EventStatisticsOptionBean, BaseViewHolder> {

    /**
     * Set in onAttachedToRecyclerView and read by the tag adapters' getView; it is null until the
     * adapter is attached.
     */
    private LayoutInflater mInflater;

    public static final int TYPE_STATISTICS_PROGRESS = 1;//进度条
    public static final int TYPE_STATISTICS_TEXT = 2;//文本

    public EventStatisticsAdapter(List<EventStatisticsOptionBean> data) {
        super(data);
        // Each item type maps to its own layout, so a bean whose item type is neither 1 nor 2 has
        // no registered row layout here.
        addItemType(TYPE_STATISTICS_PROGRESS, R.layout.item_event_statistics_progress);
        addItemType(TYPE_STATISTICS_TEXT, R.layout.item_event_statistics_text);
    }

    /**
     * 当RecycleView被添加到适配器的时候调用
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mInflater = LayoutInflater.from(recyclerView.getContext());
    }

    @Override
    protected void convert(BaseViewHolder helper, EventStatisticsOptionBean info) {

        // Row numbers are 1-based from the adapter position, so the third row reads "3.  "
        // followed by the vote name.
        int index = helper.getAdapterPosition() + 1;
        helper.setText(R.id.vote_title, index + ".  " + info.getVoteName());

        switch (helper.getItemViewType()) {
            case TYPE_STATISTICS_PROGRESS:
                helper.setVisible(R.id.tv_vote_type, true);
                // A voteType of 1 shows the multi-check label and 2 the single-check label; any
                // other value sets no label text here.
                if (info.getVoteType() == 1) {
                    helper.setText(R.id.tv_vote_type, App.getInstance().getString(R.string.multi_check));
                } else if (info.getVoteType() == 2) {
                    helper.setText(R.id.tv_vote_type, App.getInstance().getString(R.string.single_check));
                }

                TagFlowLayout tfl_progress = helper.getView(R.id.tfl_progress);
                List<EventStatisticsInfoBean> optionShowDtoList = info.getOptionShowDtoList();
                TagAdapter<EventStatisticsInfoBean> progressAdapter = new TagAdapter<EventStatisticsInfoBean>(optionShowDtoList) {
                    @Override
                    public View getView(FlowLayout parent, int position, EventStatisticsInfoBean bean) {

                        LinearLayout view = (LinearLayout) mInflater.inflate(R.layout.item_vote_statistics, parent, false);
                        TextView tvContent = view.findViewById(R.id.vote_content);
                        tvContent.setText(bean.getOptName());

                        TextView vote_num = view.findViewById(R.id.tv_vote_num);
                        // A null optNum is printed as 0, so an option nobody chose reads "0票("
                        // plus the scale and "%)"; the scale is shown as supplied, not computed
                        // here.
                        vote_num.setText((bean.getOptNum() == null ? 0 : bean.getOptNum()) + "票(" + bean.getScale() + "%)");

                        ProgressBar pbStatistics = view.findViewById(R.id.pb_statistics);
                        // The bar's maximum is the question total and its progress the option's
                        // count, so 3 votes out of 12 fills a quarter; null values fall back to 0.
                        pbStatistics.setMax(info.getTotal() == null ? 0 : info.getTotal());
                        pbStatistics.setProgress(bean.getOptNum() == null ? 0 : bean.getOptNum());
                        return view;
                    }
                };
                // A fresh TagAdapter is built on every bind, so a recycled row shows only the
                // current bean's options.
                tfl_progress.setAdapter(progressAdapter);
                break;
            case TYPE_STATISTICS_TEXT:

                // Text rows remove the vote type label from the layout rather than just hiding it.
                helper.setGone(R.id.tv_vote_type, true);
                List<EventAnswerBean> answerDtoList = info.getAnswerDtoList();
                TagFlowLayout tfl_text = helper.getView(R.id.tfl_text);
                TagAdapter<EventAnswerBean> textAdapter = new TagAdapter<EventAnswerBean>(answerDtoList) {
                    @Override
                    public View getView(FlowLayout parent, int position, EventAnswerBean bean) {
                        // Each answer string becomes its own chip in the flow layout.
                        LinearLayout view = (LinearLayout) mInflater.inflate(R.layout.item_statistics_text, parent, false);
                        TextView tv_text_input = view.findViewById(R.id.tv_text_input);
                        tv_text_input.setText(bean.getAnswer());
                        return view;

                    }
                };
                tfl_text.setAdapter(textAdapter);
                break;

        }

    }
}
