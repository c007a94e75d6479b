/*
 * Builds the JSON body for a new group and hands back the group service's Observable for the
 * create call. The body comes from GroupUpdateModel.groupBody, which this model shares with the
 * group editing screen.
 */
package com.zalladex.nayun.main.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.main.api.IGroupApiService;
import com.zalladex.nayun.main.contact.IGroupAddContact;

import io.reactivex.Observable;

import java.util.List;

/**
 * 添加组（数据层）
 */
public class GroupAddModel extends BaseModel<IGroupAddContact.IGroupAddPresenter> {

    public GroupAddModel(IGroupAddContact.IGroupAddPresenter presenter) {
        super(presenter);
    }

    /**
     * Posts {"groupIcon", "groupName", "userDeviceIds": [...]}.
     */
    public Observable<BaseResponse<Object>> addGroup(String groupIcon, String groupName, List<String> userDeviceIds) {
        // groupId is passed as null, and putOpt skips null values, so the body has no groupId key;
        // a null device list likewise leaves out userDeviceIds.
        return CommonNetworkApi.getInstance().createService(IGroupApiService.class)
                .addGroup(GroupUpdateModel.groupBody(groupIcon, null, groupName, userDeviceIds));
    }
}
