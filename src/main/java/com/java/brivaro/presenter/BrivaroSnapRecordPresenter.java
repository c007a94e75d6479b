/*
 * Fetches message types and a page of snapshot messages for a device and passes each result or
 * error to the view. getMsgType calls the model with no arguments. getSnapMsg first packs its
 * arguments into a JSON object, wraps it as an application/json request body and sends that
 * through the model. Both compose SchedulersTransformer and ResultTransformer and route success
 * and failure through a CommonObserver to paired view methods.
 */
package com.java.brivaro.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.DeviceMsg;
import com.zalladex.nayun.entity.DeviceMsgType;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.java.brivaro.contact.IBrivaroSnapRecordContact;
import com.java.brivaro.model.BrivaroSnapRecordModel;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BrivaroSnapRecordPresenter extends BasePresenterImpl<BrivaroSnapRecordModel, IBrivaroSnapRecordContact.IBrivaroSnapRecordView>
        implements IBrivaroSnapRecordContact.IBrivaroSnapRecordPresenter {

    public BrivaroSnapRecordPresenter(IBrivaroSnapRecordContact.IBrivaroSnapRecordView view) {
        super(view);
    }

    @Override
    protected BrivaroSnapRecordModel createMode() {
        return new BrivaroSnapRecordModel(this);
    }

    public void getMsgType() {
        mode.getMsgType()
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<List<DeviceMsgType>>() {
                    @Override
                    public void onSuccess(List<DeviceMsgType> bean) {
                        v.getMsgTypeSuccess(bean);

                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getMsgTypeError(throwable);

                    }
                }));
    }

    /**
     * org.json's put removes the key when the value is null, so any null argument is left out of
     * the body. For example, page 1 and size 20 with the other values set gives five keys, while a
     * null page gives four.
     */
    public void getSnapMsg(String deviceCode, String productSn, String dateTime, Integer page, Integer size) {

        JSONObject jb = new JSONObject();
        try {
            jb.put("deviceCode", deviceCode);
            jb.put("productSn", productSn);
            // The body keys are pageIndex and pageSize, not the parameter names page and size.
            jb.put("pageIndex", page);
            jb.put("pageSize", size);
            jb.put("dateTime", dateTime);

        } catch (JSONException e) {
            // A JSONException is only printed. The request below is still sent, with whatever keys
            // were put before the failure.
            e.printStackTrace();
        }
        // Because the media type names a charset, OkHttp encodes the JSON text as UTF-8.
        RequestBody bodyJson = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jb.toString());
        mode.getSnapMsg(bodyJson)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<List<DeviceMsg>>() {
                    @Override
                    public void onSuccess(List<DeviceMsg> bean) {
                        // The list goes to getMsgListSuccess unchanged. Unlike the visitor-record
                        // presenter, no preview URLs are filled in first.
                        v.getMsgListSuccess(bean);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getMsgListError(throwable);
                    }
                }));
    }
}
