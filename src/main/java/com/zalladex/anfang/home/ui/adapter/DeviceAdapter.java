/*
 * Binds DeviceItem entries to rows that show the device name in tv_detail and an icon in iv_icon,
 * chosen from the item's equipment type code. MyDeviceCardAdapter uses it for each group's grid.
 */
package com.zalladex.anfang.home.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalladex.anfang.home.R;
import com.zalladex.anfang.home.entity.DeviceItem;

import java.util.List;

public class DeviceAdapter extends BaseQuickAdapter<DeviceItem, BaseViewHolder> {
    public DeviceAdapter(int layoutResId) {
        super(layoutResId);
    }

    public DeviceAdapter(int layoutResId, @Nullable List<DeviceItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, DeviceItem item) {
        TextView textView = baseViewHolder.itemView.findViewById(R.id.tv_detail);
        textView.setText(item.getName());

        ImageView imageView = baseViewHolder.itemView.findViewById(R.id.iv_icon);
        // The type code is compared as a string. "1", "2" and "3" each pick their own mipmap, and
        // any other value falls back to the icon used for "1". getEquipmentType must not return
        // null, since equals is invoked on it.
        String type = item.getEquipmentType();
        if(type.equals("1")){
            imageView.setImageResource(R.mipmap.shineiji);
        }else if(type.equals("2")){
            imageView.setImageResource(R.mipmap.menkouji);
        }else if(type.equals("3")){
            imageView.setImageResource(R.mipmap.guanliji);
        }else{
            imageView.setImageResource(R.mipmap.shineiji);
        }
    }
}
