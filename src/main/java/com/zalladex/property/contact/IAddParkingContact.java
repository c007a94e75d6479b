/*
 * Declares the MVP contract for binding a parking space. The presenter offers estate lookup by
 * city, a parking list filtered by city, estate id and keyword, and a bind request, and the view
 * has a success and an error callback for each of the three.
 */
package com.zalladex.property.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.entity.CityCategoryBean;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.property.entity.ParkingBean;

import java.util.List;

public interface IAddParkingContact {
    interface IAddParkingView extends IMvpView {
        void getEstatesSuccess(List<CityCategoryBean> estates);

        void getEstatesError(ExceptionHandler.ResponseThrowable e);

        void getParkingListSuccess(List<ParkingBean> parkingList);

        void getParkingListError(ExceptionHandler.ResponseThrowable e);

        void bindParkingSuccess(Object result);

        void bindParkingError(ExceptionHandler.ResponseThrowable e);
    }

    interface IAddParkingPresenter extends IMvpPresenter {
        void getEstates(String city);

        void getParkingList(String city, String estateId, String keyword);

        void bindParking(String parkingId);
    }
}
