/*
 * Shows the user agreement screen from layout activity_user_protocol. Its toolbar has a black back
 * icon that closes the screen and a title from user_protocol_title. The class hands BaseActivity
 * only three things: the layout id, this toolbar setup and a null presenter.
 */
package com.galdarix.haikehui.ui.mine;

import android.os.Bundle;
import android.widget.Toolbar;

import butterknife.BindView;

import com.galdarix.haikehui.R;
import com.galdarix.haikehui.base.BaseActivity;
import com.galdarix.haikehui.base.BasePresenter;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;

public class UserProtocolActivity extends BaseActivity {
    /**
     * Filled by UserProtocolActivity_ViewBinding from R.id.toolbar. It is null until that binding
     * runs and again after unbind.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Override
    protected void initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, -1);
        ToolbarHelper toolbarHelper = new ToolbarHelper(toolbar);
        toolbarHelper
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, view -> {
                    finish();
                })
                .setTitleVisible(true)
                .setTitle(getString(R.string.user_protocol_title));



    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_protocol;
    }

    @Override
    protected BasePresenter initPresenter() {
        // Returning null means the screen has no presenter, so nothing here may call presenter
        // methods.
        return null;
    }
}
