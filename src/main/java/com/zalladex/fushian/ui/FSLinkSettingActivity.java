/*
 * Device settings screen that shows a device's ID, status and firmware version from the IoT cloud,
 * and lets the user rename or delete the device. The DeviceInfo and list position come from the
 * launching Intent and are read in init, before any request uses them. Renaming goes through the
 * presenter. Deleting first asks the device to reboot through PanelDevice, then unbinds the
 * account in the cloud, and only then asks the presenter to unbind on the app server, whose
 * success closes the screen. Presenter results come back through the view callbacks at the end.
 */
package com.zalladex.fushian.ui;

import android.graphics.Color;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.tmp.device.panel.PanelDevice;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.alink.linksdk.tools.AError;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClient;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.zalladex.fushian.R;
import com.zalladex.fushian.contact.IFSLinkSettingContact;
import com.zalladex.fushian.databinding.ActivityFslinkSettingBinding;
import com.zalladex.fushian.presenter.FSLinkSettingPresenter;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the view side of the settings contract; the presenter made in createPresenter reports
 * back through the four result methods below.
 */
public class FSLinkSettingActivity extends BaseMvpActivity<ActivityFslinkSettingBinding,FSLinkSettingPresenter>
        implements IFSLinkSettingContact.FSLinkSettingView{

    /**
     * Device being edited, taken from the "deviceInfo" Intent extra; its device code is the iotId
     * in every cloud request here.
     */
    DeviceInfo mDeviceInfo;
    /**
     * Index of the device in the caller's list, -1 when the extra is absent; it is only passed on
     * to the presenter's unbind call.
     */
    private int position;

    @Override
    protected FSLinkSettingPresenter createPresenter() {
        return new FSLinkSettingPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black,v->{
                    finish();
                })
                .setTitleVisible(true)
                .setTitle("设置")
                .setRightTitleVisible(true)
                .setRightTitle("保存",v->{
                    // Save sends the name field as it stands, even if empty, with the device code
                    // and product SN; the result arrives in updateNickNameSuccess or
                    // updateNickNameError.
                    String str = mBinding.etDeviceName.getText().toString();
                    presenter.updateDeviceName(mDeviceInfo.getDeviceCode(),str,mDeviceInfo.getProductSn());
                });

        // The extras must be read before getInfo runs at the end of init, because that request
        // uses the device code.
        if (getIntent() != null){
            mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");
            position = getIntent().getIntExtra("position",-1);
        }

        if (mDeviceInfo!=null){
            mBinding.etDeviceName.setText(mDeviceInfo.getDeviceName());
        }

        // Delete runs three asynchronous steps in order: reboot command, cloud unbind, server
        // unbind. Each step starts only from the success callback of the step before it.
        mBinding.tvDeleteDevice.setOnClickListener(v->{
            DialogManager.showConfirmAndCancelDialog(this, getString(R.string.confirm_delete_device),
                    ContextCompat.getColor(BaseApp.getInstance(), R.color.color_1A1003),
                    getString(R.string.ok_2),
                    ContextCompat.getColor(BaseApp.getInstance(), R.color.color_FA5A5C),
                    getString(R.string.cancel),
                    ContextCompat.getColor(BaseApp.getInstance(), R.color.color_FA5A5C), new DialogManager.IConfirmAndCancelListener() {
                        @Override
                        public void confirm() {
                            // Calls the device's Reboot service with a DelayTime of 0 through the
                            // panel API, sending the iotId, the service identifier and its args as
                            // one JSON string.
                            PanelDevice panelDevice = new PanelDevice(mDeviceInfo.getDeviceCode());
                            JSONObject args = new JSONObject();
                            args.put("DelayTime",0);

                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("iotId",mDeviceInfo.getDeviceCode());
                            jsonObject.put("identifier","Reboot");
                            jsonObject.put("args",args);

                            panelDevice.invokeService(jsonObject.toJSONString(), new IPanelCallback() {
                                @Override
                                public void onComplete(boolean b, Object o) {
                                    // Only a successful reboot call goes on to unbinding; on
                                    // failure the message is shown when the returned object is an
                                    // AError, and the screen stays open.
                                    if (b){
                                        unbindByApi();
                                        return;
                                    }
                                    if (o instanceof AError){
                                        ToastUtils.show(((AError) o).getMsg());
                                    }
                                }
                            });
                        }

                        @Override
                        public void cancel() {}
                    });
        });

        getInfo();
    }

    /**
     * Unbinds the current account from the device through /uc/unbindAccountAndDev (API 1.0.8,
     * iotAuth). A 200 response hands over to the presenter; a transport failure or any other code
     * shows the message and closes the screen.
     */
    final void unbindByApi(){
        Map<String,Object> map = new HashMap<>();
        map.put("iotId",mDeviceInfo.getDeviceCode());
        IoTRequest unUseAuthApiRequset = new IoTRequestBuilder()
                .setScheme(Scheme.HTTPS)
                .setPath("/uc/unbindAccountAndDev")
                .setApiVersion("1.0.8")
                .setAuthType("iotAuth")
                .setParams(map).build();
        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();
        ioTAPIClient.send(unUseAuthApiRequset, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                ToastUtils.show(e.getMessage());
                finish();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                if (200==ioTResponse.getCode()){
                    // position is passed along so it comes back in deviceUnbindSuccess.
                    presenter.deviceUnbind(mDeviceInfo.getDeviceCode(), mDeviceInfo.getProductSn(), position);
                } else {
                    ToastUtils.show(ioTResponse.getLocalizedMsg());
                    finish();
                }
            }
        });
    }

    /**
     * 通过 API 获取设备信息(ID、状态、固件版本)
     */
    private void getInfo(){
        IoTRequest request;
        Map<String,Object> map = new HashMap<>();

        // The device code is sent as the iotId of /thing/info/get, API version 1.0.4.
        map.put("iotId", mDeviceInfo.getDeviceCode());
        request = new IoTRequestBuilder()
                .setScheme(Scheme.HTTPS)
                .setPath("/thing/info/get")
                .setApiVersion("1.0.4")
                .setAuthType("iotAuth")
                .setParams(map)
                .build();

        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();
        ioTAPIClient.send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                ToastUtils.show(e.getMessage());
                finish();
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                // A 200 with no data closes the screen; a 200 with data fills in only the keys
                // that are present, so missing keys leave their views unchanged.
                if (200 == response.getCode()){
                    Object o = response.getData();
                    if (o==null){
                        finish();
                        return;
                    }
                    JSONObject jsonObject = JSON.parseObject(o.toString());
                    if (jsonObject != null){
                        if (jsonObject.containsKey("iotId")){
                            String deviceCode = jsonObject.getString("iotId");
                            mBinding.tvDeviceId.setText(deviceCode);
                        }
                        if (jsonObject.containsKey("status")){
                            // Status codes map to labels: 0 not activated, 1 online, 3 offline, 8
                            // disabled. Any other value leaves the status text as it was.
                            Integer status = jsonObject.getInteger("status");
                            if (status==0){
                                mBinding.tvDeviceStatus.setText("未激活");
                            } else if (status==1) {
                                mBinding.tvDeviceStatus.setText("在线");
                            } else if (status==3) {
                                mBinding.tvDeviceStatus.setText("离线");
                            } else if (status==8) {
                                mBinding.tvDeviceStatus.setText("禁用");
                            }
                        }
                        if (jsonObject.containsKey("firmwareVersion")){
                            String str = jsonObject.getString("firmwareVersion");
                            mBinding.tvDeviceThingVersion.setText(str);
                        }
                    }
                } else {
                    // Any code other than 200 shows the localized message and closes the screen,
                    // as a transport failure does above.
                    ToastUtils.show(response.getLocalizedMsg());
                    finish();
                }
            }
        });
    }

    @Override
    public void updateNickNameSuccess(String nickName) {
        // nickName is not used; the field already shows the name the user typed.
        ToastUtils.show("设备昵称已修改");
    }

    @Override
    public void updateNickNameError(ExceptionHandler.ResponseThrowable responseThrowable) {
        ToastUtils.show(responseThrowable.getMsg());
    }

    @Override
    public void deviceUnbindSuccess(Boolean o, int position) {
        // Closing is the last step of the delete chain; the position argument is ignored here.
        finish();
    }

    @Override
    public void deviceUnbindError(ExceptionHandler.ResponseThrowable responseThrowable) {
        // Unlike the cloud-side failures, a server unbind error only shows the message and keeps
        // the screen open.
        ToastUtils.show(responseThrowable.getMsg());
    }
}
