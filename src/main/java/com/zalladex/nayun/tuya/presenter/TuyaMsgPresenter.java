/*
 * Loads the list of message types and pages of device messages, each as one model request whose
 * result or error goes to a matching pair of view callbacks. Both chains compose the scheduler
 * transformer, then the result transformer, and subscribe a CommonObserver built with the model.
 * Nothing here ties getMsgList's msgType string to the types returned by getMsgType. The two calls
 * share no state beyond the base class's model and view.
 */
package com.zalladex.nayun.tuya.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.DeviceMsg;
import com.zalladex.nayun.entity.DeviceMsgType;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.tuya.contact.ITuyaMsgContact;
import com.zalladex.nayun.tuya.model.TuyaMsgModel;

import java.util.List;

public class TuyaMsgPresenter extends BasePresenterImpl<TuyaMsgModel, ITuyaMsgContact.ITuyaMsgView>
        implements ITuyaMsgContact.ITuyaMsgPresenter {
    public TuyaMsgPresenter(ITuyaMsgContact.ITuyaMsgView view) {
        super(view);
    }

    @Override
    protected TuyaMsgModel createMode() {
        return new TuyaMsgModel(this);
    }

    public void getMsgType() {
        // The request carries no device code or product sn, unlike getMsgList.
        mode.getMsgType()
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<List<DeviceMsgType>>(mode, new ICallback<List<DeviceMsgType>>() {
                    @Override
                    public void onSuccess(List<DeviceMsgType> data) {
                        v.getMsgTypeSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable t) {
                        v.getMsgTypeError(t);
                    }
                }));
    }

    /**
     * pageIndex and pageSize are boxed Integers passed on as given, so a null reaches the model
     * unchanged. pageIndex comes before pageSize in both signatures, so swapping them still compiles.
     */
    public void getMsgList(String deviceCode, String productSn, String msgType, String startTime, String endTime, Integer pageIndex, Integer pageSize) {
        // msgType, startTime and endTime are forwarded as strings, with no parsing or checks in
        // this method.
        mode.getMsgList(deviceCode, productSn, msgType, startTime, endTime, pageIndex,pageSize)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<List<DeviceMsg>>(mode, new ICallback<List<DeviceMsg>>() {
                    @Override
                    public void onSuccess(List<DeviceMsg> data) {
                        // Each call delivers one page as a List<DeviceMsg>. This presenter keeps
                        // no earlier pages, so appending or replacing a page is left to the view.
                        v.getMsgListSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable t) {
                        // Page errors go to getMsgListError, which is separate from
                        // getMsgTypeError, so the view can tell which of the two loads failed.
                        v.getMsgListError(t);
                    }
                }));
    }
}
