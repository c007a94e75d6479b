/*
 * Defines the MVP contract between an add-house view and its presenter. The presenter exposes five
 * requests: estates by city, house addresses, a certificate check, owner matching and adding a
 * house. The view declares a success and an error callback named after each one. Failures reach
 * the view as ExceptionHandler.ResponseThrowable, while successes carry typed lists, a Boolean, an
 * Integer or a plain Object.
 */
package com.zalladex.property.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.entity.CityCategoryBean;
import com.zalladex.nayun.entity.HouseInfo;
import com.zalladex.nayun.http.ExceptionHandler;

import java.util.List;

public interface IAddHouseContact {
    interface IAddHouseView extends IMvpView {
        void getEstatesSuccess(List<CityCategoryBean> estates);

        void getEstatesError(ExceptionHandler.ResponseThrowable e);

        void chooseHouseAddressSuccess(List<HouseInfo> list);

        void chooseHouseAddressError(ExceptionHandler.ResponseThrowable e);

        void checkHouseCertificatedSuccess(Boolean result);

        void checkHouseCertificatedError(ExceptionHandler.ResponseThrowable e);

        void ownerMatchingSuccess(Integer isOwner);

        void ownerMatchingError(ExceptionHandler.ResponseThrowable e);

        void addHouseSuccess(Object result);

        void addHouseError(ExceptionHandler.ResponseThrowable e);
    }

    interface IAddHousePresenter extends IMvpPresenter{
        void getEstates(String city);

        void ownerMatching(String ownerCard, String ownerName, String roomId);

        /**
         * All seven arguments are Strings, so callers must keep this exact order, because swapped
         * arguments still compile.
         */
        void addHouse(String assetsId, String certificateNum, String name, String ownerUserId, String residentialEstateName, String residentialEstateid, String roomAddress);

        void chooseHouseAddress(String parentId, String code);

        void checkHouseCertificated(String houseId);
    }
}
