/*
 * Supplies three requests to the property service: getHouseProperty loads a user's HouseProperty
 * list, rejectHouse sends one HouseProperty object, and changeWorkspace sends a JSON body. The
 * first two pass their arguments straight to the service, while changeWorkspace builds its
 * JSONObject first. Each method returns the service's Observable for the presenter to subscribe
 * to.
 */
package com.zalladex.property.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.HouseOwnerInfo;
import com.zalladex.nayun.entity.HouseProperty;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.property.api.IPropertyServiceApi;
import com.zalladex.property.contact.IMyHomeContact;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyHomeModel extends BaseModel<IMyHomeContact.IMyHomePresenter> {
    public MyHomeModel(IMyHomeContact.IMyHomePresenter presenter) {
        super(presenter);
    }

    public Observable<BaseResponse<List<HouseProperty>>> getHouseProperty(String userId) {
        return CommonNetworkApi.getInstance()
                .createService(IPropertyServiceApi.class)
                .getHouseProperty(userId);
    }

    /**
     * Passes the HouseProperty object itself to the service instead of building JSON here, so how
     * it is serialized is decided by the service layer.
     */
    public Observable<BaseResponse<Object>> rejectHouse(HouseProperty house) {
        return CommonNetworkApi.getInstance()
                .createService(IPropertyServiceApi.class)
                .rejectHouse(house);
    }


    public Observable<BaseResponse<HouseOwnerInfo>> changeWorkspace(String familyId, String houseId, String residentialEstateId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("familyId", familyId);
            jsonObject.put("houseId", houseId);
            // These keys use residentialEstateId with a capital I, unlike the JSON built in
            // AddHouseModel. A null argument drops its key, and a put failure is only printed
            // before the body is sent anyway.
            jsonObject.put("residentialEstateId", residentialEstateId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance()
                .createService(IPropertyServiceApi.class)
                .changeWorkspace(requestBody);
    }
}
