/*
 * Binds a lock's registered faces into list rows with a face icon. Each row shows the face name,
 * the bound user's name and phone, and a bind or change label whose background depends on whether
 * a user ID is set.
 */
package com.zalladex.nayun.tuya.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.nayun.entity.DeviceFace;
import com.zalladex.nayun.tuya.R;
import com.zalladex.nayun.tuya.databinding.ItemTuyaFaceManagerBinding;

import java.util.List;

public class TuyaFaceManagerAdapter extends BaseBindingAdapter<ItemTuyaFaceManagerBinding, DeviceFace> implements LoadMoreModule {

    public TuyaFaceManagerAdapter(List<DeviceFace> data) {
        super(data);
    }

    @Override
    protected void convert(VBViewHolder<ItemTuyaFaceManagerBinding> holder, DeviceFace faceInfo) {
        ItemTuyaFaceManagerBinding binding = holder.getVb();
        binding.ivAvatar.setImageResource(R.mipmap.renlian);
        if (binding != null) {
            binding.tvFingerName.setText(faceInfo.getFaceName());
            // Without a user name the user line shows the full mask; otherwise it shows the name
            // and the phone in full, two spaces apart, with no masking.
            if (TextUtils.isEmpty(faceInfo.getUserName())) {
                binding.tvUserId.setText("**** **** **** ****");
            } else {

                binding.tvUserId.setText(faceInfo.getUserName()+"  "+faceInfo.getPhone());
            }

            // A set user ID marks the face as bound, giving the change label and the owner
            // background; otherwise the row gets the bind label and the family background.
            if (!TextUtils.isEmpty(faceInfo.getUserId())) {
                binding.llTuyaFace.setBackgroundResource(R.drawable.shape_member_properior);
                binding.tvOperatorName.setText("更换");
            } else {
                binding.tvOperatorName.setText("去绑定");
                binding.llTuyaFace.setBackgroundResource(R.drawable.shape_member_family);
            }

        }
    }

    /**
     * Masks the same way as the password adapter: "13812345678" becomes "138123 **** **** 5678".
     * Empty input gives the full mask, and short non-empty input gives an empty string.
     */
    String composeUserId(String userId) {
        if (TextUtils.isEmpty(userId)) return "**** **** **** ****";
        StringBuilder sb = new StringBuilder();
        if (userId.length() > 6) {
            sb.append(userId.substring(0, 6));
            sb.append(" **** **** ");
            sb.append(userId.substring(userId.length() - 4));
        }
        return sb.toString();
    }
}
