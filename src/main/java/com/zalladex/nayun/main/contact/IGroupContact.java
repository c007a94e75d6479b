/*
 * Declares the view contract for the group screen, which receives the results of many separate
 * requests: group info, bound devices, video play urls, several token and user lookups, device
 * unbinding, face image upload and auth, and device state. Each failure arrives as an
 * ExceptionHandler.ResponseThrowable. The presenter contract adds no methods of its own, so it
 * offers only what IMvpPresenter declares.
 */
package com.zalladex.nayun.main.contact;

import com.galdarix.duodu.entity.TokenBean;
import com.galdarix.duodu.entity.UserInfoBean;
import com.galdarix.duodu.entity.UserInfoOpenBean;
import com.galdarix.duodu.entity.UserRegisterBean;
import com.zalladex.lechange.business.entity.UserToken;
import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.main.entity.GroupInfo;
import com.java.brivaro.entity.BrivaroShadowState;

import java.util.List;

import okhttp3.ResponseBody;

public interface IGroupContact {


    interface IGroupView extends IMvpView {

        void faceAuthOpenSuccess(Object data);

        void faceAuthOpenError(ExceptionHandler.ResponseThrowable responseThrowable);

        void getGroupInfoError(ExceptionHandler.ResponseThrowable responseThrowable);

        void getGroupInfoSuccess(List<GroupInfo> list);

        void getBindDeviceListError(ExceptionHandler.ResponseThrowable responseThrowable);

        void getBindDeviceListSuccess(List<DeviceInfo> deviceList);

        void getPlayVideoUrlError(ExceptionHandler.ResponseThrowable responseThrowable);

        void getPlayVideoUrlSuccess(String url);

        /**
         * These token and user info callbacks pass the ids or flag the next step needs with the
         * result, so the view can go on from there.
         */
        void getUserTokenSuccess(UserToken userToken, String deviceCode, String deviceName);

        void getUserTokenError(ExceptionHandler.ResponseThrowable responseThrowable);

        void getDuoDuTokenSuccess(TokenBean token, String depId, boolean isBindUser);

        void getDuoDuTokenError(ExceptionHandler.ResponseThrowable responseThrowable);

        void getUserInfoSuccess(UserInfoOpenBean userInfoOpenBean, String userId, String cardId);

        void getUserInfoError(ExceptionHandler.ResponseThrowable responseThrowable);

        /**
         * Carries the device id and a boxed Boolean rather than server data; being a Boolean, the
         * flag can be null, unlike a primitive boolean.
         */
        void deviceUnbindSuccess(String deviceId, Boolean unBind);

        /**
         * These brivaro callbacks deliver the device code as a plain String rather than a parsed
         * entity.
         */
        void brivaroDevList(String deviceCode);

        void brivaroLogin(String deviceCode);

        /**
         * Unlike the two callbacks above, this one delivers a parsed BrivaroShadowState, paired
         * with the device code it belongs to.
         */
        void getBrivaroShadowStateInfo(BrivaroShadowState state,String deviceCode);

        void userRegisterThirdSuccess(UserRegisterBean userRegisterBean);

        /**
         * Takes deviceCode and productSn as plain strings rather than a result entity.
         */
        void registerTuyaDev(String deviceCode, String productSn);

        void userRegisterThirdError(ExceptionHandler.ResponseThrowable responseThrowable);

        void getUserListError(ExceptionHandler.ResponseThrowable responseThrowable);

        /**
         * The user list comes together with a token, an agent id and a primitive isBindUser flag,
         * which cannot be null.
         */
        void getUserListSuccess(List<UserInfoBean> userInfoBeanList, String token, String agentId, boolean isBindUser);

        void uploadAuthFaceImageError(ExceptionHandler.ResponseThrowable responseThrowable);

        /**
         * Success hands over the raw ResponseBody together with the echoed user id and card id.
         */
        void uploadAuthFaceImageSuccess(ResponseBody responseBody, String userId, String cardId);
    }


    /**
     * Declares no methods, so callers rely on what IMvpPresenter offers.
     */
    interface IGroupPresenter extends IMvpPresenter {


    }

}
