package com.zalladex.nayun.tuya.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.CardBean;
import com.zalladex.nayun.entity.DeviceFace;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.tuya.contact.ITuyaFaceContact;
import com.zalladex.nayun.tuya.model.TuyaFaceModel;

import java.util.List;

/**
 * Loads the face list and the card list for one device code and product sn. Each result goes to its
 * own success callback on the view.
 */
public class TuyaFacePresenter extends BasePresenterImpl<TuyaFaceModel, ITuyaFaceContact.ITuyaFaceView>
        implements ITuyaFaceContact.ITuyaFacePresenter {
    public TuyaFacePresenter(ITuyaFaceContact.ITuyaFaceView view) {
        super(view);
    }

    @Override
    protected TuyaFaceModel createMode() {
        return new TuyaFaceModel(this);
    }

    public void getAllFace(String deviceCode, String productSn) {
        mode.getAllFace(deviceCode, productSn)
                .compose(new ResponseTransformer.SchedulersTransformer<>())

                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<List<DeviceFace>>(mode, new ICallback<List<DeviceFace>>() {
                    @Override
                    public void onSuccess(List<DeviceFace> data) {
                        v.getAllFaceSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable t) {
                        v.getAllFacetError(t);
                    }
                }));
    }

    /**
     * Takes the same device code and product sn as getAllFace. Nothing links the two requests, so the
     * view must handle each success separately.
     */
    public void getAllCard(String deviceCode, String productSn) {
        mode.getAllCard(deviceCode, productSn)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<List<CardBean>>(mode, new ICallback<List<CardBean>>() {
                    @Override
                    public void onSuccess(List<CardBean> data) {
                        v.getAllCardSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable t) {
                        // Card failures reuse the face error callback. The view cannot tell from
                        // the callback alone whether the face list or the card list failed.
                        v.getAllFacetError(t);
                    }
                }));
    }

}
