/*
 * Loads the group list and sends three Brivaro setting updates. Each update method reads the
 * Brivaro user id and token from preference at call time, sends them to the model with the device
 * code and the new value, and composes BrivaroSettingResultTransformer. On success it passes on
 * the value it sent, not anything from the response, so the screen shows a value only after the
 * server accepted it. Setting failures are shown only as a toast with the error message.
 * getGroupList uses the general ResponseTransformer chain and forwards both outcomes to v.
 */
package com.zalladex.nayun.main.presenter;

import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.main.contact.IHomeContact;
import com.zalladex.nayun.main.entity.MyGroup;
import com.zalladex.nayun.main.model.HomeModel;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.util.BrivaroPreference;
import com.java.brivaro.util.BrivaroResponseTransformer;

import java.util.List;

/**
 * Presenter for the home page: loads the group list and sends Brivaro device setting changes.
 */
public class HomePresenter extends BasePresenterImpl<HomeModel, IHomeContact.IHomeView> implements IHomeContact.IHomePresenter {


    /**
     * Holds the Brivaro user id and token that every setting update below sends.
     */
    private BrivaroPreference preference = new BrivaroPreference(BaseApp.getInstance());

    public HomePresenter(IHomeContact.IHomeView iHomeView) {
        super(iHomeView);
    }

    public void getGroupList() {
        // Needs no arguments and no stored credentials. The list goes to getGroupListSuccess and
        // the error to getGroupListError.
        mode.getGroupList().compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<List<MyGroup>>() {
                    @Override
                    public void onSuccess(List<MyGroup> response) {
                        v.getGroupListSuccess(response);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.getGroupListError(e);
                    }
                }));
    }

    public void updateNightWatcher(String deviceCode, int daynightSwitch) {
        // The credentials are read fresh from preference on every call, so values saved after a
        // login are used at once.
        String userToken = preference.getString("userToken");
        String userUid = preference.getString("userUid");
        mode.updateNightWatcher(userUid,userToken,deviceCode,daynightSwitch)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new BrivaroResponseTransformer.BrivaroSettingResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // The response object is ignored. The daynightSwitch that was sent, for
                        // example 1, is what reaches setNightWatcherSuccess.
                        v.setNightWatcherSuccess(daynightSwitch);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }

    public void updatePir(String deviceCode, int alarm_enable) {
        String userToken = preference.getString("userToken");
        String userUid = preference.getString("userUid");
        // Same order of arguments as updateNightWatcher: user id, token, device code, then the new
        // alarm_enable value.
        mode.updatePir(userUid,userToken,deviceCode,alarm_enable)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new BrivaroResponseTransformer.BrivaroSettingResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // alarm_enable is passed on only after the server accepts it. A failed
                        // request leaves the caller with no new value, only a toast.
                        v.brivaroSetPirEnableSuccess(alarm_enable);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }

    public void updateWorkMode(String deviceCode, int wifi_save_power) {
        String userToken = preference.getString("userToken");
        String userUid = preference.getString("userUid");
        // wifi_save_power is sent as given, with no range check here, and is passed back to
        // setWorkModeSuccess on success.
        mode.updateWorkMode(userUid,userToken,deviceCode,wifi_save_power)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new BrivaroResponseTransformer.BrivaroSettingResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        v.setWorkModeSuccess(wifi_save_power);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }


    @Override
    protected HomeModel createMode() {
        // Each presenter owns a new HomeModel built with a reference back to it.
        return new HomeModel(this);
    }
}
