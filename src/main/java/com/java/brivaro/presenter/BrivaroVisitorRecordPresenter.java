/*
 * Fetches message types and a page of visitor messages for a device and passes them to the view.
 * Before that, each visitor message gets a preview picture URL built by the model. getVisitMsg
 * packs deviceCode, productSn, pageIndex, pageSize and dateTime into a JSON request body and sends
 * it through the model with SchedulersTransformer and ResultTransformer. It then fills in the URLs
 * in onSuccess before calling the view.
 */
package com.java.brivaro.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.DeviceMsg;
import com.zalladex.nayun.entity.DeviceMsgType;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.java.brivaro.contact.IBrivaroVisitorRecordContact;
import com.java.brivaro.model.BrivaroVisitorRecordModel;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BrivaroVisitorRecordPresenter extends BasePresenterImpl<BrivaroVisitorRecordModel, IBrivaroVisitorRecordContact.IBrivaroVisitorRecordView>
        implements IBrivaroVisitorRecordContact.IBrivaroVisitorRecordPresenter {

    public BrivaroVisitorRecordPresenter(IBrivaroVisitorRecordContact.IBrivaroVisitorRecordView view) {
        super(view);
    }

    @Override
    protected BrivaroVisitorRecordModel createMode() {
        return new BrivaroVisitorRecordModel(this);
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
     * org.json's put removes the key for a null value, so a null page, size, dateTime or code is
     * left out of the body rather than sent as null.
     */
    public void getVisitMsg(String deviceCode, String productSn, String dateTime, Integer page, Integer size) {
        JSONObject jb = new JSONObject();
        try {
            jb.put("deviceCode", deviceCode);
            jb.put("productSn", productSn);
            jb.put("pageIndex", page);
            jb.put("pageSize", size);
            jb.put("dateTime", dateTime);

        } catch (JSONException e) {
            // The exception is only printed. The body is still built and sent with the keys put
            // before the failure.
            e.printStackTrace();
        }
        // Because the media type names a charset, OkHttp encodes the JSON text as UTF-8.
        RequestBody bodyJson = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jb.toString());
        mode.getVisitMsg(bodyJson)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<List<DeviceMsg>>() {
                    @Override
                    public void onSuccess(List<DeviceMsg> bean) {
                        // The list is changed in place. Each message's previewFileUrl is built
                        // from its fid and the deviceCode this method was called with, which the
                        // callback captures, so every entry already carries its URL when the view
                        // gets the same list.
                        for (DeviceMsg msg : bean) {
                            msg.setPreviewFileUrl(mode.brivaroGetRingPictureUrl(msg.getFid(), deviceCode));
                        }
                        v.getMsgListSuccess(bean);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        // Failures skip the URL step and go straight to the view with the
                        // ResponseThrowable.
                        v.getMsgListError(throwable);
                    }
                }));
    }
}
