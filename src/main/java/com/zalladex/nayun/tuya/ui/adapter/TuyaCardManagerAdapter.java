/*
 * Binds a lock's access cards into list rows, reusing the face-manager item layout with a card
 * icon. Each row shows the card name, the user name with a masked phone when a user name exists,
 * and a bind or change label. The label's background depends on whether a user ID is set.
 */
package com.zalladex.nayun.tuya.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.nayun.entity.CardBean;
import com.zalladex.nayun.tuya.R;
import com.zalladex.nayun.tuya.databinding.ItemTuyaFaceManagerBinding;

import java.util.List;

public class TuyaCardManagerAdapter extends BaseBindingAdapter<ItemTuyaFaceManagerBinding, CardBean> implements LoadMoreModule {

    public TuyaCardManagerAdapter(List<CardBean> data) {
        super(data);
    }

    @Override
    protected void convert(VBViewHolder<ItemTuyaFaceManagerBinding> holder, CardBean faceInfo) {
        ItemTuyaFaceManagerBinding binding = holder.getVb();
        binding.ivAvatar.setImageResource(R.mipmap.kapian);
        if (binding != null) {
            binding.tvFingerName.setText(faceInfo.getCardName());
            // tvUserId shows the user only when a user name exists; otherwise it is cleared. The
            // phone beside it is masked by composeUserId.
            if(!TextUtils.isEmpty(faceInfo.getUserName())){
                binding.tvUserId.setText(faceInfo.getUserName()+"("+composeUserId(faceInfo.getPhone())+")");
            } else {
                binding.tvUserId.setText("");
            }


            // A user ID, not a user name, decides bound versus unbound, so a row can show a name
            // yet still offer binding when the ID is missing.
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
     * Keeps the first six characters, one masked group and the last four, so "13812345678" gives
     * "138123 **** 5678"; this is one masked group fewer than the other adapters use. Empty input
     * gives the full mask, and six characters or fewer give an empty string.
     */
    String composeUserId(String userId) {
        if (TextUtils.isEmpty(userId)) return "**** **** **** ****";
        StringBuilder sb = new StringBuilder();
        if (userId.length() > 6) {
            sb.append(userId.substring(0, 6));
            sb.append(" **** ");
            sb.append(userId.substring(userId.length() - 4));
        }
        return sb.toString();
    }
}
