/*
 * Binds each housekeeper evaluation to a row with its text, a formatted date and a flow of tag
 * labels. The inflater is created when the adapter is attached to a RecyclerView, and convert
 * needs it to build every tag view, so rows can be bound only after attachment. Each bind builds a
 * new TagAdapter over the bean's labelsName list.
 */
package com.galdarix.haikehui.ui.service.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.haikehui.R;
import com.galdarix.haikehui.entity.service.ServiceEvaluationBean;
import com.galdarix.haikehui.util.DateUtil;
import com.galdarix.widget.flowlayout.FlowLayout;
import com.galdarix.widget.flowlayout.TagAdapter;
import com.galdarix.widget.flowlayout.TagFlowLayout;

import java.util.List;

public class HouseKeeperEvaluationAdapter extends BaseQuickAdapter<ServiceEvaluationBean, BaseViewHolder> {
    private LayoutInflater mInflater;
    public HouseKeeperEvaluationAdapter(int layoutResId, @Nullable List<ServiceEvaluationBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Uses the RecyclerView's context so that tag views inflate with its theme.
        mInflater = LayoutInflater.from(recyclerView.getContext());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ServiceEvaluationBean data) {
        holder.setText(R.id.tv_content, data.getEvaluationDescription());
        holder.setText(R.id.tv_date, DateUtil.formatTimeStamp(DateUtil.parseTZ2TimeStamp(data.getCreateTime())));

        TagFlowLayout tagFlowLayout = holder.getView(R.id.tfl_evaluation);
        List<String> tags = data.getLabelsName();
        TagAdapter adapter = new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String str) {
                // The tag is inflated with the flow layout as parent but not attached, so the flow
                // layout adds it itself; the layout's root must be a TextView or the cast fails.
                TextView flowTv = (TextView) mInflater.inflate(R.layout.item_house_keeper_evaluation_tag, parent, false);
                flowTv.setText(str);
                return flowTv;
            }
        };
        tagFlowLayout.setAdapter(adapter);
    }
}
