/*
 * Defines the MVP contract for the device screen: the view receives results through callbacks,
 * most of them as a success and error pair, and the presenter interface adds nothing beyond
 * IMvpPresenter.
 */
package com.zalladex.nayun.main.ui.householdoperation.contanct;

import com.galdarix.duodu.entity.TokenBean;
import com.galdarix.duodu.entity.UserInfoBean;
import com.galdarix.duodu.entity.UserInfoOpenBean;
import com.galdarix.duodu.entity.UserRegisterBean;
import com.zalladex.lechange.business.entity.UserToken;
import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.tuya.smart.optimus.lock.api.ITuyaWifiLock;

import java.util.List;

import okhttp3.ResponseBody;

public interface SBContant {
    interface IAddDeviceView extends IMvpView {

        void getlisterror();

        /**
         * Receives the fetched devices; getlisterror is the failure counterpart.
         */
        void getsblist(List<DeviceInfo> sblist);

        void remove();


        /**
         * Besides the server's Boolean result, the view gets a row position to act on.
         */
        void deviceUnbindSuccess(Boolean aBoolean,int position);

        void deviceUnbindError(ExceptionHandler.ResponseThrowable throwable);


        void userRegisterThirdError(ExceptionHandler.ResponseThrowable throwable);

        void userRegisterThirdSuccess(UserRegisterBean userRegisterBean);

        void getUserListError(ExceptionHandler.ResponseThrowable throwable);

        /**
         * token, agentId and isSelf arrive with the user list so the view can act on it
         * without holding them itself.
         */
        void getUserListSuccess(List<UserInfoBean> userInfoBean, String token, String agentId, boolean isSelf);

        void getUserTokenError(ExceptionHandler.ResponseThrowable throwable);


        /**
         * deviceCode and deviceName are delivered with the token so the view can continue with the
         * device the request was for.
         */
        void getUserTokenSuccess(UserToken userToken, String deviceCode, String deviceName);


        void getDuoDuTokenError(ExceptionHandler.ResponseThrowable throwable);

        /**
         * depId and isSelf accompany the token in the same way.
         */
        void getDuoDuTokenSuccess(TokenBean tokenBean, String depId, boolean isSelf);


        void getUserInfoError(ExceptionHandler.ResponseThrowable throwable);

        /**
         * userId and cardId accompany the user info, matching what uploadAuthFaceImageSuccess
         * receives.
         */
        void getUserInfoSuccess(UserInfoOpenBean userInfoOpenBean, String userId, String cardId);

        void faceAuthOpenError(ExceptionHandler.ResponseThrowable throwable);

        void faceAuthOpenSuccess(Object o);

        /**
         * Delivers the raw ResponseBody together with the echoed user id and card id.
         */
        void uploadAuthFaceImageSuccess(ResponseBody o, String userId, String cardId);


        void getPlayVideoUrlError(ExceptionHandler.ResponseThrowable throwable);


        void getPlayVideoUrlSuccess(String videoUrl);

        /**
         * Passes the lock's device code and ITuyaWifiLock handle along with the Boolean result.
         */
        void getSafePasswordSuccess(Boolean aBoolean,String deviceCode,ITuyaWifiLock iTuyaWifiLock);

        void getSafePasswordError(ExceptionHandler.ResponseThrowable throwable);
    }

    /**
     * Declares no methods of its own beyond IMvpPresenter.
     */
    interface IAddDevicePresenter extends IMvpPresenter {
    }
}
