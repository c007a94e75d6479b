/*
 * Declares the contracts for the personal page: the view receives user info, the house list, the
 * estate list and the outcome of a workspace change, and the presenter declares no methods of its
 * own.
 */
package com.zalladex.nayun.main.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.entity.EstateWeb;
import com.zalladex.nayun.entity.HouseOwnerInfo;
import com.zalladex.nayun.entity.HouseProperty;
import com.zalladex.nayun.entity.PersonalInfo;
import com.zalladex.nayun.http.ExceptionHandler;

import java.util.List;

public interface IMineContact {


    interface IMineView extends IMvpView {


        void getUserInfoSuccess(PersonalInfo personalInfo);

        void getUserInfoError(ExceptionHandler.ResponseThrowable responseThrowable);

        void getHouseListError(ExceptionHandler.ResponseThrowable responseThrowable);

        void getHouseListSuccess(List<HouseProperty> houseProperties);

        /**
         * Unlike its neighbours, the estate list has a single callback and no paired error method.
         */
        void getEstateList(List<EstateWeb> estateList);

        void changeWorkspaceSuccess(HouseOwnerInfo houseOwnerInfo);

        void changeWorkspaceError(ExceptionHandler.ResponseThrowable responseThrowable);
    }


    interface IMinePresenter extends IMvpPresenter {


    }

}
