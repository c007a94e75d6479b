/*
 * Defines the lock home screen contract. The view receives message lists, per-category message
 * counts, shadow state and safe-password results, while the presenter declares nothing beyond
 * IMvpPresenter. A count failure arrives as a plain String message rather than a
 * ResponseThrowable.
 */
package com.java.brivaro.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.entity.DeviceMsg;
import com.zalladex.nayun.http.ExceptionHandler.ResponseThrowable;
import com.java.brivaro.entity.BrivaroShadowState;
import com.java.brivaro.entity.LockCategoryCountBean;

import java.util.List;

public interface IBrivaroLockHomeContact {

    interface IBrivaroLockHomeView extends IMvpView {
        void getMsgListSuccess(List<DeviceMsg> data);

        void getMsgListError(ResponseThrowable e);

        void getDeviceMsgCountSuccess(LockCategoryCountBean bean);

        void getDeviceMsgCountFailed(String message);

        void getBrivaroShadowStateInfo(BrivaroShadowState brivaroShadowStateInfo);

        /**
         * This no-argument overload sits beside the BrivaroShadowState one, so an implementing
         * view must define both.
         */
        void getBrivaroShadowStateInfo();

        void setSafePasswordSuccess(Boolean isSuccess);

        void getSafePasswordSuccess(Boolean isModify);

        void verifySafePasswordSuccess(Boolean isOk);

        void resetSafePasswordSuccess(Boolean isOk);
    }

    interface IBrivaroLockHomePresenter extends IMvpPresenter {

    }
}
