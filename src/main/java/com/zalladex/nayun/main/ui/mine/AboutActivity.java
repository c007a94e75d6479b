/*
 * Shows the About screen: a white status bar in light mode, a toolbar whose back arrow finishes
 * the activity, the app's version name, and rows that open the privacy policy and user agreement
 * pages through ARouter paths. The version row has a click listener that does nothing.
 */
package com.zalladex.nayun.main.ui.mine;

import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalladex.nayun.base.BaseBindingActivity;
import com.zalladex.nayun.main.HomeApp;
import com.zalladex.nayun.main.R;
import com.zalladex.nayun.main.databinding.ActivityAboutBinding;
import com.zalladex.nayun.util.ApplicationInfoUtil;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;

//关于
public class AboutActivity extends BaseBindingActivity<ActivityAboutBinding> {

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#FFFFFF"));

        ToolbarHelper toolbarHelper = new ToolbarHelper(mBinding.toolbar.getRoot());
        toolbarHelper.setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true)
                .setTitle("关于");

        // The version name is read from the application instance rather than from this activity's
        // context.
        mBinding.tvVersion.setText(ApplicationInfoUtil.getVerName(HomeApp.getInstance()));
        // The empty listener keeps the row clickable without any action.
        mBinding.rlVersion.setOnClickListener(v -> {
        });
        mBinding.rlPrivacy.setOnClickListener(v -> {
            ARouter.getInstance().build("/app/zalladex/policy").navigation();
        });
        mBinding.rlUserProtol.setOnClickListener(v -> {
            ARouter.getInstance().build("/app/zalladex/protocol").navigation();
        });
    }


}
