/*
 * Loads family members for the house presenter by passing a caller-built RequestBody to the home
 * API service; the returned Observable is left for the presenter to subscribe.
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
 * 家人
 *
 */
public class FamilyModel extends BaseModel<IHouseContact.IHousePresenter> {

    public FamilyModel(IHouseContact.IHousePresenter presenter) {
        super(presenter);
    }

    /**
     * Returns HouseItem entries, the same element type that HouseModel.getHouseList uses.
     */
    public Observable<BaseResponse<List<HouseItem>>> getFamilyMembersList(RequestBody requestBody) {
        return CommonNetworkApi.getInstance().createService(IHomeApiService.class).getFamilyMembersList(requestBody);
    }
}
