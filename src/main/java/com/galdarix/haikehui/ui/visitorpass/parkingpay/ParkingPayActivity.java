/*
 * Shows the parking-payment screen. initView styles the status bar and the toolbar, then asks the
 * presenter for the parking list of the stored estate, but only when that estate id is non-empty.
 * The presenter answers through getParkingListSuccess, which replaces mDataList and shows either
 * the first entry's name or the empty-parking text. The query button reads mDataList, so it
 * reflects loaded data only after that callback has run.
 */
package com.galdarix.haikehui.ui.visitorpass.parkingpay;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdarix.haikehui.R;
import com.galdarix.haikehui.base.BaseActivity;
import com.galdarix.haikehui.entity.visitorpass.ParkingBean;
import com.galdarix.haikehui.presenter.visitorpass.ParkingPayPresenter;
import com.galdarix.haikehui.view.visitorpass.IParkingPayView;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ParkingPayActivity extends BaseActivity<ParkingPayPresenter> implements IParkingPayView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_parking_name)
    TextView parkingNameTv;

    /**
     * Holds the most recent list passed to getParkingListSuccess. It stays empty until that
     * callback runs, and also when the result is null or empty.
     */
    private List<ParkingBean> mDataList = new ArrayList<>();

    @OnClick({R.id.btn_query})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_query:
                // No request yet and an empty result look the same here, and both give the
                // empty-parking toast.
                if (mDataList.size() == 0) {
                    ToastUtils.show(getString(R.string.empty_parking));
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_parking_pay;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(toolbar).setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, view -> finish())
                .setTitleVisible(true).setTitle(getString(R.string.parking_pay))
                .setRightTitleVisible(true).setRightTitle(getString(R.string.pay_history), view -> {

        });

        // If no estate id is stored, no request is sent, so the name text keeps its layout default
        // and mDataList stays empty.
        String estateId = DbUtil.getEstateId();
        if (!TextUtils.isEmpty(estateId)){
            presenter.getParkingAddressList(estateId);
        }
    }

    @Override
    protected ParkingPayPresenter initPresenter() {
        return new ParkingPayPresenter(this, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showFailedMessage(String msg) {

    }

    @Override
    public void getParkingListSuccess(List<ParkingBean> data) {
        // Clearing before the null check means an empty or null response also removes any earlier
        // entries.
        mDataList.clear();

        if (data == null || data.size() == 0) {
            parkingNameTv.setText(getString(R.string.empty_parking));
            return;
        }

        mDataList.addAll(data);

        // Only the first entry's name is shown, while every entry is kept. For example, three lots
        // show lot one's name and mDataList holds all three.
        ParkingBean parkingBean = data.get(0);
        parkingNameTv.setText(parkingBean.getParkingName());
    }
}
