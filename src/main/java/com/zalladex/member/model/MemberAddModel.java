/*
 * Builds the add-member request and sends it. The five fields go into a JSON object, which is
 * serialized into a UTF-8 JSON request body and passed to the member API service taken from the
 * shared network API. The Observable is returned without scheduling or unwrapping; the presenter
 * adds those.
 */
package com.zalladex.member.model;

import com.zalladex.member.api.IMemberApiService;
import com.zalladex.member.contact.IMemberAddContact;
import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberAddModel extends BaseModel<IMemberAddContact.IMemberAddPresenter> {

    public MemberAddModel(IMemberAddContact.IMemberAddPresenter viewModel) {
        super(viewModel);
    }

    public Observable<BaseResponse<Object>> addMember(Integer id,String idNo,String memberType,String name,String phone){
        JSONObject map = new JSONObject();
        // A null argument removes that key from the JSON object, so the body then has no field for
        // it rather than a JSON null.
        try {
            map.put("id",id);
            map.put("idNo",idNo);
            map.put("memberType",memberType);
            map.put("name",name);
            map.put("phone",phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body is the JSON text of map, for example
        // {"id":1,"idNo":"…","memberType":"TENANT","name":"…","phone":"+86…"}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), map.toString());

        return CommonNetworkApi.getInstance()
                .createService(IMemberApiService.class)
                .addMember(body);
    }
}
