/*
 * Serves a message-type list and a filtered, paged message list to the general message view. Each
 * request goes from the model through the shared scheduler and result transformers into a
 * CommonObserver. That observer hands the data or the failure throwable to the view in v. No state
 * is kept between calls, so the two requests are independent and can run in any order.
 */
package com.java.brivaro.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.DeviceMsg;
import com.zalladex.nayun.entity.DeviceMsgType;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.java.brivaro.contact.IBrivaroMsgContact;
import com.java.brivaro.model.BrivaroMsgModel;

import java.util.List;

/**
 * Presenter for the general message screen. It matches BrivaroLockMsgPresenter except for the list
 * request.
 */
public class BrivaroMsgPresenter extends BasePresenterImpl<BrivaroMsgModel, IBrivaroMsgContact.IBrivaroMsgView>
        implements IBrivaroMsgContact.IBrivaroMsgPresenter {

    public BrivaroMsgPresenter(IBrivaroMsgContact.IBrivaroMsgView view) {
        super(view);
    }

    /**
     * BRIVARO 获取消息类型
     */
    public void getMsgType() {
        mode.getMsgType()
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<List<DeviceMsgType>>() {
                    @Override
                    public void onSuccess(List<DeviceMsgType> data) {
                        // Types are passed to the view as received, with no null or empty check.
                        v.getMsgTypeSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getMsgTypeError(throwable);
                    }
                }));
    }

    /**
     * 获取消息列表
     * @param deviceCode
     * @param productSn
     * @param msgType
     * @param startTime
     * @param endTime
     * @param page
     * @param limit
     */
    public void getMsgList(String deviceCode, String productSn, String msgType, String startTime, String endTime, Integer page, Integer limit) {
        // Calls the model's general getMsgList, not the door-lock-only request. Page and limit are
        // boxed, so null values pass through to the model unchanged.
        mode.getMsgList(deviceCode, productSn, msgType, startTime, endTime, page, limit)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<List<DeviceMsg>>() {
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

    @Override
    protected BrivaroMsgModel createMode() {
        // Creates the model with a reference back to this presenter.
        return new BrivaroMsgModel(this);
    }
}
