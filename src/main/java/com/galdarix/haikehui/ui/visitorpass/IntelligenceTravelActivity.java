/*
 * Shows a menu screen with a toolbar and three clickable rows. The row click handler either opens
 * ParkingOrderActivity or shows a toast. No presenter is used, so this screen holds no loading or
 * network state.
 */
package com.galdarix.haikehui.ui.visitorpass;

import android.content.Intent;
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
import com.hjq.toast.ToastUtils;

public class IntelligenceTravelActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, -1);
        // The toolbar's back arrow finishes the activity, and the title comes from
        // R.string.intelligence_travel.
        new ToolbarHelper(toolbar)
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, (view) -> finish())
                .setTitleVisible(true)
                .setTitle(getString(R.string.intelligence_travel));

    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter is created, and nothing in this class calls one.
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_intelligence_travel;
    }


    @OnClick({R.id.ll_parking_pay, R.id.ll_parking_order, R.id.ll_quick_lock})
    public void onClick(View view) {
        // Only the parking-order row opens another screen. The pay and quick-lock rows both show
        // the R.string.empty_estate_function toast, and any other id is ignored.
        switch (view.getId()) {
            case R.id.ll_parking_pay:
                ToastUtils.show(getString(R.string.empty_estate_function));
                break;
            case R.id.ll_parking_order:
                startActivity(new Intent(this, ParkingOrderActivity.class));
                break;
            case R.id.ll_quick_lock:
                ToastUtils.show(getString(R.string.empty_estate_function));
                break;
        }
    }
}
