/*
 * Shows a member's name, phone and ID card number in a read-only screen with a back button. The
 * values come from the launching intent's string extras under the keys name, phone and idcard.
 */
package com.zalladex.member.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalladex.member.R;
import com.zalladex.member.databinding.ActivityMemeberInfoBinding;
import com.zalladex.nayun.base.BaseBindingActivity;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;

public class MemberInfoActivity extends BaseBindingActivity<ActivityMemeberInfoBinding> {

    private String name;
    private String phone;
    private String idcard;

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, view -> finish())
                .setTitleVisible(true)
                .setTitle("基本信息");

        // A missing extra comes back as null from getStringExtra.
        if (getIntent() != null) {
            name = getIntent().getStringExtra("name");
            phone = getIntent().getStringExtra("phone");
            idcard = getIntent().getStringExtra("idcard");
        }
        // TextUtils.isEmpty covers both null and "", so each view shows either the value or an
        // empty string and never the text "null".
        mBinding.tvName.setText(TextUtils.isEmpty(name) ? "" : name);
        mBinding.tvPhone.setText(TextUtils.isEmpty(phone) ? "" : phone);
        mBinding.tvIdCard.setText(TextUtils.isEmpty(idcard) ? "" : idcard);
    }
}
