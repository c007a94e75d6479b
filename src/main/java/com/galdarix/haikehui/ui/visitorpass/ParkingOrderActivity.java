/*
 * Lets the user book parking. It loads the estate's car parks through ParkingOrderPresenter, lets
 * the user pick a car park and an arrival date and time, then sends the form with orderParking.
 * Four fields feed afterTextChanged, which enables the order button only when all four hold text.
 * The presenter calls back getParkingListSuccess to fill parkingList and orderParkingSuccess to
 * close the screen, and it calls showLoading, hideLoading and showFailedMessage around requests.
 * The chosen car park and the estate id are kept in fields between the picker and the order.
 */
package com.galdarix.haikehui.ui.visitorpass;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;


import com.galdarix.haikehui.R;
import com.galdarix.haikehui.base.BaseActivity;
import com.galdarix.haikehui.entity.visitorpass.ParkingBean;
import com.galdarix.haikehui.presenter.visitorpass.ParkingOrderPresenter;
import com.galdarix.haikehui.util.DateUtil;
import com.galdarix.haikehui.util.DialogUtil;
import com.galdarix.util.SingleOptionsPicker;
import com.zalladex.nayun.util.PatternUtil;
import com.galdarix.haikehui.view.visitorpass.IParkingOrderView;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @Describe:  停车预约的界面
 */
