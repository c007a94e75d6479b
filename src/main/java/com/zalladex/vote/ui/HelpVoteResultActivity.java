/*
 * Shows the vote result screen with a white light-mode status bar and a toolbar titled with the
 * vote_result string. The toolbar back icon and the next button both only close the activity, so
 * leaving returns to the screen that started it.
 */
package com.zalladex.vote.ui;

import android.graphics.Color;
import android.os.Bundle;

import com.zalladex.nayun.base.BaseBindingActivity;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.vote.R;
import com.zalladex.vote.databinding.ActivityHelpVoteResultBinding;

public class HelpVoteResultActivity extends BaseBindingActivity<ActivityHelpVoteResultBinding> {

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        ToolbarHelper toolbarHelper = new ToolbarHelper(mBinding.toolbar.getRoot());
        toolbarHelper.setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, view -> finish())
                .setTitleVisible(true)
                .setTitle(getResources().getString(R.string.vote_result));

        mBinding.btnNext.setOnClickListener(view -> {
            finish();
        });
    }
}
