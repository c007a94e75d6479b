/*
 * Declares the MVP contract for the entrance-guard screen. For each request (estates, my houses,
 * house property, temporary password, QR code, door opening and guard devices) the view gets a
 * success callback with the parsed payload and an error callback with
 * ExceptionHandler.ResponseThrowable. The payload types match the ones declared in
 * IEGuardApiService. The presenter declares no methods of its own.
 */
package com.zalladex.anfang.home.contact;

import com.zalladex.anfang.home.entity.EntranceGuardInfo;
import com.zalladex.anfang.home.entity.EstateInfo;
import com.zalladex.anfang.home.entity.HouseInfo;
import com.zalladex.anfang.home.entity.QrCodeInfo;
import com.zalladex.anfang.home.entity.TempPwdInfo;
import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.entity.HouseProperty;
import com.zalladex.nayun.http.ExceptionHandler;

import java.util.List;

public interface  IEGuardContact {

    interface IEGuardView extends IMvpView {
        void  getEstateListSuccess(List<EstateInfo>data);
        void  getEstateListError(ExceptionHandler.ResponseThrowable responseThrowable);

        void  getMyHouseSuccess(List<HouseInfo>data);
        void  getMyHouseError(ExceptionHandler.ResponseThrowable responseThrowable);

        /**
         * Takes HouseProperty, the type returned by IEGuardApiService.getHouseProperty for the
         * owner lookup.
         */
        void  getHousePropertySuccess(List<HouseProperty>data);
        void  getHousePropertyError(ExceptionHandler.ResponseThrowable responseThrowable);

        void  getTempPasswordSuccess(TempPwdInfo data);
        void  getTempPasswordError(ExceptionHandler.ResponseThrowable responseThrowable);

        void  getQrCodeSuccess(QrCodeInfo data);
        void  getQrCodeError(ExceptionHandler.ResponseThrowable responseThrowable);

        /**
         * The door-open result arrives as a primitive int, while IEGuardApiService.openDoor
         * declares a boxed Integer payload.
         */
        void  openDoorSuccess(int data);
        void  openDoorError(ExceptionHandler.ResponseThrowable responseThrowable);

        /**
         * Takes EntranceGuardInfo, the type that IEGuardApiService.getEntranceGuard parses from
         * the device-list path.
         */
        void  getEntranceGuardSuccess(List<EntranceGuardInfo>data);
        void  getEntranceGuardError(ExceptionHandler.ResponseThrowable responseThrowable);

    }

    interface IEGuardPresenter extends IMvpPresenter {

    }
}
