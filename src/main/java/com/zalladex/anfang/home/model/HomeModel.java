/*
 * Gives the home presenter two mine-service calls, switching workspace and listing estates. Each
 * takes a RequestBody the caller has already built and returns the Observable unsubscribed.
 */
package com.zalladex.anfang.home.model;

import com.zalladex.anfang.home.api.IMineApiService;
import com.zalladex.anfang.home.contact.IHomeContact;
import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.EstateWeb;
import com.zalladex.nayun.entity.HouseOwnerInfo;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.util.DbUtil;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class HomeModel extends BaseModel<IHomeContact.IHomePresenter> {


    public HomeModel(IHomeContact.IHomePresenter presenter) {

        super(presenter);
    }


    /**
     * Unlike MineModel.changeWorkspace, which builds the body from familyId, houseId and
     * residentialEstateId, this method sends whatever body it is given.
     */
    public Observable<BaseResponse<HouseOwnerInfo>> changeWorkspace(RequestBody jsonObject) {
        DbUtil.getUserId();
        return CommonNetworkApi.getInstance().createService(IMineApiService.class).changeWorkspace(jsonObject);
    }


    public Observable<BaseResponse<List<EstateWeb>>> getEstateList(RequestBody requestBody) {
        DbUtil.getUserId();
        return CommonNetworkApi.getInstance().createService(IMineApiService.class).getEstateList(requestBody);
    }
}
