/*
 * Shows a list of strings, one per row, by writing each string into the row's tv_content TextView
 * inside whichever layout resource the caller passes.
 */
package com.zalladex.anfang.home.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalladex.anfang.home.R;

import java.util.List;

public class BorderPasswordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public BorderPasswordAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BorderPasswordAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String item) {
        // The layout passed to the constructor must contain R.id.tv_content, or tvContent is null
        // here.
        TextView tvContent = baseViewHolder.itemView.findViewById(R.id.tv_content);
        tvContent.setText(item);
    }
}
