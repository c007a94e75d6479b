/*
 * Binds each family member row: an avatar loaded with Glide, "name(phone)", the ID number, a
 * member-type label and a delete button. The delete button reports the row's current position to a
 * listener set with setDeleteListener.
 */
package com.zalladex.member.ui.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.zalladex.member.R;
import com.zalladex.member.databinding.ItemMemberBinding;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.nayun.entity.MemberBean;

import java.util.List;

/**
 * 家庭成员列表：姓名、电话、身份、身份证号，业主以外的成员可删除
 */
public class MemberListAdapter extends BaseBindingAdapter<ItemMemberBinding, MemberBean> {

    private IDeleteListener deleteListener;

    public MemberListAdapter(List<MemberBean> data) {
        super(data);
    }

    @Override
    protected void convert(VBViewHolder<ItemMemberBinding> holder, MemberBean item) {
        ItemMemberBinding vb = holder.getVb();
        if (vb == null) {
            return;
        }
        Glide.with(BaseApp.getInstance()).load(item.getAvatar()).placeholder(R.mipmap.default_avatar).into(vb.ivAvatar);
        vb.tvNamePhone.setText(item.getName() + "(" + item.getPhone() + ")");
        vb.tvIdcard.setText(item.getIdNo());
        // "TENANT" shows 租客 and "FAMILY_MEMBER" shows 家人; any other value, null included, falls
        // through to 业主.
        if ("TENANT".equals(item.getMemberType())) {
            vb.tvMemberType.setText("租客");
        } else if ("FAMILY_MEMBER".equals(item.getMemberType())) {
            vb.tvMemberType.setText("家人");
        } else {
            vb.tvMemberType.setText("业主");
        }
        // Delete is hidden only for the exact type "PROPRIETOR"; every other type, null included,
        // gets a visible button.
        vb.tvDelete.setVisibility("PROPRIETOR".equals(item.getMemberType()) ? View.GONE : View.VISIBLE);
        vb.tvDelete.setOnClickListener(v -> {
            if (deleteListener != null) {
                // The position is read when the click happens, not when the row is bound, so it
                // follows rows that have moved since binding; with no listener set the click does
                // nothing.
                deleteListener.onDelete(holder.getAdapterPosition());
            }
        });
    }

    public void setDeleteListener(IDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public interface IDeleteListener {
        void onDelete(int position);
    }
}
