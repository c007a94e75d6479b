/*
 * Lets the user pick an infrared night-vision mode for one device and save it through
 * NightWatcherPresenter. The current mode arrives in the intent as day_night_switch and is shown
 * by checking one of three options. Saving reads the checked option back as 0, 1 or 2 and sends it
 * with the device code. On success the presenter's callback returns the mode to the caller under
 * the same extra key and closes the screen.
 */
package com.java.brivaro.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.contact.INightWatcherContact;
import com.java.brivaro.presenter.NightWatcherPresenter;
import com.java.eques_eye.R;
import com.java.eques_eye.databinding.ActivityNightWatcherBinding;

public class NightWatcherActivity extends BaseMvpActivity<ActivityNightWatcherBinding, NightWatcherPresenter> implements INightWatcherContact.INightWatcherView {

    /**
     * Mode from the intent; -1 when absent, which leaves all three options unchecked.
     */
    private int dayNightSwitch = -1;
    private DeviceInfo mDeviceInfo;

    @Override
    protected NightWatcherPresenter createPresenter() {
        return new NightWatcherPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        Eyes.setStatusBarLightMode(this, Color.WHITE);

        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true)
                .setTitle("红外夜视")
                .setRightTitleVisible(true)
                .setRightTitleColor(ContextCompat.getColor(this, R.color.color_FF00EA99))
                .setRightTitle("保存", v -> {
                    // Without a device nothing is saved and no message is shown.
                    if (mDeviceInfo == null) return;
                    // Reads the current checks, not the field, so the choices made on this screen
                    // are what get sent.
                    int dayNightSwitch = getDayNightSwitch();
                    if (dayNightSwitch == -1) {
                        ToastUtils.show("请选择红外夜视的模式");
                        return;
                    }
                    presenter.updateBrivaroShadowSettings(mDeviceInfo.getDeviceCode(), dayNightSwitch);
                });

        if (getIntent() != null) {
            mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");
            dayNightSwitch = getIntent().getIntExtra("day_night_switch", -1);
            setDaynightSwitch(dayNightSwitch);
        }

        mBinding.llAuto.setOnClickListener(v -> {
            // Each row toggles its own option; checking one clears the other two, while unchecking
            // leaves none selected, which the save handler rejects with a toast.
            mBinding.rbAuto.setChecked(!mBinding.rbAuto.isChecked());
            if (mBinding.rbAuto.isChecked()) {
                mBinding.rbAlwaysOpen.setChecked(false);
                mBinding.rbAlwaysClose.setChecked(false);
            }
        });
        mBinding.llAlwaysOpen.setOnClickListener(v -> {
            mBinding.rbAlwaysOpen.setChecked(!mBinding.rbAlwaysOpen.isChecked());
            if (mBinding.rbAlwaysOpen.isChecked()) {
                mBinding.rbAuto.setChecked(false);
                mBinding.rbAlwaysClose.setChecked(false);
            }
        });
        mBinding.llAlwaysClose.setOnClickListener(v -> {
            mBinding.rbAlwaysClose.setChecked(!mBinding.rbAlwaysClose.isChecked());
            if (mBinding.rbAlwaysClose.isChecked()) {
                mBinding.rbAuto.setChecked(false);
                mBinding.rbAlwaysOpen.setChecked(false);
            }
        });
    }

    /**
     * 0:auto;1:alwaysOpen;2:alwaysClose
     */
    private void setDaynightSwitch(int daynightSwitch) {
        // Values other than 0, 1 and 2 check nothing.
        if (daynightSwitch == 0) {
            mBinding.rbAuto.setChecked(true);
        } else if (daynightSwitch == 1) {
            mBinding.rbAlwaysOpen.setChecked(true);
        } else if (daynightSwitch == 2) {
            mBinding.rbAlwaysClose.setChecked(true);
        }
    }

    private int getDayNightSwitch() {
        // Inverse of setDaynightSwitch; returns -1 when no option is checked.
        if (mBinding.rbAuto.isChecked()) {
            return 0;
        } else if (mBinding.rbAlwaysOpen.isChecked()) {
            return 1;
        } else if (mBinding.rbAlwaysClose.isChecked()) {
            return 2;
        }
        return -1;
    }


    @Override
    public void setNightWatcherSuccess(int daynightSwitch) {
        ToastUtils.show("设置成功");
        // The result carries the saved mode under the same key the screen was opened with, so the
        // caller can store it and pass it back next time.
        Intent intent = new Intent();
        intent.putExtra("day_night_switch", daynightSwitch);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
