/*
 * Runs the same device binding flow for a scanning screen: onCreate registers a BrivaroObserver on
 * DoorBellService's LiveData and starts the SDK login if needed, and onDestroy removes it. Unlike
 * EyeBindPresenter, its observer accepts a bind result only for codes 4407 and 4429 whose bdyname
 * matches the stored phone; every other result code shows an error toast. Accepted results pass
 * through bindHnyServer to the view once, and deviceBindUser performs the server registration
 * through the model.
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

import org.json.JSONObject;

public class EyeScanPresenter extends BasePresenterImpl<EyeBindModel, IEyeBindContact.IEyeBindView> implements IEyeBindContact.IEyeBindPresenter {
    private BrivaroObserver mObserver;
    /**
     * Read from MMKV key mobilePhone at construction and matched against bdyname before a result
     * is accepted.
     */
    private String phone = "";
    /**
     * Set by the first accepted result and never cleared in this class, so later results are
     * ignored.
     */
    private boolean isBind = false;
    public EyeScanPresenter(IEyeBindContact.IEyeBindView iView) {
        super(iView);
        phone = MMKV.defaultMMKV().decodeString("mobilePhone");
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        mObserver = new BrivaroObserver(owner, this);
        DoorBellService service = DoorBellService.getServiceInstance();
        // Delivery follows the owner's lifecycle, and LiveData passes the value it already holds
        // to the new observer, so an earlier event can be handled at once.
        service.getLiveData().observe(owner, mObserver);
        // The login is requested only when no device session is reported.
        if (!BrivaroDeviceManager.getInstance().brivaroIsLogin()) {
            DoorBellService.getServiceInstance().login(BaseApp.getInstance(), "thirdparty.ecamzone.cc:8443",
                    "YOUR_BRIVARO_APP_KEY");
        }
    }

    /**
     * Reached only from the 4407 and 4429 branch, so the name always comes from devname; the
     * CODE_OK branch here is kept but not used by this observer. The part before the first hyphen
     * becomes the short name, e.g. Cam-01 gives Cam.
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
        // A repeated result after the first is dropped silently, after the name was already
        // computed.
        if(isBind){

            return;
        }
        isBind = true;

        v.deviceBindUser(bid, bindName);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        if(mObserver!=null)
        {
            // The observer is removed before the base teardown so no event reaches a destroyed
            // presenter.
            DoorBellService.getServiceInstance().getLiveData().removeObserver(mObserver);
        }
        super.onDestroy(owner);
    }

    /**
     * Same server call as in the bind flow: scheduler, loading-dialog and result transformers in
     * order, with the outcome passed to the view.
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

    /**
     * Holds the presenter weakly so the service's LiveData does not keep it alive; events after
     * collection are ignored.
     */
    private static class BrivaroObserver implements Observer<JSONObject> {
        private WeakReference<EyeScanPresenter> ref;
        private LifecycleOwner lifecycleOwner;
        public  BrivaroObserver(LifecycleOwner lifecycleOwner, EyeScanPresenter ctx){
            this.lifecycleOwner = lifecycleOwner;
            ref = new WeakReference<>(ctx);
        }

        @Override
        public void onChanged(JSONObject jsonObject) {
            // Activity owners must be in the foreground for an event to be handled; other owners
            // are not checked.
            if (lifecycleOwner instanceof Activity){
                Activity activity = (Activity) lifecycleOwner;
                if (!ApplicationInfoUtil.isActivityForeground(activity, activity.getClass().getName())){
                    return;
                }
            }
            EyeScanPresenter presenter = ref.get();
            if (presenter != null){
                String method = jsonObject.optString("method");
                // Missing or non-numeric codes read as 0 and therefore end in the error branch.
                int code = jsonObject.optInt("code");
                if ("on_addbdy_req".equals(method)){
                    // A missing reqid reaches the view as null because of the explicit fallback.
                    String reqid = jsonObject.optString("reqid", null);
                    presenter.v.requestConfirmBind(reqid);
                }else if ("on_addbdy_result".equals(method)){
                    // Only these two codes can lead to binding; any other result code goes to the
                    // error branch.
                    if (code == 4407 || code==4429)
                    {
                        String bdyname = jsonObject.optString("bdyname");
                        // The event is forwarded only when its bdyname equals the stored phone;
                        // otherwise the bind_by_other string is shown.
                        if (presenter.phone.equals(bdyname))
                        presenter.bindHnyServer(jsonObject,code);
                        else
                        {
                          ToastUtils.show(BaseApp.getInstance().getString(R.string.bind_by_other));
                        }
                    }else{
                        ToastUtils.show("设备绑定出错,请重新尝试");
                        Log.e("====", "EyeScanPresenter bind error");
                    }
                }
            }
        }

    }
}
