/*
 * Shows the payment-history screen with a white light status bar and a toolbar whose back arrow
 * finishes the activity. initPresenter returns null, so the screen loads no data of its own.
 */
package com.galdarix.haikehui.ui.visitorpass.parkingpay;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toolbar;

import butterknife.BindView;

import com.galdarix.haikehui.R;
import com.galdarix.haikehui.base.BaseActivity;
import com.galdarix.haikehui.base.BasePresenter;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;

public class ParkingPayHistoryActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(toolbar).setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, view -> finish())
                .setTitleVisible(true).setTitle(getString(R.string.pay_history));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_parking_pay_history;
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter is created for this screen.
        return null;
    }
}
