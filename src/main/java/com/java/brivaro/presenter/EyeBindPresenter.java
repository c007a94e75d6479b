/*
 * Binds a doorbell device to the current user by reacting to events from DoorBellService and then
 * registering the device on the app's server. onCreate attaches a BrivaroObserver to the service's
 * LiveData and starts the device SDK login when no session exists; onDestroy detaches it. The
 * observer turns bind requests into a confirmation prompt on the view and bind results into
 * bindHnyServer, which derives a device id and short name and hands them to the view at most once.
 * deviceBindUser is the separate server call that posts the full device record through the model
 * and reports the outcome to the view.
 */
package com.java.brivaro.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.util.ApplicationInfoUtil;
import com.brivaro.icvss.core.impl.ICVSSCore;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.contact.IEyeBindContact;
import com.java.brivaro.model.EyeBindModel;
import com.java.brivaro.service.DoorBellService;
import com.java.brivaro.util.BrivaroDeviceManager;
import com.java.eques_eye.R;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class EyeBindPresenter extends BasePresenterImpl<EyeBindModel, IEyeBindContact.IEyeBindView> implements IEyeBindContact.IEyeBindPresenter {
    /**
     * Kept so onDestroy can remove the same observer instance it registered; it stays null until
     * onCreate runs.
     */
    private BrivaroObserver mObserver;
    /**
     * Filled from MMKV key mobilePhone once, at construction, and later compared with an event's
     * bdyname to decide whether a result may be bound.
     */
    private String phone = "";
    /**
     * Guards bindHnyServer so only the first accepted result reaches the view; nothing in this
     * class clears it, so one presenter instance forwards at most one binding.
     */
    private boolean isBind = false;
    public EyeBindPresenter(IEyeBindContact.IEyeBindView iView) {
        super(iView);
        phone = MMKV.defaultMMKV().decodeString("mobilePhone");
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        mObserver = new BrivaroObserver(owner, this);
        DoorBellService service = DoorBellService.getServiceInstance();
        // observe ties delivery to the owner's lifecycle, so events arrive only while it is at
        // least started; LiveData also hands a new observer the value it already holds, so an
        // earlier event can be delivered right away.
        service.getLiveData().observe(owner, mObserver);
        // Login is requested only when the device manager reports no active session, using the
        // fixed server address and app key.
        if (!BrivaroDeviceManager.getInstance().brivaroIsLogin()) {
            DoorBellService.getServiceInstance().login(BaseApp.getInstance(), "thirdparty.ecamzone.cc:8443",
                    "YOUR_BRIVARO_APP_KEY");
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        if(mObserver!=null)
        {
            // Removed explicitly before the base teardown runs, in addition to the lifecycle-bound
            // removal.
            DoorBellService.getServiceInstance().getLiveData().removeObserver(mObserver);
        }
        super.onDestroy(owner);
    }

    /**
     * Static and holding the presenter only weakly, so the LiveData registration does not keep the
     * presenter alive; once it is collected, events are dropped.
     */
    private static class BrivaroObserver implements Observer<JSONObject> {
        private WeakReference<EyeBindPresenter> ref;
        private LifecycleOwner lifecycleOwner;
        public  BrivaroObserver(LifecycleOwner lifecycleOwner, EyeBindPresenter presenter){
            this.lifecycleOwner = lifecycleOwner;
            ref = new WeakReference<>(presenter);
        }

        @Override
        public void onChanged(JSONObject jsonObject) {
            // When the owner is an Activity, events are ignored unless that Activity is in the
            // foreground; other owners skip this check.
            if (lifecycleOwner instanceof Activity){
                Activity activity = (Activity) lifecycleOwner;
                if (!ApplicationInfoUtil.isActivityForeground(activity, activity.getClass().getName())){
                    return;
                }
            }
            EyeBindPresenter presenter = ref.get();
            if (presenter != null){
                String method = jsonObject.optString("method");
                // optInt yields 0 when code is missing or not numeric, so such an event is handled
                // as code 0.
                int code = jsonObject.optInt("code");
                if ("on_addbdy_result".equals(method)) {
                    if (code == ICVSSCore.CODE_OK) {
                        // On success the bound device's details arrive as a JSON string under
                        // added_bdy, so they are parsed into their own object; a malformed string
                        // shows the parse message as a toast and nothing is bound.
                        String added_bdy = jsonObject.optString("added_bdy");
                        try {
                            JSONObject jsonObject1 = new JSONObject(added_bdy);
                            presenter.bindHnyServer(jsonObject1, code);
                        } catch (JSONException e) {
                            ToastUtils.show(e.getMessage());
                        }
                    }else if (code == 4407 || code==4429){
                        String bdyname = jsonObject.optString("bdyname");
                        if (presenter.phone.equals(bdyname))
                            presenter.bindHnyServer(jsonObject, code);
                        else
                        {
                            ToastUtils.show(BaseApp.getInstance().getString(R.string.bind_by_other));
                        }

                    }else if (code == 4502) {//未知绑定错误
                        Log.e("====", "unknown bind error");
                    }else{
                        // Any other code shows a fixed error toast and logs the failure.
                        ToastUtils.show("设备绑定出错,请重新尝试");
                        Log.e("====", "EyeBindPresenter bind error");
                    }
                }else if ("on_addbdy_req".equals(method)){
                    // The null fallback means the view receives null, not an empty string, when
                    // the request has no reqid.
                    String reqid = jsonObject.optString("reqid", null);
                    presenter.v.requestConfirmBind(reqid);
                }
            }
        }
    }
    /**
     * Reads bid and picks the name key by code: name for CODE_OK, devname for 4407 or 4429, none
     * for anything else, which leaves the name empty. Only the part before the first hyphen is
     * kept, e.g. Doorbell-A1B2 gives Doorbell, while a name without a hyphen is kept whole.
     */
    private void bindHnyServer(JSONObject jsonObject,int code) {
        String bid = jsonObject.optString("bid");
        String name = "";
        if (code == ICVSSCore.CODE_OK){
            name = jsonObject.optString("name");
        }else if (code == 4407 || code==4429){
            name = jsonObject.optString("devname");
        }
        String bindName = "";
        if (!TextUtils.isEmpty(name) && name.length() > 0){
            String[] split = name.split("-");
            bindName = split[0];
        }
        // The name is derived before this check, but any result after the first is dropped without
        // telling the view.
        if(isBind){

            return;
        }
        isBind = true;

        v.deviceBindUser(bid, bindName);
    }

    /**
     * Posts the device record through the model; the stream passes the scheduler, loading-dialog
     * and result transformers in that order, and the outcome goes to bindDeviceSuccess or
     * bindDeviceError on the view.
     */
    public void deviceBindUser(String deviceCode, String deviceName, String productFCode, String productPic, String productPlatform, String productSCode, String productSn, String remark) {
        mode
                .deviceBindUser(deviceCode, deviceName, productFCode, productPic, productPlatform, productSCode, productSn, remark)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<Boolean>(mode, new ICallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        v.bindDeviceSuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable responseThrowable) {
                        v.bindDeviceError(responseThrowable);
                    }
                }));
    }

    @Override
    protected EyeBindModel createMode() {
        return new EyeBindModel(this);
    }
}
