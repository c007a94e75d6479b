/*
 * Runs the device binding screen: it reads the Wi-Fi credentials and product info from the intent,
 * gets a pairing token for the user's first home, pairs the device in TY_EZ mode, and then asks
 * the presenter to bind the new device id to the user. A 120-second count-up timer runs alongside
 * pairing. The timer, the `isBindHny` flag and the single activator instance are shared between
 * the SDK callbacks, the bind result and `onDestroy`. The next button either restarts the Wi-Fi
 * step or finishes the add-device screens, depending on whether binding succeeded.
 */
package com.zalladex.nayun.tuya.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.DeviceProductInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.tuya.R;
import com.zalladex.nayun.tuya.contact.ITuyaBindContact;
import com.zalladex.nayun.tuya.databinding.ActivityTuyaBindBinding;
import com.zalladex.nayun.tuya.presenter.TuyaBindPresenter;
import com.zalladex.nayun.util.ActivityManager;
import com.zalladex.nayun.util.DeviceProgressHelper;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;

import java.util.List;

public class TuyaBindActivity extends BaseMvpActivity<ActivityTuyaBindBinding, TuyaBindPresenter> implements ITuyaBindContact.ITuyaBindView {
    /**
     * Created on the first token and reused after that. Both `onActiveSuccess` and `onDestroy` use
     * it.
     */
    private ITuyaActivator mTuyaActivator;
    private DeviceProgressHelper deviceProgressHelper;
    private String wifiName;
    private String wifiPwd;
    private DeviceProductInfo mProductInfo;
    /**
     * Set to null once it is cancelled, either on a successful bind or in `onDestroy`, so it is
     * never cancelled twice.
     */
    private CountDownTimer countDownTimer;
    /**
     * Becomes true only in `bindDeviceSuccess`. `goHomePage` reads it to choose between restarting
     * the Wi-Fi step and closing the add-device screens.
     */
    private boolean isBindHny=false;
    @Override
    protected TuyaBindPresenter createPresenter() {
        return new TuyaBindPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true)
                .setTitle("设备绑定");

        // The network and device-config steps start out marked complete. The bind step stays
        // hidden until `bindDeviceSuccess` shows it.
        deviceProgressHelper = new DeviceProgressHelper(mBinding.deviceProgress.getRoot())
                .setIvNetworkCompleteVisible(true)
                .setIvDeviceConfigCompleteVisible(true)
                .setIvDeviceBindCompleteVisible(false)
                .setNetworkConfirmTextColor(ContextCompat.getColor(this, R.color.color_00EA99))
                .setDeviceConfigTextColor(ContextCompat.getColor(this, R.color.color_00EA99))
                .setProgressNetwork(ContextCompat.getColor(this, R.color.color_00EA99))
                .setProgressConfig(ContextCompat.getColor(this, R.color.color_00EA99));

        // Wi-Fi name, password and product info must be present here, because `getDeviceId` and
        // the bind call read them later.
        if (getIntent() != null) {
            wifiName = getIntent().getStringExtra("wifiName");
            wifiPwd = getIntent().getStringExtra("wifiPwd");
            mProductInfo = (DeviceProductInfo) getIntent().getSerializableExtra("productInfo");
        }

        // Pairing starts before the timer, so the two run at the same time. Neither one waits for
        // the other.
        getToken();

        // The whole window in milliseconds, with a tick every second. This on-screen limit is
        // separate from the activator's own timeout set in `getDeviceId`.
        int maxTime = 120000;
        countDownTimer = new CountDownTimer(maxTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows elapsed time rather than time left. For example, with 115000 ms left, t =
                // 5000 and the text reads "5s".
                long t = maxTime - millisUntilFinished;
                mBinding.tvTimeCount.setText(t / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // When time runs out, the label is pinned at "120s" and the button is enabled with
                // restart text. Pairing itself is not stopped here.
                mBinding.tvTimeCount.setText(maxTime / 1000 + "s");
                mBinding.tvConnect.setVisibility(View.GONE);
                mBinding.btnNext.setEnabled(true);
                mBinding.btnNext.setText("重新开始");
            }
        }.start();

