/*
 * Collects a visitor pass request: visit address, visitor name, date and time, sex, and whether
 * the visitor drives, with a car number. initView loads the user's assets through the presenter
 * into visitorAddressList, which the address dialog then offers; picking one fills visitAddressTv
 * and sets assetsId and residentialEstateid. Edits to the watched views and the drive switch
 * re-run afterTextChanged, which enables the generate button only when the required fields are
 * filled. Pressing it checks the name and calls presenter.visitorPass, and visitorPassSuccess then
 * hands the form values and pass id to VisitorPassQrCodeActivity.
 */
package com.galdarix.haikehui.ui.visitorpass;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toolbar;


import butterknife.BindView;
import butterknife.OnClick;

import com.galdarix.haikehui.R;
import com.galdarix.haikehui.base.BaseActivity;
import com.galdarix.haikehui.presenter.visitorpass.VisitorPassInputPresenter;
import com.galdarix.haikehui.util.DateUtil;
import com.galdarix.haikehui.util.DialogUtil;
import com.zalladex.nayun.util.PatternUtil;
import com.galdarix.haikehui.view.visitorpass.IVisitorPassInputView;
import com.zalladex.nayun.base.VoterInfoBean;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe: 访客通行证填写类
 */
public class VisitorPassInputActivity extends BaseActivity<VisitorPassInputPresenter>
        implements IVisitorPassInputView, TextWatcher {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_visit_address)
    TextView visitAddressTv;
    @BindView(R.id.et_name)
    EditText visitorNameEt;
    @BindView(R.id.et_vistor_car_num)
    EditText visitorCarNumEt;
    @BindView(R.id.rl_drive_car_num)
    RelativeLayout driveCarNumRl;
    @BindView(R.id.tv_visit_date)
    TextView visitDateTv;
    @BindView(R.id.switch_drive)
    Switch driveSwitch;
    @BindView(R.id.iv_female)
    ImageView femaleIv;
    @BindView(R.id.iv_male)
    ImageView maleIv;
    @BindView(R.id.btn_generate_card)
    Button generateCarBtn;
    private String assetsId;//住宅资产id
    private String residentialEstateid;//小区id
    /**
     * Filled by getAssetsSuccess; the index returned by the address dialog is used directly on
     * this list.
     */
    private List<VoterInfoBean> visitorAddressList = new ArrayList<>();
    /**
     * Reused buffer for the address text, emptied before each selection is written.
     */
    private StringBuilder addressAppend = new StringBuilder();
    /**
     * Holds the date and time text built across the calendar and clock dialogs; a click on the
     * date row clears it, so each pick starts fresh.
     */
    private StringBuilder visitTimeAppend = new StringBuilder();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_visitor_pass_input;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        ToolbarHelper th = new ToolbarHelper(toolbar);
        th.setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true)
                .setTitle(getString(R.string.vistor_pass))
                .setRightTitleVisible(true)
                .setRightTitle(getString(R.string.vistor_records), v -> {
                    startActivity(new Intent(this, VisitorRecordsActivity.class));
                });
        // Male is the default; the sex sent on submit is read only from maleIv's selected state.
        maleIv.setSelected(true);
        femaleIv.setSelected(false);
        // The switch shows or hides the car number row and re-checks the button, because toggling
        // it makes the car number required or not without any text changing.
        driveSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                driveCarNumRl.setVisibility(View.VISIBLE);
            } else {
                driveCarNumRl.setVisibility(View.GONE);
            }
            // Null is passed because afterTextChanged never reads its argument.
            afterTextChanged(null);
        });
        // Assets are requested only when a user id is stored; otherwise the address list stays
        // empty.
        String userId = DbUtil.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            presenter.getAssets(userId);
        }
        // These four views are watched. Each change re-runs afterTextChanged to set the
        // button state.
        visitAddressTv.addTextChangedListener(this);
        visitorNameEt.addTextChangedListener(this);
        visitDateTv.addTextChangedListener(this);
        visitorCarNumEt.addTextChangedListener(this);
    }

    @Override
    protected VisitorPassInputPresenter initPresenter() {
        return new VisitorPassInputPresenter(this, this);
    }


    /**
     * 展示时钟对话框
     */
    private void showClock() {
        // Runs from the calendar callback after the date part is in visitTimeAppend. The time is
        // appended after a space without zero padding, so hour 9 and minute 5 add " 9:5".
        DialogUtil.showClock(this, (hour, minute) -> {
            visitTimeAppend.append(" ").append(hour).append(":").append(minute);
            // Setting the text fires the watcher on visitDateTv, so the button state is
            // re-checked.
            visitDateTv.setText(visitTimeAppend.toString());
        });
    }


    @Override
    public void getAssetsSuccess(List<VoterInfoBean> assetsList) {
        // Cleared first so a repeated load does not duplicate entries; a null or empty result
        // leaves the list empty.
        visitorAddressList.clear();
        if (assetsList == null || assetsList.size() == 0) {
            return;
        }
        visitorAddressList.addAll(assetsList);
    }

    @Override
    public void visitorPassSuccess(String passId) {
        Intent intent = new Intent(this, VisitorPassQrCodeActivity.class);
        // Values are read back from the views, so the QR screen gets the displayed date text and
        // not the formatted value sent to the presenter.
        String address = visitAddressTv.getText().toString();
        String visitorName = visitorNameEt.getText().toString();
        String visitDate = visitDateTv.getText().toString();
        String carNum = visitorCarNumEt.getText().toString();
        intent.putExtra("name", visitorName);
        // The pass id becomes the content of the QR code on the next screen.
        intent.putExtra("id", passId);
        intent.putExtra("carNum", carNum);
        intent.putExtra("date", visitDate);
        intent.putExtra("address", address);
        intent.putExtra("residentialEstateid", residentialEstateid);
        startActivity(intent);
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

    }

    @OnClick({R.id.rl_visit_address, R.id.rl_visit_date, R.id.btn_generate_card,
            R.id.tv_female, R.id.iv_female, R.id.tv_male, R.id.iv_male})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_visit_address:
                // With COMPLEX_UNIT_PX the value is returned unchanged, so height is 230 pixels.
                int height = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_PX, 230, getResources().getDisplayMetrics());
                DialogUtil.showSelectVisitorAddressDialog(this,
                        getString(R.string.choose_visit_address)
                        , visitorAddressList, height,
                        (index) -> {
                            VoterInfoBean bean = visitorAddressList.get(index);
                            if (addressAppend.length() > 0) {
                                addressAppend.delete(0, addressAppend.length());
                            }
                            // The estate name comes first, and each later part is added only when
                            // non-empty, after a "-". For example, estate name "E", an empty
                            // garden and room "301" give "E-301".
                            addressAppend.append(TextUtils.isEmpty(bean.getResidentialEstateName()) ?
                                    "" : bean.getResidentialEstateName())
                                    .append(TextUtils.isEmpty(bean.getGarden()) ?
                                            "" : "-" + bean.getGarden())
                                    .append(TextUtils.isEmpty(bean.getExpect()) ?
                                            "" : "-" + bean.getExpect())
                                    .append(TextUtils.isEmpty(bean.getArea()) ?
                                            "" : "-" + bean.getArea())
                                    .append(TextUtils.isEmpty(bean.getRidgepole()) ?
                                            "" : "-" + bean.getRidgepole())
                                    .append(TextUtils.isEmpty(bean.getUnit()) ?
                                            "" : "-" + bean.getUnit())
                                    .append(TextUtils.isEmpty(bean.getFloor()) ?
                                            "" : "-" + bean.getFloor())
                                    .append(TextUtils.isEmpty(bean.getRoom()) ?
                                            "" : "-" + bean.getRoom());

                            visitAddressTv.setText(addressAppend.toString());
                            // Kept for later: assetsId is sent by the generate button, and
                            // residentialEstateid is passed on to the QR code screen.
                            assetsId = bean.getId();
                            residentialEstateid = bean.getResidentialEstateid();
                        });
                break;
            case R.id.rl_visit_date:
                // Cleared before the calendar opens, so the calendar and clock callbacks append to
                // an empty buffer.
                if (visitTimeAppend.toString().length() > 0) {
                    visitTimeAppend.delete(0, visitTimeAppend.toString().length());
                }
                int calendarHeight = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_PX, 380, getResources().getDisplayMetrics());
                DialogUtil.showCalendar(this, calendarHeight, (year, month, day) -> {
                    // Single-digit months and days get a leading zero: month 3 becomes "03", day
                    // 12 stays "12".
                    String realMonth = String.valueOf(month).length() == 1 ? "0" + month : String.valueOf(month);
                    String realDay = String.valueOf(day).length() == 1 ? "0" + day : String.valueOf(day);
                    visitTimeAppend.append(year).append("-")
                            .append(realMonth).append("-").append(realDay);
                    // visitDateTv is set only in the clock callback, so a chosen date reaches the
                    // view only once a time is picked.
                    showClock();
                });
                break;
            case R.id.btn_generate_card:
                String visitorName = visitorNameEt.getText().toString();
                // A name rejected by PatternUtil.isChineseAndEnglish stops the submit with a toast
                // and nothing is sent.
                boolean isChineseAndEnglish = PatternUtil.isChineseAndEnglish(visitorName);
                if(!isChineseAndEnglish){
                    ToastUtils.show(getString(R.string.english_chinese));
                    return;
                }
                int needParkingBoolean = driveSwitch.isChecked() ? 1 : 0;
                // The displayed "date time" text is converted by DateUtil.formatDateToTZ before
                // sending.
                String visitDate = DateUtil.formatDateToTZ(visitDateTv.getText().toString());
                String carNum = visitorCarNumEt.getText().toString();
                // A selected maleIv sends 0, otherwise 1; needParkingBoolean likewise sends 1
                // while the switch is on.
                Integer sex = maleIv.isSelected() ? 0 : 1;
                presenter.visitorPass(assetsId, needParkingBoolean, visitDate, carNum,
                        sex, visitorName);
                break;
            case R.id.iv_female:
            case R.id.tv_female:
                maleIv.setSelected(false);
                femaleIv.setSelected(true);
                break;
            case R.id.tv_male:
            case R.id.iv_male:
                maleIv.setSelected(true);
                femaleIv.setSelected(false);
                break;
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
        // All four views are read each time instead of the changed Editable, so the result depends
        // only on their current contents.
        String address = visitAddressTv.getText().toString();
        String visitorName = visitorNameEt.getText().toString();
        String visitDate = visitDateTv.getText().toString();
        String carNum = visitorCarNumEt.getText().toString();
        // Address, name and date are always required, and the car number is required only while
        // the switch is on. Example: all three filled, switch on and car number empty leaves the
        // button disabled.
        if (TextUtils.isEmpty(address) || TextUtils.isEmpty(visitorName)
                || TextUtils.isEmpty(visitDate)) {
            generateCarBtn.setEnabled(false);
        } else if (driveSwitch.isChecked() && TextUtils.isEmpty(carNum)) {
            generateCarBtn.setEnabled(false);
        }else {
            generateCarBtn.setEnabled(true);
        }
    }
}
