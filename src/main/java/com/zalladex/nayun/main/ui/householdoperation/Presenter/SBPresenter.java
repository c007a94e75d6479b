/*
 * Presenter for the household device page that forwards view requests to SBModel and reports each
 * outcome through a matching success or error method on the view. Each request method builds the
 * same chain: the model's Observable, the shared SchedulersTransformer, an optional LoadingDialog,
 * an unwrapping transformer, and a CommonObserver subscription. Responses typed with
 * ResultTransformer come from this app's service, and those using DuoDu transformers return duodu
 * beans. The DuoDu door methods read department, unit and room ids from mDoorInfo, which
 * setDoorInfo must set before they run.
 */
package com.zalladex.nayun.main.ui.householdoperation.Presenter;

import com.galdarix.duodu.entity.TokenBean;
import com.galdarix.duodu.entity.UserInfoBean;
import com.galdarix.duodu.entity.UserInfoOpenBean;
import com.galdarix.duodu.entity.UserRegisterBean;
import com.galdarix.duodu.http.DuoDuResponseTransformer;
import com.zalladex.lechange.business.entity.UserToken;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.entity.DoorInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.main.ui.householdoperation.contanct.SBContant;
import com.zalladex.nayun.main.ui.householdoperation.model.SBModel;
import com.tuya.smart.optimus.lock.api.ITuyaWifiLock;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class SBPresenter extends BasePresenterImpl<SBModel, SBContant.IAddDeviceView> implements SBContant.IAddDevicePresenter {
    /**
     * Door context read by getDuoDuToken in its success callback, and by userRegisterDuoDu and
     * faceAuthOpen when they build their requests. If setDoorInfo has not been called, those reads
     * throw NullPointerException.
     */
    private DoorInfo mDoorInfo;
    public SBPresenter(SBContant.IAddDeviceView mView) {
        super(mView);
    }

    @Override
    protected SBModel createMode() {
        return new SBModel(this);
    }


    /**
     * Device page filtered by second-level product code. It shows no loading dialog, so paging
     * does not block the screen.
     */
    public void getdata(int pageIndex,int pageSize, String productSecondCode) {
        mode.getSBData(pageIndex, pageSize, productSecondCode)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<List<DeviceInfo>>(mode, new ICallback<List<DeviceInfo>>() {
                    @Override
                    public void onSuccess(List<DeviceInfo> result) {
                        v.getsblist(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getlisterror();
                    }
                }));
    }

    /**
     * position is not sent to the server. It is handed back with the result so the view knows
     * which row to update. LoadingDialog sits between the scheduler and unwrapping steps, as in
     * every method here that shows one.
     */
    public void deviceUnbind(String deviceCode, String productSn,int position){
        mode.deviceUnbind(deviceCode,productSn)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true,mode,v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<Boolean>(mode, new ICallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        v.deviceUnbindSuccess(result,position);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.deviceUnbindError(throwable);
                    }
                }));
    }

    /**
     * Requests a playback URL for the device. dynamicParam is passed through to the model, and the
     * success callback gets the unwrapped URL string.
     */
    public void getPlayVideoUrl(String deviceCode,String dynamicParam){
        mode.getPlayVideoUrl(deviceCode,dynamicParam)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true,mode,v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<String>(mode, new ICallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        v.getPlayVideoUrlSuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getPlayVideoUrlError(throwable);
                    }
                }));
    }

    /**
     * Must be called before any DuoDu door method that reads mDoorInfo. A later call replaces the
     * context for requests that have not been built yet and for token callbacks that have not
     * arrived.
     */
    public void setDoorInfo(DoorInfo doorInfo) {
        this.mDoorInfo = doorInfo;
    }

    /**
     * Uses the DuoDu result transformer because the response is a duodu TokenBean. The department
     * id is read from mDoorInfo only when the token arrives, and isSelf is handed back to the view
     * unchanged.
     */
    public void getDuoDuToken(String appId,String appSecret,boolean isSelf){
        mode.getDuoDuToken(appId,appSecret)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true,mode,v))
                .compose(new DuoDuResponseTransformer.DuoDuResultTransformer<>())
                .subscribe(new CommonObserver<TokenBean>(mode, new ICallback<TokenBean>() {
                    @Override
                    public void onSuccess(TokenBean result) {
                        v.getDuoDuTokenSuccess(result,mDoorInfo.getDep_id(),isSelf);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getDuoDuTokenError(throwable);
                    }
                }));
    }

    /**
     * Only the account is sent. deviceCode and deviceName are held in the callback and returned
     * with the token so the view can continue with that device.
     */
    public void getUserToken(String account, String deviceCode,String deviceName){
        mode.getUserToken(account)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true,mode,v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<UserToken>(mode, new ICallback<UserToken>() {
                    @Override
                    public void onSuccess(UserToken result) {
                        v.getUserTokenSuccess(result,deviceCode,deviceName);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getUserTokenError(throwable);
                    }
                }));
    }

    /**
     * agentId and isSelf are not sent to the model. They are returned to the view together with
     * the token, so the next DuoDu step can reuse them. No loading dialog is shown.
     */
    public void getUserList(String token, String depId, Integer status, String mobileNo, String agentId, final boolean isSelf){
        mode.getUserList(token, depId, status, mobileNo)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new DuoDuResponseTransformer.DuoDuResultTransformer<>())
                .subscribe(new CommonObserver<List<UserInfoBean>>(mode, new ICallback<List<UserInfoBean>>() {
                    @Override
                    public void onSuccess(List<UserInfoBean> result) {
                        v.getUserListSuccess(result,token,agentId,isSelf);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getUserListError(throwable);
                    }
                }));
    }

    /**
     * All seven arguments go to the model. The success callback converts userId and identifyCardId
     * with String.valueOf: 42 becomes "42", and a null Integer becomes the text "null".
     */
    public void getUserInfo(String token, Integer userId, Integer identifyCardId, Integer rzzt, Integer depId,
                            String agentId, Integer roomNumberId){
        mode.getUserInfo(token, userId, identifyCardId, rzzt, depId, agentId, roomNumberId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new DuoDuResponseTransformer.DuoDuResultTransformer<>())
                .subscribe(new CommonObserver<UserInfoOpenBean>(mode, new ICallback<UserInfoOpenBean>() {
                    @Override
                    public void onSuccess(UserInfoOpenBean result) {
                        v.getUserInfoSuccess(result,String.valueOf(userId),String.valueOf(identifyCardId));
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getUserInfoError(throwable);
                    }
                }));
    }

    /**
     * The server only sees deviceCode and productSn. The Tuya lock object stays on the client and
     * is returned with the result, so the view can act on the lock that was checked.
     */
    public void getSafePassword(String deviceCode,String productSn,ITuyaWifiLock tuyaLockDevice){
        mode.getSafePassword(deviceCode,productSn)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true,mode,v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<Boolean>(mode, new ICallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        v.getSafePasswordSuccess(result,deviceCode,tuyaLockDevice);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getSafePasswordError(throwable);
                    }
                }));
    }

    /**
     * The model call puts department, unit and room ids taken from mDoorInfo between platId and
     * userName. The caller supplies every other field in its declared order.
     */
    public void userRegisterDuoDu(String token,String mobileNo, Integer platId, String userName,
                               Integer isUserAppFlag,Integer isForeign,String personCard,
                               Integer zjzl, String cardIco,Integer userFaceFlag,
                               String beginTimeStr, String endTimeStr){
        mode.userRegisterThird(token,mobileNo,platId,mDoorInfo.getDep_id(),mDoorInfo.getUnit_id(),mDoorInfo.getRoom_number_id(),
                userName,isUserAppFlag,isForeign,personCard,zjzl,cardIco,userFaceFlag,beginTimeStr,endTimeStr)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true,mode,v))
                .compose(new DuoDuResponseTransformer.DuoDuResultTransformer<>())
                .subscribe(new CommonObserver<UserRegisterBean>(mode, new ICallback<UserRegisterBean>() {
                    @Override
                    public void onSuccess(UserRegisterBean result) {
                        v.userRegisterThirdSuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.userRegisterThirdError(throwable);
                    }
                }));
    }

    /**
     * ResponseBodyTransformer yields the raw ResponseBody, so the view has to parse it. userId and
     * cardId are sent back with it, and failures are reported through getUserInfoError.
     */
    public void uploadAuthFaceImage(RequestBody token, MultipartBody.Part body, final String userId, final String cardId){
        mode.uploadAuthFaceImage(token,body)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new DuoDuResponseTransformer.ResponseBodyTransformer<>())
                .subscribe(new CommonObserver<ResponseBody>(mode, new ICallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody result) {
                        v.uploadAuthFaceImageSuccess(result,userId,cardId);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getUserInfoError(throwable);
                    }
                }));
    }

    /**
     * The room id comes from mDoorInfo. token, type and the params map are passed to the model
     * unchanged.
     */
    public void faceAuthOpen(String token, Integer type, Map<String, Object> params){
        mode.faceAuthOpen(token, mDoorInfo.getRoom_number_id(), type, params)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true,mode,v))
                .compose(new DuoDuResponseTransformer.DuoDuResultTransformer<>())
                .subscribe(new CommonObserver<Object>(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        v.faceAuthOpenSuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.faceAuthOpenError(throwable);
                    }
                }));

    }

    /**
     * The Boolean result is not checked: any successful response calls v.remove(). Failures are
     * reported through faceAuthOpenError.
     */
    public void deledata(String familyId,String userDeviceId) {
        mode.deledata(familyId,userDeviceId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true,mode,v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<Boolean>(mode, new ICallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        v.remove();
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.faceAuthOpenError(throwable);
                    }
                }));
    }



}
