/*
 * Shows the vote policy screen: a white light-mode status bar and a toolbar titled with the
 * vote_policy_2 string, whose back icon closes the activity. The screen attaches no other
 * listeners or data.
 */
package com.zalladex.vote.ui;

import android.graphics.Color;
import android.os.Bundle;

import com.zalladex.nayun.base.BaseBindingActivity;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.vote.R;
import com.zalladex.vote.databinding.ActivityVoteProtocolsBinding;

public class VoteProtocolsActivity extends BaseBindingActivity<ActivityVoteProtocolsBinding> {

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        ToolbarHelper toolbarHelper = new ToolbarHelper(mBinding.toolbar.getRoot());
        toolbarHelper.setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, view -> finish())
                .setTitleVisible(true)
                .setTitle(getResources().getString(R.string.vote_policy_2));
    }
}
