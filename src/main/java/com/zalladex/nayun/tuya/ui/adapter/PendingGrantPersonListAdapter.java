/*
 * Binds family members awaiting a grant into list rows: avatar, name, phone in parentheses, a
 * member-type label with a matching background, and a masked ID number. The label comes from the
 * member type, except that a member whose user ID equals the logged-in user's ID from DbUtil is
 * labelled as self.
 */
package com.zalladex.nayun.tuya.ui.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.nayun.entity.MemberBean;
import com.zalladex.nayun.tuya.R;
import com.zalladex.nayun.tuya.databinding.ItemPendingGrantPersonBinding;
import com.zalladex.nayun.util.DbUtil;

import java.util.List;

public class PendingGrantPersonListAdapter extends BaseBindingAdapter<ItemPendingGrantPersonBinding, MemberBean> {
    public PendingGrantPersonListAdapter(List<MemberBean> data) {
        super(data);
    }

    @Override
    protected void convert(VBViewHolder<ItemPendingGrantPersonBinding> holder, MemberBean memberBean) {
        ItemPendingGrantPersonBinding binding = holder.getVb();
        if (binding != null) {
            // Loads with the application context and without disk caching, so avatars are fetched
            // again rather than read from disk; the placeholder shows until the load ends.
            Glide.with(BaseApp.getInstance())
                    .load(memberBean.getAvatar())
                    .placeholder(R.mipmap.default_avatar)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.ivAvatar);
            binding.tvName.setText(memberBean.getName());
            binding.tvPhone.setText("(" + memberBean.getPhone() + ")");
            // TENANT and FAMILY_MEMBER each get their own label and background; any other type,
            // including null, is shown as self with the owner background.
            if ("TENANT".equals(memberBean.getMemberType())) {
                binding.tvFamilyMemberType.setText("租客");
                binding.rlGrantPerson.setBackgroundResource(R.drawable.shape_member_list);
            } else if ("FAMILY_MEMBER".equals(memberBean.getMemberType())) {
                binding.tvFamilyMemberType.setText("家人");
                binding.rlGrantPerson.setBackgroundResource(R.drawable.shape_member_family);
            } else {
                binding.tvFamilyMemberType.setText("本人");
                binding.rlGrantPerson.setBackgroundResource(R.drawable.shape_member_properior);
            }
            // Only the label is overridden for the logged-in user; the background chosen above
            // stays.
            if(!TextUtils.isEmpty(DbUtil.getUserId())){
                if(!TextUtils.isEmpty(memberBean.getUserId())){
                    if(DbUtil.getUserId().equals(memberBean.getUserId())){
                        binding.tvFamilyMemberType.setText("本人");
                    }
                }
            }

            binding.tvIdcard.setText(composeIdNo(memberBean.getIdNo()));
        }
    }

    /**
     * Keeps the first three and last three characters around two masked groups, so
     * "110101199001011234" gives "110 **** **** 234". Empty input gives the full mask, and
     * non-empty input of six characters or fewer gives an empty string.
     */
    String composeIdNo(String idCard) {
        if (TextUtils.isEmpty(idCard)) return "**** **** **** ****";
        StringBuilder sb = new StringBuilder();
        if (idCard.length() > 6) {
            sb.append(idCard.substring(0, 3));
            sb.append(" **** **** ");
            sb.append(idCard.substring(idCard.length() - 3));
        }
        return sb.toString();
    }
}
