/*
 * Sends a device's alarm_enable, format, capture_num, video_time and sense_time settings, with the
 * stored uid and token, to the settings service through the model, and on success echoes the same
 * five values back to the view.
 */
package com.java.brivaro.presenter;

import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.contact.ISmartBodyWatcherContact;
import com.java.brivaro.model.SmartBodyWatcherModel;
import com.java.brivaro.util.BrivaroPreference;
import com.java.brivaro.util.BrivaroResponseTransformer;

public class SmartBodyWatcherPresenter extends BasePresenterImpl<SmartBodyWatcherModel, ISmartBodyWatcherContact.ISmartBodyWatcherView> implements ISmartBodyWatcherContact.ISmartBodyWatcherPresenter {
    /**
     * Created once from the application context; its token and uid are read again on each update.
     */
    private BrivaroPreference preference;
    public SmartBodyWatcherPresenter(ISmartBodyWatcherContact.ISmartBodyWatcherView iView) {
        super(iView);
        preference = new BrivaroPreference(BaseApp.getInstance());
    }

    public void updateBrivaroShadowSettings(String deviceId, String alarm_enable, String format, String capture_num, String video_time, String sense_time) {
        // Reading both values per call means the latest stored credentials are always used.
        String userToken = preference.getString("userToken");
        String userUid = preference.getString("userUid");
        // The Brivaro setting result transformer replaces the shared one here, and no loading
        // dialog is shown.
        mode
                .updateBrivaroShadowSettings(userUid, userToken, deviceId, alarm_enable, format, capture_num, video_time, sense_time)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new BrivaroResponseTransformer.BrivaroSettingResultTransformer<>())
                .subscribe(new CommonObserver<Object>(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // The view receives the values it sent, not values from the response.
                        v.brivaroSetPirEnableSuccess(alarm_enable, format, capture_num, video_time, sense_time);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable responseThrowable) {
                        // Failures only show a toast with the message; the view is not told, so it
                        // keeps its earlier values.
                        ToastUtils.show(responseThrowable.getMsg());
                    }
                }));
    }

    @Override
    protected SmartBodyWatcherModel createMode() {
        return new SmartBodyWatcherModel(this);
    }
}
