/*
 * Reads a device's fingerprints and passwords and sets their duress flag for the fingerprint
 * screen's presenter. Fingerprints are fetched with plain call arguments, whereas the password
 * list and both duress updates are posted as UTF-8 JSON bodies built key by key. setWornState and
 * setWornStatePwd send the same shape and differ only in the id key (fingerprintCode or
 * passwordCode) and in the service call they use. Each method returns the service Observable
 * unchanged.
 */
package com.zalladex.nayun.tuya.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.DeviceFinger;
import com.zalladex.nayun.entity.Pwd;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.tuya.api.ITuYaApiService;
import com.zalladex.nayun.tuya.contact.ITuyaFingerprintContact;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TuyaFingerprintModel extends BaseModel<ITuyaFingerprintContact.ITuyaFingerprintPresenter> {


    public TuyaFingerprintModel(ITuyaFingerprintContact.ITuyaFingerprintPresenter presenter) {
        super(presenter);
    }


    /**
     * 全部指纹
     */

    public Observable<BaseResponse<List<DeviceFinger>>> getAllFingerprint(String code, String productSn) {
        return CommonNetworkApi.getInstance().createService(ITuYaApiService.class).getAllFingerprint(code, productSn);
    }


    /**
     * 设置胁迫状态
     */
    public Observable<BaseResponse<Boolean>> setWornState(String deviceCode, int duress, String fingerprintCode, String productSn) {
        JSONObject parammeter = new JSONObject();
        try {
            parammeter.put("deviceCode", deviceCode);
            parammeter.put("duress", duress);
            parammeter.put("fingerprintCode", fingerprintCode);
            parammeter.put("productSn", productSn);
        } catch (JSONException e) {
            // Only logged; the request is still sent with the keys put before the exception.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), parammeter.toString());
        return CommonNetworkApi.getInstance().createService(ITuYaApiService.class).duressFingerprint(requestBody);
    }

    /**
     * 设置胁迫密码
     */
    public Observable<BaseResponse<Boolean>> setWornStatePwd(String deviceCode, int duress, String passwordCode, String productSn) {
        JSONObject parammeter = new JSONObject();
        try {
            parammeter.put("deviceCode", deviceCode);
            parammeter.put("duress", duress);
            parammeter.put("passwordCode", passwordCode);
            parammeter.put("productSn", productSn);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), parammeter.toString());
        return CommonNetworkApi.getInstance().createService(ITuYaApiService.class).duressPassword(requestBody);
    }
    
    /**
     * Unlike getAllFingerprint, which passes code and productSn as call arguments, this posts them
     * in a JSON body, with code stored under the key deviceCode.
     */
    public Observable<BaseResponse<List<Pwd>>> getpwd(String code, String productSn) {
        JSONObject parammeter = new JSONObject();
        try {
            parammeter.put("deviceCode", code);
           parammeter.put("productSn", productSn);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), parammeter.toString());
        return CommonNetworkApi.getInstance().createService(ITuYaApiService.class).getpwdlist(requestBody);
    }
}
