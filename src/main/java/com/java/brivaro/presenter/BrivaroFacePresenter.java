/*
 * Fetches the faces or the cards of one device through the model and hands the result to the view.
 * Each request is piped through the scheduler and result transformers of ResponseTransformer. It
 * is then subscribed with a CommonObserver bound to the model, whose callback reports success or
 * failure to the view. The two requests are independent of each other.
 */
package com.java.brivaro.presenter;

import com.java.brivaro.contact.IBrivaroFaceContact;
import com.java.brivaro.model.BrivaroFaceModel;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.CardBean;
import com.zalladex.nayun.entity.DeviceFace;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;

import java.util.List;

/**
 * Loads the faces or the cards stored on a lock.
 */
public class BrivaroFacePresenter extends BasePresenterImpl<BrivaroFaceModel, IBrivaroFaceContact.IBrivaroFaceView>
        implements IBrivaroFaceContact.IBrivaroFacePresenter {

    public BrivaroFacePresenter(IBrivaroFaceContact.IBrivaroFaceView view) {
        super(view);
    }

    @Override
    protected BrivaroFaceModel createMode() {
        // The model gets this presenter, and the methods below reach it through the inherited mode
        // field.
        return new BrivaroFaceModel(this);
    }

    public void getAllFace(String deviceCode, String productSn) {
        mode.getAllFace(deviceCode, productSn)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<List<DeviceFace>>() {
                    // Runs only once the result transformer has let the response through; the list
                    // goes to the view as received.
                    @Override
                    public void onSuccess(List<DeviceFace> faces) {
                        v.getAllFaceSuccess(faces);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.getAllFacetError(e);
                    }
                }));
    }

    public void getAllCard(String deviceCode, String productSn) {
        mode.getAllCard(deviceCode, productSn)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<List<CardBean>>() {
                    @Override
                    public void onSuccess(List<CardBean> cards) {
                        v.getAllCardSuccess(cards);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        // Card failures use the face error callback, so the view can't tell from
                        // the callback which of the two requests failed.
                        v.getAllFacetError(e);
                    }
                }));
    }
}
