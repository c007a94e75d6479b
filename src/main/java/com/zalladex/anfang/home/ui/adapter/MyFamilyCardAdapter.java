/*
 * Renders each HouseItem as a family card: the house's full name, a member count and a nested
 * three-column grid of members. The members are bound by MyFamilyMemberAdapter with the
 * item_family layout. As with device cards, the nested adapter is rebuilt on each bind.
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
import com.zalladex.anfang.home.entity.HouseItem;
import com.zalladex.anfang.home.entity.UserItem;

import java.util.List;

public class MyFamilyCardAdapter extends BaseQuickAdapter<HouseItem, BaseViewHolder> {
    public MyFamilyCardAdapter(int layoutResId) {
        super(layoutResId);
    }

    public MyFamilyCardAdapter(int layoutResId, @Nullable List<HouseItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, HouseItem item) {
        TextView tvAddress=baseViewHolder.itemView.findViewById(R.id.tv_address);
        tvAddress.setText(item.getHouseFullName());

        TextView tvNum=baseViewHolder.itemView.findViewById(R.id.tv_member_num);
        // String concatenation turns the count into text, so setText takes the CharSequence
        // overload. Passing an int directly would be taken as a string resource id.
        tvNum.setText("" + item.getFamilyNumber());

        RecyclerView recyclerView = baseViewHolder.itemView.findViewById(R.id.recycler_device_list);
        List<UserItem> userItemList = item.getUserList();
        // A new member adapter and layout manager are built per bind. With span 3, for example, 5
        // members fill one row of 3 and one of 2.
        MyFamilyMemberAdapter familyMemberAdapter = new MyFamilyMemberAdapter(R.layout.item_family, userItemList);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(familyMemberAdapter);

    }
}
