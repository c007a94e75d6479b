/*
 * Requests a mall token for the given user id through the common client's IMallApiService and
 * returns the unsubscribed Observable; the caller chooses the id, unlike the group list lookups
 * that read it from DbUtil.
 */
package com.zalladex.nayun.main.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.main.api.IMallApiService;
import com.zalladex.nayun.main.contact.IMallContact;
import com.zalladex.nayun.main.entity.MallToken;

import io.reactivex.Observable;

public class MallModel extends BaseModel<IMallContact.IMallPresenter> {


    public MallModel(IMallContact.IMallPresenter presenter) {
        super(presenter);
    }

    public Observable<BaseResponse<MallToken>> getMallToken(String userId) {
        return CommonNetworkApi.getInstance().createService(IMallApiService.class).getMallToken(userId) ;
    }
}
