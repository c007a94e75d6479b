/*
 * Runs the settings-screen requests and reports each outcome to the presenter. updateNickName and
 * deviceUnbind each create a call through CommonNetworkApi, apply SchedulersTransformer and then
 * ResultTransformer, and subscribe with a CommonObserver that holds this model. The ICallback
 * routes onSuccess and onFailed to the matching presenter method. Neither method returns anything,
 * so results reach the caller only through those presenter callbacks.
 */
package com.zalladex.fushian.model;

import com.zalladex.fushian.api.IBIotApiService;
import com.zalladex.fushian.contact.IFSLinkSettingContact;
import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class FSLinkSettingModel extends BaseModel<IFSLinkSettingContact.FSLinkSettingPresenter> {

    public FSLinkSettingModel(IFSLinkSettingContact.FSLinkSettingPresenter presenter) {
        super(presenter);
    }

    /**
     * Sends the rename as a JSON body; a null argument leaves its key out, since JSONObject.put
     * with null removes the key.
     */
    public void updateNickName(String deviceCode, String newDeviceName, String productSn) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceCode", deviceCode);
            jsonObject.put("newDeviceName", newDeviceName);
            jsonObject.put("productSn", productSn);
        } catch (JSONException e) {
            // On a JSONException the error is only printed and the request still goes out.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        CommonNetworkApi.getInstance().createService(IBIotApiService.class)
                .updateDeviceName(requestBody)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(this, new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Forwards the string the server returned, which may differ from
                        // newDeviceName.
                        presenter.updateNickNameSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        presenter.updateNickNameError(throwable);
                    }
                }));
    }

    /**
     * position is never sent to the server. The callback captures it and hands it back to the
     * presenter on success.
     */
    public void deviceUnbind(String deviceCode, String productSn,int position) {
        CommonNetworkApi.getInstance().createService(IBIotApiService.class).deviceUnbind(deviceCode, productSn
        ).compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(this, new ICallback<Boolean>() {

                    @Override
                    public void onSuccess(Boolean isSuccess) {
                        // The Boolean is forwarded as received, so a false result still arrives
                        // through the success path.
                        presenter.deviceUnbindSuccess(isSuccess,position);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        // On failure position is not passed on, only the throwable.
                        presenter.deviceUnbindError(throwable);
                    }
                }));
    }
}
