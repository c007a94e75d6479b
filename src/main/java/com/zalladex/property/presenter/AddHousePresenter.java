/*
 * Connects the add-house view to AddHouseModel. Each of the five request methods takes an
 * Observable from the model, composes SchedulersTransformer, an optional LoadingDialog and
 * ResultTransformer onto it, and subscribes a CommonObserver. That observer's callback forwards
 * the payload or the ResponseThrowable to the matching success or error method on the view. The
 * model is reached through mode and the view through v, both inherited from BasePresenterImpl.
 * Only getEstates and ownerMatching add the LoadingDialog stage; the other three run without it.
 */
package com.zalladex.property.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.CityCategoryBean;
import com.zalladex.nayun.entity.HouseInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.property.contact.IAddHouseContact;
import com.zalladex.property.model.AddHouseModel;

import java.util.List;

public class AddHousePresenter extends BasePresenterImpl<AddHouseModel, IAddHouseContact.IAddHouseView> implements IAddHouseContact.IAddHousePresenter {
    public AddHousePresenter(IAddHouseContact.IAddHouseView view) {
        super(view);
    }


    @Override
    public void getEstates(String type) {
        // Stages apply in the order composed: scheduling first, then LoadingDialog, which is given
        // true plus the model and the view, then ResultTransformer last. The callback is typed on
        // List<CityCategoryBean>, not on BaseResponse.
        mode.getEstates(type)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<List<CityCategoryBean>>() {
                    // Both callbacks only pass the result on to the view. Any list handling,
                    // including an empty list, is left to getEstatesSuccess.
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
     * The Integer code is passed to the view as received, with no mapping of its values here.
     */
    @Override
    public void ownerMatching(String ownerCard, String ownerName, String roomId) {
        mode.ownerMatching(ownerCard, ownerName, roomId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<Integer>() {
                    @Override
                    public void onSuccess(Integer code) {
                        v.ownerMatchingSuccess(code);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.ownerMatchingError(e);
                    }
                }));
    }

    @Override
    public void addHouse(String assetsId, String certificateNum, String name, String ownerUserId, String residentialEstateName, String residentialEstateid, String roomAddress) {
        // Unlike getEstates and ownerMatching, this chain has no LoadingDialog stage, so v is used
        // only inside the callbacks.
        mode.addHouse(assetsId, certificateNum, name, ownerUserId, residentialEstateName, residentialEstateid, roomAddress)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        v.addHouseSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.addHouseError(e);
                    }
                }));
    }

    @Override
    public void chooseHouseAddress(String field, String residentialEstateId) {
        // Also runs without LoadingDialog. The view receives the HouseInfo list for the given
        // field and estate unchanged.
        mode.chooseHouseAddress(field, residentialEstateId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<List<HouseInfo>>() {
                    @Override
                    public void onSuccess(List<HouseInfo> list) {
                        v.chooseHouseAddressSuccess(list);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.chooseHouseAddressError(e);
                    }
                }));
    }

    @Override
    public void checkHouseCertificated(String houseId) {
        // The Boolean reaches checkHouseCertificatedSuccess unchanged, and this chain also skips
        // LoadingDialog.
        mode.checkHouseCertificated(houseId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean state) {
                        v.checkHouseCertificatedSuccess(state);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.checkHouseCertificatedError(e);
                    }
                }));
    }


    /**
     * Builds the model with this presenter as its BaseModel presenter, so the model and the
     * presenter refer to each other.
     */
    @Override
    protected AddHouseModel createMode() {
        return new AddHouseModel(this);
    }
}
