/*
 * Lets the user set a new password in three fields and submits it to the presenter. The activity
 * is its own TextWatcher on the first two fields and enables the submit button only while both are
 * non-empty. The click checks the first field's length, checks the second against the password
 * rule and checks that it equals the third field, then sends the stored phone number with +86 and
 * the user id. On success it also closes SecVerifyPhoneActivity, and on error it shows the server
 * message.
 */
package com.zalladex.anfang.login.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.zalladex.anfang.login.R;
import com.zalladex.anfang.login.contact.INewPwdContact;
import com.zalladex.anfang.login.databinding.ActivityNewPwdSecBinding;
import com.zalladex.anfang.login.presenter.NewPwdPresenter;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.ActivityManager;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.PatternUtil;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;
import com.tencent.mmkv.MMKV;

public class SecNewPwdActivity extends BaseMvpActivity<ActivityNewPwdSecBinding, NewPwdPresenter> implements INewPwdContact.INewPwdView, TextWatcher {

    private String userId;


    @Override
    protected NewPwdPresenter createPresenter() {
        return new NewPwdPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        Eyes.setStatusBarLightMode(SecNewPwdActivity.this, Color.WHITE);
        //标题栏
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true)
                .setTitle(getResources().getString(R.string.input_new_pwd));

        // Read once during init and reused for every submit.
        userId = DbUtil.getUserId();

        mBinding.etPwd.addTextChangedListener(this);
        // etConfirmPwdSecond gets no watcher, so the third field does not affect whether the
        // button is enabled; the click handler checks it instead.
        mBinding.etConfirmPwd.addTextChangedListener(this);

        mBinding.btnModifyPwd.setOnClickListener(v -> {
            String pwd = mBinding.etPwd.getText().toString();
            String confirmPwd = mBinding.etConfirmPwd.getText().toString();
            // Only length is checked for this field: 7 characters are rejected, 8 pass.
            if (TextUtils.isEmpty(pwd) || pwd.length() < 8) {
                ToastUtils.show(getResources().getString(R.string.correct_old_pwd_tip));
                return;
            }

            if (!PatternUtil.matchPwd(confirmPwd)) {
                ToastUtils.show(getResources().getString(R.string.correct_pwd_tip));
                return;
            }
            String confirmPwdSecond = mBinding.etConfirmPwdSecond.getText().toString();
            // The comparison is between the second and third fields; pwd and confirmPwd are passed
            // separately to updatePwd.
            if (!confirmPwd.equals(confirmPwdSecond)) {
                ToastUtils.show("两次输入的密码不一致");
                return;
            }

            String phoneNo = MMKV.defaultMMKV().decodeString("mobilePhone");
            String tel = "+86"+phoneNo;
            presenter.updatePwd(tel, pwd, confirmPwd, userId);
        });


    }

    @Override
    public void updatePwdSuccess(Object innerResult) {
        ToastUtils.show(getResources().getString(R.string.update_pwd_success));
        // Closes the verification screen as well, so finishing this one does not return to it.
        ActivityManager.getManager().finishActivity(SecVerifyPhoneActivity.class);
        finish();
    }

    @Override
    public void updatePwdError(ExceptionHandler.ResponseThrowable innerResult) {
        ToastUtils.show(innerResult.getMsg());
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
        // Both fields must be non-empty; validity is checked only on click.
        if (!TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(confirmPwd)) {
            mBinding.btnModifyPwd.setEnabled(true);
        } else {
            mBinding.btnModifyPwd.setEnabled(false);
        }
    }


}
