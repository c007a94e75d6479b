/*
 * Lists and shares a device's temporary passwords for the temporary-password settings presenter.
 * Both methods build a flat JSON object, wrap it as a UTF-8 JSON body and post it through the
 * service, returning its Observable unchanged.
 */
package com.zalladex.nayun.tuya.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.TempPwdBean;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.tuya.api.ITuYaApiService;
import com.zalladex.nayun.tuya.contact.ITuyaSettingTempPwdContact;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TuyaSettingTempPwdModel  extends BaseModel<ITuyaSettingTempPwdContact.TuyaSettingTempPwdPresenter> {


    public TuyaSettingTempPwdModel(ITuyaSettingTempPwdContact.TuyaSettingTempPwdPresenter tuyaSettingTempPwdPresenter) {
        super(tuyaSettingTempPwdPresenter);
    }
    /**
     * 查询密码列表
     */
    public Observable<BaseResponse<List<TempPwdBean>>> getMsgList(String deviceCode, String optDate,String pageIndex,String pageSize,String productSn) {
        JSONObject parammeter = new JSONObject();
        try {
            parammeter.put("deviceCode", deviceCode);
            parammeter.put("optDate", optDate);
            parammeter.put("pageIndex", pageIndex);
            parammeter.put("pageSize", pageSize);
            parammeter.put("productSn", productSn);
        } catch (JSONException e) {
            // Only logged; the list request proceeds with the keys already added.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), parammeter.toString());
        return CommonNetworkApi.getInstance().createService(ITuYaApiService.class).getTempPwdList(requestBody);
    }


    /**
     * Parameter names are shorter than the keys they fill: code goes to deviceCode, sn to
     * productSn, pwd to tempPwd and validity to validityPeriod, and validity is sent as a string
     * exactly as given.
     */
    public  Observable<BaseResponse<Object>>       shareTempPwd(String code,String deviceName,String phone,String sn,
            String recipient,String pwd,String validity){
        JSONObject parammeter = new JSONObject();
        try {
            parammeter.put("deviceCode", code);
            parammeter.put("deviceName", deviceName);
            parammeter.put("phone", phone);
            parammeter.put("productSn", sn);
            parammeter.put("recipient", recipient);
            parammeter.put("tempPwd", pwd);
            parammeter.put("validityPeriod", validity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), parammeter.toString());
        return CommonNetworkApi.getInstance().createService(ITuYaApiService.class).shareTempPwd(requestBody);
    }
   
}
