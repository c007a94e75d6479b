/*
 * Builds the network requests for the personal-centre screen: user info, the house list, switching
 * the active house and estate, and the estate list. Each method gets an IMineApiService from the
 * CommonNetworkApi singleton and returns that call's Observable without subscribing. Threading and
 * result handling are left to the presenter passed to the constructor. Only changeWorkspace builds
 * its own JSON body; getEstateList expects the caller to supply a ready body.
 */
package com.zalladex.nayun.main.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.EstateWeb;
import com.zalladex.nayun.entity.HouseOwnerInfo;
import com.zalladex.nayun.entity.HouseProperty;
import com.zalladex.nayun.entity.PersonalInfo;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.main.api.IMineApiService;
import com.zalladex.nayun.main.contact.IMineContact;
import com.zalladex.nayun.util.DbUtil;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心（数据层）
 */

public class MineModel extends BaseModel<IMineContact.IMinePresenter> {

    public MineModel(IMineContact.IMinePresenter presenter) {
        super(presenter);
    }

    /*
     * 获得用户信息
     */
    public Observable<BaseResponse<PersonalInfo>> getUserInfo() {
        // One millisecond timestamp is read once and passed as both arguments, so within a single
        // call the two values are always identical.
        long l = System.currentTimeMillis();
        return CommonNetworkApi.getInstance()
                .createService(IMineApiService.class)
                .getUserInfo(l, l);
    }

    public Observable<BaseResponse<List<HouseProperty>>> getHouseList(String residentialEstate){
        return CommonNetworkApi.getInstance()
                .createService(IMineApiService.class)
                .getHouseList(residentialEstate);
    }

    public Observable<BaseResponse<HouseOwnerInfo>> changeWorkspace(String familyId, String houseId, String residentialEstateId){
        // A null id is left out of the body, because org.json's put removes the key when the value
        // is null. A JSONException is only printed, and the body is still sent with whichever keys
        // were put before it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("familyId",familyId);
            jsonObject.put("houseId",houseId);
            jsonObject.put("residentialEstateId",residentialEstateId);
        }catch (JSONException e){
            e.printStackTrace();
        }

        String param = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param);
        return CommonNetworkApi.getInstance()
                .createService(IMineApiService.class)
                .changeWorkspace(body);
    }

    /**
     * 获取列表
     */
    public Observable<BaseResponse<List<EstateWeb>>> getEstateList(RequestBody body) {
        DbUtil.getUserId();
        return CommonNetworkApi.getInstance()
                .createService(IMineApiService.class)
                .getEstateListSingle(body);
    }


}
