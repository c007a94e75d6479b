/*
 * Lets the user enter or confirm a device serial number and safe code, prefilled from the sn and
 * sc extras, and checks whether the device is already bound before moving on to Wi-Fi setup. The
 * next button asks the presenter for a user token for the phone number stored in MMKV under
 * "mobilePhone". If that fails, userBindNoSms is called, and a phone it returns is used for a
 * second getToken. With a token, a bind check runs and answers through a main-looper Handler; only
 * an unbound device opens LechangeWifiConnectActivity.
 */
package com.zalladex.lechange.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.zalladex.lechange.R;
import com.zalladex.lechange.business.LeChangeBusiness;
import com.zalladex.lechange.business.entity.PhoneEntity;
import com.zalladex.lechange.business.entity.UserToken;
import com.zalladex.lechange.contact.ISerialNoInputContact;
import com.zalladex.lechange.databinding.ActivitySerialnoInputBinding;
import com.zalladex.lechange.presenter.SerialNoInputPresenter;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.DeviceProductInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;
import com.lechange.opensdk.api.bean.CheckDeviceBindOrNot;
import com.tencent.mmkv.MMKV;

public class SerialNoInputActivity extends BaseMvpActivity<ActivitySerialnoInputBinding, SerialNoInputPresenter>
        implements ISerialNoInputContact.ISerialNoInputView {
    /**
     * Values from the launching intent; sn and sc only prefill the inputs, while dt and
     * mProductInfo are passed on as they are.
     */
    private String sn;
    private String sc;
    private String dt;
    private DeviceProductInfo mProductInfo;

    @Override
    protected SerialNoInputPresenter createPresenter() {
        return new SerialNoInputPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true).setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true).setTitle("序列号输入");

        if (getIntent() != null) {
            sn = getIntent().getStringExtra("sn");
            sc = getIntent().getStringExtra("sc");
            dt = getIntent().getStringExtra("dt");
            mProductInfo = (DeviceProductInfo) getIntent().getSerializableExtra("productInfo");
        }

        // Empty or missing extras leave the inputs as they are in the layout.
        if (!TextUtils.isEmpty(sn)) {
            mBinding.etSerialNo.setText(sn);
        }
        if (!TextUtils.isEmpty(sc)) {
            mBinding.etSafeCode.setText(sc);
        }
        mBinding.btnNext.setOnClickListener(view -> {
            String mobilePhone = MMKV.defaultMMKV().decodeString("mobilePhone");
            presenter.getToken(mobilePhone);
        });
    }

    @Override
    public void getTokenSuccess(UserToken entity) {
        if (entity == null) return;
        // The token must be set on the singleton before checkBindOrNot, which uses that shared
        // instance.
        LeChangeBusiness.getInstance().setToken(entity.getUserToken());
        LeChangeBusiness.getInstance().checkBindOrNot(mBinding.etSerialNo.getText().toString(), new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                LeChangeBusiness.RetObject retObj = (LeChangeBusiness.RetObject) msg.obj;
                // A non-zero what means the check failed, and the reason is carried in
                // retObj.mMsg.
                if (msg.what != 0) { // 异常
                    ToastUtils.show(retObj.mMsg);
                    return;
                }

                CheckDeviceBindOrNot.Response resp = (CheckDeviceBindOrNot.Response) retObj.resp;
                // A bound device only shows a toast that depends on isMine, and the user stays on
                // this screen.
                if (resp.data.isBind) {
                    if (resp.data.isMine) {
                        ToastUtils.show("绑定到示例平台");
                    } else {
                        ToastUtils.show("设备已绑定");
                    }
                } else {
                    Intent intent = new Intent(SerialNoInputActivity.this, LechangeWifiConnectActivity.class);
                    // Sends the current input text rather than the original extras, so any edits
                    // the user made carry forward.
                    intent.putExtra("sn", mBinding.etSerialNo.getText().toString());
                    intent.putExtra("sc", mBinding.etSafeCode.getText().toString());
                    intent.putExtra("dt", dt);
                    intent.putExtra("productInfo", mProductInfo);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void getTokenError(ExceptionHandler.ResponseThrowable throwable) {
        // A token failure retries through userBindNoSms with the same stored phone number.
        String mobilePhone = MMKV.defaultMMKV().decodeString("mobilePhone");
        presenter.userBindNoSms(mobilePhone);
    }

    @Override
    public void userBindNoSmsSuccess(PhoneEntity entity) {
        // A null entity or empty phone ends the chain with no message shown.
        if (entity != null && !TextUtils.isEmpty(entity.getPhone())) {
            presenter.getToken(entity.getPhone());
        }
    }

    @Override
    public void userBindNoSmsError(ExceptionHandler.ResponseThrowable throwable) {
        ToastUtils.show(throwable.getMsg());
    }

}
