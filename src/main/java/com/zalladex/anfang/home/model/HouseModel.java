/*
 * Lists the user's houses for the house presenter by passing a caller-built RequestBody to the
 * home API service and returning the Observable unsubscribed.
 */
package com.zalladex.anfang.home.model;

import com.zalladex.anfang.home.api.IHomeApiService;
import com.zalladex.anfang.home.contact.IHouseContact;
import com.zalladex.anfang.home.entity.HouseItem;
import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 房产
 *
 */
public class HouseModel extends BaseModel<IHouseContact.IHousePresenter> {

    public HouseModel(IHouseContact.IHousePresenter presenter) {
        super(presenter);
    }
    /**
     * Shares IHouseContact.IHousePresenter and the HouseItem result type with FamilyModel, but
     * calls getHouseList instead of getFamilyMembersList.
     */
    public Observable<BaseResponse<List<HouseItem>>> getHouseList(RequestBody requestBody) {
        return CommonNetworkApi.getInstance().createService(IHomeApiService.class).getHouseList(requestBody);
    }
}
