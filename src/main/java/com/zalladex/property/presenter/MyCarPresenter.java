/*
 * Connects the car-list view to MyCarModel through one request. getCarList composes scheduling,
 * LoadingDialog and ResultTransformer stages onto the model's Observable and passes the PageResult
 * or the error to the view. createMode binds the model to this presenter.
 */
package com.zalladex.property.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.base.PageResult;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.property.contact.IMyCarContact;
import com.zalladex.property.entity.CarProperty;
import com.zalladex.property.model.MyCarModel;

public class MyCarPresenter extends BasePresenterImpl<MyCarModel, IMyCarContact.IMyCarView> implements IMyCarContact.IMyCarPresenter {
    public MyCarPresenter(IMyCarContact.IMyCarView view) {
        super(view);
    }

    @Override
    protected MyCarModel createMode() {
        return new MyCarModel(this);
    }

    @Override
    public void getCarList(Integer pn, Integer ps) {
        // pn and ps reach the model unchanged. The whole PageResult, not only its items, goes to
        // getCarListSuccess, so any use of its other fields is up to the view.
        mode.getCarList(pn, ps)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<PageResult<CarProperty>>() {
                    @Override
                    public void onSuccess(PageResult<CarProperty> data) {
                        v.getCarListSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.getCarListError(e);
                    }
                }));
    }
}
