/*
 * Defines the MVP contract for the home screen: five presenter requests and, on the view, a
 * Success and an Error callback for each of them. Errors arrive as
 * ExceptionHandler.ResponseThrowable. The activity calls a presenter request and then reacts in
 * the matching view callback.
 */
package com.galdarix.haikehui.ui.original;

import com.galdarix.haikehui.entity.home.Banner;
import com.galdarix.haikehui.entity.home.ServiceEvaluationBean;
import com.galdarix.haikehui.entity.notice.NoticeBean;
import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.base.PageResult;
import com.zalladex.nayun.entity.HouseOwnerInfo;
import com.zalladex.nayun.entity.HouseProperty;
import com.zalladex.nayun.http.ExceptionHandler;

import java.util.List;

public interface IOriginalHomeContact {
    interface IOriginalHomeView extends IMvpView {
        /**
         * Receives the houses offered in the picker; the activity ignores a null or empty list.
         */
        void getHouseListSuccess(List<HouseProperty> properties);

        void getHouseListError(ExceptionHandler.ResponseThrowable e);

        void changeWorkspaceSuccess(HouseOwnerInfo ownerInfo);

        void changeWorkspaceError(ExceptionHandler.ResponseThrowable e);

        /**
         * 获取首页轮播图成功
         */
        void getBannerListSuccess(List<Banner> bannerList);

        /**
         * 获取首页轮播图失败
         */
        void getBannerListError(ExceptionHandler.ResponseThrowable e);

        /**
         * 获取社区通知成功
         */
        void getNoticesSuccess(PageResult<NoticeBean> noticeBeanPageResult);

        /**
         * 获取社区通知失败
         */
        void getNoticesError(ExceptionHandler.ResponseThrowable e);

        /**
         * 获取服务评价与评分成功
         */
        void getEvaluationSuccess(ServiceEvaluationBean serviceEvaluationBean);

        /**
         * 获取服务评价与评分失败
         */
        void getEvaluationError(ExceptionHandler.ResponseThrowable e);
    }

    interface IOriginalHomePresenter extends IMvpPresenter {
        void getHouseList(String userId);

        /**
         * Takes the family, house and estate ids of the chosen house; the activity passes the
         * property's assets id as the house id.
         */
        void changeWorkspace(String familyId, String houseId, String residentialEstateId);

        void getBannerList(String estateId);

        /**
         * Unlike getBannerList, neither this request nor getEvaluation takes an estate argument.
         */
        void getNotices();

        void getEvaluation();
    }
}