        // The same handler serves both "restart" after a timeout and "continue" after a successful
        // bind. `goHomePage` tells them apart through `isBindHny`.
        mBinding.btnNext.setOnClickListener(v -> {
            goHomePage();
        });
    }

    /**
     * 获取配网 token
     */
    private void getToken() {
        // Only the first home in the list is used. A null or empty list ends the flow quietly,
        // with no token request and no message.
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
            @Override
            public void onSuccess(List<HomeBean> list) {
                if (list != null && list.size() > 0) {
                    long homeId = list.get(0).getHomeId();
                    // The token returned here is passed straight on to `getDeviceId`, which starts
                    // pairing. A token failure only logs and shows a toast.
                    TuyaHomeSdk.getActivatorInstance().getActivatorToken(homeId, new ITuyaActivatorGetToken() {
                        @Override
                        public void onSuccess(String s) {
                            getDeviceId(s);
                        }

                        @Override
                        public void onFailure(String s, String s1) {
                            Log.i(TAG, "onFailure: s=" + s + " s1=" + s1);
                            ToastUtils.show(s + " " + s1);

                        }
                    });
                }
            }

            @Override
            public void onError(String errorCode, String error) {
                Log.i(TAG, "onFailure: errorCode=" + errorCode + " error=" + error);
                ToastUtils.show(error + " " + errorCode);
            }
        });
    }

    /**
     * 配网获取 id
     */
    private void getDeviceId(String token) {
        // Builds a TY_EZ pairing request from the intent's Wi-Fi credentials and the fresh token.
        // The listener reports progress steps, errors and the paired device.
        ActivatorBuilder builder = new ActivatorBuilder()
                .setSsid(wifiName)
                .setContext(this)
                .setPassword(wifiPwd)
                .setActivatorModel(ActivatorModelEnum.TY_EZ)
                .setTimeOut(100)
                .setToken(token)
                .setListener(new ITuyaSmartActivatorListener() {
                    @Override
                    public void onError(String errorCode, String error) {
                        ToastUtils.show(error + " " + errorCode);
                    }

                    @Override
                    public void onActiveSuccess(DeviceBean devResp) {
                        // Stops the activator as soon as one device is paired, so no further
                        // pairing runs before the bind request.
                        if (mTuyaActivator != null) {
                            mTuyaActivator.stop();
                        }
                        // The paired device id, together with the product fields from the intent,
                        // forms the request that binds the device to the user.
                        String deviceId = devResp.getDevId();
                        Log.d("====", "tuya deviceId=" + deviceId);
                        //绑定
                        presenter.deviceBindUser(deviceId,
                                mProductInfo.getProductName(),
                                mProductInfo.getCategoryFirstCode(),
                                mProductInfo.getProductPic(),
                                mProductInfo.getProductPlatform(),
                                mProductInfo.getCategorySecondCode(),
                                mProductInfo.getProductSn());
                    }

                    @Override
                    public void onStep(String s, Object o) {
                        Log.i(TAG, "onStep: step" + s + " data=" + o);
                    }
                });

        // Only the first builder ever creates an activator. Later calls restart that same instance
        // instead of building one from the new token.
        if (mTuyaActivator == null) {
            mTuyaActivator = TuyaHomeSdk.getActivatorInstance().newActivator(builder);
        }

        mTuyaActivator.start();
    }

    @Override
    public void bindDeviceSuccess(Boolean data, String lgsn) {
        // Records success so that the next button finishes the add-device flow rather than
        // restarting Wi-Fi setup.
        isBindHny=true;
        mBinding.btnNext.setEnabled(true);
        mBinding.tvBindResult.setText("恭喜您，设备绑定成功");
        mBinding.llBind.setBackgroundResource(R.mipmap.empty_bind_success_icon);
        mBinding.tvTimeCount.setVisibility(View.GONE);
        mBinding.tvConnect.setVisibility(View.GONE);
        deviceProgressHelper
                .setIvDeviceBindCompleteVisible(true)
                .setDeviceBindTextColor(ContextCompat.getColor(this, R.color.color_00EA99));
        // Stops the count-up so that `onFinish` cannot later switch the button to restart text
        // after a successful bind.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void goHomePage(){
        // Both earlier setup screens are closed in every case. On restart, a fresh Wi-Fi screen
        // replaces them.
        ActivityManager.getManager().finishActivity(TuyaWifiConnectActivity.class);
        ActivityManager.getManager().finishActivity(TuyaScanActivity.class);
        // Without a bind, the Wi-Fi connect step opens again with the same product info, so
        // pairing can be retried.
        if(!isBindHny){
            Intent intent = new Intent(this, TuyaWifiConnectActivity.class);
            intent.putExtra("productInfo", mProductInfo);
            startActivity(intent);
        }else{
            try {
                // The add-device screen is looked up by name, so no compile-time reference to it
                // is needed. If the class is missing, only that step is skipped.
                Class<?> clazz = Class.forName("com.zalladex.nayun.main.ui.home.device.AddDeviceActivity");
                ActivityManager.getManager().finishActivity(clazz);
            } catch (ClassNotFoundException e) {
            }

        }
        finish();
    }

    @Override
    public void bindDeviceError(ExceptionHandler.ResponseThrowable responseThrowable) {
        ToastUtils.show(responseThrowable.getMsg());
    }


    @Override
    protected void onDestroy() {
        // Cancels the timer so its callbacks cannot touch views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Releases the activator's resources, whether or not pairing finished.
        if (mTuyaActivator != null) {
            mTuyaActivator.onDestroy();
        }

        super.onDestroy();
    }
}
