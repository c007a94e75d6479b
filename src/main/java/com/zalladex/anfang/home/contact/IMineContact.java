/*
 * Declares the MVP contract for the "mine" screen. The view gets a success and an error callback
 * for the user profile, the house list and the workspace change, with payload types matching
 * IMineApiService. The presenter declares no methods.
 */
package com.zalladex.anfang.home.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.entity.HouseOwnerInfo;
import com.zalladex.nayun.entity.HouseProperty;
import com.zalladex.nayun.entity.PersonalInfo;
import com.zalladex.nayun.http.ExceptionHandler;

import java.util.List;

public interface IMineContact {

    interface IMineView extends IMvpView {
        void  getUserInfoSuccess(PersonalInfo data);
        void  getUserInfoError(ExceptionHandler.ResponseThrowable responseThrowable);
        void  getHouseListSuccess(List<HouseProperty>data);
        void  getHouseListError(ExceptionHandler.ResponseThrowable responseThrowable);
        /**
         * Receives the HouseOwnerInfo returned by IMineApiService.changeWorkspace.
         */
        void  changeWorkspaceSuccess(HouseOwnerInfo data);
        void  changeWorkspaceError(ExceptionHandler.ResponseThrowable responseThrowable);

    }

    interface IMinePresenter extends IMvpPresenter {

    }
}
