/*
 * Shows the privacy policy with a white status bar, a toolbar whose back arrow closes the page,
 * and a web view that renders HTML held in a string resource.
 */
package com.galdarix.haikehui.ui.mine;

import android.graphics.Color;
import android.os.Bundle;

import com.galdarix.haikehui.R;
import com.galdarix.haikehui.databinding.ActivitySecretPolicyBinding;
import com.zalladex.nayun.base.BaseBindingActivity;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;

/**
 * The privacy policy page (route /app/zalladex/policy), shown in a web view from the app's text.
 */
public class SecretPolicyActivity extends BaseBindingActivity<ActivitySecretPolicyBinding> {

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, view -> finish())
                .setTitleVisible(true)
                .setTitle(getString(R.string.secret_policy_title));
        // The resource text is itself the page, rendered as UTF-8 text/html with a null base URL.
        mBinding.web.loadDataWithBaseURL(null, getString(R.string.secret_policy_content), "text/html", "utf-8", null);
    }
}
