/*
 * Callbacks for the home screen, each delivering one independent result: banners, paged events and
 * notices, user info, housekeepers, weather, an NIM login bean, a service evaluation and an unread
 * count. Nothing in the interface fixes the order in which they arrive, so each implementation
 * should update only its own part of the screen.
 */
package com.galdarix.haikehui.view.home;

import com.galdarix.haikehui.base.BaseView;
import com.galdarix.haikehui.entity.event.EventBean;
import com.galdarix.haikehui.entity.home.Banner;
import com.galdarix.haikehui.entity.home.MyHouseKeeperBean;
import com.galdarix.haikehui.entity.home.NimLoginBean;
import com.galdarix.haikehui.entity.home.ServiceEvaluationBean;
import com.galdarix.haikehui.entity.home.WeatherBean;
import com.galdarix.haikehui.entity.mine.UserInfoBean;
import com.galdarix.haikehui.entity.notice.NoticeBean;
import com.zalladex.nayun.base.PageResult;

import java.util.List;

public interface IHomeView extends BaseView {
    void getBannerListSuccess(List<Banner> bean);

    void getEventListSuccess(PageResult<EventBean> pageResult);

    void getNoticeSuccess(PageResult<NoticeBean> pageResult);
    void getUserInfoSuccess(UserInfoBean userInfoBean);
    void getHouseKeeper(List<MyHouseKeeperBean> myHouseKeeperBeans);
    void getWeatherSuccess(WeatherBean bean);
    void getNimAccountSuccess(NimLoginBean bean);
    void getEvaluation(ServiceEvaluationBean serviceEvaluationBean);
    /**
     * The unread count arrives boxed as an Integer despite the parameter name aLong, so it may be
     * null.
     */
    void unread(Integer aLong);
}
