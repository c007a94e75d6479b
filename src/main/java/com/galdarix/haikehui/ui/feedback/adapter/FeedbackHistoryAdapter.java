/*
 * Renders rows of a feedback list. Each row shows the record's formatted creation time, a status
 * label and the content text. LoadMoreModule lets the base adapter's load-more support be used for
 * paging.
 */
package com.galdarix.haikehui.ui.feedback.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.haikehui.App;
import com.galdarix.haikehui.R;
import com.galdarix.haikehui.entity.feedback.FeedbackBean;
import com.galdarix.haikehui.util.DateUtil;

import java.util.List;

public class FeedbackHistoryAdapter extends BaseQuickAdapter<FeedbackBean.RecordsBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * The row layout id comes from the caller and must contain tv_time, tv_state and tv_info.
     */
    public FeedbackHistoryAdapter(int layoutResId, List<FeedbackBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FeedbackBean.RecordsBean item) {
        // The time-zoned createTime string is turned into a timestamp and then into display text.
        baseViewHolder.setText(R.id.tv_time, DateUtil.formatTimeStamp(DateUtil.parseTZ2TimeStamp(item.getCreateTime())));
        TextView viewById = baseViewHolder.findView(R.id.tv_state);
        // Only state 0 gets the first label and colour; any other value, such as 1 or 2, gets the
        // second pair.
        if(item.getState() == 0){
            viewById.setText("待处理");
            viewById.setTextColor(App.getInstance().getResources().getColor(R.color.color_FA5A5C));
        }else{
            viewById.setText("已处理");
            viewById.setTextColor(App.getInstance().getResources().getColor(R.color.color_56CB8F));
        }
        baseViewHolder.setText(R.id.tv_info, item.getContent());
    }
}
