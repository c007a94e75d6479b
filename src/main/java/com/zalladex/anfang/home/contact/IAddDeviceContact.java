/*
 * Declares the MVP contract for adding devices. The view receives one success and one error
 * callback for each request: category lists, products for a category, device sharing, and sharesb.
 * The error callbacks receive ExceptionHandler.ResponseThrowable. The presenter interface adds
 * nothing to IMvpPresenter.
 */
package com.zalladex.anfang.home.contact;

import com.zalladex.nayun.main.entity.DeviceCategory;
import com.zalladex.anfang.home.entity.DeviceCategoryInfo;
import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler;
import com.java.brivaro.entity.YikangacceptSB;

import java.util.List;

public interface IAddDeviceContact {

    interface IAddDeviceView extends IMvpView {

        /**
         * Takes DeviceCategory items, the type returned by IHomeApiService.getMajorCategoryList.
         */
        void getMessageCategorySuccess(List<DeviceCategory> data);

        void getMessageCategoryError(ExceptionHandler.ResponseThrowable responseThrowable);

        /**
         * Takes DeviceCategoryInfo items, the type returned by
         * IHomeApiService.getProductByCategory.
         */
        void getProductByCategorySuccess(List<DeviceCategoryInfo> data);

        void getProductByCategoryError(ExceptionHandler.ResponseThrowable responseThrowable);

        /**
         * The Object parameter matches the untyped payload of IGroupApiService.deviceShare.
         */
        void devicesharesuccess(Object api);

        void deviceshareerror(ExceptionHandler.ResponseThrowable responseThrowable);

        /**
         * sharesb carries a YikangacceptSB from the brivaro package and has its own error callback.
         */
        void sharesb(YikangacceptSB data);

        void sharesberror(ExceptionHandler.ResponseThrowable responseThrowable);


    }

    interface IAddDevicePresenter extends IMvpPresenter {

    }
}
