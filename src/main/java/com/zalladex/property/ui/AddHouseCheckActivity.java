/*
 * Shows a confirmation screen with a white light-mode status bar and a toolbar titled by the
 * wait_check string. Its only action, the next button, finishes the activity.
 */
package com.zalladex.property.ui;

import android.graphics.Color;
import android.os.Bundle;

import com.zalladex.nayun.base.BaseBindingActivity;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.property.R;
import com.zalladex.property.databinding.ActivityAddHouseCheckBinding;

/**
 * 添加房屋-资料上传成功
 */
public class AddHouseCheckActivity extends BaseBindingActivity<ActivityAddHouseCheckBinding> {

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setTitleVisible(true)
                .setTitle(getResources().getString(R.string.wait_check));

        mBinding.btnNext.setOnClickListener(v -> {
            finish();
        });
    }
}
