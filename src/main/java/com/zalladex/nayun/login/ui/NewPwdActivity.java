/*
 * Lets the user set a new password and confirm it. The activity is itself the TextWatcher for both
 * password fields, and it enables submit only while both fields are non-empty. On click, the new
 * password's length and the confirmation's pattern are checked. presenter.updatePwd then gets the
 * stored phone with a "+86" prefix, both passwords and the user id read in init. Eye icons toggle
 * masking for each field, and one focus listener recolors the lock icon and text of the focused
 * field. On success, this screen and VerifyPhoneActivity are closed.
 */
package com.zalladex.nayun.login.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.login.R;
import com.zalladex.nayun.login.contact.INewPwdContact;
import com.zalladex.nayun.login.databinding.ActivityNewPwdBinding;
import com.zalladex.nayun.login.presenter.NewPwdPresenter;
import com.zalladex.nayun.util.ActivityManager;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.PatternUtil;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;
import com.tencent.mmkv.MMKV;

/**
 * Implementing TextWatcher lets one instance serve both password fields.
 */
public class NewPwdActivity extends BaseMvpActivity<ActivityNewPwdBinding, NewPwdPresenter> implements INewPwdContact.INewPwdView,
        TextWatcher {

    /**
     * Read once in init and passed unchanged to each updatePwd call.
     */
    private String userId;
    @Override
    protected NewPwdPresenter createPresenter() {
        return new NewPwdPresenter(this);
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
                .setTitle(getResources().getString(R.string.input_new_pwd));

        userId = DbUtil.getUserId();

        // Both fields share this watcher, so afterTextChanged rereads both fields rather than
        // using its Editable argument.
        mBinding.etPwd.addTextChangedListener(this);
        mBinding.etConfirmPwd.addTextChangedListener(this);

        mBinding.btnModifyPwd.setOnClickListener(view -> {
            String newPwd = mBinding.etPwd.getText().toString();
            String confirmPwd = mBinding.etConfirmPwd.getText().toString();
            // A new password shorter than 8 characters, for example 7, stops here with a tip
            // toast; 8 or more go on to the next check.
            if (TextUtils.isEmpty(newPwd) || newPwd.length() < 8) {
                ToastUtils.show(getResources().getString(R.string.correct_old_pwd_tip));
                return;
            }

            // The confirmation text must pass PatternUtil.matchPwd, or a tip toast is shown and
            // nothing is sent.
            if (!PatternUtil.matchPwd(confirmPwd)) {
                ToastUtils.show(getResources().getString(R.string.correct_pwd_tip));
                return;
            }

            // Builds the same "+86" plus stored mobilePhone form that NewPhoneActivity sends as
            // the old number.
            String oldPhone =  "+86" + MMKV.defaultMMKV().decodeString("mobilePhone");
            presenter.updatePwd(oldPhone, newPwd, confirmPwd, userId);
        });


        mBinding.ivSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state records visibility. Selected shows plain text with the
                // open-eye image, and unselected masks the text with the closed-eye image.
                mBinding.ivSee.setSelected(!mBinding.ivSee.isSelected());
                if (mBinding.ivSee.isSelected()) {
                    mBinding.ivSee.setImageResource(com.zalladex.anfang.login.R.mipmap.eyes_open);
                    mBinding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mBinding.ivSee.setImageResource(com.zalladex.anfang.login.R.mipmap.eyes_close);
                    mBinding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });


        mBinding.ivSee2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as above, applied to the confirmation field and its own icon.
                mBinding.ivSee2.setSelected(!mBinding.ivSee2.isSelected());
                if (mBinding.ivSee2.isSelected()) {
                    mBinding.ivSee2.setImageResource(com.zalladex.anfang.login.R.mipmap.eyes_open);
                    mBinding.etConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mBinding.ivSee2.setImageResource(com.zalladex.anfang.login.R.mipmap.eyes_close);
                    mBinding.etConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        // Highlight the lock icon and text of whichever password field has focus
        View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The view id decides which field's lock icon and text colour change, so one
                // listener can serve both fields.
                if (v.getId() == mBinding.etPwd.getId()) {
                    if (hasFocus) {
                        mBinding.ivLock.setImageResource(com.zalladex.anfang.login.R.mipmap.lock_geen);
                        mBinding.etPwd.setTextColor(getResources().getColor(com.zalladex.anfang.login.R.color.color_FF00EA99));
                    } else {
                        mBinding.ivLock.setImageResource(com.zalladex.anfang.login.R.mipmap.lock_grey);
                        mBinding.etPwd.setTextColor(getResources().getColor(com.zalladex.anfang.login.R.color.color_FF334F80));
                    }
                } else if (v.getId() == mBinding.etConfirmPwd.getId()) {
                    if (hasFocus) {
                        mBinding.ivLock2.setImageResource(com.zalladex.anfang.login.R.mipmap.lock_geen);
                        mBinding.etConfirmPwd.setTextColor(getResources().getColor(com.zalladex.anfang.login.R.color.color_FF00EA99));
                    } else {
                        mBinding.ivLock2.setImageResource(com.zalladex.anfang.login.R.mipmap.lock_grey);
                        mBinding.etConfirmPwd.setTextColor(getResources().getColor(com.zalladex.anfang.login.R.color.color_FF334F80));
                    }
                }
            }
        };
        // Both fields get the same listener instance, which tells them apart by id.
        mBinding.etConfirmPwd.setOnFocusChangeListener(focusListener);
        mBinding.etPwd.setOnFocusChangeListener(focusListener);
    }

    @Override
    public void updatePwdSuccess(Object result) {

        ToastUtils.show(getResources().getString(R.string.update_pwd_success));
        // VerifyPhoneActivity is finished along with this screen.
        ActivityManager.getManager().finishActivity(VerifyPhoneActivity.class);
        finish();
    }

    @Override
    public void updatePwdError(ExceptionHandler.ResponseThrowable responseThrowable) {
        // Shows the message carried by the failure and leaves the form as entered.
        ToastUtils.show(responseThrowable.getMsg());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String pwd = mBinding.etPwd.getText().toString();
        String confirmPwd = mBinding.etConfirmPwd.getText().toString();
        // Only emptiness is checked here; the length and pattern checks run on click.
        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(confirmPwd)) {
            mBinding.btnModifyPwd.setEnabled(false);
        } else {
            mBinding.btnModifyPwd.setEnabled(true);
        }
    }
}
