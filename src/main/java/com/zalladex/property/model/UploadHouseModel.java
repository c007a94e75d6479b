/*
 * Packs ten owner and house fields into one JSONObject and posts it as an application/json UTF-8
 * body to the property service's saveOwnerInfo, returning the Observable for the presenter. A put
 * failure is only printed, so the body is still sent with the keys added before it.
 */
package com.zalladex.property.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.property.api.IPropertyServiceApi;
import com.zalladex.property.contact.IUploadHouseFilesContact;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadHouseModel extends BaseModel<IUploadHouseFilesContact.IUploadHouseFilesPresenter> {


    public UploadHouseModel(IUploadHouseFilesContact.IUploadHouseFilesPresenter presenter) {
        super(presenter);
    }

    public Observable<BaseResponse<Object>> uploadProfile(String assetsId, String ownerUserId, String certificateNum, String name, String residentialEstateName, String residentialEstateid, String faceImages, Integer type, String propertyCertificate, String contract) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("assetsId", assetsId);
            jsonObject.put("ownerUserId", ownerUserId);
            jsonObject.put("certificateNum", certificateNum);
            jsonObject.put("name", name);
            jsonObject.put("residentialEstateName", residentialEstateName);
            // Shares the lower-case-i key residentialEstateid with AddHouseModel.addHouse.
            jsonObject.put("residentialEstateid", residentialEstateid);
            jsonObject.put("faceImages", faceImages);
            // type comes from the caller instead of being fixed at 0 as in addHouse. A null
            // Integer leaves the key out.
            jsonObject.put("type", type);
            // The parameter propertyCertificate is sent under a different key,
            // houseProprietaryCertificate, so renaming one does not rename the other.
            jsonObject.put("houseProprietaryCertificate", propertyCertificate);
            jsonObject.put("contract", contract);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance()
                .createService(IPropertyServiceApi.class)
                .saveOwnerInfo(requestBody);
    }
}
