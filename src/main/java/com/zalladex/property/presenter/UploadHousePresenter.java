/*
 * Sends an owner's supplementary documents and identity details to the server through
 * UploadHouseModel and reports the outcome to the upload view. The single request passes through
 * SchedulersTransformer, then a LoadingDialog stage, then ResultTransformer. A CommonObserver
 * callback then forwards the reply or the ResponseThrowable to the view.
 */
package com.zalladex.property.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.property.contact.IUploadHouseFilesContact;
import com.zalladex.property.model.UploadHouseModel;

/**
 * 补充业主资料
 */
public class UploadHousePresenter extends BasePresenterImpl<UploadHouseModel, IUploadHouseFilesContact.IUploadHouseFilesView> implements IUploadHouseFilesContact.IUploadHouseFilesPresenter {

    public UploadHousePresenter(IUploadHouseFilesContact.IUploadHouseFilesView view) {
        super(view);
    }

    @Override
    protected UploadHouseModel createMode() {
        return new UploadHouseModel(this);
    }

    /**
     * Every argument goes to the model without any check here, so empty strings or nulls reach the
     * request as given. The view learns the outcome only through uploadHouseFileSuccess or
     * uploadHouseFileError.
     */
    public void uploadProfile(String assetsId,
                              String ownerUserId,
                              String certificateNum,
                              String name,
                              String residentialEstateName,
                              String residentialEstateid,
                              String faceImages,
                              Integer type,
                              String propertyCertificate,
                              String contract) {
        // The argument order must match UploadHouseModel.uploadProfile exactly. type
        // is a boxed Integer, so null is passed through as is.
        mode.uploadProfile(assetsId,
                        ownerUserId,
                        certificateNum,
                        name,
                        residentialEstateName,
                        residentialEstateid,
                        faceImages,
                        type,
                        propertyCertificate,
                        contract)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // The server reply arrives as a plain Object and is passed on without
                        // being inspected.
                        v.uploadHouseFileSuccess(o);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.uploadHouseFileError(throwable);
                    }
                }));
    }
}
