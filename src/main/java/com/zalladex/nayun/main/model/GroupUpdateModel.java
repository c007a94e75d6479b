/*
 * Data layer for editing a group: fetching a page of its info, updating it, deleting it, and
 * adding or removing its devices. Each method looks up the group service through api() and returns
 * that service's Observable unchanged. Every write call builds its body with groupBody, which
 * writes only the fields that are not null. So one helper gives a full update body or a body of
 * just groupId and devices. GroupAddModel uses the same helper for the create call.
 */
package com.zalladex.nayun.main.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.main.api.IGroupApiService;
import com.zalladex.nayun.main.contact.IGroupUpdateContact;
import com.zalladex.nayun.main.entity.GroupInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑分组（数据层）: group info, update, delete, and the group's device relations.
 */
public class GroupUpdateModel extends BaseModel<IGroupUpdateContact.IGroupUpdatePresenter> {

    public GroupUpdateModel(IGroupUpdateContact.IGroupUpdatePresenter presenter) {
        super(presenter);
    }

    public Observable<BaseResponse<List<GroupInfo>>> getGroupInfo(String groupId, Integer pageIndex, Integer pageSize) {
        return api().getGroupInfo(groupId, pageIndex, pageSize);
    }

    public Observable<BaseResponse<Object>> updateGroup(String groupIcon, String groupId, String groupName, List<String> userDeviceIds) {
        return api().updateGroup(groupBody(groupIcon, groupId, groupName, userDeviceIds));
    }

    public Observable<BaseResponse<Object>> deleteGroup(String groupId) {
        return api().deleteGroup(groupId);
    }

    public Observable<BaseResponse<Object>> addDeviceFromGroup(String groupId, List<String> userDeviceIds) {
        // Icon and name are null, so the body holds only the group and its devices, e.g.
        // {"groupId":"g1","userDeviceIds":["d1","d2"]}.
        return api().addDeviceFromGroup(groupBody(null, groupId, null, userDeviceIds));
    }

    public Observable<BaseResponse<Object>> deleteDeviceFromGroup(String groupId, List<String> userDeviceIds) {
        // The body has the same shape as the add call; only the service method differs.
        return api().deleteDeviceFromGroup(groupBody(null, groupId, null, userDeviceIds));
    }

    /**
     * The service is looked up again on every call rather than kept in a field.
     */
    private static IGroupApiService api() {
        return CommonNetworkApi.getInstance().createService(IGroupApiService.class);
    }

    /**
     * JSON body {"groupIcon", "groupId", "groupName", "userDeviceIds": [...]}; null values are left out.
     */
    static RequestBody groupBody(String groupIcon, String groupId, String groupName, List<String> userDeviceIds) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("groupIcon", groupIcon);
            jsonObject.putOpt("groupId", groupId);
            jsonObject.putOpt("groupName", groupName);
            if (userDeviceIds != null) {
                // The JSONArray keeps list order; an empty list is still sent, as
                // "userDeviceIds":[].
                jsonObject.put("userDeviceIds", new JSONArray(userDeviceIds));
            }
        } catch (JSONException e) {
            // A JSONException is only printed; the body is still sent with whatever fields were
            // put before the failure.
            e.printStackTrace();
        }
        // The body is the compact JSON text, declared as UTF-8 JSON.
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
    }
}
