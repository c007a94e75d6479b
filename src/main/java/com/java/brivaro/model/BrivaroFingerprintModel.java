/*
 * Reads a device's fingerprint and password lists and sets the duress flag on a single fingerprint
 * or password. All four calls go through CommonNetworkApi. The fingerprint list uses plain
 * arguments, and the other three send a JSON body. The two duress setters differ only in their
 * code key, fingerprintCode or passwordCode, and in the service method they reach.
 */
package com.java.brivaro.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.DeviceFinger;
import com.zalladex.nayun.entity.Pwd;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.java.brivaro.api.IBrivaroApiService;
import com.java.brivaro.contact.IBrivaroFingerprintContact;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BrivaroFingerprintModel extends BaseModel<IBrivaroFingerprintContact.IBrivaroFingerprintPresenter> {

    public BrivaroFingerprintModel(IBrivaroFingerprintContact.IBrivaroFingerprintPresenter presenter) {
        super(presenter);
    }

    /**
     * 获取绑定设备上的指纹
     */
    public Observable<BaseResponse<List<DeviceFinger>>> getAllFingerprint(String deviceCode, String productSn) {
        // Unlike getpwd, this list call takes deviceCode and productSn as arguments rather than in
        // a JSON body.
        return CommonNetworkApi.getInstance().createService(IBrivaroApiService.class).getAllFingerprint(deviceCode, productSn);
    }

    /**
     * 设置指纹的胁迫状态
     */
    public Observable<BaseResponse<Boolean>> setWornState(String deviceCode, int duress, String fingerprintCode, String productSn) {
        // The body keys must match what duressFingerprint reads. Renaming one here drops that
        // field from the request without any compile error.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceCode", deviceCode);
            // duress is an int, so it is always written as a JSON number, for example 1 rather
            // than "1".
            jsonObject.put("duress", duress);
            jsonObject.put("fingerprintCode", fingerprintCode);
            jsonObject.put("productSn", productSn);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(IBrivaroApiService.class).duressFingerprint(requestBody);
    }

    /**
     * 获取设备上的密码列表
     */
    public Observable<BaseResponse<List<Pwd>>> getpwd(String deviceCode, String productSn) {
        // Posts the same two-key body as BrivaroFaceModel.getAllCard, but to getpwdlist.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceCode", deviceCode);
            jsonObject.put("productSn", productSn);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(IBrivaroApiService.class).getpwdlist(requestBody);
    }

    /**
     * 设置密码的胁迫状态
     */
    public Observable<BaseResponse<Boolean>> setWornStatePwd(String deviceCode, int duress, String passwordCode, String productSn) {
        // Mirrors setWornState with passwordCode in place of fingerprintCode. Passing a
        // fingerprint code here still compiles, since both are Strings.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceCode", deviceCode);
            jsonObject.put("duress", duress);
            jsonObject.put("passwordCode", passwordCode);
            jsonObject.put("productSn", productSn);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(IBrivaroApiService.class).duressPassword(requestBody);
    }
}
