/*
 * Declares the contracts for adding a device: the presenter fetches major categories and the
 * products of one category and runs two sharing calls, while the view declares success and error
 * callbacks for category lists, product lists and sharing.
 */
package com.zalladex.nayun.main.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.main.entity.DeviceCategory;
import com.zalladex.nayun.main.entity.DeviceCategoryInfo;
import com.java.brivaro.entity.YikangacceptSB;

import java.util.List;

public interface IAddDeviceContact {


    interface IAddDeviceView extends IMvpView {


        void getMessageCategoryError(ExceptionHandler.ResponseThrowable responseThrowable);

        void getMessageCategorySuccess(List<DeviceCategory> deviceCategoryList);


        void getProductByCategoryError(ExceptionHandler.ResponseThrowable responseThrowable);

        void getProductByCategorySuccess(List<DeviceCategoryInfo> deviceCategoryInfoList);

        /**
         * Sharing success carries the response data as an untyped Object, with no entity around
         * it.
         */
        void devicesharesuccess(Object data);

        void deviceshareerror(ExceptionHandler.ResponseThrowable error);

        /**
         * Unlike the other callbacks here, this one receives a YikangacceptSB entity rather than a
         * list or a plain Object.
         */
        void sharesb(YikangacceptSB yikangacceptSB);

        void sharesberror(ExceptionHandler.ResponseThrowable error);
    }


    interface IAddDevicePresenter extends IMvpPresenter {
        void getMajorCategoryList();

        void getProductByCategory(String categoryId);

        void acceptsb(String token, String uid, String shareToken);

        void deviceShare(String deviceCode, String productSn, String userId);



    }

}
