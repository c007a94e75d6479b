/*
 * Lets the user choose one of two work modes for a device, normal (value 0) or save (value 1), and
 * submit it. The launching intent supplies the device and its current mode, which pre-checks one
 * of two radio buttons. The toolbar's right action reads the buttons back and hands the device
 * code and mode to the presenter. When success is reported through setWorkModeSuccess, the mode
 * goes back to the caller with RESULT_OK and the screen closes.
 */
package com.java.brivaro.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.contact.IWorkModeContact;
import com.java.brivaro.presenter.WorkModePresenter;
import com.java.eques_eye.R;
import com.java.eques_eye.databinding.ActivityLockWorkModeBinding;

public class WorkModeActivity extends BaseMvpActivity<ActivityLockWorkModeBinding, WorkModePresenter> implements IWorkModeContact.IWorkModeView {

    private DeviceInfo mDeviceInfo;
    /**
     * -1 means no known mode; it stays -1 when the intent lacks the extra.
     */
    private int wifi_save_power = -1;

    @Override
    protected WorkModePresenter createPresenter() {
        return new WorkModePresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(WorkModeActivity.this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true)
                .setTitle("工作模式")
                .setRightTitleVisible(true)
                .setRightTitleColor(ContextCompat.getColor(WorkModeActivity.this,R.color.color_FF00EA99))
                .setRightTitle("保存", v -> {
                    // Nothing is sent until the device has arrived from the intent.
                    if (mDeviceInfo == null) return;
                    int workMode = getWorkMode();
                    presenter.updateBrivaroShadowSettings(mDeviceInfo.getDeviceCode(),workMode);
                });
        if (getIntent() != null){
            mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");
            wifi_save_power = getIntent().getIntExtra("wifi_save_power",-1);
            setWorkMode(wifi_save_power);
        }
        // The two rows act as a toggle pair: a tap flips its own button and, if that button ends
        // up checked, clears the other; tapping the checked row leaves neither checked, so
        // getWorkMode then yields -1.
        mBinding.clSaveMode.setOnClickListener(v -> {
            mBinding.rbSaveMode.setChecked(!mBinding.rbSaveMode.isChecked());
            if (mBinding.rbSaveMode.isChecked())
                mBinding.rbNormalMode.setChecked(false);
        });
        mBinding.clNormalMode.setOnClickListener(v -> {
            mBinding.rbNormalMode.setChecked(!mBinding.rbNormalMode.isChecked());
            if (mBinding.rbNormalMode.isChecked())
                mBinding.rbSaveMode.setChecked(false);
        });
    }

    /**
     * Only 0 and 1 select a button; any other value, including the default -1, leaves both buttons
     * as the layout set them.
     */
    private void setWorkMode(int wifi_save_power){
        if (wifi_save_power == 0)
            mBinding.rbNormalMode.setChecked(true);
        else if (wifi_save_power == 1)
            mBinding.rbSaveMode.setChecked(true);
    }

    private int getWorkMode(){
        if (mBinding.rbNormalMode.isChecked())
            return 0;
        else if (mBinding.rbSaveMode.isChecked())
            return 1;
        // Reached when neither button is checked.
        return -1;
    }

    /**
     * Passes the mode back under the same key the intent used, so the caller can read it from the
     * result.
     */
    @Override
    public void setWorkModeSuccess(int wifi_save_power) {
        ToastUtils.show("设置成功");
        Intent intent = new Intent();
        intent.putExtra("wifi_save_power",wifi_save_power);
        setResult(RESULT_OK,intent);
        finish();
    }
}
