/*
 * Sends one device's day/night switch setting, with the stored uid and token, to the settings
 * service through the model, and on success tells the view the value that was requested.
 */
package com.java.brivaro.presenter;

import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.contact.INightWatcherContact;
import com.java.brivaro.model.NightWatcherModel;
import com.java.brivaro.util.BrivaroPreference;
import com.java.brivaro.util.BrivaroResponseTransformer;

public class NightWatcherPresenter extends BasePresenterImpl<NightWatcherModel, INightWatcherContact.INightWatcherView> implements INightWatcherContact.INightWatcherPresenter {
    /**
     * Built once from the application context and read on every update for the user's token and
     * uid.
     */
    private BrivaroPreference preference;
    public NightWatcherPresenter(INightWatcherContact.INightWatcherView iView) {
        super(iView);
        preference = new BrivaroPreference(BaseApp.getInstance());
    }

    /**
     * Writes the day/night switch to the device's settings using the uid and token stored in
     * BrivaroPreference. Both are read on every call, so the latest stored values are used.
     */
    public void updateBrivaroShadowSettings(String deviceId, int daynightSwitch) {
        String userToken = preference.getString("userToken");
        String userUid = preference.getString("userUid");
        // This path uses the Brivaro setting result transformer instead of the shared result
        // transformer and shows no loading dialog.
        mode
                .updateBrivaroShadowSettings(userUid, userToken, deviceId, daynightSwitch)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new BrivaroResponseTransformer.BrivaroSettingResultTransformer<>())
                .subscribe(new CommonObserver<Object>(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // The view gets the value that was sent, not anything from the response,
                        // so its state matches the request once the server accepts it.
                        v.setNightWatcherSuccess(daynightSwitch);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable responseThrowable) {
                        // A failure only shows the error message as a toast; the view is not
                        // informed and keeps its previous state.
                        ToastUtils.show(responseThrowable.getMsg());
                    }
                }));
    }

    @Override
    protected NightWatcherModel createMode() {
        return new NightWatcherModel(this);
    }
}
