/*
 * View holder for the adapter library that also carries the item's view binding, returned by
 * getVb.
 */
package com.zalladex.nayun.base;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class VBViewHolder<VB extends ViewBinding> extends BaseViewHolder {
    private VB binding;

    public VBViewHolder(VB vb, View view) {
        super(view);
        this.binding = vb;
    }

    public VB getVb() {
        return binding;
    }
}
