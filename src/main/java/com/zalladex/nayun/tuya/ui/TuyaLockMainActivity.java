/*
 * Main screen for one Tuya lock passed in the "deviceInfo" extra. init reads the SDK's cached data
 * points to show battery and lock state, then registers a TuyaManager listener that updates the
 * lock state whenever dp "18" arrives. Share status "2" hides the settings, remote unlock and
 * temporary password entries. The temporary password entry runs a chain of calls: getSafePassword,
 * then getSafePasswordSuccess opens a verify dialog or a setup dialog, then verifySafePwd, and
 * finally verifySafePasswordSuccess opens TuyaSettingTempPwdVisitorActivity.
 */
package com.zalladex.nayun.tuya.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.tuya.contact.ITuyaMainContact;
import com.zalladex.nayun.tuya.databinding.ActivityTuyaLockMainBinding;
import com.zalladex.nayun.tuya.presenter.TuyaMainPresenter;
import com.zalladex.nayun.tuya.util.TuyaManager;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.StatusBarUtil;
import com.hjq.toast.ToastUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TuyaLockMainActivity extends BaseMvpActivity<ActivityTuyaLockMainBinding, TuyaMainPresenter> implements ITuyaMainContact.ITuyaMainView {

    private DeviceInfo mDeviceInfo;
    /**
     * Starts empty rather than null, so the "2" check in init works when there is no device info.
     */
    private String mShareStatus = "";

    @Override
    protected boolean isFilterNetwork() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this,false );
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this,true);
        if (getIntent() != null) {
            mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");
            if (mDeviceInfo != null) {
                mShareStatus = mDeviceInfo.getShareStatus();
            }
        }
        //共享状态为 2 时隐藏设置、远程开锁和临时密码入口
        if ("2".equals(mShareStatus)) {
            mBinding.ivSetting.setVisibility(View.GONE);
            mBinding.cardviewRemoteLock.setVisibility(View.GONE);
            mBinding.cardviewTempPwd.setVisibility(View.GONE);
        }

        // Reads only the SDK's cached device bean; if there is no code or no bean, the battery and
        // state rows keep their layout state.
        if (mDeviceInfo != null && !TextUtils.isEmpty(mDeviceInfo.getDeviceCode())) {
            DeviceBean deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(mDeviceInfo.getDeviceCode());
            if (deviceBean != null) {
                Map<String, Object> dps = deviceBean.getDps();
                if (dps.containsKey("12")) {//dp：12 电池电量
                    Object obj = dps.get("12");
                    Log.d("====", "dp12-charge=" + obj);
                    // All three type branches give the same text, for example 85 becomes "85%";
                    // any other type leaves the text as it was, but the row is still shown.
                    if (obj instanceof Integer) {
                        mBinding.tvBatterfly.setText(obj + "%");
                    } else if (obj instanceof String) {
                        mBinding.tvBatterfly.setText(obj + "%");
                    } else if (obj instanceof Double) {
                        mBinding.tvBatterfly.setText(obj + "%");
                    }
                    mBinding.rlBattery.setVisibility(View.VISIBLE);
                }
                // Checked after dp "12", so when both exist this level word overwrites the
                // percentage.
                if (dps.containsKey("11")) {//dp：11 电池电量
                    Object obj = dps.get("11");
                    Log.d("====", "dp11-charge=" + obj);
                    if ("high".equals(obj)) {
                        mBinding.tvBatterfly.setText("高");
                    } else if ("medium".equals(obj)) {
                        mBinding.tvBatterfly.setText("中");
                    } else if ("low".equals(obj)) {
                        mBinding.tvBatterfly.setText("低");
                    } else if ("poweroff".equals(obj)) {
                        mBinding.tvBatterfly.setText("电量即将耗尽");
                    }
                    mBinding.rlBattery.setVisibility(View.VISIBLE);
                    // Hides the state row, but the dp "18" block below shows it again when that
                    // key is present.
                    mBinding.rlState.setVisibility(View.GONE);
                }
                if (dps.containsKey("18")) {//dp：18 门锁开关状态
                    mBinding.rlState.setVisibility(View.VISIBLE);
                    String lockState = (String) dps.get("18");
                    if ("unknown".equals(lockState)) {
                        mBinding.tvCurrentState.setText("未知");
                    } else if ("open".equals(lockState)) {
                        mBinding.tvCurrentState.setText("开");
                    } else if ("closed".equals(lockState)) {
                        mBinding.tvCurrentState.setText("关");
                    }
                }
            }
        }
        if (mDeviceInfo != null) {
        // Registered with the device code and product serial; only the lock state is refreshed
        // live, and the battery text stays as it was read here.
        TuyaManager.getInstance().registerDevListener(mDeviceInfo.getDeviceCode(), mDeviceInfo.getProductSn(), new TuyaManager.ITuyaDevListener() {
            @Override
            public void onDpUpdate(String devId, String dpStr) {
                try {
                    JSONObject jsonObject = new JSONObject(dpStr);
                    // getString throws when key "18" is missing, so an update such as {"12":80}
                    // lands in the catch block and changes nothing on screen.
                    String lockState = jsonObject.getString("18");
                    // Values other than the three known ones leave the row and the text unchanged.
                    if ("unknown".equals(lockState)) {
                        mBinding.rlState.setVisibility(View.VISIBLE);
                        mBinding.tvCurrentState.setText("未知");
                    } else  if ("open".equals(lockState)) {
                        mBinding.rlState.setVisibility(View.VISIBLE);
                        mBinding.tvCurrentState.setText("开");
                    } else  if ("closed".equals(lockState)) {
                        mBinding.rlState.setVisibility(View.VISIBLE);
                        mBinding.tvCurrentState.setText("关");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRemoved(String devId, String dpStr) {

            }
        });
        }
        mBinding.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.ivMsg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    Intent intent = new Intent(TuyaLockMainActivity.this, TuyaMsgActivity.class);
                    intent.putExtra("deviceInfo", mDeviceInfo);
                    startActivity(intent);
                    }
                });
        mBinding.ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    Intent intent = new Intent(TuyaLockMainActivity.this, TuyaSettingActivity.class);
                    intent.putExtra("deviceInfo", mDeviceInfo);
                    startActivity(intent);
            }
        });
        if (mDeviceInfo != null) {
            mBinding.tvTitle.setText(mDeviceInfo.getDeviceName());
        }
        mBinding.cardviewRemoteLock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Remote unlock only shows a toast here; no lock command is sent.
                        ToastUtils.show("开发中");
                    }
                });
        mBinding.cardviewTempPwd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The temporary password screen opens only after the safe password is
                        // verified (see getSafePasswordSuccess and verifySafePasswordSuccess).
                        if (mDeviceInfo != null) {
                            presenter.getSafePassword(mDeviceInfo.getDeviceCode(), mDeviceInfo.getProductSn());
                        }
                    }
                });
    }

    @Override
    protected TuyaMainPresenter createPresenter() {
        return new TuyaMainPresenter(this);
    }

    @Override
    public void getSafePasswordSuccess(Boolean result) {
        // A true result means a safe password exists, so the verify dialog opens; null or false
        // opens the dialog that sets a new one.
        if (result != null && result) {
            DialogManager.verifySafePassword(this, new DialogManager.IVerifyResetSafePwdListener() {
                // The dialog's LiveData goes to the presenter so the verify result can reach the
                // open dialog; the screen changes only through verifySafePasswordSuccess.
                @Override
                public void inputSafePwd(String text, MutableLiveData<Boolean> verifyResultLiveData) {
                    //验证安全密码
                    presenter.verifySafePwd(mDeviceInfo.getDeviceCode(), mDeviceInfo.getProductSn(), text,verifyResultLiveData);
                }

                @Override
                public void resetSafePwd(String text) {
                    //修改安全密码
                    DialogManager.settingSafePassword(TuyaLockMainActivity.this, text2 -> {
                        // Reset is reached from the verify dialog and opens the setup dialog; the
                        // new password is sent with the device name, the same as a first-time
                        // setup.
                        presenter.resetSafePassword(mDeviceInfo.getDeviceCode(), mDeviceInfo.getDeviceName(), mDeviceInfo.getProductSn(), text2);
                    });
                }
            });
        }else{
            //设置安全密码
            DialogManager.settingSafePassword(this, text -> {
                // After setup the result only reaches setSafePasswordSuccess as a toast, so the
                // user must tap the temporary password card again to verify.
                presenter.setSafePassword(mDeviceInfo.getDeviceCode(), mDeviceInfo.getDeviceName(), mDeviceInfo.getProductSn(), text);
            });
        }
    }

    @Override
    public void verifySafePasswordSuccess(Boolean data) {
        // Only a true result opens the temporary password screen; false or null does nothing here.
        if (data != null && data) {
            Intent intent = new Intent(TuyaLockMainActivity.this, TuyaSettingTempPwdVisitorActivity.class);
            intent.putExtra("deviceInfo", mDeviceInfo);
            startActivity(intent);
        }
    }


    @Override
    public void setSafePasswordSuccess(Boolean result) {
        if (result) {
            ToastUtils.show("设置成功");
        } else {
            ToastUtils.show("设置失败");
        }
    }

    @Override
    public void setSafePasswordError(ExceptionHandler.ResponseThrowable responseThrowable) {
        // Error callbacks only toast the server message and leave the screen as it is.
        ToastUtils.show(responseThrowable.getMsg());
    }

    @Override
    public void getSafePasswordError(ExceptionHandler.ResponseThrowable responseThrowable) {
        ToastUtils.show(responseThrowable.getMsg());
    }

    @Override
    public void verifySafePasswordError(ExceptionHandler.ResponseThrowable responseThrowable) {
        ToastUtils.show(responseThrowable.getMsg());
    }
}
