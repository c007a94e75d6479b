/*
 * Fetches the member list and the current user's info, and binds a member to a device by
 * fingerprint, face, password or card, each through one model request mapped to view callbacks.
 * All chains compose the scheduler transformer, then the result transformer, and subscribe a
 * CommonObserver built with the model. The four bind calls return an untyped Object that is handed
 * to the view without inspection. Face, password and card binding all report through
 * bindDeviceAndFaceSuccess and bindDeviceAndFacetError, so only fingerprint binding has callbacks
 * of its own. The bind calls take userId and userName as plain strings, and this presenter does
 * not fill them from getUserInfo or the member list.
 */
package com.zalladex.nayun.tuya.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.MemberBean;
import com.zalladex.nayun.entity.PersonalInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.tuya.contact.ITuyaPendingGrantPersonContact;
import com.zalladex.nayun.tuya.model.TuyaPendingGrantPersonModel;

import java.util.List;

public class TuyaPendingGrantPersonPresenter extends BasePresenterImpl<TuyaPendingGrantPersonModel,
        ITuyaPendingGrantPersonContact.ITuyaPendingGrantPersonView>
        implements ITuyaPendingGrantPersonContact.ITuyaPendingGrantPersonPresenter {

    public TuyaPendingGrantPersonPresenter(ITuyaPendingGrantPersonContact.ITuyaPendingGrantPersonView view) {
        super(view);
    }


    @Override
    protected TuyaPendingGrantPersonModel createMode() {
        return new TuyaPendingGrantPersonModel(this);
    }


    public void getAllMemberList() {
        // The request takes no parameters, so the member list is not scoped to a device or product
        // sn here.
        mode.getAllMemberList()
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<List<MemberBean>>(mode, new ICallback<List<MemberBean>>() {
                    @Override
                    public void onSuccess(List<MemberBean> data) {
                        v.getMemberListSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable t) {
                        v.getMemberListError(t);
                    }
                }));
    }


    public void getUserInfo() {
        // The PersonalInfo object is passed to the view whole, and this presenter keeps no copy of
        // it.
        mode.getUserInfo()
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<PersonalInfo>(mode, new ICallback<PersonalInfo>() {
                    @Override
                    public void onSuccess(PersonalInfo data) {
                        v.getUserInfoSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable t) {
                        v.getUserInfoError(t);
                    }
                }));
    }

    public void bindDeviceAndFingerprint(String deviceCode, String deviceName, String fingerprintCode, String fingerprintName, String productSn, String userId, String userName) {

        // All seven strings go to the model in parameter order. fingerprintCode and
        // fingerprintName are not checked here or matched against any fetched list.
        mode.bindDeviceAndFingerprint(deviceCode, deviceName, fingerprintCode, fingerprintName, productSn, userId, userName)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<Object>(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // data is typed Object, so the view must cast it or ignore it; the
                        // presenter does not look at it.
                        v.bindDeviceAndFingerprintSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable t) {
                        v.bindDeviceAndFingerprintError(t);
                    }
                }));


    }

    public void bindDeviceAndFace(String deviceCode, String deviceName, String faceCode, String faceName, String facePic, String productSn, String userId, String userName) {
        // facePic is passed as a single string alongside faceCode, and the presenter does not
        // split or check it.
        mode.bindDeviceAndFace(deviceCode, deviceName, faceCode, faceName, facePic, productSn, userId, userName)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<Object>(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        v.bindDeviceAndFaceSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable t) {
                        v.bindDeviceAndFacetError(t);
                    }
                }));
    }

    /**
     * phone appears here and in bindcard, but not in the fingerprint or face bind calls.
     */
    public void bindMima(String deviceCode, String deviceName, int duress, String passwordCode, String passwordName, String phone, String productSn, String userId, String userName) {
        // Unlike the other bind calls, this one takes an int duress plus passwordCode and
        // passwordName.
        mode.bindMima(deviceCode, deviceName, duress, passwordCode, passwordName, phone, productSn, userId, userName)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<Object>(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // Success is reported through the face-binding callback, as bindcard also
                        // does, so the view cannot tell from the callback which of the three kinds
                        // was bound.
                        v.bindDeviceAndFaceSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable t) {
                        v.bindDeviceAndFacetError(t);
                    }
                }));
    }

    public void bindcard(String cardCode, String cardName, String deviceCode, String deviceName, String phone, String productSn, String userId, String userName) {
        // cardCode and cardName lead the argument list, ahead of the device fields, unlike the
        // other bind calls where deviceCode comes first. The model method is bindCard, while this
        // presenter method is bindcard.
        mode.bindCard(cardCode, cardName, deviceCode, deviceName, phone, productSn, userId, userName)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<Object>(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        v.bindDeviceAndFaceSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable t) {
                        // Failures also go to bindDeviceAndFacetError, the error callback shared
                        // by face, password and card binding.
                        v.bindDeviceAndFacetError(t);
                    }
                }));    }
}
