/*
 * Builds the network calls behind the add-house flow. Each method obtains the property service
 * from CommonNetworkApi and returns its Observable without subscribing, leaving threading, loading
 * and result handling to AddHousePresenter. getEstates, chooseHouseAddress and
 * checkHouseCertificated pass their arguments straight through. ownerMatching and addHouse first
 * pack their arguments into a JSONObject and send its string form as an application/json UTF-8
 * body. The model keeps no state of its own beyond the presenter handed to BaseModel.
 */
package com.zalladex.property.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.CityCategoryBean;
import com.zalladex.nayun.entity.HouseInfo;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.property.api.IPropertyServiceApi;
import com.zalladex.property.contact.IAddHouseContact;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AddHouseModel extends BaseModel<IAddHouseContact.IAddHousePresenter> {


    public AddHouseModel(IAddHouseContact.IAddHousePresenter presenter) {
        super(presenter);
    }

    public Observable<BaseResponse<List<CityCategoryBean>>> getEstates(String type) {
        return CommonNetworkApi.getInstance()
                .createService(IPropertyServiceApi.class)
                .getEstates(type);
    }

    /**
     * Sends the three values under the JSON keys ownerCard, ownerName and roomId. The presenter
     * hands the Integer result to the view unchanged.
     */
    public Observable<BaseResponse<Integer>> ownerMatching(String ownerCard, String ownerName, String roomId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ownerCard", ownerCard);
            jsonObject.put("ownerName", ownerName);
            jsonObject.put("roomId", roomId);
        } catch (JSONException e) {
            // A put failure is only printed, and the request still goes out with whatever keys
            // were added before it. A null argument leaves its key out of the body.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance()
                .createService(IPropertyServiceApi.class)
                .ownerMatching(requestBody);
    }

    public Observable<BaseResponse<Object>> addHouse(String assetsId, String certificateNum, String name, String ownerUserId, String residentialEstateName, String residentialEstateid, String roomAddress) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("assetsId", assetsId);
            jsonObject.put("certificateNum", certificateNum);
            jsonObject.put("name", name);
            jsonObject.put("ownerUserId", ownerUserId);
            jsonObject.put("residentialEstateName", residentialEstateName);
            // The key residentialEstateid has a lower-case i, unlike residentialEstateId in
            // MyHomeModel, so keep this spelling when editing.
            jsonObject.put("residentialEstateid", residentialEstateid);
            jsonObject.put("roomAddress", roomAddress);
            // type is fixed at 0 here, while UploadHouseModel.uploadProfile sends a type supplied
            // by the caller.
            jsonObject.put("type",0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance()
                .createService(IPropertyServiceApi.class)
                .addHouse(requestBody);
    }

    /**
     * Backed by the service method named subordinate. field and residentialEstateId go through
     * unchanged.
     */
    public Observable<BaseResponse<List<HouseInfo>>> chooseHouseAddress(String field, String residentialEstateId) {
        return CommonNetworkApi.getInstance()
                .createService(IPropertyServiceApi.class)
                .subordinate(field, residentialEstateId);
    }

    public Observable<BaseResponse<Boolean>> checkHouseCertificated(String houseId) {
        return CommonNetworkApi.getInstance()
                .createService(IPropertyServiceApi.class)
                .isHouseCertificated(houseId);
    }
}
