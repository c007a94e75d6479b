/*
 * Builds the home screen's network requests and returns each one as an Observable for the caller
 * to subscribe to. Each method gets a service from the CommonNetworkApi singleton. The house list
 * and workspace change use IMineApiService, while banners, notices and the service evaluation use
 * IOriginalHomeApiService. The presenter given to the constructor is handed to BaseModel.
 */
package com.galdarix.haikehui.ui.original;

import com.galdarix.haikehui.entity.home.Banner;
import com.galdarix.haikehui.entity.home.ServiceEvaluationBean;
import com.galdarix.haikehui.entity.notice.NoticeBean;
import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.base.PageResult;
import com.zalladex.nayun.entity.HouseOwnerInfo;
import com.zalladex.nayun.entity.HouseProperty;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.main.api.IMineApiService;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OriginalHomeModel extends BaseModel<IOriginalHomeContact.IOriginalHomePresenter> {


    public OriginalHomeModel(IOriginalHomeContact.IOriginalHomePresenter presenter) {
        super(presenter);
    }

    /**获取业主房屋列表*/
    public Observable<BaseResponse<List<HouseProperty>>> getHouseList(String userId){
        return CommonNetworkApi.getInstance().createService(IMineApiService.class).getHouseList(userId);
    }

    /**
     * 切换小区，更改默认房屋
     */
    public Observable<BaseResponse<HouseOwnerInfo>> changeWorkspace(String familyId,
                                                                    String houseId, String residentialEstateId) {

        // The three ids are sent together as one JSON object, not as separate parameters.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("familyId", familyId);
            jsonObject.put("houseId", houseId);
            jsonObject.put("residentialEstateId", residentialEstateId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON object is serialised with toString and posted as a request body with a UTF-8
        // JSON content type.
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody requestBody = RequestBody.create(mediaType, jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(IMineApiService.class).changeWorkspace(requestBody);
    }

    /**
     * 首页轮播图
     */
    public Observable<BaseResponse<List<Banner>>> getBannerList(String estateId) {
        // The first argument is fixed at 1, so only the estate id changes between calls.
        return CommonNetworkApi.getInstance().createService(IOriginalHomeApiService.class)
                .getBanners(1,estateId);
    }

    /**
     * 获取公告列表
     */
    public Observable<BaseResponse<PageResult<NoticeBean>>> getNotices(){
        // All three arguments are fixed, so every call sends the same notice request.
        return CommonNetworkApi.getInstance().createService(IOriginalHomeApiService.class)
                .getNotices(1,1,10);
    }

    /**
     * 首页服务评价展示
     */
    public Observable<BaseResponse<ServiceEvaluationBean>> getEvaluation(){
        // Takes no input, so the result depends only on the service.
        return CommonNetworkApi.getInstance().createService(IOriginalHomeApiService.class)
                .getEvaluation();
    }



}
