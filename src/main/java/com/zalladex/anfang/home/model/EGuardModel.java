/*
 * Supplies the entrance-guard screen with its network calls: house properties, the user's house,
 * estates, door devices, temporary passwords, QR codes and remote door opening. Most methods turn
 * plain arguments into a small JSON object, wrap it as a UTF-8 JSON RequestBody and pass it to
 * IEGuardApiService, while getHouseProperty uses the property service instead. Nothing is
 * subscribed here; each Observable is handed back for the presenter to run.
 */
package com.zalladex.anfang.home.model;

import com.zalladex.anfang.home.api.IEGuardApiService;
import com.zalladex.anfang.home.contact.IEGuardContact;
import com.zalladex.anfang.home.entity.EntranceGuardInfo;
import com.zalladex.anfang.home.entity.EstateInfo;
import com.zalladex.anfang.home.entity.HouseInfo;
import com.zalladex.anfang.home.entity.QrCodeInfo;
import com.zalladex.anfang.home.entity.TempPwdInfo;
import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.HouseProperty;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.property.api.IPropertyServiceApi;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class EGuardModel extends BaseModel<IEGuardContact.IEGuardPresenter> {

    public EGuardModel(IEGuardContact.IEGuardPresenter presenter) {
        super(presenter);
    }


    /**
     * Sends estateId as a plain argument rather than a JSON body, unlike the entrance-guard calls
     * below.
     */
    public Observable<BaseResponse<List<HouseProperty>>> getHouseProperty(String estateId) {
        return CommonNetworkApi.getInstance().createService(IPropertyServiceApi.class).getHouseProperty(estateId);
    }


    public Observable<BaseResponse<List<HouseInfo>>> getMyHouse(String houseId) {
        // Wraps houseId under the key house_id, the only snake_case key in this class.
        JSONObject object = new JSONObject();
        try {
            object.put("house_id", houseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), object.toString());
        return CommonNetworkApi.getInstance().createService(IEGuardApiService.class).getMyHouse(body);
    }

    public Observable<BaseResponse<List<EstateInfo>>> getEstateList() {
        return CommonNetworkApi.getInstance().createService(IEGuardApiService.class).getEstateList();
    }

    public Observable<BaseResponse<List<EntranceGuardInfo>>> getEntranceGuard
            (String deviceType, String projectCode, String wxAppId) {
        // Parameter names differ from the wire keys: projectCode is sent as estateIp and wxAppId
        // as systemPrefix, the same mapping every later method here uses.
        JSONObject object = new JSONObject();
        try {
            object.put("deviceType", deviceType);
            object.put("estateIp", projectCode);
            object.put("systemPrefix", wxAppId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), object.toString());
        return CommonNetworkApi.getInstance().createService(IEGuardApiService.class).getEntranceGuard(body);

    }

    public Observable<BaseResponse<TempPwdInfo>> getTempPassword
            (int effectiveTimes, String deviceNo, String
                    expirationDate, String projectCode, String wxAppId) {
        // effectiveTimes goes in as a JSON number under cnt, so 3 is sent as 3, not "3".
        // expirationDate is sent exactly as given, with no format check here.
        JSONObject object = new JSONObject();
        try {
            object.put("cnt", effectiveTimes);   //有效次数
            object.put("deviceSn", deviceNo);   ///设备编号
            object.put("effectiveDate", expirationDate);   //失效时间
            object.put("estateIp", projectCode);   //住宅编号
            object.put("systemPrefix", wxAppId);   //小程序编号
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), object.toString());
        return CommonNetworkApi.getInstance().createService(IEGuardApiService.class).getTempPassword(body);
    }

    public Observable<BaseResponse<QrCodeInfo>> getQrCode
            (int effectiveTimes, String deviceNo, String
                    expirationDate, String projectCode, String wxAppId) {
        // Builds exactly the same five-key body as getTempPassword; only the endpoint and the
        // QrCodeInfo result type differ, so keep the two in step when a key changes.
        JSONObject object = new JSONObject();
        try {
            object.put("cnt", effectiveTimes);   //有效次数
            object.put("deviceSn", deviceNo);   ///设备编号
            object.put("effectiveDate", expirationDate);   //失效时间
            object.put("estateIp", projectCode);   //住宅编号
            object.put("systemPrefix", wxAppId);   //小程序编号
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), object.toString());
        return CommonNetworkApi.getInstance().createService(IEGuardApiService.class).getQrCode(body);
    }


    public Observable<BaseResponse<Integer>> openDoor
            (String deviceNo, String projectCode, String wxAppId) {
        // Carries only the device number and the two estate keys. Unlike the password and QR
        // calls, there is no count or expiry, and the result is an Integer.
        JSONObject object = new JSONObject();
        try {
            object.put("deviceSn", deviceNo);   ///设备编号
            object.put("estateIp", projectCode);   //住宅编号
            object.put("systemPrefix", wxAppId);   //小程序编号
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), object.toString());
        return CommonNetworkApi.getInstance().createService(IEGuardApiService.class).openDoor(body);
    }

}
