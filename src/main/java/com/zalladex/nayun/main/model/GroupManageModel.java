/*
 * Fetches the group list for the current user on the group management screen. The user id is read
 * from DbUtil each time the method runs and sent to IGroupApiService through the common client,
 * and the resulting Observable is returned unsubscribed.
 */
package com.zalladex.nayun.main.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.main.api.IGroupApiService;
import com.zalladex.nayun.main.contact.IGroupManageContact;
import com.zalladex.nayun.main.entity.MyGroup;
import com.zalladex.nayun.util.DbUtil;

import io.reactivex.Observable;

import java.util.List;

public class GroupManageModel extends BaseModel<IGroupManageContact.IGroupManagePresenter> {


    public GroupManageModel(IGroupManageContact.IGroupManagePresenter presenter) {
        super(presenter);
    }


    public Observable<BaseResponse<List<MyGroup>>> getGroupList() {
        // Read on every call, so it follows whichever user DbUtil holds at that moment; a null id
        // is passed on as it is.
        String userId = DbUtil.getUserId();
        return CommonNetworkApi.getInstance().createService(IGroupApiService.class)
                .getGroupList(userId);

    }

}
