/*
 * Shows a device's media view: it sets a white status bar, titles the toolbar with the device name
 * from the launching intent, and places an online-play fragment in the content frame. A fragment
 * passed to setSelectedFragment gets the first chance to handle back presses; otherwise back
 * finishes the activity.
 */
package com.zalladex.lechange.mediaplay;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalladex.lechange.R;
import com.zalladex.lechange.databinding.HzklActivityMediaVideoBinding;
import com.zalladex.lechange.mediaplay.fragment.MediaPlayFragment;
import com.zalladex.lechange.mediaplay.fragment.MediaPlayOnlineFragment;
import com.zalladex.nayun.base.BaseBindingActivity;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;

public class MediaPlayActivity extends BaseBindingActivity<HzklActivityMediaVideoBinding> implements MediaPlayFragment.BackHandlerInterface {

    private final static String tag = "MediaPlayActivity";
    private String deviceName = "";
    // 记录当前选中的Fragment
    private MediaPlayFragment mMediaPlayFragment;

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // The empty-string default applies only when there is no intent; otherwise it takes
        // whatever getStringExtra returns.
        if (getIntent() != null)
            deviceName = getIntent().getStringExtra("deviceName");
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true).setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true).setTitle(deviceName);
        MediaPlayOnlineFragment fragment = new MediaPlayOnlineFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // commitAllowingStateLoss lets the commit go ahead even after the state has been saved, at
        // the risk of losing it on restore. The back stack entry is never popped, because
        // onBackPressed finishes instead of calling super.
        transaction.replace(R.id.frame_content, fragment).addToBackStack(null).commitAllowingStateLoss();
    }

    @Override
    public void setSelectedFragment(MediaPlayFragment selectedFragment) {
        this.mMediaPlayFragment = selectedFragment;
    }

    @Override
    public void onBackPressed() {
        // If no fragment has been registered, or it returns false, the activity closes; a true
        // result means the fragment consumed the press.
        if (mMediaPlayFragment == null || !mMediaPlayFragment.onBackPressed()) {
            Log.d(tag, "onBackPressed");
            finish();
        }
    }
}
