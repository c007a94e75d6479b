/*
 * Shows one round avatar per list item, where each item is an image address or path string that
 * Glide loads.
 */
package com.galdarix.haikehui.ui.home.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.haikehui.App;
import com.galdarix.haikehui.R;
import com.galdarix.widget.CircleImageView;

import java.util.List;

/**
 * 评价者的头像适配器
 */
public class EvaluationAvatarAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public EvaluationAvatarAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        CircleImageView imageView = helper.getView(R.id.civ_avatar);
        // Glide is given the application context, so the load is not tied to the lifecycle of a
        // screen, and the default avatar shows until the image arrives.
        Glide.with(App.getInstance()).load(item).placeholder(R.mipmap.default_avatar).into(imageView);
    }
}
