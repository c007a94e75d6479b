/*
 * Row adapter that passes layout id 0 to BaseQuickAdapter. Each row holder is instead created by
 * reflectively calling the static inflate(LayoutInflater, ViewGroup, boolean) of the binding class
 * named by the subclass's first type argument.
 */
package com.zalladex.nayun.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.List;

/**
 * List adapter whose rows are ViewBindings, inflated by reflection from the first type argument of
 * the subclass's direct superclass.
 */
public abstract class BaseBindingAdapter<VB extends ViewBinding, T> extends BaseQuickAdapter<T, VBViewHolder<VB>> {

    public BaseBindingAdapter(List<T> data) {
        super(0, data);
    }

    @Override
    protected VBViewHolder<VB> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        try {
            // As in the activity base, the subclass must extend BaseBindingAdapter directly; the
            // lookup is repeated for every new holder.
            Class<?> aClass = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            Method inflate = aClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // attachToParent is false, so the RecyclerView adds the row itself while the parent
            // still supplies its layout params.
            VB vb = (VB) inflate.invoke(null, LayoutInflater.from(parent.getContext()), parent, false);
            return new VBViewHolder<>(vb, vb.getRoot());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
