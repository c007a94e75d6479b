/*
 * Renders the about screen: a toolbar with a back button, the app's version name, and rows that
 * open the privacy policy and user agreement pages through ARouter paths.
 */
package com.zalladex.anfang.home.ui.mine;

import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalladex.anfang.home.R;
import com.zalladex.anfang.home.databinding.ActivityAboutSecBinding;
import com.zalladex.nayun.base.BaseBindingActivity;
import com.zalladex.nayun.util.ApplicationInfoUtil;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;

public class SecAboutActivity extends BaseBindingActivity<ActivityAboutSecBinding> {

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true)
                .setTitle("关于");

        // The version text is read at runtime through ApplicationInfoUtil rather than set in the
        // layout.
        mBinding.tvVersion.setText(ApplicationInfoUtil.getVerName(getApplication()));

        mBinding.rlVersion.setOnClickListener(v -> {

        });
        mBinding.rlPrivacy.setOnClickListener(v -> {
            // Each row navigates to a separately registered route, and the route string must match
            // the target page's path for navigation to find it.
            ARouter.getInstance().build("/app/zalladex/policy").navigation();
        });
        mBinding.rlUserProtol.setOnClickListener(v -> {
            ARouter.getInstance().build("/app/zalladex/protocol").navigation();
        });
    }
}
