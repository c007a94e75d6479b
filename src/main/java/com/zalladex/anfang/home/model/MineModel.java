/*
 * Serves the mine screen with three mine-service calls: the user's profile, the houses tied to a
 * user id and a workspace switch. The first two pass plain arguments, while changeWorkspace packs
 * its three ids into a UTF-8 JSON body. All of them return their Observable for the presenter to
 * subscribe.
 */
package com.zalladex.anfang.home.model;

import com.zalladex.anfang.home.api.IMineApiService;
import com.zalladex.anfang.home.contact.IMineContact;
import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.HouseOwnerInfo;
import com.zalladex.nayun.entity.HouseProperty;
import com.zalladex.nayun.entity.PersonalInfo;
import com.zalladex.nayun.http.CommonNetworkApi;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MineModel extends BaseModel<IMineContact.IMinePresenter> {

    public MineModel(IMineContact.IMinePresenter presenter) {
        super(presenter);
    }

    public Observable<BaseResponse<PersonalInfo>> getUserInfo() {
        // createTime and updateTime are read once and share one value, as in
        // InviteModel.getUserInfo.
        long createTime = System.currentTimeMillis();
        long updateTime = createTime;
        return CommonNetworkApi.getInstance().createService(IMineApiService.class).getUserInfo(createTime, updateTime);
    }


    public Observable<BaseResponse<List<HouseProperty>>> getHouseList(String userId) {
        return CommonNetworkApi.getInstance().createService(IMineApiService.class).getHouseList(userId);
    }


    public Observable<BaseResponse<HouseOwnerInfo>> changeWorkspace(String familyId, String houseId, String residentialEstateId) {
        // Keys match the parameter names. A JSONException is only logged, and the body is still
        // sent with the keys put so far.
        JSONObject object = new JSONObject();
        try {
            object.put("familyId", familyId);
            object.put("houseId", houseId);
            object.put("residentialEstateId", residentialEstateId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), object.toString());
        return CommonNetworkApi.getInstance().createService(IMineApiService.class).changeWorkspace(body);

    }
}
