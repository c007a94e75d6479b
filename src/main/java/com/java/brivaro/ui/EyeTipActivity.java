/*
 * Shows a tip screen whose only action, tapping the OK text, closes it.
 */
package com.java.brivaro.ui;

import android.os.Bundle;

import com.zalladex.nayun.base.BaseBindingActivity;
import com.java.eques_eye.databinding.ActivityEyeTipBinding;

public class EyeTipActivity extends BaseBindingActivity<ActivityEyeTipBinding> {

    @Override
    protected void init(Bundle savedInstanceState) {
        mBinding.tvOk.setOnClickListener(v -> finish());
    }
}
