/*
 * Runs the device-settings requests (unbinding, restarting, renaming and fetching a user token)
 * and reports each outcome back to the presenter. Unlike the other models, every method subscribes
 * itself. The Observable is composed with the schedulers transformer and then the result
 * transformer, and a CommonObserver built with this model delivers onSuccess or onFailed to the
 * matching presenter success or error method. Callers get no return value and must wait for those
 * presenter callbacks.
 */
package com.zalladex.lechange.model;

import com.zalladex.lechange.api.ILeChangeApiService;
import com.zalladex.lechange.business.entity.UserToken;
import com.zalladex.lechange.contact.ILeChangeSettingContact;
import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LeChangeSettingModel extends BaseModel<ILeChangeSettingContact.ILeChangeSettingPresenter> {

    public LeChangeSettingModel(ILeChangeSettingContact.ILeChangeSettingPresenter presenter) {
        super(presenter);
    }

    /**
     * Unbinds using the device code and token. The Boolean from the response goes to
     * unBindLeChangeSuccess unchanged.
     */
    public void unBindLeChange(String deviceCode, String token) {
        Observable<BaseResponse<Boolean>> observable = CommonNetworkApi.getInstance().createService(ILeChangeApiService.class).unBindLeChange(deviceCode, token);
        // Every method here composes these two transformers in the same order and then subscribes,
        // so new calls should follow the same chain.
        observable.compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(this, new ICallback<Boolean>() {

                    @Override
                    public void onSuccess(Boolean data) {
                        presenter.unBindLeChangeSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        // Failures reach the presenter as the ExceptionHandler.ResponseThrowable
                        // given to onFailed.
                        presenter.unBindLeChangeError(e);
                    }

                }));
    }

    /**
     * The list position is not sent to the server. It is carried through the closure and handed
     * back with the result to deviceUnbindSuccess, while deviceUnbindError gets only the
     * exception.
     */
    public void deviceUnbind(String deviceCode, String productSn, int position) {
        Observable<BaseResponse<Boolean>> observable = CommonNetworkApi.getInstance().createService(ILeChangeApiService.class).deviceUnbind(deviceCode, productSn);
        observable.compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(this, new ICallback<Boolean>() {

                    @Override
                    public void onSuccess(Boolean data) {
                        presenter.deviceUnbindSuccess(data, position);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        presenter.deviceUnbindError(e);
                    }

                }));
    }

    /**
     * Only account goes into the request. deviceCode and type are captured and returned with the
     * token to getUserTokenSuccess, so the presenter knows which device and type the token was
     * fetched for.
     */
    public void getUserToken(String account, String deviceCode, int type) {
        Observable<BaseResponse<UserToken>> observable = CommonNetworkApi.getInstance().createService(ILeChangeApiService.class).getUserToken(account);
        observable.compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(this, new ICallback<UserToken>() {

                    @Override
                    public void onSuccess(UserToken data) {
                        presenter.getUserTokenSuccess(data, deviceCode, type);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        presenter.getUserTokenError(e);
                    }

                }));
    }

    /**
     * Follows the same pattern as unBindLeChange but uses the restart endpoint. The Boolean result
     * goes to restartDeviceSuccess and failures go to restartDeviceError.
     */
    public void restartDevice(String deviceCode, String token) {
        Observable<BaseResponse<Boolean>> observable = CommonNetworkApi.getInstance().createService(ILeChangeApiService.class).restartDevice(deviceCode, token);
        observable.compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(this, new ICallback<Boolean>() {

                    @Override
                    public void onSuccess(Boolean data) {
                        presenter.restartDeviceSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        presenter.restartDeviceError(e);
                    }

                }));
    }

    /**
     * Sends the rename as a UTF-8 JSON body with three fields. The success callback receives the
     * server's String data rather than a Boolean.
     */
    public void updateNickName(String deviceCode, String deviceName, String productSn) {
        JSONObject param = new JSONObject();
        try {
            // A null argument removes that key from the JSONObject, so it is omitted from the body
            // instead of being sent as null.
            param.put("deviceCode", deviceCode);
            // The server field is newDeviceName, not deviceName.
            param.put("newDeviceName", deviceName);
            param.put("productSn", productSn);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param.toString());
        Observable<BaseResponse<String>> observable = CommonNetworkApi.getInstance().createService(ILeChangeApiService.class).updateDeviceName(requestBody);
        observable.compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(this, new ICallback<String>() {

                    @Override
                    public void onSuccess(String data) {
                        presenter.updateNickNameSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        presenter.updateNickNameError(e);
                    }

                }));
    }

}
