/*
 * Connects the home screen view with MyHomeModel for three server calls: loading the house list
 * for an owner id, deleting a rejected house, and switching the workspace to a given family, house
 * and estate. Each method takes an observable from the model and composes SchedulersTransformer,
 * then ResultTransformer, with a LoadingDialog stage between them in the first two calls. It then
 * subscribes a CommonObserver whose callback hands the result or the ResponseThrowable to the
 * matching success or error method on the view v. The model is built in createMode with this
 * presenter passed in, and mode and v are inherited fields.
 */
package com.zalladex.property.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.HouseOwnerInfo;
import com.zalladex.nayun.entity.HouseProperty;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.property.contact.IMyHomeContact;
import com.zalladex.property.model.MyHomeModel;

import java.util.List;

public class MyHomePresenter extends BasePresenterImpl<MyHomeModel, IMyHomeContact.IMyHomeView> implements IMyHomeContact.IMyHomePresenter {

    public MyHomePresenter(IMyHomeContact.IMyHomeView view) {
        super(view);
    }

    @Override
    protected MyHomeModel createMode() {
        return new MyHomeModel(this);
    }

    public void getHouseProperty(String ownerId) {
        mode.getHouseProperty(ownerId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<List<HouseProperty>>() {
                    @Override
                    public void onSuccess(List<HouseProperty> houseProperties) {
                        v.getHousePropertySuccess(houseProperties);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getHousePropertyError(throwable);
                    }
                }));
    }

    /**
     * position is never sent to the model. The callback captures it and passes it back unchanged
     * with the server result, so the view gets back the same index it supplied.
     */
    public void delCheckRejectHouse(HouseProperty houseProperty, int position) {
        mode.rejectHouse(houseProperty)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        v.deleteRejectHouseSuccess(o, position);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.deleteRejectHouseError(throwable);
                    }
                }));
    }

    public void changeWorkspace(String familyId, String houseId, String residentialEstateId) {
        // No LoadingDialog stage is composed here, unlike the other two calls. The HouseOwnerInfo
        // that ResultTransformer yields goes straight to changeWorkspaceSuccess.
        mode.changeWorkspace(familyId, houseId, residentialEstateId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<HouseOwnerInfo>() {
                    @Override
                    public void onSuccess(HouseOwnerInfo houseOwnerInfo) {
                        v.changeWorkspaceSuccess(houseOwnerInfo);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.changeWorkspaceError(throwable);
                    }
                }));
    }

}
