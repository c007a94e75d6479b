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

/**
 * Loads the member list and user info, and binds a device together with a fingerprint, face, mima
 * or card entry. Each result is reported to the view.
 */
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

    public void bindDeviceAndFingerprint(String productCode, String familyGuardianshipId, String guestId, String forceSetting, String deviceName, String deviceDesc, String identification) {

        mode.bindDeviceAndFingerprint(productCode, familyGuardianshipId, guestId, forceSetting, deviceName, deviceDesc, identification)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<Object>(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        v.bindDeviceAndFingerprintSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable t) {
                        v.bindDeviceAndFingerprintError(t);
                    }
                }));


    }

    public void bindDeviceAndFace(String productCode, String familyGuardianshipId, String deviceFaceId, String forceSetting, String deviceName, String deviceDesc, String identification, String faces) {
        // faces is passed as a single string alongside deviceFaceId, and the presenter does not
        // split or check it.
        mode.bindDeviceAndFace(productCode, familyGuardianshipId, deviceFaceId, forceSetting, deviceName, deviceDesc, identification, faces)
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

    public void bindMima(String productCode, String familyGuardianshipId, int type, String guestId, String deviceName, String deviceDesc, String identification, String validTime, String accessDate) {
        // Unlike the other bind calls, this one takes an int type plus validTime and accessDate,
        // and it has no forceSetting.
        mode.bindMima(productCode, familyGuardianshipId, type, guestId, deviceName, deviceDesc, identification, validTime, accessDate)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<Object>(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // bindMima reports through the face-binding callbacks, so the view
                        // receives a password binding as a face-binding result.
                        v.bindDeviceAndFaceSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable t) {
                        v.bindDeviceAndFacetError(t);
                    }
                }));
    }

    public void bindcard(String productCode, String familyGuardianshipId, String guestId, String forceSetting, String deviceName, String deviceDesc, String identification, String cardCode) {
        // The presenter method is named bindcard, while the model method it calls is bindCard.
        mode.bindCard(productCode, familyGuardianshipId, guestId, forceSetting, deviceName, deviceDesc, identification, cardCode)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<Object>(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // Card binding also reports through the face-binding callbacks. Only
                        // fingerprint binding has its own success and error methods.
                        v.bindDeviceAndFaceSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable t) {
                        v.bindDeviceAndFacetError(t);
                    }
                }));    }
}
