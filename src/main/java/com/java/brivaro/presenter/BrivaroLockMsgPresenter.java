/*
 * Presenter for the lock message screen with two independent requests: the list of message types
 * and a filtered, paged list of door-lock messages. Each call takes an observable from the model,
 * composes the shared scheduler and result transformers, and passes either the data or the failure
 * throwable to the matching view callback in v. Neither request keeps state here, so they can be
 * issued in any order.
 */
package com.java.brivaro.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.DeviceMsg;
import com.zalladex.nayun.entity.DeviceMsgType;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.java.brivaro.contact.IBrivaroLockMsgContact;
import com.java.brivaro.model.BrivaroLockMsgModel;

import java.util.List;

public class BrivaroLockMsgPresenter extends BasePresenterImpl<BrivaroLockMsgModel, IBrivaroLockMsgContact.IBrivaroLockMsgView>
        implements IBrivaroLockMsgContact.IBrivaroLockMsgPresenter {

    public BrivaroLockMsgPresenter(IBrivaroLockMsgContact.IBrivaroLockMsgView view) {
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
                        // The type list is passed on as received, with no filtering or empty check
                        // here.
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
     */
    public void getOnlyDoorLockMsgs(String deviceCode, String productSn, String msgType, String startTime,
                             String endTime, Integer page, Integer limit) {
        // This calls the same model method as BrivaroLockHomePresenter.getMsgList. Page and limit
        // are passed through unchanged, so null values reach the model as given.
        mode.getOnlyDoorLockMsgs(deviceCode, productSn, msgType, startTime, endTime, page, limit)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<List<DeviceMsg>>() {
                    @Override
                    public void onSuccess(List<DeviceMsg> data) {
                        // Reports to the view's getMsgListSuccess and getMsgListError, the same
                        // pair that BrivaroLockHomePresenter.getMsgList reports to.
                        v.getMsgListSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getMsgListError(throwable);
                    }
                }));
    }

    @Override
    protected BrivaroLockMsgModel createMode() {
        // Creates the model with a reference back to this presenter.
        return new BrivaroLockMsgModel(this);
    }
}
