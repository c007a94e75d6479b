/*
 * Requests the parking spaces of one user through MyParkingModel and reports the outcome to the
 * parking view. The model's observable passes through SchedulersTransformer, then a LoadingDialog
 * stage built from true, mode and v, then ResultTransformer. A CommonObserver then routes the
 * resulting list or ResponseThrowable to the view.
 */
package com.zalladex.property.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.property.contact.IMyParkingContact;
import com.zalladex.property.entity.ParkPropertyBean;
import com.zalladex.property.model.MyParkingModel;

import java.util.List;

/**
 * 我的车位列表
 */
public class MyParkingPresenter extends BasePresenterImpl<MyParkingModel, IMyParkingContact.IMyParkingView> implements IMyParkingContact.IMyParkingPresenter {

    public MyParkingPresenter(IMyParkingContact.IMyParkingView view) {
        super(view);
    }

    @Override
    protected MyParkingModel createMode() {
        // The model is given this presenter. getParkingList reaches it again through the inherited
        // mode field.
        return new MyParkingModel(this);
    }

    /**
     * Loads the parking spaces of one user. The list goes to the view as received, with no
     * filtering here, and a failure goes to getParkingListError.
     */
    public void getParkingList(String userId) {
        mode.getParkingList(userId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<List<ParkPropertyBean>>() {
                    @Override
                    public void onSuccess(List<ParkPropertyBean> parkPropertyBeans) {
                        v.getParkingListSuccess(parkPropertyBeans);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getParkingListError(throwable);
                    }
                }));
    }


}
