/*
 * Shows service labels as selectable text chips, and each chip's selected state comes from its
 * ServiceLabelBean.
 */
package com.galdarix.haikehui.ui.service.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.haikehui.R;
import com.galdarix.haikehui.entity.service.ServiceLabelBean;

import java.util.List;

public class ServiceLabelAdapter extends BaseQuickAdapter<ServiceLabelBean, BaseViewHolder> {

    public ServiceLabelAdapter(int layoutResId, @Nullable List<ServiceLabelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ServiceLabelBean data) {
        TextView labelTv = helper.getView(R.id.tv_label);
        // Selection is set on every bind, so a recycled chip never keeps another label's state.
        labelTv.setSelected(data.isSelected());
        helper.setText(R.id.tv_label, data.getLabelName());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ServiceLabelBean item, @NonNull List<?> payloads) {
        // On a payload update only the selected state is refreshed, and the label text is left as
        // it was.
        super.convert(baseViewHolder, item, payloads);
        TextView labelTv = baseViewHolder.getView(R.id.tv_label);
        labelTv.setSelected(item.isSelected());
    }
}
