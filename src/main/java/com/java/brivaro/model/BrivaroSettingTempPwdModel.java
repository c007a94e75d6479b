/*
 * Requests one page of temporary password records for a device on a given date. getMsgList packs
 * every argument into a JSON body and posts it through CommonNetworkApi to getTempPwdList. It
 * returns the Observable without subscribing.
 */
package com.java.brivaro.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.TempPwdBean;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.java.brivaro.api.IBrivaroApiService;
import com.java.brivaro.contact.IBrivaroSettingTempPwdContact;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model for temporary password records. Its presenter type is TuyaSettingTempPwdPresenter from
 * IBrivaroSettingTempPwdContact.
 */
public class BrivaroSettingTempPwdModel extends BaseModel<IBrivaroSettingTempPwdContact.TuyaSettingTempPwdPresenter> {
    public BrivaroSettingTempPwdModel(IBrivaroSettingTempPwdContact.TuyaSettingTempPwdPresenter presenter) {
        super(presenter);
    }

    /**
     * All five parameters are Strings, so optDate is sent in whatever form the caller formats it,
     * and this method neither parses nor checks it.
     */
    public Observable<BaseResponse<List<TempPwdBean>>> getMsgList(String deviceCode, String optDate, String pageIndex, String pageSize, String productSn) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceCode", deviceCode);
            jsonObject.put("optDate", optDate);
            // pageIndex and pageSize are Strings here, so they go out as JSON strings ("1").
            // BrivaroLockHomeModel sends Integers, which become numbers (1).
            jsonObject.put("pageIndex", pageIndex);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("productSn", productSn);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        // The payload is a list of TempPwdBean for the requested page.
        return CommonNetworkApi.getInstance().createService(IBrivaroApiService.class).getTempPwdList(requestBody);
    }
}
