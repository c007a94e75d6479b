/*
 * Binds face entries to rows showing a face icon, the face name, and the user name with phone. The
 * bind action's label and background depend on whether the entry has a user id.
 */
package com.java.brivaro.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.nayun.entity.DeviceFace;
import com.java.eques_eye.R;
import com.java.eques_eye.databinding.ItemBrivaroFaceManagerBinding;

import java.util.List;

public class BrivaroFaceManagerAdapter extends BaseBindingAdapter<ItemBrivaroFaceManagerBinding, DeviceFace>
        implements LoadMoreModule
{

    public BrivaroFaceManagerAdapter(List<DeviceFace> data) {
        super(data);
    }

    @Override
    protected void convert(VBViewHolder<ItemBrivaroFaceManagerBinding> holder, DeviceFace item) {
        ItemBrivaroFaceManagerBinding itemBinding = holder.getVb();
        itemBinding.ivAvatar.setImageResource(R.mipmap.renlian);
        if (itemBinding != null) {
            itemBinding.tvFingerName.setText(item.getFaceName());
            // Without a user name a fixed mask is shown; otherwise the name, two spaces, then the
            // phone unmasked.
            if (TextUtils.isEmpty(item.getUserName())) {
                itemBinding.tvUserId.setText("**** **** **** ****");
            } else {
                itemBinding.tvUserId.setText(item.getUserName() + "  " + item.getPhone());
            }

            if (!TextUtils.isEmpty(item.getUserId())) {
                itemBinding.llTuyaFace.setBackgroundResource(R.drawable.shape_member_properior);
                itemBinding.tvOperatorName.setText("更换");
            } else {
                itemBinding.tvOperatorName.setText("去绑定");
                itemBinding.llTuyaFace.setBackgroundResource(R.drawable.shape_member_family);
            }
        }
    }

    /**
     * Same masking as the card adapter but with two mask groups: "13812345678" gives "138123 ****
     * **** 5678"; one to six characters give an empty string.
     */
    String composeUserId(String phone) {
        if (TextUtils.isEmpty(phone)) return "**** **** **** ****";
        StringBuilder userId = new StringBuilder();
        if (phone.length() > 6) {
            userId.append(phone.substring(0, 6));
            userId.append(" **** **** ");
            userId.append(phone.substring(phone.length() - 4));
        }
        return userId.toString();
    }
}
