/*
 * Pairs a camera with the current user in two stages. It asks the presenter for an auth code, logs
 * into the IoT SDK with it, and calls the SDK's user-bind API with the product key and device name
 * from the intent. It then sends the returned iotId and the product details to the presenter to
 * record the binding. A 120-second counter runs alongside: its end shows a timeout message, and a
 * successful bind cancels it. Most failures along the way close the page.
 */
package com.zalladex.fushian.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.login.ILoginCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.zalladex.fushian.R;
import com.zalladex.fushian.contact.IBIotContact;
import com.zalladex.fushian.databinding.ActivityFslinkBindDeviceBinding;
import com.zalladex.fushian.entity.AuthCode;
import com.zalladex.fushian.presenter.BlotPresenter;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.DeviceProductInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.ActivityManager;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 富视安摄像头配网页面
 */
public class FSLinkBindDeviceActivity extends BaseMvpActivity<ActivityFslinkBindDeviceBinding, BlotPresenter> implements IBIotContact.IBIOTView {
    /**
     * Must arrive as the "productInfo" extra, because bindByApi reads its fields directly once the
     * SDK returns an iotId.
     */
    private DeviceProductInfo mProductInfo;
    private String deviceName;
    /**
     * Product key and device name are read from the intent and are the only device identifiers
     * sent to the SDK bind call.
     */
    private String productKey;
    /**
     * Held so that bindDeviceSuccess and onDestroy can cancel the count.
     */
    private CountDownTimer countDownTimer;


    @Override
    protected BlotPresenter createPresenter() {
        return new BlotPresenter(this);
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // 沉浸状态栏
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot()).setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish()).setTitleVisible(true)
                .setTitle("设备添加");
        if (getIntent() != null) {
            mProductInfo = (DeviceProductInfo) getIntent().getSerializableExtra("productInfo");
            productKey = getIntent().getStringExtra("productKey");
            deviceName = getIntent().getStringExtra("deviceName");
        }
        // The token request starts at once; the rest of the chain continues in getIotTokenSuccess.
        presenter.getIotToken();
        // 倒计时逻辑处理
        countDownTimer = new CountDownTimer(1000 * 120, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows elapsed seconds counting up. For example, with 90000 ms left, overTime is
                // 30000 and the label reads "30s".
                long overTime = 1000 * 120 - millisUntilFinished;
                mBinding.tvTimeCount.setText(overTime / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // The expression evaluates to 120, so the label reads "120s" at timeout.
                mBinding.tvTimeCount.setText(1000 * 120 / 1000 + "s");
                mBinding.tvBind.setText(R.string.camera_ui_bind_timeout);
                mBinding.btnNext.setEnabled(true);
                mBinding.btnNext.setText("重新开始");
            }
        };
        countDownTimer.start();
        // The click always calls goHomePage, whatever text the button shows, including after the
        // timeout relabel.
        mBinding.btnNext.setOnClickListener(v -> {
            goHomePage();
        });
    }

    @Override
    public void getIotTokenSuccess(AuthCode data) {
        // A null result or a missing code returns silently, which leaves the page open with the
        // counter still running.
        if (null == data || null == data.getAuthCode()) {
            return;
        }
        // Only a successful SDK login moves on to the bind request; a failed login shows its code
        // and message and closes the page.
        LoginBusiness.authCodeLogin(data.getAuthCode(), new ILoginCallback() {
            @Override
            public void onLoginSuccess() {
                // 登录成功，进行API通道打通。
                bindByApi(productKey, deviceName);
            }

            @Override
            public void onLoginFailed(int i, String s) {
                // 登录失败
                ToastUtils.show("富视安登录失败" + " code: " + i + ", str: " + s);
                finish();
            }
        });
    }

    @Override
    public void getIotTokenError(ExceptionHandler.ResponseThrowable responseCode) {
        ToastUtils.show(responseCode.getMsg());
        finish();
    }

    @Override
    public void bindDeviceSuccess(Boolean data) {
        ToastUtils.show("绑定成功");
        mBinding.btnNext.setEnabled(true);
        mBinding.llBind.setBackgroundResource(R.mipmap.empty_bind_success_icon);
        mBinding.tvTimeCount.setVisibility(View.GONE);
        // the count stops, so its timeout never replaces the success words
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        mBinding.tvBind.setText(R.string.camera_ui_bind_success);
    }

    @Override
    public void bindDeviceError(ExceptionHandler.ResponseThrowable responseCode) {
        ToastUtils.show(responseCode.getMsg());
        finish();
    }

    /**
     * 通过阿里的IoT SDK接口将当前用户和设备进行绑定
     */
    private void bindByApi(String productKey, String deviceName) {
        // Paging is fixed at page 1 with size 100, sent together with the product key and device
        // name.
        Map<String, Object> param = new HashMap<>();
        param.put("pageNo", 1);
        param.put("pageSize", 100);
        param.put("productKey", productKey);
        param.put("deviceName", deviceName);
        IoTRequest ioTRequest = new IoTRequestBuilder()
                .setScheme(Scheme.HTTPS)
                .setPath("/awss/time/window/user/bind")
                .setApiVersion("1.0.8").setAuthType("iotAuth")
                .setParams(param).build();
        new IoTAPIClientFactory().getClient().send(ioTRequest, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                ToastUtils.show(e.getMessage());
                finish();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // Any response code other than 200 shows the SDK's localized message and closes
                // the page.
                if (200 != ioTResponse.getCode()) {
                    ToastUtils.show(ioTResponse.getLocalizedMsg());
                    finish();
                    return;
                }
                Object data = ioTResponse.getData();
                if (data == null) {
                    finish();
                    return;
                }
                // The data is turned into a string and parsed as JSON. Null data, a null parse
                // result or a missing "iotId" key closes the page without a message.
                JSONObject result = JSON.parseObject(data.toString());
                if (result == null || !result.containsKey("iotId")) {
                    finish();
                    return;
                }
                String iotId = result.getString("iotId");
                // Second stage: the iotId plus six product fields go to the presenter, whose
                // success or error callback then updates or closes this page.
                presenter.deviceBindUser(iotId, mProductInfo.getProductName(),
                        mProductInfo.getCategoryFirstCode(),
                        mProductInfo.getProductPic(),
                        mProductInfo.getProductPlatform(),
                        mProductInfo.getCategorySecondCode(),
                        mProductInfo.getProductSn());
            }
        });
    }

    // 关闭设备添加页面并退出当前页面
    private void goHomePage() {
        try {
            // The class is looked up by name. If it is not found, nothing else is closed, but this
            // page still finishes.
            Class btbClazz = Class.forName("com.zalladex.nayun.main.ui.home.device.AddDeviceActivity");
            ActivityManager.getManager().finishActivity(btbClazz);
        } catch (ClassNotFoundException ignored) {
            // 暂时不动作
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling and clearing the timer here stops later ticks or onFinish from writing to the
        // views after the page is destroyed.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

}
