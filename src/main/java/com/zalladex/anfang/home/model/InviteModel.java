/*
 * Backs the invite screen with a temporary-password request to the entrance-guard API and a
 * user-profile fetch from the mine API; both return their Observable unsubscribed.
 */
package com.zalladex.anfang.home.model;

import com.zalladex.anfang.home.api.IEntranceGuardApiService;
import com.zalladex.anfang.home.api.IMineApiService;
import com.zalladex.anfang.home.contact.IInviteContact;
import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.PersonalInfo;
import com.zalladex.nayun.http.CommonNetworkApi;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

public class InviteModel extends BaseModel<IInviteContact.IInvitePresenter> {

    public InviteModel(IInviteContact.IInvitePresenter presenter) {
        super(presenter);
    }


    /**
     * The result is an untyped String-to-Object map, so callers read fields by key.
     */
    public Observable<BaseResponse<HashMap<String,Object>>> getTempPassword(RequestBody requestBody) {
        return CommonNetworkApi.getInstance().createService(IEntranceGuardApiService.class).getTempPassword(requestBody);
    }

    public Observable<BaseResponse<PersonalInfo>> getUserInfo() {
        // Both timestamps take the same current millisecond value, so a clock reading of 1000
        // sends createTime=1000 and updateTime=1000.
        long createTime = System.currentTimeMillis();
        long updateTime = createTime;
        return CommonNetworkApi.getInstance().createService(IMineApiService.class).getUserInfo(createTime, updateTime);
    }
}
