/*
 * Runs the final device-binding step: a progress header shows network and configuration as done, a
 * pending bind request is confirmed, and an elapsed-seconds counter runs for up to 120 seconds.
 * Bind events arrive through the view interface: deviceBindUser forwards device and product
 * details to the presenter, requestConfirmBind confirms through the doorbell service manager, and
 * bindDeviceSuccess marks the bind complete and stops the counter. The next button either returns
 * to Wi-Fi setup or leaves the add-device flow, depending on whether binding succeeded.
 */
package com.java.brivaro.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.DeviceProductInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.ActivityManager;
import com.zalladex.nayun.util.DeviceProgressHelper;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.contact.IEyeBindContact;
import com.java.brivaro.presenter.EyeBindPresenter;
import com.java.brivaro.service.DoorBellService;
import com.java.eques_eye.R;
import com.java.eques_eye.databinding.ActivityEyeBindBinding;

public class EyeBindActivity extends BaseMvpActivity<ActivityEyeBindBinding, EyeBindPresenter>
        implements IEyeBindContact.IEyeBindView {
    /**
     * Empty when EyeScanActivity's next button opened this screen, and then no confirmation is
     * sent from init.
     */
    private String reqId;
    private CountDownTimer countDownTimer;
    private DeviceProgressHelper deviceProgressHelper;
    /**
     * Set only by bindDeviceSuccess, and goHomePage reads it to choose the next screen.
     */
    private boolean isBindHny = false;
    private DeviceProductInfo mProductInfo;
    /**
     * Defaults to 1 and is passed back unchanged if Wi-Fi setup is restarted.
     */
    private int mType;

    @Override
    protected EyeBindPresenter createPresenter() {
        return new EyeBindPresenter(EyeBindActivity.this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true).setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true).setTitle("设备绑定");

        // Kept in a field because bindDeviceSuccess later marks the bind stage as complete.
        deviceProgressHelper = new DeviceProgressHelper(mBinding.deviceProgress.getRoot())
                .setIvNetworkCompleteVisible(true)
                .setIvDeviceConfigCompleteVisible(true)
                .setIvDeviceBindCompleteVisible(false)
                .setNetworkConfirmTextColor(ContextCompat.getColor(this, R.color.color_00EA99))
                .setDeviceConfigTextColor(ContextCompat.getColor(this, R.color.color_00EA99))
                .setProgressNetwork(ContextCompat.getColor(this, R.color.color_00EA99))
                .setProgressConfig(ContextCompat.getColor(this, R.color.color_00EA99));


        if (getIntent() != null) {
            mProductInfo = (DeviceProductInfo) getIntent().getSerializableExtra("productInfo");
            reqId = getIntent().getStringExtra("reqId");
            mType = getIntent().getIntExtra("type", 1);
        }

        // Confirms the request id that EyeScanActivity received from a requestConfirmBind
        // callback.
        if (!TextUtils.isEmpty(reqId)) {
            DoorBellService.getServiceInstance().getICVSSManager().confirmBind(reqId, 1);
        }

        // 120,000 ms with one tick per second.
        long mTime = 120 * 1000;
        countDownTimer = new CountDownTimer(mTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows elapsed seconds rather than remaining ones. For example, 115000 ms left
                // gives (120000 - 115000) / 1000 = 5, shown as "5s".
                long mRealTime = (mTime - millisUntilFinished) / 1000;
                mBinding.tvTimeCount.setText(mRealTime + "s");
            }

            @Override
            public void onFinish() {
                // On timeout the counter shows the full 120s, the connecting hint is hidden and
                // the button is enabled with a restart label. The field is nulled so onDestroy and
                // bindDeviceSuccess skip cancelling it again.
                mBinding.tvTimeCount.setText(mTime / 1000 + "s");
                mBinding.tvConnect.setVisibility(View.GONE);
                mBinding.btnNext.setEnabled(true);
                mBinding.btnNext.setText("重新开始");
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            }
        }.start();

        mBinding.btnNext.setOnClickListener(v -> {
            goHomePage();
        });
    }

    @Override
    public void deviceBindUser(String deviceCode, String userId) {
        // Without product info from the intent, no bind request is sent.
        if (mProductInfo == null) {
            return;
        }
        presenter.deviceBindUser(deviceCode, mProductInfo.getProductName(),
                mProductInfo.getCategoryFirstCode(), mProductInfo.getProductPic(),
                mProductInfo.getProductPlatform(), mProductInfo.getCategorySecondCode(),
                mProductInfo.getProductSn(), userId);
    }

    @Override
    public void requestConfirmBind(String reqId) {
        DoorBellService.getServiceInstance().getICVSSManager().confirmBind(reqId, 1);
    }

    @Override
    public void bindDeviceSuccess(Boolean data) {
        // Stops the counter so its onFinish cannot later relabel the button as a restart after a
        // successful bind.
        isBindHny = true;
        mBinding.btnNext.setEnabled(true);
        mBinding.tvBindResult.setText("恭喜您，设备绑定成功");
        mBinding.llBind.setBackgroundResource(R.mipmap.empty_bind_success_icon);
        mBinding.tvTimeCount.setVisibility(View.GONE);
        mBinding.tvConnect.setVisibility(View.GONE);
        deviceProgressHelper.setIvDeviceBindCompleteVisible(true)
                .setDeviceBindTextColor(ContextCompat.getColor(this, R.color.color_00EA99));
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void bindDeviceError(ExceptionHandler.ResponseThrowable error) {
        ToastUtils.show(error.getMsg());
    }

    private void goHomePage() {
        // Scan and Wi-Fi screens are closed first in both branches. Without a bind, Wi-Fi setup is
        // reopened with the same product and type. After a bind, the add-device screen is also
        // closed by class name, and that step is skipped silently when the class cannot be loaded.
        ActivityManager.getManager().finishActivity(EyeScanActivity.class);
        ActivityManager.getManager().finishActivity(EyeWifiConnectActivity.class);
        if (!isBindHny) {
            Intent intent = new Intent(this, EyeWifiConnectActivity.class);
            intent.putExtra("productInfo", mProductInfo);
            intent.putExtra("type", mType);
            startActivity(intent);
        } else {
            try {
                Class<?> mainClass = Class.forName("com.zalladex.nayun.main.ui.home.device.AddDeviceActivity");
                ActivityManager.getManager().finishActivity(mainClass);
            } catch (ClassNotFoundException e) {
                // the add-device module may not be present
            }
        }
        EyeBindActivity.this.finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps ticks from writing to views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
