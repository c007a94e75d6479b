/*
 * Wraps one inflated dialog view and finds child views by id, caching each lookup in a SparseArray
 * so that repeated calls for the same id skip findViewById.
 */
package com.zalladex.nayun;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Looks up and caches the views of a dialog's layout.
 */
public class ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    private ViewHolder(View view) {
        convertView = view;
    }

    public static ViewHolder create(View view) {
        return new ViewHolder(view);
    }

    /**
     * The cast is unchecked, so a view of the wrong type fails with ClassCastException where the
     * result is assigned, not here.
     */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }

    /**
     * The id must name a TextView or a subclass of it, or the assignment from getView fails.
     */
    public void setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
    }

    public void setTextColor(int viewId, int color) {
        TextView textView = getView(viewId);
        textView.setTextColor(color);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }
}
