/*
 * Builds the two network calls used by the device-selection screen: a paged device list for the
 * current user and a JSON post of a family id with device ids. Both return Observables through the
 * ISBApi service from CommonNetworkApi, and the presenter subscribes to them.
 */
package com.zalladex.nayun.main.ui.selectdevice.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.main.ui.householdoperation.api.ISBApi;
import com.zalladex.nayun.main.ui.selectdevice.contact.SelectContact;
import com.zalladex.nayun.util.DbUtil;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectDeviceModel extends BaseModel<SelectContact.IlistviewPresenter> {

    public SelectDeviceModel(SelectContact.IlistviewPresenter presenter) {
        super(presenter);
    }

    public Observable<BaseResponse<List<DeviceInfo>>> getSBData(int pageindex, int PAGE_SIZE){
        // The user id is read from DbUtil at call time, not passed in by the caller.
        String userId = DbUtil.getUserId();

        return CommonNetworkApi.getInstance().createService(ISBApi.class).getBindWeihuDeviceList(pageindex,PAGE_SIZE,userId);

    }

    public Observable<BaseResponse<Boolean>> postdata(String id, JSONArray array){
        JSONObject param = new JSONObject();
        try {
            param.put("familyId",id);
            param.put("userDeviceIdList",array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is the JSON text of the object built above, shaped like
        // {"familyId":"f1","userDeviceIdList":[a,b]}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),param.toString());
        return CommonNetworkApi.getInstance().createService(ISBApi.class).postfamily(body);
    }

}
