/*
 * Renders each DeviceItemGroup as a card showing its group name above a nested three-column grid.
 * The grid's cells are bound by DeviceAdapter using the item_device layout. The nested list is
 * rebuilt on every bind of a card.
 */
package com.zalladex.anfang.home.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalladex.anfang.home.R;
import com.zalladex.anfang.home.entity.DeviceItem;
import com.zalladex.anfang.home.entity.DeviceItemGroup;

import java.util.List;

public class MyDeviceCardAdapter extends BaseQuickAdapter<DeviceItemGroup, BaseViewHolder> {
    public MyDeviceCardAdapter(int layoutResId) {
        super(layoutResId);
    }

    public MyDeviceCardAdapter(int layoutResId, @Nullable List<DeviceItemGroup> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, DeviceItemGroup item) {
        RecyclerView recyclerView = baseViewHolder.itemView.findViewById(R.id.recycler_device_list);

        String groupName = item.getGroupName();

        TextView textView = baseViewHolder.itemView.findViewById(R.id.tv_group_name);
        textView.setText(groupName);

        List<DeviceItem> deviceItemList = item.getDeviceItemList();
        // A fresh DeviceAdapter and GridLayoutManager are created on every bind, so a recycled
        // card replaces the previous group's nested adapter instead of updating it. The group's
        // list becomes that adapter's data.
        DeviceAdapter deviceAdapter = new DeviceAdapter(R.layout.item_device, deviceItemList);
        // Span count 3 lays devices out row by row. For example, a group of 7 devices fills rows
        // of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(deviceAdapter);

    }
}
