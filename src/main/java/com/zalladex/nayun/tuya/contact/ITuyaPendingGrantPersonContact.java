/*
 * View callbacks for four requests: a MemberBean list, a PersonalInfo record, and binding a device
 * to a fingerprint or to a face. Each request has a success callback and a failure callback taking
 * an ExceptionHandler.ResponseThrowable. Both bind results arrive as untyped Object, so the
 * implementer decides how to read them.
 */
package com.zalladex.nayun.tuya.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.entity.MemberBean;
import com.zalladex.nayun.entity.PersonalInfo;
import com.zalladex.nayun.http.ExceptionHandler;

import java.util.List;

public interface ITuyaPendingGrantPersonContact {
    interface ITuyaPendingGrantPersonView extends IMvpView {
        void getMemberListSuccess(List<MemberBean> lists);

        void getUserInfoSuccess(PersonalInfo lists);

        void getMemberListError(ExceptionHandler.ResponseThrowable error);

        void getUserInfoError(ExceptionHandler.ResponseThrowable error);

        void bindDeviceAndFingerprintSuccess(Object lists);

        void bindDeviceAndFingerprintError(ExceptionHandler.ResponseThrowable error);

        void bindDeviceAndFaceSuccess(Object lists);

        void bindDeviceAndFacetError(ExceptionHandler.ResponseThrowable error);
    }

    interface ITuyaPendingGrantPersonPresenter extends IMvpPresenter {
    }
}
