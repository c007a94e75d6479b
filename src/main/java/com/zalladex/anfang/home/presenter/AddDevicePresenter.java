/*
 * Turns add-device and share requests into asynchronous model calls and reports each outcome back
 * through v. Every public method follows the same path. It asks mode for a stream and composes
 * SchedulersTransformer, plus ResultTransformer for three of the four calls. It then subscribes a
 * CommonObserver wrapping an ICallback whose onSuccess and onFailed forward to a dedicated pair of
 * v methods. The model is built in createMode with a reference to this presenter, and mode and v
 * both come from BasePresenterImpl.
 */
package com.zalladex.anfang.home.presenter;

import com.zalladex.anfang.home.contact.IAddDeviceContact;
import com.zalladex.nayun.main.entity.DeviceCategory;
import com.zalladex.anfang.home.entity.DeviceCategoryInfo;
import com.zalladex.anfang.home.model.AddDeviceModel;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.java.brivaro.entity.YikangacceptSB;

import java.util.List;

public class AddDevicePresenter extends BasePresenterImpl<AddDeviceModel, IAddDeviceContact.IAddDeviceView> implements IAddDeviceContact.IAddDevicePresenter {

    public AddDevicePresenter(IAddDeviceContact.IAddDeviceView view) {
        super(view);
    }

    @Override
    protected AddDeviceModel createMode() {
        // Passing this gives AddDeviceModel a reference back to the presenter that owns it.
        return new AddDeviceModel(this);
    }

    /**
     * 获取商品分类（大类）
     */
    public void getMajorCategoryList() {
        // SchedulersTransformer is composed before ResultTransformer, and List<DeviceCategory> is
        // what the stream carries after both steps.
        mode.getMajorCategoryList()
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<List<DeviceCategory>>() {
                    @Override
                    public void onSuccess(List<DeviceCategory> result) {
                        v.getMessageCategorySuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getMessageCategoryError(throwable);
                    }
                }));
    }

    /**
     * 根据分类获取其下所有商品
     *
     * @param categoryId 分类ID
     */
    public void getProductByCategory(String categoryId) {
        // categoryId is handed to the model as is, and the resulting list or failure goes to v's
        // getProductByCategory pair.
        mode.getProductByCategory(categoryId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<List<DeviceCategoryInfo>>() {
                    @Override
                    public void onSuccess(List<DeviceCategoryInfo> result) {
                        v.getProductByCategorySuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getProductByCategoryError(throwable);
                    }
                }));
    }

    public void acceptsb(String f, String s, String t) {
        // Unlike the other three calls, this chain has no ResultTransformer, so onSuccess receives
        // the YikangacceptSB exactly as the scheduled model stream emits it, and v.sharesb or
        // v.sharesberror is the only result reported.
        mode.acceptsb(f,s, t)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<YikangacceptSB>() {
                    @Override
                    public void onSuccess(YikangacceptSB result) {
                        v.sharesb(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.sharesberror(throwable);
                    }
                }));
    }

    public void deviceShare(String f, String s, String t) {
        // f, s and t go to mode.deviceshare in the same order; the result is typed as Object, so
        // v.devicesharesuccess receives whatever value ResultTransformer passes on.
        mode.deviceshare(f,s, t)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        v.devicesharesuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.deviceshareerror(throwable);
                    }
                }));
    }


}
