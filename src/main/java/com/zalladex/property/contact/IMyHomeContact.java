/*
 * Declares view callbacks for a house-property list, where loading the houses, changing workspace
 * and deleting a rejected house each get a success and an error method. The presenter interface
 * adds no methods beyond IMvpPresenter.
 */
package com.zalladex.property.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.entity.HouseOwnerInfo;
import com.zalladex.nayun.entity.HouseProperty;
import com.zalladex.nayun.http.ExceptionHandler;

import java.util.List;

public interface IMyHomeContact {
    interface IMyHomeView extends IMvpView {
        void getHousePropertySuccess(List<HouseProperty> houses);

        void getHousePropertyError(ExceptionHandler.ResponseThrowable e);

        void changeWorkspaceSuccess(HouseOwnerInfo result);

        void changeWorkspaceError(ExceptionHandler.ResponseThrowable e);

        void deleteRejectHouseSuccess(Object result, int position);

        void deleteRejectHouseError(ExceptionHandler.ResponseThrowable e);
    }

    interface IMyHomePresenter extends IMvpPresenter {
    }
}