public class ParkingOrderActivity extends BaseActivity<ParkingOrderPresenter> implements IParkingOrderView, TextWatcher {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_car_num)
    EditText carNumEt;
    @BindView(R.id.et_order_name)
    EditText orderNameEt;
    @BindView(R.id.tv_order_arrive)
    TextView orderArriveTv;
    @BindView(R.id.et_contact_phone)
    EditText contactPhoneEt;
    @BindView(R.id.btn_order)
    Button orderBtn;
    /**
     * Filled only by getParkingListSuccess. The picker builds its names in the same order, so a
     * picked index addresses this list directly.
     */
    private List<ParkingBean> parkingList = new ArrayList<>();
    /**
     * The chosen car park; stays null until one is picked. Its id and estate go with the order.
     */
    private ParkingBean parkingBean;
    /**
     * Read once in initView from DbUtil. It is used both to load the car parks and as the estate
     * id sent with the order.
     */
    private String residentialEstateid;

    @Override
    protected void initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, -1);
        new ToolbarHelper(toolbar)
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, (view) -> finish())
                .setTitleVisible(true)
                .setTitle(getString(R.string.parking_order))
                .setRightTitleVisible(true)
                .setRightTitle(getString(R.string.order_record), (v) -> {
                    startActivity(new Intent(ParkingOrderActivity.this, ParkingOrderHistoryActivity.class));
                });
        // All four fields, including the arrival label, report changes so afterTextChanged
        // re-checks the button. This includes the case where showClock sets the label's text.
        carNumEt.addTextChangedListener(this);
        orderNameEt.addTextChangedListener(this);
        orderArriveTv.addTextChangedListener(this);
        contactPhoneEt.addTextChangedListener(this);
        // The arrival field takes its own taps, so they open the pickers as a tap on its row does.
        orderArriveTv.setOnClickListener(this::onClick);
        residentialEstateid = DbUtil.getEstateId();
        // The car-park list arrives later in getParkingListSuccess, and until then the picker
        // finds the list empty.
        presenter.getParkingList(residentialEstateid);
    }

    @Override
    protected ParkingOrderPresenter initPresenter() {
        return new ParkingOrderPresenter(this, this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_parking_order;
    }

    @OnClick({R.id.tv_select_parking, R.id.iv_arrow, R.id.rl_arrive_time, R.id.btn_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_parking:
            case R.id.iv_arrow:
                // Also reached when the list came back null or empty, since getParkingListSuccess
                // leaves it empty in that case.
                if (parkingList.isEmpty()) {
                    ToastUtils.show(getString(R.string.empty_parking));
                    return;
                }
                List<String> names = new ArrayList<>();
                for (ParkingBean bean : parkingList) {
                    names.add(bean.getParkingName());
                }
                TextView selectParkingTv = findViewById(R.id.tv_select_parking);
                // The label's current text is passed along with the names. options1 is the picked
                // index and is applied to parkingList, which shares the order of names.
                SingleOptionsPicker.openOptionsPicker(this, names, selectParkingTv.getText().toString(),
                        (options1, options2, options3) -> {
                            parkingBean = parkingList.get(options1);
                            selectParkingTv.setText(parkingBean.getParkingName());
                        });
                break;
            case R.id.tv_order_arrive:
            case R.id.rl_arrive_time:
                // The same date then clock pickers as the visitor pass; the text reads
                // "yyyy-MM-dd HH:mm".
                int calendarHeight = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_PX, 380, getResources().getDisplayMetrics());
                // The picked date becomes zero-padded text, so month 3 becomes "03", and showClock
                // then appends the time to it.
                DialogUtil.showCalendar(this, calendarHeight, (year, month, day) -> showClock(
                        String.format(Locale.CHINA, "%04d-%02d-%02d", year, month, day)));
                break;
            case R.id.btn_order:// 预约停车
                String carName = orderNameEt.getText().toString();
                // Only the name is checked against a pattern. When PatternUtil.isChineseAndEnglish
                // rejects it, a toast is shown and nothing is sent.
                if (!PatternUtil.isChineseAndEnglish(carName)) {
                    ToastUtils.show(getString(R.string.english_chinese));
                    return;
                }
                // Car number and phone are sent as they are, the arrival time in the form the
                // visitor pass sends its time (DateUtil.formatDateToTZ). The only rule applied to
                // them is the non-empty check that enables the button.
                String carNum = carNumEt.getText().toString();
                // In this class the label is written only by showClock, so its text always has the
                // date-and-time shape built there.
                String enterTime = DateUtil.formatDateToTZ(orderArriveTv.getText().toString());
                String contactPhone = contactPhoneEt.getText().toString();
                // Without a chosen car park its id is empty and the backend refuses the order.
                // The parking code is not known to the app and stays empty. The argument order
                // must match orderParking's parameters.
                presenter.orderParking(carNum, residentialEstateid, "",
                        parkingBean == null ? "" : parkingBean.getId(), enterTime, carName, contactPhone);
                break;
        }
    }

    /**
     * 展示时钟对话框, after the date is picked.
     */
    private void showClock(String date) {
        // The picked time is appended to the date, so hour 9 and minute 5 give " 09:05". Writing
        // the label triggers afterTextChanged.
        DialogUtil.showClock(this, (hour, minute) ->
                orderArriveTv.setText(String.format(Locale.CHINA, "%s %02d:%02d", date, hour, minute)));
    }

    @Override
    public void getParkingListSuccess(List<ParkingBean> lists) {
        // Replaces the list instead of appending to it. A null result leaves the list empty, so
        // the picker then shows the empty-parking toast.
        parkingList.clear();
        if (lists != null) {
            parkingList.addAll(lists);
        }
    }

    @Override
    public void orderParkingSuccess(Object bean) {
        ToastUtils.show(getString(R.string.parking_order_success));
        // Finishing returns to the screen that opened this one.
        finish();
    }

    @Override
    public void showLoading() {
        showLoadingDialog(getString(R.string.loading));
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showFailedMessage(String message) {
        // A null or empty message shows nothing.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(message);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String carNum = carNumEt.getText().toString();
        String orderName = orderNameEt.getText().toString();
        String orderTime = orderArriveTv.getText().toString();
        String phone = contactPhoneEt.getText().toString();
        // TextUtils.isEmpty only checks for length zero, so a field holding only spaces counts as
        // filled. The car-park choice is not part of this check.
        if (!TextUtils.isEmpty(carNum) && !TextUtils.isEmpty(orderName) && !TextUtils.isEmpty(orderTime) && !TextUtils.isEmpty(phone)) {
            orderBtn.setEnabled(true);
        } else {
            orderBtn.setEnabled(false);
        }
    }
}
