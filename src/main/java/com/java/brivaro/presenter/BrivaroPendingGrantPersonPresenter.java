/*
 * Requests a member list, user info and a share token, and binds fingerprint, face, password or
 * card credentials to a device, handing each result to the view. Each public method makes one
 * model call, composes SchedulersTransformer and then, except in getshartoken, ResultTransformer,
 * and subscribes a CommonObserver. That observer's ICallback sends success and failure to a
 * matching pair of view methods through the inherited field v. createMode builds the model with
 * this presenter, and the methods reach it through the inherited field mode. Face, password and
 * card bindings all report through the same pair of face-binding view methods.
 */
package com.java.brivaro.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.MemberBean;
import com.zalladex.nayun.entity.PersonalInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.java.brivaro.contact.IBrivaroPendingGrantPersonContact;
import com.java.brivaro.entity.YikangshareBean;
import com.java.brivaro.model.BrivaroPendingGrantPersonModel;

import java.util.List;

public class BrivaroPendingGrantPersonPresenter extends BasePresenterImpl<BrivaroPendingGrantPersonModel, IBrivaroPendingGrantPersonContact.IBrivaroPendingGrantPersonView> implements IBrivaroPendingGrantPersonContact.IBrivaroPendingGrantPersonPresenter {

    public BrivaroPendingGrantPersonPresenter(IBrivaroPendingGrantPersonContact.IBrivaroPendingGrantPersonView view) {
        super(view);
    }

    @Override
    protected BrivaroPendingGrantPersonModel createMode() {
        return new BrivaroPendingGrantPersonModel(this);
    }

    public void getAllMemberList() {
        // ResultTransformer is applied to what SchedulersTransformer yields. The ICallback type
        // parameter, List<MemberBean>, is the value that reaches onSuccess after both steps.
        mode.getAllMemberList()
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<List<MemberBean>>() {
                    @Override
                    public void onSuccess(List<MemberBean> bean) {
                        // The list is handed to the view as received. This presenter does no
                        // filtering or sorting.
                        v.getMemberListSuccess(bean);


                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getMemberListError(throwable);

                    }
                }));
    }

    public void bindDeviceAndFingerprint(String deviceCode, String deviceName, String fingerprintCode, String fingerprintName, String productSn, String userId, String userName) {
        // The seven values are forwarded by position in the same order as this method's
        // parameters. Reordering either signature without the other would put values in the wrong
        // slots, and the compiler cannot catch it because all are Strings.
        mode.bindDeviceAndFingerprint(deviceCode, deviceName,fingerprintCode,fingerprintName,productSn,userId,userName)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object bean) {
                        v.bindDeviceAndFingerprintSuccess(bean);


                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.bindDeviceAndFingerprintError(throwable);

                    }
                }));
    }

    /**
     * Same as bindDeviceAndFingerprint, plus a second payload, facePic, passed right after faceName.
     */
    public void bindDeviceAndFace(String deviceCode, String deviceName, String faceCode, String faceName, String facePic, String productSn, String userId, String userName) {
        mode.bindDeviceAndFace(deviceCode, deviceName,faceCode,faceName,facePic,productSn,userId,userName)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object bean) {
                        v.bindDeviceAndFaceSuccess(bean);


                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.bindDeviceAndFacetError(throwable);

                    }
                }));
    }

    public void getshartoken(String uid, String token, String deviceId) {
        // No ResultTransformer is composed here, so onSuccess is typed on the YikangshareBean that
        // mode.getshartoken emits, not on an unwrapped result. uid, token and deviceId pass
        // through unchanged and unchecked.
        mode.getshartoken(uid, token,deviceId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<YikangshareBean>() {
                    @Override
                    public void onSuccess(YikangshareBean bean) {
                        v.getsharetoken(bean);


                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getsharetokenerror(throwable);

                    }
                }));
    }

    public void getUserInfo() {
        // This call takes no arguments, so which user's PersonalInfo comes back is decided below
        // this presenter.
        mode.getUserInfo()
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<PersonalInfo>() {
                    @Override
                    public void onSuccess(PersonalInfo bean) {
                        v.getUserInfoSuccess(bean);


                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getUserInfoError(throwable);

                    }
                }));
    }

    /**
     * The duress argument is an int here, while bindcard takes only Strings. The model
     * signatures differ, so a caller cannot pass the same values to both.
     */
    public void bindMima(String deviceCode, String deviceName, int duress, String passwordCode, String passwordName, String phone, String productSn, String userId, String userName) {
        // Success and failure go to bindDeviceAndFaceSuccess and bindDeviceAndFacetError, the same
        // view methods that face binding uses. Those view handlers therefore also run for password
        // bindings.
        mode.bindMima(deviceCode, deviceName,duress,passwordCode,passwordName,phone,productSn,userId,userName)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object bean) {
                        v.bindDeviceAndFaceSuccess(bean);


                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.bindDeviceAndFacetError(throwable);

                    }
                }));
    }

    /**
     * All eight values are forwarded as separate arguments, so their order must match
     * mode.bindCard.
     */
    public void bindcard(String cardCode, String cardName, String deviceCode, String deviceName, String phone, String productSn, String userId, String userName) {
        // Like bindMima, this reports through the face-binding view methods. A view that has to
        // tell a card result from a face or password result must track which request it started.
        mode.bindCard(cardCode, cardName,deviceCode,deviceName,phone,productSn,userId,userName)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object bean) {
                        v.bindDeviceAndFaceSuccess(bean);


                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.bindDeviceAndFacetError(throwable);

                    }
                }));
    }
}
