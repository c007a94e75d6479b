/*
 * Binds card entries to rows of the shared face-manager item layout. Each row shows a card icon
 * and the card name, plus the user name with a masked phone when a user name exists. A bind
 * action's label and background depend on whether the card has a user id.
 */
package com.java.brivaro.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.nayun.entity.CardBean;
import com.java.eques_eye.R;
import com.java.eques_eye.databinding.ItemBrivaroFaceManagerBinding;

import java.util.List;

public class BrivaroCardManagerAdapter extends BaseBindingAdapter<ItemBrivaroFaceManagerBinding, CardBean>
        implements LoadMoreModule
{

    public BrivaroCardManagerAdapter(List<CardBean> data) {
        super(data);
    }

    @Override
    protected void convert(VBViewHolder<ItemBrivaroFaceManagerBinding> holder, CardBean item) {
        ItemBrivaroFaceManagerBinding itemBinding = holder.getVb();
        itemBinding.ivAvatar.setImageResource(R.mipmap.kapian);
        if (itemBinding != null) {
            itemBinding.tvFingerName.setText(item.getCardName());
            // The user id line is written when a user name exists and cleared otherwise.
            if (!TextUtils.isEmpty(item.getUserName())) {
                itemBinding.tvUserId.setText(item.getUserName() + "(" + composeUserId(item.getPhone()) + ")");
            } else {
                itemBinding.tvUserId.setText("");
            }

            // A user id selects the bound style and its label; without one the row gets the
            // unbound style and the bind label.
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
     * Masks a phone for display: empty or null gives the full mask, and longer than six characters
     * keeps the first six and last four, e.g. "13812345678" gives "138123 **** 5678"; one to six
     * characters give an empty string.
     */
    String composeUserId(String phone) {
        if (TextUtils.isEmpty(phone)) return "**** **** **** ****";
        StringBuilder userId = new StringBuilder();
        if (phone.length() > 6) {
            userId.append(phone.substring(0, 6));
            userId.append(" **** ");
            userId.append(phone.substring(phone.length() - 4));
        }
        return userId.toString();
    }
}
