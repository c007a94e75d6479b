/*
 * Presenter for the lock home screen that mixes push-driven refreshes with network requests. On
 * create it subscribes to the door bell service's JSON live data and asks the view to reload the
 * shadow state for certain message methods. On each resume it starts a service login if the device
 * manager reports none. The request methods each take an observable from the model, apply the
 * shared scheduler transformer and a result transformer, then either call the view in v or show a
 * toast on failure. The shadow-state request also reads a user token and uid from preferences.
 */
package com.java.brivaro.presenter;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.DeviceMsg;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.contact.IBrivaroLockHomeContact;
import com.java.brivaro.entity.BrivaroShadowState;
import com.java.brivaro.entity.LockCategoryCountBean;
import com.java.brivaro.model.BrivaroLockHomeModel;
import com.java.brivaro.service.DoorBellService;
import com.java.brivaro.util.BrivaroDeviceManager;
import com.java.brivaro.util.BrivaroPreference;
import com.java.brivaro.util.BrivaroResponseTransformer;

import java.util.List;

import org.json.JSONObject;

public class BrivaroLockHomePresenter extends BasePresenterImpl<BrivaroLockHomeModel, IBrivaroLockHomeContact.IBrivaroLockHomeView>
        implements IBrivaroLockHomeContact.IBrivaroLockHomePresenter {

    /**
     * Preferences are built once per presenter from the application instance.
     * getBrivaroShadowStateInfo reads userToken and userUid from them on each call, so values
     * stored later are picked up by the next request.
     */
    private BrivaroPreference preference = new BrivaroPreference(BaseApp.getInstance());

    public BrivaroLockHomePresenter(IBrivaroLockHomeContact.IBrivaroLockHomeView view) {
        super(view);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // Observing with the lifecycle owner ties the subscription to that owner. LiveData
        // delivers only while the owner is at least started and drops the observer when the owner
        // is destroyed, so no manual removal is needed.
        DoorBellService.getServiceInstance().getLiveData().observe(owner, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                // optString yields an empty string when the key is missing, which matches none of
                // the three names, so such messages are ignored.
                String method = jsonObject.optString("method");
                if ("devst".equals(method) || "msg".equals(method) || "smart_lock_state".equals(method)) {
                    // Only the view's no-argument refresh is triggered; the message payload is not
                    // passed on. For example, a message whose method is "msg" triggers it, while
                    // one whose method is "ping" does not.
                    v.getBrivaroShadowStateInfo();
                }
            }
        });

    }

    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        //登陆
        if (!BrivaroDeviceManager.getInstance().brivaroIsLogin()) {
            DoorBellService.getServiceInstance().login(BaseApp.getInstance(), "thirdparty.ecamzone.cc:8443",
                    "YOUR_BRIVARO_APP_KEY");
        }
    }


    /**
     * 获取消息数量
     * @param deviceCode
     * @param productSn
     * @param dateTime
     * @param page
     * @param limit
     */
    public void getDeviceMsgCount(String deviceCode, String productSn, String dateTime, Integer page, Integer limit) {
        // Page and limit are boxed Integers passed through as given, so a null reaches the model
        // unchanged.
        mode.getDeviceMsgCount(deviceCode, productSn, dateTime, page, limit)
            .compose(new ResponseTransformer.SchedulersTransformer<>())
            .compose(new ResponseTransformer.ResultTransformer<>())
            .subscribe(new CommonObserver<LockCategoryCountBean>(mode, new ICallback<LockCategoryCountBean>() {
                @Override
                public void onSuccess(LockCategoryCountBean data) {
                    v.getDeviceMsgCountSuccess(data);
                }

                @Override
                public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                    // Unlike the safe-password methods, a failure here goes to the view as the
                    // exception's getMessage() text instead of being shown as a toast of getMsg().
                    v.getDeviceMsgCountFailed(throwable.getMessage());
                }
            }));
    }

    /**
     * 获取门锁消息列表
     * @param deviceCode
     * @param productSn
     * @param msgType
     * @param startTime
     * @param endTime
     * @param page
     * @param limit
     */
    public void getMsgList(String deviceCode, String productSn, String msgType, String startTime, String endTime, Integer page, Integer limit) {
        // Although the method is named getMsgList, it calls the model's door-lock-only message
        // request. Results and errors go to the view's list callbacks.
        mode.getOnlyDoorLockMsgs(deviceCode, productSn, msgType, startTime, endTime, page, limit)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<List<DeviceMsg>>(mode, new ICallback<List<DeviceMsg>>() {
                    @Override
                    public void onSuccess(List<DeviceMsg> data) {
                        v.getMsgListSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getMsgListError(throwable);

                    }
                }));
    }


    /**
     * Token and uid are read from preferences at call time instead of being passed in, so this
     * request relies on them having been stored earlier.
     */
    public void getBrivaroShadowStateInfo(String deviceCode) {
        String token = preference.getString("userToken");
        String uid = preference.getString("userUid");
        // Results pass through BrivaroStateResultTransformer instead of the shared ResultTransformer
        // that every other request here uses.
        mode.getBrivaroShadowStateInfo(uid, token, deviceCode)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new BrivaroResponseTransformer.BrivaroStateResultTransformer<>())
                .subscribe(new CommonObserver<BrivaroShadowState>(mode, new ICallback<BrivaroShadowState>() {
                    @Override
                    public void onSuccess(BrivaroShadowState data) {
                        v.getBrivaroShadowStateInfo(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        // On failure only a toast is shown; the view receives no callback.
                        ToastUtils.show(throwable.getMsg());
                    }
                }));
    }

    /**
     * 获取安全密码
     * @param deviceCode
     * @param productSn
     */
    public void getSafePassword(String deviceCode, String productSn) {
        // A success delivers the Boolean to the view. A failure only shows a toast, as in the
        // other safe-password methods.
        mode.getSafePassword(deviceCode, productSn)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<Boolean>(mode, new ICallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        v.getSafePasswordSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        ToastUtils.show(throwable.getMsg());
                    }
                }));
    }

    /**
     * 设置安全密码
     * @param deviceCode
     * @param deviceName
     * @param productSn
     * @param password
     */
    public void setSafePassword(String deviceCode, String deviceName, String productSn, String password) {
        // Only setSafePassword and resetSafePassword add the LoadingDialog transformer. It sits
        // between scheduling and result handling and receives the true flag, mode and the view.
        mode.setSafePassword(deviceCode, deviceName, productSn, password)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<Boolean>(mode, new ICallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        v.setSafePasswordSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        ToastUtils.show(throwable.getMsg());
                    }
                }));
    }

    /**
     *
     * 校验安全密码
     * @param deviceCode
     * @param productSn
     * @param verify
     * @param result
     */
    public void verifySafePwd(String deviceCode, String productSn, String verify, MutableLiveData<Boolean> result) {
        mode.verifySafePassword(deviceCode, productSn, verify)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<Boolean>(mode, new ICallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        v.verifySafePasswordSuccess(data);
                        // postValue may be called from any thread and delivers on the main thread;
                        // if several values are posted before delivery, only the last is seen. On
                        // failure nothing is posted, so observers of result hear only of
                        // successful responses.
                        result.postValue(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        ToastUtils.show(throwable.getMsg());
                    }
                }));
    }

    /**
     * 重置安全密码
     * @param deviceCode
     * @param deviceName
     * @param productSn
     * @param password
     */
    public void resetSafePassword(String deviceCode, String deviceName, String productSn, String password) {
        mode.resetSafePassword(deviceCode, deviceName, productSn, password)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<Boolean>(mode, new ICallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        // Same loading dialog and toast-on-failure pattern as setSafePassword, but
                        // it calls the model's reset request and the view's reset callback.
                        v.resetSafePasswordSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        ToastUtils.show(throwable.getMsg());
                    }
                }));
    }

    @Override
    protected BrivaroLockHomeModel createMode() {
        // Creates the model with a reference back to this presenter.
        return new BrivaroLockHomeModel(this);
    }
}
