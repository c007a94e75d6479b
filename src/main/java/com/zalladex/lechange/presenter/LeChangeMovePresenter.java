/*
 * Sends a pan-tilt movement command for one device channel and reports the outcome to the view.
 * controlMovePTZ takes the model's observable and composes the schedulers, loading-dialog and
 * result transformers in that order. It then subscribes a CommonObserver whose ICallback sends
 * success to controlMovePTZSuccess and failure to controlMovePTZError.
 */
package com.zalladex.lechange.presenter;

import com.zalladex.lechange.contact.ILeChangeMoveContact;
import com.zalladex.lechange.model.LeChangeMoveModel;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;

public class LeChangeMovePresenter extends BasePresenterImpl<LeChangeMoveModel, ILeChangeMoveContact.ILeChangeMoveView> implements ILeChangeMoveContact.ILeChangeMovePresenter{

    public LeChangeMovePresenter(ILeChangeMoveContact.ILeChangeMoveView view) {
        super(view);
    }

    @Override
    protected LeChangeMoveModel createMode() {
        // The model is built with this presenter as its constructor argument, and controlMovePTZ
        // reads it through the inherited mode field.
        return new LeChangeMoveModel(this);
    }

    /**
     * 控制设备移动
     * @param channelId 通道号
     * @param deviceId  设备编码
     * @param duration  持续时间
     * @param operation 操作类型
     * @param token     用户 token
     */
    public void controlMovePTZ(String channelId, String deviceId, int duration, String operation, String token) {
        // All five arguments reach the model unchanged. The callback is typed Object, so the view
        // gets the result value without any conversion here.
        mode.controlMovePTZ(channelId, deviceId, duration, operation, token)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        v.controlMovePTZSuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.controlMovePTZError(throwable);
                    }
                }));
    }
}
