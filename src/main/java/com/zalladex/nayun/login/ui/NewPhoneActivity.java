/*
 * Lets a signed-in user move the account to a new mobile number that is confirmed by an SMS code.
 * init wires the views. An 11-character number enables the code button unless a countdown is
 * running, and a 6-character code plus an 11-character number enables the submit button. A dialog
 * picks the area-code prefix. The presenter answers through the view callbacks.
 * getVerificationSuccess stores the verification id that submit requires and starts the countdown.
 * rebindSuccess saves the new number, closes this screen and VerifyPhoneActivity, and posts a
 * logout signal on LiveDataBus.
 */
package com.zalladex.nayun.login.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.login.R;
import com.zalladex.nayun.login.contact.INewPhoneContact;
import com.zalladex.nayun.login.databinding.ActivityNewPhoneBinding;
import com.zalladex.nayun.login.presenter.NewPhonePresenter;
import com.zalladex.nayun.util.ActivityManager;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.PatternUtil;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.nayun.util.livedatabus.LiveDataBus;
import com.hjq.toast.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NewPhoneActivity extends BaseMvpActivity<ActivityNewPhoneBinding, NewPhonePresenter> implements INewPhoneContact.INewPhoneView {
    /**
     * These two lists are parallel: index i of mAreaCodeList holds the code for the name at index
     * i of mAreaCodeNameList, so both must be filled in the same order.
     */
    private List<String> mAreaCodeList = new ArrayList<>();
    private List<String> mAreaCodeNameList = new ArrayList<>();
    /**
     * Set true by the countdown start listener; while true, the phone watcher will not re-enable
     * the code button.
     */
    private boolean isCountingDown = false;
    /**
     * Null until getVerificationSuccess stores it; the submit handler refuses to call rebind while
     * it is empty.
     */
    private String verificationId;

    @Override
    protected NewPhonePresenter createPresenter() {
        return new NewPhonePresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, view -> {
                    finish();
                })
                .setTitleVisible(true)
                .setTitle(getString(R.string.change_mobile));

        // These codes are added in the same order as the names below, because the dialog returns a
        // position in the name list that is then used to index this list.
        mAreaCodeList.add(getString(R.string.chinese_area));
        mAreaCodeList.add(getString(R.string.hongkong_area));
        mAreaCodeNameList.add(getString(R.string.china_area));
        mAreaCodeNameList.add(getString(R.string.hk_area));

        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the length is checked, not the characters. For example, 10 characters
                // disable the button, and 11 enable it unless a countdown is running.
                if (s.length() == 11) {
                    if (!isCountingDown) {
                        mBinding.ctvGetCode.setEnabled(true);
                    }
                } else {
                    mBinding.ctvGetCode.setEnabled(false);
                }
            }
        });

        // The countdown is never started by the click itself; the click only asks for a code, and
        // startCountDown runs from getVerificationSuccess. Ticks count in seconds, with an empty
        // prefix and an "s" suffix.
        mBinding.ctvGetCode.setNormalText(getResources().getString(R.string.get_verify_code))
                .setCountDownText("", "s")
                .setCloseKeepCountDown(false)
                .setCountDownClickable(false)
                .setShowFormatTime(false)
                .setIntervalUnit(TimeUnit.SECONDS)
                .setOnCountDownStartListener(() -> {
                    isCountingDown = true;
                })
                .setOnCountDownTickListener(millisUntilFinished -> {
                    // isCountingDown is cleared only here, when a tick reports zero or less
                    // remaining. The finish listener then enables the button for an 11-character
                    // number, as the phone watcher does.
                    if (millisUntilFinished <= 0) {
                        isCountingDown = false;
                    }
                })
                .setOnCountDownFinishListener(() -> {
                    // When the countdown ends, the button is enabled again only if the number
                    // field still holds exactly 11 characters.
                    mBinding.ctvGetCode.setEnabled(mBinding.etPhone.length() == 11);
                })
                .setOnClickListener(view -> {
                    // An empty number stops here with a fixed toast and no request.
                    String phoneNumber = mBinding.etPhone.getText().toString();
                    if (TextUtils.isEmpty(phoneNumber)) {
                        ToastUtils.show("账号不能为空");
                        return;
                    }
                    String areaCode = mBinding.tvAreaCode.getText().toString();
                    // The account is the area-code text with the number appended directly, with no
                    // separator between them.
                    String account = areaCode + phoneNumber;
                    presenter.getVerification(account);

                });
        mBinding.etGetCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = mBinding.etPhone.getText().toString();

                // The submit button needs both a 6-character code and an 11-character number; any
                // other combination disables it.
                if (s.length() == 6 && phone.length() == 11) {
                    mBinding.btnChangePhone.setEnabled(true);
                } else {
                    mBinding.btnChangePhone.setEnabled(false);
                }
            }
        });

        mBinding.btnChangePhone.setOnClickListener(view -> {
            String userId = DbUtil.getUserId();
            // The old number is the stored mobilePhone value with "+86" in front, whatever area
            // code is currently selected.
            String old = "+86" + MMKV.defaultMMKV().decodeString("mobilePhone");
            String phoneNumber = mBinding.etPhone.getText().toString();
            // Submission is validated by PatternUtil.isTelPhoneNumber, not by the 11-character
            // rule that enabled the buttons.
            if (!PatternUtil.isTelPhoneNumber(phoneNumber)) {
                ToastUtils.show(getResources().getString(R.string.input_correct_phone));
                return;
            }
            String areaCode = mBinding.tvAreaCode.getText().toString();
            String account = areaCode + phoneNumber;
            String verifyCode = mBinding.etGetCode.getText().toString();
            if (TextUtils.isEmpty(verifyCode)) {
                ToastUtils.show(getString(R.string.empty_verify_code));
                return;
            }
            // verificationId is set only after a successful code request, so submitting before one
            // has succeeded shows the verify-code error.
            if (TextUtils.isEmpty(verificationId)) {
                ToastUtils.show(getString(R.string.verify_code_error));
                return;
            }
            presenter.rebind(old, account, verifyCode, verificationId, userId);
        });

        mBinding.llAreaCode.setOnClickListener(view -> {
            // The dialog lists the names, and the chosen position picks the matching code from
            // mAreaCodeList for tvAreaCode.
            DialogManager.showListDialog(this, getString(R.string.choose_area), mAreaCodeNameList, position -> {
                String areaCode = mAreaCodeList.get(position);
                mBinding.tvAreaCode.setText(areaCode);
            });
        });
    }

    @Override
    public void getVerificationSuccess(String verificationId) {
        this.verificationId = verificationId;
        ToastUtils.show("短信已发送");
        // Starts a countdown of 60 units, which setIntervalUnit makes seconds.
        mBinding.ctvGetCode.startCountDown(60);
    }

    @Override
    public void getVerificationFailed(ExceptionHandler.ResponseThrowable responseThrowable) {
        ToastUtils.show(responseThrowable.getMsg());
    }

    @Override
    public void rebindSuccess(Object result) {
        String phoneNumber = mBinding.etPhone.getText().toString();
        MMKV mmkv = MMKV.defaultMMKV();
        // Stores only the bare number, without the area code; later code reads it back and
        // prefixes "+86".
        mmkv.encode("mobilePhone", phoneNumber);
        ToastUtils.show(getResources().getString(R.string.commit_success));
        ActivityManager.getManager().finishActivity(VerifyPhoneActivity.class);
        finish();
        // Posted after finish; observers of "change_mobile_logout" receive true.
        LiveDataBus.get().with("change_mobile_logout", Boolean.class).setValue(true);
    }

    @Override
    public void rebindFailed(ExceptionHandler.ResponseThrowable responseThrowable) {
        ToastUtils.show(responseThrowable.getMsg());
    }
}
