/*
 * Ties the home screen's lifecycle to the Brivaro door-bell service and runs its start-up
 * requests. onCreate attaches observer to the service's LiveData under the given owner, and
 * onDestroy removes it. onResume asks the service to log in whenever BrivaroDeviceManager reports
 * no session. When a LiveData message later reports a successful "login", observer asks the
 * service for the device list. The version check and the IoT auth-code request go through the
 * model and transformer chain. The auth code is then passed to LoginBusiness.authCodeLogin, whose
 * outcome is only logged.
 */
package com.zalladex.nayun.main.presenter;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.aliyun.iot.aep.sdk.login.ILoginCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.brivaro.icvss.core.impl.ICVSSCore;
import com.zalladex.apkupdate.entity.AppVersion;
import com.zalladex.fushian.entity.AuthCode;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.main.contact.HomeMainContact;
import com.zalladex.nayun.main.model.HomeMainModel;
import com.java.brivaro.service.DoorBellService;
import com.java.brivaro.util.BrivaroDeviceManager;

import org.json.JSONObject;

public class HomeMainPresenter extends BasePresenterImpl<HomeMainModel, HomeMainContact.IHomeMainView> implements HomeMainContact.IHomeMainPresenter {

    /**
     * One per home screen: LiveData rejects the same observer under a second lifecycle, and a new
     * home screen is created before the one it replaces is destroyed.
     */
    private Observer<JSONObject> observer = object -> {
        // optString returns an empty string for a missing key, so a message without "method" is
        // ignored. The device list is requested only for a "login" message whose code equals
        // ICVSSCore.CODE_OK.
        String method = object.optString("method");
        if ("login".equals(method) && object.optInt("code") == ICVSSCore.CODE_OK) {
            //登录成功，则去获取设备列表
            DoorBellService.getServiceInstance().getDeviceList();
        }
    };

    public HomeMainPresenter(HomeMainContact.IHomeMainView iHomeMainView) {
        super(iHomeMainView);
    }

    @Override
    protected HomeMainModel createMode() {
        // Each presenter owns a new HomeMainModel that holds a reference back to it.
        return new HomeMainModel(this);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // Bound to owner, so LiveData stops delivering when that owner is destroyed. Each onCreate
        // registers the same observer instance again.
        DoorBellService.getServiceInstance().getLiveData().observe(owner, observer);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Removed explicitly as well; the service's LiveData outlives this screen.
        if (observer != null) DoorBellService.getServiceInstance().getLiveData().removeObserver(observer);
        super.onDestroy(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        // Checked on every resume, so a dropped Brivaro session logs in again the next time the home
        // screen returns.
        if (!BrivaroDeviceManager.getInstance().brivaroIsLogin()) {
            //第一次也是从首页登录
            DoorBellService.getServiceInstance().login(BaseApp.getInstance(),"thirdparty.ecamzone.cc:8443","YOUR_BRIVARO_APP_KEY");
        }
    }

    /**
     * 首页检查版本
     */
    public void checkAppVersion() {
        // There is no loading dialog step here; the AppVersion goes to checkAppVersionSuccess as
        // received.
        mode.checkAppVersion().compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<AppVersion>() {
                    @Override
                    public void onSuccess(AppVersion response) {
                        v.checkAppVersionSuccess(response);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.checkAppVersionError(e);
                    }
                }));
    }

    @Override
    public void hidden(Boolean hidden) {
        // Passes the flag straight through to v; the presenter keeps no copy of it.
        v.hidden(hidden);
    }

    /**
     * 首页获取商城checkmall
     */
    public void checkmall() {
        // Whatever the model call returns is not used, and nothing is subscribed or forwarded to v
        // here.
        mode.checkmall();
    }

    //首页获得IoT授权码并登录
    public void getIotToken() {
        mode.getIotToken().compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<AuthCode>() {
                    @Override
                    public void onSuccess(AuthCode response) {
                        // The server's auth code is handed to LoginBusiness.authCodeLogin. Both
                        // outcomes of that login are only logged, so neither v nor the model
                        // learns whether the IoT login worked, and a failed auth-code request is
                        // likewise only logged.
                        LoginBusiness.authCodeLogin(response.getAuthCode(), new ILoginCallback() {
                            @Override
                            public void onLoginSuccess() {
                                //登录成功
                                Log.i(TAG, "onLoginSuccess: ");
                            }

                            @Override
                            public void onLoginFailed(int i, String s) {
                                //登录失败
                                Log.i(TAG, "onLoginFailed: i="+i+" s="+s);
                            }
                        });
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        Log.i(TAG, "onFailed: "+e.getMsg());
                    }
                }));
    }
}
