/*
 * Sets a temporary password for the lock of the device passed in the intent. When the code input
 * is complete, the password goes to the lock through DoorBellService.icvss. The screen then
 * watches the service's LiveData of JSON messages and, while it is in the foreground, shows a
 * toast and closes when a message whose method is set_smart_lock_temp_passwd_result arrives.
 */
package com.java.brivaro.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.zalladex.nayun.base.BaseBindingActivity;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.util.ApplicationInfoUtil;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.service.DoorBellService;
import com.java.eques_eye.R;
import com.java.eques_eye.databinding.ActivityBrivaroTempPasswordBinding;

import org.json.JSONObject;

public class BrivaroTempPasswordActivity extends BaseBindingActivity<ActivityBrivaroTempPasswordBinding> {
    private DeviceInfo mDeviceInfo;

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true).setTitle("临时密码");

        if (getIntent() != null) {
            mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");
        }
        mBinding.verCodeInput.setOnCompleteListener(password->{
            // Sends nothing when the device has no code.
            if (TextUtils.isEmpty(mDeviceInfo.getDeviceCode())) {
                return;
            }
            DoorBellService.icvss.brivaroSetE1ProTemPass(mDeviceInfo.getDeviceCode(), password, 1);
        });

        // Observing with this activity as owner limits delivery to the activity's lifecycle.
        DoorBellService.getServiceInstance().getLiveData().observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                // Messages that arrive while another screen is on top are ignored.
                boolean isTopActivity = ApplicationInfoUtil.isActivityForeground(BrivaroTempPasswordActivity.this,BrivaroTempPasswordActivity.this.getClass().getName());
                if(!isTopActivity)
                    return;
                String method = jsonObject.optString("method");
                // Only the method name is checked; the rest of the message is not read.
                if ("set_smart_lock_temp_passwd_result".equals(method)) {
                    ToastUtils.show("设置临时密码成功");
                    finish();
                }
            }
        });
    }
}
