/*
 * Connects the add-parking view to AddParkingModel for three requests: getEstates, getParkingList
 * and bindParking. Each composes SchedulersTransformer, an optional LoadingDialog and
 * ResultTransformer onto the model's Observable, then subscribes a CommonObserver whose callback
 * passes the payload or the ResponseThrowable to the view. getEstates and getParkingList include
 * the LoadingDialog stage; bindParking does not.
 */
package com.zalladex.property.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.CityCategoryBean;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.property.contact.IAddParkingContact;
import com.zalladex.property.entity.ParkingBean;
import com.zalladex.property.model.AddParkingModel;

import java.util.List;

public class AddParkingPresenter extends BasePresenterImpl<AddParkingModel, IAddParkingContact.IAddParkingView> implements IAddParkingContact.IAddParkingPresenter {
    public AddParkingPresenter(IAddParkingContact.IAddParkingView view) {
        super(view);
    }

    /**
     * Supplies the model with this presenter attached. The mode and v fields used below are
     * inherited from BasePresenterImpl.
     */
    @Override
    protected AddParkingModel createMode() {
        return new AddParkingModel(this);
    }

    @Override
    public void getEstates(String type) {
        // Same stage order as getParkingList: scheduling, then LoadingDialog given true, the model
        // and the view, then ResultTransformer, so the callback receives the List payload.
        mode.getEstates(type)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<List<CityCategoryBean>>() {
                    @Override
                    public void onSuccess(List<CityCategoryBean> data) {
                        v.getEstatesSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.getEstatesError(e);
                    }
                }));
    }

    /**
     * idCard, estateId and name are passed straight through. Empty or null values are not
     * filtered here.
     */
    @Override
    public void getParkingList(String idCard, String estateId, String name) {
        mode.getParkingList(idCard, estateId, name)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<List<ParkingBean>>() {
                    // The ParkingBean list goes to the view as received; an empty list is passed
                    // on like any other.
                    @Override
                    public void onSuccess(List<ParkingBean> data) {
                        v.getParkingListSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.getParkingListError(e);
                    }
                }));
    }

    @Override
    public void bindParking(String parkingId) {
        // No LoadingDialog stage here. The Object payload is handed to bindParkingSuccess without
        // being read, so only success or failure carries information.
        mode.bindParking(parkingId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        v.bindParkingSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.bindParkingError(e);
                    }
                }));
    }

}
