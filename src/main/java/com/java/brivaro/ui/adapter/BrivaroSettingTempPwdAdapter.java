/*
 * Binds temporary passwords to rows showing a partly masked password, recipient, phone, validity
 * period, creator and creation time.
 */
package com.java.brivaro.ui.adapter;

import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.nayun.entity.TempPwdBean;
import com.java.eques_eye.databinding.ItemBrivaroTempPwdBinding;

import java.util.List;

public class BrivaroSettingTempPwdAdapter extends BaseBindingAdapter<ItemBrivaroTempPwdBinding, TempPwdBean>
        implements LoadMoreModule {

    public BrivaroSettingTempPwdAdapter(List<TempPwdBean> data) {
        super(data);
    }

    @Override
    protected void convert(VBViewHolder<ItemBrivaroTempPwdBinding> holder, TempPwdBean item) {
        ItemBrivaroTempPwdBinding itemBinding = holder.getVb();
        if (itemBinding != null && item != null) {
            String pwd = item.getTempPwd();
            // Longer than five characters shows the first two and last two around "**", e.g.
            // "123456" gives "12**56"; shorter or empty values are shown as they are.
            if (!TextUtils.isEmpty(pwd) && pwd.length() > 5) {
                String str = pwd.substring(0, 2) + "**" + pwd.substring(pwd.length() - 2, pwd.length());
                itemBinding.tvPwd.setText(str);
            } else {
                itemBinding.tvPwd.setText(pwd);
            }
            itemBinding.tvUserName.setText(item.getRecipient());
            itemBinding.tvUserMobile.setText(item.getPhone());
            itemBinding.tvValidPeriod.setText(item.getValidityPeriod());
            itemBinding.tvOperatorName.setText(item.getCreatorName());
            itemBinding.tvCreateTime.setText(item.getCreateTime());
        }
    }
}
