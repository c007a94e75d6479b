/*
 * Shows the service score screen: a white light-mode status bar, a toolbar with a back arrow and
 * title, and two rows that each open a rating screen. The toolbar field is filled by
 * ServiceScoreActivity_ViewBinding, and initView relies on it already being set; taps on both rows
 * reach onClick through that binding.
 */
package com.galdarix.haikehui.ui.service;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdarix.haikehui.R;
import com.galdarix.haikehui.base.BaseActivity;
import com.galdarix.haikehui.base.BasePresenter;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;

public class ServiceScoreActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_service_score;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        new ToolbarHelper(toolbar)
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> {
                    finish();
                })
                .setTitleVisible(true)
                .setTitle(getResources().getString(R.string.service_score));
    }

    @Override
    protected BasePresenter initPresenter() {
        // Returns null, so no presenter backs this screen; it only starts other activities.
        return null;
    }

    @OnClick({R.id.ll_house_keeper_score, R.id.ll_community_score})
    public void onClick(View view) {
        // The two rows are told apart by view id; any other id is ignored.
        switch (view.getId()) {
            case R.id.ll_house_keeper_score:
                startActivity(new Intent(this, HouseKeeperTeamActivity.class));
                break;
            case R.id.ll_community_score:
                startActivity(new Intent(this, CommunityEvaluateActivity.class));
                break;
            default:
                break;
        }
    }
}
