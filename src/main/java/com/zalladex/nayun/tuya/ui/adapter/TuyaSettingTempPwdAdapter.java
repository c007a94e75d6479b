/*
 * Shows one temporary password per row with its recipient, phone, validity period, creator and
 * creation time, hiding the middle of longer passwords.
 */
package com.zalladex.nayun.tuya.ui.adapter;

import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.nayun.entity.TempPwdBean;
import com.zalladex.nayun.tuya.databinding.ItemTuyaTempPwdBinding;

import java.util.List;

public class TuyaSettingTempPwdAdapter extends BaseBindingAdapter<ItemTuyaTempPwdBinding, TempPwdBean> implements LoadMoreModule {
    public TuyaSettingTempPwdAdapter(List<TempPwdBean> list) {
        super(list);
    }

    @Override
    protected void convert(VBViewHolder<ItemTuyaTempPwdBinding> helper, TempPwdBean tempPwdBean) {
        ItemTuyaTempPwdBinding binding = helper.getVb();
        // A null bean sets nothing, so the row keeps whatever text its recycled views already
        // held.
        if (binding != null && tempPwdBean != null) {
            String temPwd = tempPwdBean.getTempPwd();
            // Passwords longer than five characters keep only their first two and last two
            // characters, e.g. 12345678 shows 12**78; shorter ones, including empty, appear
            // unmasked.
            if (!TextUtils.isEmpty(temPwd) && temPwd.length() > 5) {
                temPwd = temPwd.substring(0, 2) + "**" + temPwd.substring(temPwd.length() - 2, temPwd.length());
                binding.tvPwd.setText(temPwd);
            } else {
                binding.tvPwd.setText(temPwd);
            }
            binding.tvUserName.setText(tempPwdBean.getRecipient());
            binding.tvUserMobile.setText(tempPwdBean.getPhone());
            binding.tvValidPeriod.setText(tempPwdBean.getValidityPeriod());
            binding.tvOperatorName.setText(tempPwdBean.getCreatorName());
            binding.tvCreateTime.setText(tempPwdBean.getCreateTime());
        }
    }
}
