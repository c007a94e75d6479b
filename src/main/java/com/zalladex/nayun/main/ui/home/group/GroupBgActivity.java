/*
 * Shows five background choices and returns the chosen image URL to the caller as the bg_url extra
 * with RESULT_OK. Each choice has an image view and a container view, and both are mapped to the
 * same index of HomeUrlHelper.imageUrls, so tapping either part picks the same background. Every
 * handler ends in setBgUrl, which closes the screen right after setting the result.
 */
package com.zalladex.nayun.main.ui.home.group;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.zalladex.lechange.utils.NoDoubleClickListener;
import com.zalladex.nayun.base.BaseBindingActivity;
import com.zalladex.nayun.main.R;
import com.zalladex.nayun.main.databinding.ActivitySelectImageBinding;
import com.zalladex.nayun.main.util.HomeUrlHelper;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;

public class GroupBgActivity extends BaseBindingActivity<ActivitySelectImageBinding> {
    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // Back finishes without calling setResult, so the caller gets RESULT_CANCELED and
        // AddGroupActivity keeps its current background.
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitle("选择背景")
                .setTitleVisible(true);

        // The pairs iv1/rl1 through iv5/rl5 use indexes 0 to 4, so imageUrls must hold at least
        // five entries or a tap throws ArrayIndexOutOfBoundsException.
        mBinding.iv1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                setBgUrl(HomeUrlHelper.imageUrls[0]);
            }
        });
        mBinding.rl1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                setBgUrl(HomeUrlHelper.imageUrls[0]);
            }
        });
        mBinding.iv2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                setBgUrl(HomeUrlHelper.imageUrls[1]);
            }
        });
        mBinding.rl2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                setBgUrl(HomeUrlHelper.imageUrls[1]);
            }
        });
        mBinding.iv3.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                setBgUrl(HomeUrlHelper.imageUrls[2]);
            }
        });
        mBinding.rl3.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                setBgUrl(HomeUrlHelper.imageUrls[2]);
            }
        });
        mBinding.iv4.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                setBgUrl(HomeUrlHelper.imageUrls[3]);
            }
        });
        mBinding.rl4.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                setBgUrl(HomeUrlHelper.imageUrls[3]);
            }
        });
        mBinding.iv5.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                setBgUrl(HomeUrlHelper.imageUrls[4]);
            }
        });
        mBinding.rl5.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                setBgUrl(HomeUrlHelper.imageUrls[4]);
            }
        });
    }

    /**
     * The result is set before finish so it is delivered when this activity closes; the key bg_url
     * must match the one AddGroupActivity reads.
     */
    private void setBgUrl(String url) {
        Intent intent = new Intent();
        intent.putExtra("bg_url", url);
        setResult(RESULT_OK, intent);
        finish();
    }
}
