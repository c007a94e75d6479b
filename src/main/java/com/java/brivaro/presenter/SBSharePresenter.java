/*
 * Loads and deletes the users a device is shared with, each through the model, and reports every
 * outcome back to the view. Both calls identify the device by deviceCode and productSn; deletion
 * also passes a cid.
 */
package com.java.brivaro.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.java.brivaro.contact.ISBshareList;
import com.java.brivaro.entity.Sbshareuser;
import com.java.brivaro.model.SBshareModel;

import java.util.List;

/**
 * Holds no state of its own; each call builds a fresh stream from the model.
 */
public class SBSharePresenter extends BasePresenterImpl<SBshareModel, ISBshareList.ISBsharelistinter> implements ISBshareList.IEyeBindPresenter {
    public SBSharePresenter(ISBshareList.ISBsharelistinter sBsharelistinter) {
       super(sBsharelistinter);
    }

    @Override
    protected SBshareModel createMode() {
        return new SBshareModel(this);
    }

    public void getdata(String deviceCode, String productSn) {
        // The list load runs without a loading dialog; both the list and any failure go to the
        // view.
        mode
                .getshareUsers(deviceCode, productSn)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<List<Sbshareuser>>(mode, new ICallback<List<Sbshareuser>>() {
                    @Override
                    public void onSuccess(List<Sbshareuser> result) {
                        v.getdataSuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable responseThrowable) {
                     v.getdataError(responseThrowable);
                    }
                }));
    }

    public void deletesb(String deviceCode, String productSn, String cid) {
        // Unlike getdata, deletion shows the loading dialog, placed between the scheduler and
        // result transformers.
        mode
                .deletesb(deviceCode, productSn, cid)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<Object>(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // The raw result object is handed to the view unchanged.
                        v.delesuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable responseThrowable) {v.deleterror(responseThrowable);}
                }));
    }
}
