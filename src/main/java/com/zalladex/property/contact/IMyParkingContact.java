/*
 * Declares a view that receives either a list of ParkPropertyBean or a ResponseThrowable, and a
 * presenter interface with no methods beyond IMvpPresenter.
 */
package com.zalladex.property.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.property.entity.ParkPropertyBean;

import java.util.List;

public interface IMyParkingContact {
    interface IMyParkingView extends IMvpView {
        void getParkingListSuccess(List<ParkPropertyBean> parkingList);

        void getParkingListError(ExceptionHandler.ResponseThrowable e);
    }

    interface IMyParkingPresenter extends IMvpPresenter {
    }
}
