/*
 * Drives the add-device screen. Each public method asks the model for a request, runs it through
 * ResponseTransformer's scheduler transform, and subscribes a CommonObserver whose callback
 * reports success or failure to the view v. The model comes from createMode and is held, together
 * with the view, by BasePresenterImpl. Three of the calls also pass through ResultTransformer; the
 * accept-share call does not.
 */
package com.zalladex.nayun.main.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.main.contact.IAddDeviceContact;
import com.zalladex.nayun.main.entity.DeviceCategory;
import com.zalladex.nayun.main.entity.DeviceCategoryInfo;
import com.zalladex.nayun.main.model.AddDeviceModel;
import com.java.brivaro.entity.YikangacceptSB;

import java.util.List;

/**
 * 添加设备（控制层）
 */
public class AddDevicePresenter extends BasePresenterImpl<AddDeviceModel, IAddDeviceContact.IAddDeviceView> implements IAddDeviceContact.IAddDevicePresenter {

    public AddDevicePresenter(IAddDeviceContact.IAddDeviceView v) {
        super(v);
    }

    @Override
    protected AddDeviceModel createMode() {
        // The model receives this presenter, so the model's base class holds a reference back to
        // it.
        return new AddDeviceModel(this);
    }

    @Override
    public void getMajorCategoryList() {
        // Category list results are delivered through the view's getMessageCategory callbacks
        // rather than through a category-specific pair.
        mode.getMajorCategoryList()
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<List<DeviceCategory>>() {
                    @Override
                    public void onSuccess(List<DeviceCategory> result) {
                        v.getMessageCategorySuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        // Failures arrive as ExceptionHandler.ResponseThrowable and are passed to
                        // the view unchanged.
                        v.getMessageCategoryError(e);
                    }
                }));
    }

    @Override
    public void getProductByCategory(String categoryId) {
        // categoryId is passed unchanged; the view receives either the product list or the error.
        mode.getProductByCategory(categoryId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<List<DeviceCategoryInfo>>() {
                    @Override
                    public void onSuccess(List<DeviceCategoryInfo> result) {
                        v.getProductByCategorySuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.getProductByCategoryError(e);
                    }
                }));
    }

    @Override
    public void acceptsb(String token, String uid, String shareToken) {
        // Only the scheduler transform is applied here, so onSuccess receives whatever
        // mode.acceptsb emits, without ResultTransformer's processing.
        mode.acceptsb(token, uid, shareToken)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<YikangacceptSB>() {
                    @Override
                    public void onSuccess(YikangacceptSB result) {
                        v.sharesb(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.sharesberror(e);
                    }
                }));
    }

    @Override
    public void deviceShare(String deviceCode, String productSn, String userId) {
        // The three share arguments go to mode.deviceshare, and on success the untyped result is
        // handed to the view as is.
        mode.deviceshare(deviceCode, productSn, userId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        v.devicesharesuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.deviceshareerror(e);
                    }
                }));
    }
}
