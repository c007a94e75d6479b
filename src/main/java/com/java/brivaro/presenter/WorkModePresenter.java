/*
 * Sends one device's wifi_save_power value, with the stored uid and token, to the settings service
 * through the model, and on success passes the same value back to the view.
 */
package com.java.brivaro.presenter;

import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.contact.IWorkModeContact;
import com.java.brivaro.model.WorkModeModel;
import com.java.brivaro.util.BrivaroPreference;
import com.java.brivaro.util.BrivaroResponseTransformer;

public class WorkModePresenter extends BasePresenterImpl<WorkModeModel, IWorkModeContact.IWorkModeView> implements IWorkModeContact.IWorkModePresenter {
    /**
     * Created once from the application context and queried for credentials on every update.
     */
    private BrivaroPreference preference;
    public WorkModePresenter(IWorkModeContact.IWorkModeView iView) {
        super(iView);
        preference = new BrivaroPreference(BaseApp.getInstance());
    }

    /**
     * Updates the Wi-Fi power saving mode using the uid and token read from BrivaroPreference on
     * each call.
     */
    public void updateBrivaroShadowSettings(String deviceId, int wifi_save_power) {
        String userToken = preference.getString("userToken");
        String userUid = preference.getString("userUid");
        // Runs through the scheduler and Brivaro setting result transformers, with no loading
        // dialog.
        mode
                .updateBrivaroShadowSettings(userUid, userToken, deviceId, wifi_save_power)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new BrivaroResponseTransformer.BrivaroSettingResultTransformer<>())
                .subscribe(new CommonObserver<Object>(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // The requested value is echoed to the view; the response content is not
                        // used.
                        v.setWorkModeSuccess(wifi_save_power);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable responseThrowable) {
                        // On failure only a toast appears, and the view keeps its current mode.
                        ToastUtils.show(responseThrowable.getMsg());
                    }
                }));
    }

    @Override
    protected WorkModeModel createMode() {
        return new WorkModeModel(this);
    }
}
