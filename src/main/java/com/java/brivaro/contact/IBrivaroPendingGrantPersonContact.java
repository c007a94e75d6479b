/*
 * Contract for granting a pending person access. The view receives member lists, user info, the
 * outcomes of binding a face or fingerprint to the device, and a share token, while the presenter
 * is empty. Each operation has a success callback and an error callback, and each error callback
 * takes a ResponseThrowable.
 */
package com.java.brivaro.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.entity.MemberBean;
import com.zalladex.nayun.entity.PersonalInfo;
import com.zalladex.nayun.http.ExceptionHandler.ResponseThrowable;
import com.java.brivaro.entity.YikangshareBean;

import java.util.List;

public interface IBrivaroPendingGrantPersonContact {

    interface IBrivaroPendingGrantPersonView extends IMvpView {
        void getMemberListSuccess(List<MemberBean> memberBeanList);

        void getMemberListError(ResponseThrowable responseThrowable);

        void getUserInfoSuccess(PersonalInfo data);

        void getUserInfoError(ResponseThrowable responseThrowable);

        void bindDeviceAndFaceSuccess(Object data);

        void bindDeviceAndFacetError(ResponseThrowable responseThrowable);

        void bindDeviceAndFingerprintSuccess(Object data);

        void bindDeviceAndFingerprintError(ResponseThrowable responseThrowable);

        /**
         * Delivers the share token wrapped in a YikangshareBean; a failure goes to
         * getsharetokenerror.
         */
        void getsharetoken(YikangshareBean yikangshareBean);

        void getsharetokenerror(ResponseThrowable responseThrowable);

    }

    interface IBrivaroPendingGrantPersonPresenter extends IMvpPresenter {

    }
}
