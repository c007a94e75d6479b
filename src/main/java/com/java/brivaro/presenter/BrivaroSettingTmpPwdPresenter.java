/*
 * Creates a two-hour temporary password for a device and shares a password with a recipient,
 * passing each success to the view. The user's uid and token are read from BrivaroPreference into
 * fields when the presenter is built. createTempPwd supplies fixed mobile and type values plus
 * start and end times from the current clock, then calls the private createBrivaroTmpPassword.
 * Both requests report failure only as a toast of the throwable's message.
 */
package com.java.brivaro.presenter;

import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.util.DateUtil;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.contact.IBrivaroSettingTmpPwdContact;
import com.java.brivaro.model.BrivaroSettingTmpPwdModel;
import com.java.brivaro.util.BrivaroPreference;
import com.java.brivaro.util.BrivaroResponseTransformer;

public class BrivaroSettingTmpPwdPresenter
        extends BasePresenterImpl<BrivaroSettingTmpPwdModel, IBrivaroSettingTmpPwdContact.IBrivaroSettingTmpPwdView>
        implements IBrivaroSettingTmpPwdContact.IBrivaroSettingTmpPwdPresenter {

    /**
     * Field initializers run in declaration order, so preference exists before userToken and
     * userUid read from it.
     */
    private BrivaroPreference preference = new BrivaroPreference(BaseApp.getInstance());
    /**
     * The token and uid are read once, when the presenter is constructed. A value stored in the
     * preference later is not seen by this instance.
     */
    private String userToken = preference.getString("userToken");
    private String userUid = preference.getString("userUid");

    public BrivaroSettingTmpPwdPresenter(IBrivaroSettingTmpPwdContact.IBrivaroSettingTmpPwdView view) {
        super(view);
    }

    /**
     * userUid and userToken lead the argument list and come from the fields, not from the caller.
     */
    private void createBrivaroTmpPassword(String deviceCode, String productSn, String name, String mobile, int type, String startDate, String endDate) {
        // Uses BrivaroSettingResultTransformer rather than ResultTransformer. On failure, only a
        // toast is shown and the view gets no callback.
        mode.createBrivaroTmpPassword(userUid, userToken, deviceCode, productSn, name, mobile, type, startDate, endDate)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new BrivaroResponseTransformer.BrivaroSettingResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object bean) {
                        v.createBrivaroTmpPasswordSuccess(bean);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        ToastUtils.show(throwable.getMsg());
                    }
                }));
    }

    @Override
    protected BrivaroSettingTmpPwdModel createMode() {
        return new BrivaroSettingTmpPwdModel(this);
    }

    /**
     * 创建临时密码
     */
    public void createTempPwd(String deviceCode, String productSn, String name) {
        // mobile is fixed to the string "0" and type to 1. Java evaluates arguments left to right,
        // so getStartDate reads the clock before getEndDate does.
        createBrivaroTmpPassword(deviceCode, productSn, name, "0", 1, getStartDate(), getEndDate());
    }

    /**
     * Unlike createBrivaroTmpPassword, this request goes through the shared ResultTransformer.
     * Success calls shareTempPwdSuccess.
     */
    public void shareTempPwd(String deviceCode, String deviceName, String phone, String productSn, String recipient, String tmpPwd) {
        // The last model argument is always null.
        mode.shareTempPwd(deviceCode, deviceName,phone,productSn,recipient,tmpPwd,null)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object bean) {

                        v.shareTempPwdSuccess(bean);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        ToastUtils.show(throwable.getMsg());
                    }
                }));
    }

    private String getStartDate() {
        long currentTime = System.currentTimeMillis();
        // The same DateUtil formatter is used for the end date, so both bounds of the window share
        // one format.
        return DateUtil.formatTimeYMDHmStamp(currentTime);
    }

    private String getEndDate() {
        long currentTime = System.currentTimeMillis();//有效期两小时
        // 2 * 60 * 60 * 1000 is 7,200,000 ms, which fits in an int before it is widened for the
        // long addition. For example, a clock reading of 1,000,000 gives an end of 8,200,000. The
        // clock is read here separately from getStartDate, so the end is two hours after this
        // later reading.
        long currentTime2 =currentTime+ 2 * 60 * 60 * 1000;
        return DateUtil.formatTimeYMDHmStamp(currentTime2);
    }
}
