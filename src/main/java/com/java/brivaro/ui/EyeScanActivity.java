/*
 * Shows a QR code for the device to scan, carrying the Wi-Fi name and password from the intent,
 * and a tip whose trailing text opens EyeTipActivity. The code is built by the doorbell service
 * manager from those credentials, the stored phone number and a QR type chosen from the intent's
 * type. The next button, or a requestConfirmBind callback carrying a request id, opens
 * EyeBindActivity. A bindDeviceSuccess callback closes the add-device and Wi-Fi screens along with
 * this one.
 */
package com.java.brivaro.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.DeviceProductInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.ActivityManager;
import com.zalladex.nayun.util.DeviceProgressHelper;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.contact.IEyeBindContact;
import com.java.brivaro.presenter.EyeScanPresenter;
import com.java.brivaro.service.DoorBellService;
import com.java.eques_eye.R;
import com.java.eques_eye.databinding.ActivityEyeScanBinding;
import com.tencent.mmkv.MMKV;

public class EyeScanActivity extends BaseMvpActivity<ActivityEyeScanBinding, EyeScanPresenter>
        implements IEyeBindContact.IEyeBindView {
    private DeviceProductInfo mProductInfo;
    private String wifiName;
    private String wifiPwd;
    private int mType;

    @Override
    protected EyeScanPresenter createPresenter() {
        return new EyeScanPresenter(EyeScanActivity.this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true).setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true).setTitle(getString(R.string.device_scan));

        new DeviceProgressHelper(mBinding.deviceProgress.getRoot())
                .setIvNetworkCompleteVisible(true)
                .setIvDeviceConfigCompleteVisible(true)
                .setIvDeviceBindCompleteVisible(false)
                .setNetworkConfirmTextColor(ContextCompat.getColor(this, R.color.color_00EA99))
                .setDeviceConfigTextColor(ContextCompat.getColor(this, R.color.color_00EA99))
                .setProgressNetwork(ContextCompat.getColor(this, R.color.color_00EA99));

        String string = getString(R.string.device_scan_tip_2);
        // 创建一个 SpannableStringBuilder对象
        SpannableStringBuilder sp = new SpannableStringBuilder(string);
        //设置部分文字点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent mIntent = new Intent(EyeScanActivity.this, EyeTipActivity.class);
                startActivity(mIntent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#00EA99"));
                ds.setUnderlineText(false); //去掉下划线
            }
        };
        // Only the last six characters are clickable, so the localized string must be at least six
        // characters long or the start index becomes negative.
        sp.setSpan(clickableSpan, string.length() - 6, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without a link movement method, taps would not reach the clickable span.
        mBinding.tvTip.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvTip.setText(sp);

        if (getIntent() != null) {
            mProductInfo = (DeviceProductInfo) getIntent().getSerializableExtra("productInfo");
            mType = getIntent().getIntExtra("type", 1);
            wifiName = getIntent().getStringExtra("wifiName");
            wifiPwd = getIntent().getStringExtra("wifiPwd");
        }

        int qrType = 0;
        // Read from the default MMKV store, and null if nothing was saved under "mobilePhone".
        String _phone = MMKV.defaultMMKV().decodeString("mobilePhone");
        // Types 1 and 3 map to QR type 0 and type 2 maps to 1005. Any other type keeps the initial
        // 0.
        switch (mType) {
            case 1:
            case 3:
                qrType = 0;
                break;
            case 2:
                qrType = 1005;
                break;
        }
        String mDeviceCode = "BRIVARO_KEY_PLACEHOLDER";
        Bitmap qrCodeBitmap = DoorBellService.getServiceInstance().getICVSSManager().createQrCode(BaseApp.getInstance(), wifiName,
                wifiPwd, mDeviceCode, _phone, qrType, 210);
        mBinding.ivQr.setImageBitmap(qrCodeBitmap);
        mBinding.btnNext.setOnClickListener(v -> {
            // An empty request id makes EyeBindActivity skip its confirmation call.
            goBindActivity("");
        });
    }

    private void goBindActivity(String reqId) {
        // The extra keys here are the ones EyeBindActivity reads in init.
        Intent intent = new Intent(this, EyeBindActivity.class);
        intent.putExtra("productInfo", mProductInfo);
        intent.putExtra("reqId", reqId);
        intent.putExtra("type", mType);
        startActivity(intent);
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
        goBindActivity(reqId);
    }

    @Override
    public void bindDeviceSuccess(Boolean data) {
        ToastUtils.show("绑定成功");
        // Closes the add-device screen only when its class can be loaded, then closes Wi-Fi setup
        // and this screen.
        try {
            Class<?> mainClass = Class.forName("com.zalladex.nayun.main.ui.home.device.AddDeviceActivity");
            ActivityManager.getManager().finishActivity(mainClass);
        } catch (ClassNotFoundException e) {
            // the add-device module may not be present
        }
        ActivityManager.getManager().finishActivity(EyeWifiConnectActivity.class);
        EyeScanActivity.this.finish();
    }

    @Override
    public void bindDeviceError(ExceptionHandler.ResponseThrowable error) {
        ToastUtils.show(error.getMsg());
    }
}
