/*
 * Drives the device share list: getdata loads the shared users and deletesb removes one, each
 * through SBshareModel. Each result or failure goes to the matching view callback. Both chains
 * move work across threads before subscribing through a CommonObserver tied to the model.
 */
package com.zalladex.nayun.tuya.ui.tuyanshare;

import com.java.brivaro.entity.Sbshareuser;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;

import java.util.List;

public class SBSharePresenter extends BasePresenterImpl<SBshareModel, ISBshareList.ISBsharelistinter> implements ISBshareList.IEyeBindPresenter {


    public SBSharePresenter(ISBshareList.ISBsharelistinter view) {
        super(view);
    }

    /**
     * Called by the base class to obtain the model held in mode; the model keeps a reference to
     * this presenter.
     */
    @Override
    protected SBshareModel createMode() {
        return new SBshareModel(this);
    }

    /**
     * The second argument reaches the productSn query parameter. No loading dialog is shown for
     * this load.
     */
    public void getdata(String deviceid,String deviceCode){

        mode.getshareUsers(deviceid,deviceCode)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<List<Sbshareuser>>() {
                    @Override
                    public void onSuccess(List<Sbshareuser> result) {
                        v.getdataSuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable error) {

                        v.getdataError(error);

                    }
                }));


    }
    public void deletesb(String deviceCode,String productSn,String id){

        // The loading dialog transformer sits between thread switching and result handling, so the
        // dialog spans the delete request.
        mode.deletesb(deviceCode,productSn,id)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true,mode,v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // The Boolean from the service reaches the view as a plain Object.
                        v.delesuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable error) {

                        v.deleterror(error);

                    }
                }));


    }


}
