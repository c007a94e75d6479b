/*
 * Requests the device list for one estate and hands it to v.getDeviceList. The estate's IP and
 * system prefix are packed into a JSON body and sent through mode.getDeviceList. The resulting
 * stream is composed with SchedulersTransformer and then ResultTransformer before a CommonObserver
 * delivers it.
 */
package com.zalladex.anfang.home.presenter;

import com.zalladex.anfang.home.contact.IDeviceContact;
import com.zalladex.anfang.home.entity.DeviceItem;
import com.zalladex.anfang.home.model.DevcieModel;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.EstateWeb;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyDevicePresenter extends BasePresenterImpl<DevcieModel,IDeviceContact.IDeviceContactView> implements IDeviceContact.IDevicePresenter {

    public MyDevicePresenter(IDeviceContact.IDeviceContactView view) {
        super(view);
    }

    @Override
    protected DevcieModel createMode() {
        return new DevcieModel(this);
    }
    public void getDeviceList(EstateWeb estate) {
        JSONObject ownerIdObj = new JSONObject();

        // A null estate ends the call before any request is made, so v hears nothing in that case.
        if(estate == null){
            return;
        }
        try {
            // For an estate whose getEstateIp and getSystemPrefix return "a" and "b", the body is
            // {"estateIp":"a","systemPrefix":"b"}; a null from either getter leaves that key out.
            ownerIdObj.put("estateIp",estate.getEstateIp());
            ownerIdObj.put("systemPrefix",estate.getSystemPrefix());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody reqbody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),ownerIdObj.toString());
        mode.getDeviceList(reqbody)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<List<DeviceItem>>() {
                    @Override
                    public void onSuccess(List<DeviceItem> result) {
                        System.out.println("*******************************");
                        System.out.println(result.toString());
                        // The list is passed on as received, so an empty list still reaches v.
                        v.getDeviceList(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {

                    }
                }));
    }
}
