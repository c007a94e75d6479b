/*
 * Supplies the two network calls the member list screen uses: fetching all members and deleting
 * one. Each method gets the member API service from the shared network API and returns its
 * Observable as is. Scheduling and result handling are left to the presenter. Deletion wraps the
 * single id in a JSON array body.
 */
package com.zalladex.member.model;

import com.zalladex.member.api.IMemberApiService;
import com.zalladex.member.contact.IMemberListContact;
import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.MemberBean;
import com.zalladex.nayun.http.CommonNetworkApi;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;

public class MemberListModel extends BaseModel<IMemberListContact.IMemberListPresenter> {

    public MemberListModel(IMemberListContact.IMemberListPresenter viewModel) {
        super(viewModel);
    }

    public Observable<BaseResponse<List<MemberBean>>> getMemberList() {

        return CommonNetworkApi.getInstance()
                .createService(IMemberApiService.class)
                .getMemberList();
    }

    /**
     * The body is always a one-element array, so an id of "42" is sent as ["42"] with a JSON
     * content type.
     */
    public Observable<BaseResponse<Object>> deleteMembers(String id) {
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(id);

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonArray.toString());
        return CommonNetworkApi.getInstance()
                .createService(IMemberApiService.class)
                .deleteMember(body);
    }

}
