/*
 * Marks one message read by sending its id both as the first service argument and inside a
 * one-field JSON body. It returns the message service's Observable to the presenter.
 */
package com.zalladex.nayun.main.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.main.api.IMsgApiService;
import com.zalladex.nayun.main.contact.IMsgDetailContact;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息详情（数据层）: marks one message read.
 */
public class MsgDetailModel extends BaseModel<IMsgDetailContact.IMsgDetailPresenter> {

    public MsgDetailModel(IMsgDetailContact.IMsgDetailPresenter presenter) {
        super(presenter);
    }

    /**
     * mid goes in the path and as the body's only field, {"mid": mid}.
     */
    public Observable<BaseResponse<Object>> isReadMsg(String mid) {
        JSONObject json = new JSONObject();
        try {
            // org.json's put with a null value removes the key, so a null mid gives the body {}
            // while null is still passed as the first argument.
            json.put("mid", mid);
        } catch (JSONException e) {
            // A JSONException is only printed, and the body is then sent as it stands.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json.toString());
        return CommonNetworkApi.getInstance().createService(IMsgApiService.class).isReadNotice(mid, body);
    }
}
