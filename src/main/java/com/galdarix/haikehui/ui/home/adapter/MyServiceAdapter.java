/*
 * Shows each service as an icon and a label. Both come from resource ids stored in the
 * ServiceBean, so no text or image is fetched here.
 */
package com.galdarix.haikehui.ui.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.haikehui.App;
import com.galdarix.haikehui.R;
import com.galdarix.haikehui.entity.home.ServiceBean;

import java.util.List;

/**
 * 我的服务适配器
 */
public class MyServiceAdapter extends BaseQuickAdapter<ServiceBean, BaseViewHolder> {


    public MyServiceAdapter(int layoutResId, List<ServiceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceBean item) {
        ImageView imageView = helper.getView(R.id.iv_service);
        TextView textView = helper.getView(R.id.tv_service);
        imageView.setImageResource(item.getDrawableId());
        // The item holds a string resource id, not the text, so the label is looked up in the app
        // resources each time a row is bound.
        textView.setText(App.getInstance().getResources().getString(item.getStringResId()));
    }


}
