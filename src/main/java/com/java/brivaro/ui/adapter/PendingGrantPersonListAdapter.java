/*
 * Fills one row per MemberBean with avatar, name, phone in parentheses, a member-type label and
 * background, and a masked ID number.
 */
package com.java.brivaro.ui.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.nayun.entity.MemberBean;
import com.zalladex.nayun.util.DbUtil;
import com.java.eques_eye.R;
import com.java.eques_eye.databinding.ItemBrivaroPendingGrantPersonBinding;

import java.util.List;

public class PendingGrantPersonListAdapter extends BaseBindingAdapter<ItemBrivaroPendingGrantPersonBinding, MemberBean> {

    public PendingGrantPersonListAdapter(List<MemberBean> data) {
        super(data);
    }

    @Override
    protected void convert(VBViewHolder<ItemBrivaroPendingGrantPersonBinding> holder, MemberBean memberBean) {
        ItemBrivaroPendingGrantPersonBinding vb = holder.getVb();
        if (vb != null) {
            // Loads the avatar through the application context and skips Glide's disk cache, so a
            // changed avatar at the same address is fetched again. The default avatar shows while
            // it loads.
            Glide.with(BaseApp.getInstance()).load(memberBean.getAvatar()).placeholder(R.mipmap.default_avatar).diskCacheStrategy(DiskCacheStrategy.NONE).into(vb.ivAvatar);
            vb.tvName.setText(memberBean.getName());
            vb.tvPhone.setText("(" + memberBean.getPhone() + ")");
            // TENANT and FAMILY_MEMBER get their own label and background. Any other type,
            // including null, falls through to the self label and proprietor background.
            if("TENANT".equals(memberBean.getMemberType())){
                vb.tvFamilyMemberType.setText("租客");
                vb.rlGrantPerson.setBackgroundResource(R.drawable.shape_member_list);
            }else if("FAMILY_MEMBER".equals(memberBean.getMemberType())){
                vb.tvFamilyMemberType.setText("家人");
                vb.rlGrantPerson.setBackgroundResource(R.drawable.shape_member_family);
            }else{
                vb.tvFamilyMemberType.setText("本人");
                vb.rlGrantPerson.setBackgroundResource(R.drawable.shape_member_properior);
            }
            // When the logged-in user id matches the member's id, the label is forced to self, but
            // the background chosen from the member type is kept.
            if(!TextUtils.isEmpty(DbUtil.getUserId())&&!TextUtils.isEmpty(memberBean.getUserId())){
                if(DbUtil.getUserId().equals(memberBean.getUserId())){
                    vb.tvFamilyMemberType.setText("本人");
                }
            }
            vb.tvIdcard.setText(composeIdNo(memberBean.getIdNo()));

        }
    }

    /**
     * Keeps the first 3 and last 3 characters around a star mask, so "110101199001011234" becomes
     * "110 **** **** 234". Null or empty input gives a fixed all-star mask, and input of 1 to 6
     * characters gives an empty string.
     */
    String composeIdNo(String name) {
        if (TextUtils.isEmpty(name)) {
            return "**** **** **** ****";
        }
        StringBuilder sb = new StringBuilder();
        if (name.length() > 6) {
            sb.append(name.substring(0, 3));
            sb.append(" **** **** ");
            sb.append(name.substring(name.length() - 3));
        }
        return sb.toString();
    }
}
