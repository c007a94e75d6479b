/*
 * Draws one star for each Boolean in the list. Boolean.TRUE shows a filled star, and false or null
 * shows an empty one, so the list true, true, false reads as two of three stars.
 */
package com.galdarix.haikehui.ui.service.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.haikehui.R;

import java.util.List;

public class CommunityEvaluationStarAdapter extends BaseQuickAdapter<Boolean, BaseViewHolder> {

    public CommunityEvaluationStarAdapter(int layoutResId, @Nullable List<Boolean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, Boolean data) {
        ImageView iv = baseViewHolder.getView(R.id.iv_service_star);
        if (data != null && data == Boolean.TRUE) {
            iv.setImageResource(R.mipmap.star);
        } else {
            iv.setImageResource(R.mipmap.no_star);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, Boolean data, @NonNull List<?> payloads) {
        super.convert(baseViewHolder, data, payloads);
        ImageView iv = baseViewHolder.getView(R.id.iv_service_star);
        if (data != null && data == Boolean.TRUE) {
            iv.setImageResource(R.mipmap.star);
        } else {
            iv.setImageResource(R.mipmap.no_star);
        }
    }
}
