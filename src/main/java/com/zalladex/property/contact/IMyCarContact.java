/*
 * Declares a paged car-list contract: the presenter's getCarList takes boxed Integer arguments pn
 * and ps, and the view receives either a PageResult of CarProperty or a ResponseThrowable.
 */
package com.zalladex.property.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.base.PageResult;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.property.entity.CarProperty;

public interface IMyCarContact {
    interface IMyCarView extends IMvpView {
        void getCarListSuccess(PageResult<CarProperty> result);

        void getCarListError(ExceptionHandler.ResponseThrowable e);
    }

    interface IMyCarPresenter extends IMvpPresenter {
        void getCarList(Integer pn, Integer ps);
    }
}
