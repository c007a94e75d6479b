package com.galdarix.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the tag views of a TagFlowLayout, one per item, and hears when a tag is selected or
 * unselected by a tap.
 */
public abstract class TagAdapter<T> {

    private final List<T> data;

    public TagAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }
}
