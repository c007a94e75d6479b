/*
 * Sends the group and device requests and hands their results on. Each public request method gets
 * an observable from its GroupModel and composes a scheduler step, sometimes a LoadingDialog step,
 * and a result transformer for that backend (ResponseTransformer, DuoDuResponseTransformer or
 * BrivaroResponseTransformer). It then subscribes through a CommonObserver whose ICallback
 * forwards the value or the ResponseThrowable to the matching method on v. handleDevices walks a
 * bound-device list and starts the Brivaro or Tuya setup for each device it recognises. The DuoDu
 * calls share mDoorInfo, which setDoorInfo must fill first. The Brivaro calls share preference,
 * where device serials, user credentials and parsed device types are kept.
 */
package com.zalladex.nayun.main.presenter;

import android.util.Log;

import com.galdarix.duodu.entity.TokenBean;
import com.galdarix.duodu.entity.UserInfoBean;
import com.galdarix.duodu.entity.UserInfoOpenBean;
import com.galdarix.duodu.entity.UserRegisterBean;
import com.galdarix.duodu.http.DuoDuResponseTransformer;
import com.zalladex.lechange.business.entity.UserToken;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.entity.DoorInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.main.contact.IGroupContact;
import com.zalladex.nayun.main.entity.GroupInfo;
import com.zalladex.nayun.main.model.GroupModel;
import com.zalladex.nayun.tuya.util.TuyaManager;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.entity.BrivaroShadowState;
import com.java.brivaro.util.BrivaroDeviceManager;
import com.java.brivaro.util.BrivaroPreference;
import com.java.brivaro.util.BrivaroResponseTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class GroupPresenter extends BasePresenterImpl<GroupModel, IGroupContact.IGroupView> implements IGroupContact.IGroupPresenter {

    /**
     * Set only through setDoorInfo. faceAuthOpen and userRegisterDuoDu read its ids when they are
     * called, and getDuoDuToken reads it when its reply arrives, so it must be set before any of
     * them.
     */
    private DoorInfo mDoorInfo;
    /**
     * Built once per presenter from the application context and shared by every Brivaro call below.
     */
    private BrivaroPreference preference = new BrivaroPreference(BaseApp.getInstance());

    public GroupPresenter(IGroupContact.IGroupView iGroupView) {
        super(iGroupView);
    }

    @Override
    protected GroupModel createMode() {
        // Gives each presenter its own GroupModel, built with a reference back to this presenter.
        return new GroupModel(this);
    }

    public void handleDevices(List<DeviceInfo> deviceList) {
        // A null or empty list returns at once. Otherwise devices are handled in list order, and
        // only the two product codes in the switch lead to any action; every other code falls
        // through untouched.
        if (deviceList == null || deviceList.size() == 0) return;
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfo deviceInfo = deviceList.get(i);
            String productSCode = deviceInfo.getProductSCode();
            switch (productSCode) {
                case "102009":
                    // The constant is on the left, so a device with a null platform simply fails
                    // the comparison instead of throwing.
                    if ("YIKANG".equals(deviceInfo.getProductPlatform())){
                        // Both product codes send "YIKANG" devices to the same Brivaro handling,
                        // keyed by device code and product serial.
                        handleBrivaro(deviceInfo.getDeviceCode(), deviceInfo.getProductSn());
                    } else if ("FSLINK".equals(deviceInfo.getProductPlatform())) {
                        //fslink

                    }
                    break;
                case "102006":
                    // For this code the other platform is "TUYA": loginOrRegisterTuya runs again
                    // for every such device in the list, and then registerTuyaDev receives that
                    // device's code and serial.
                    if ("YIKANG".equals(deviceInfo.getProductPlatform())){
                        handleBrivaro(deviceInfo.getDeviceCode(), deviceInfo.getProductSn());
                    } else if ("TUYA".equals(deviceInfo.getProductPlatform())) {
                        //涂鸦监听
                        TuyaManager.getInstance().loginOrRegisterTuya();  //登录涂鸦
                        //注册涂鸦
                        v.registerTuyaDev(deviceInfo.getDeviceCode(), deviceInfo.getProductSn());
                    }
                    break;

            }
        }
    }

    //处理易可设备
    private void handleBrivaro(String deviceCode, String productSn) {
        //本地缓存sn和deviceId
        preference.putString(deviceCode, productSn);
        //未登录时先登录易可
        if (!BrivaroDeviceManager.getInstance().brivaroIsLogin()){
            // The serial is already stored in preference at this point, so it is kept even when
            // this call only asks v to log in. The return means brivaroDevList is reached only
            // when the manager already reports a Brivaro session.
            v.brivaroLogin(deviceCode);
            return;
        }
        //已登录则获取设备列表
        v.brivaroDevList(deviceCode);
    }


    //获取绑定的设备列表
    public void getBindDeviceList(int pageIndex, int pageSize) {
        // pageIndex and pageSize reach the model unchanged. Unlike getPlayVideoUrl, this chain has
        // no LoadingDialog step, so only the two callbacks report the outcome.
        mode.getBindDeviceList(pageIndex, pageSize).compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<List<DeviceInfo>>() {
                    @Override
                    public void onSuccess(List<DeviceInfo> response) {
                        v.getBindDeviceListSuccess(response);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.getBindDeviceListError(e);
                    }
                }));
    }


    //获取视频播放地址
    public void getPlayVideoUrl(String deviceCode, String dynamicParam) {
        // LoadingDialog sits between the scheduler step and ResultTransformer and gets true, mode
        // and v. The URL string goes to getPlayVideoUrlSuccess exactly as received.
        mode.getPlayVideoUrl(deviceCode, dynamicParam).compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        v.getPlayVideoUrlSuccess(response);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.getPlayVideoUrlError(e);
                    }
                }));
    }

    public void setDoorInfo(DoorInfo doorInfo) {
        // Replaces the door for every request that starts afterwards. It also affects a
        // getDuoDuToken reply that has not arrived yet, because that callback reads the field
        // late.
        this.mDoorInfo = doorInfo;
    }

    public void getDuoDuToken(String app_id, String secret_key, boolean isBindUser) {
        // Uses DuoDuResultTransformer instead of ResponseTransformer.ResultTransformer. app_id and
        // secret_key are the only values sent; isBindUser is only carried through to the success
        // call.
        mode.getDuoDuToken(app_id, secret_key).compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new DuoDuResponseTransformer.DuoDuResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<TokenBean>() {
                    @Override
                    public void onSuccess(TokenBean response) {
                        // mDoorInfo is read here and not when the request starts, so the
                        // department id passed along belongs to whichever door is set when the
                        // token arrives.
                        v.getDuoDuTokenSuccess(response, mDoorInfo.getDep_id(), isBindUser);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.getDuoDuTokenError(e);
                    }
                }));
    }

    /**
     * token, agentId and isBindUser are passed straight back to the view, so the follow-up step
     * can go on without extra presenter state.
     */
    public void getUserList(String token, String depId, Integer status, String mobileNo, String agentId, boolean isBindUser) {
        // Only token, depId, status and mobileNo are sent. No loading dialog is composed, so this
        // step runs without one even though the token request before it shows one.
        mode.getUserList(token, depId, status, mobileNo)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new DuoDuResponseTransformer.DuoDuResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<List<UserInfoBean>>() {
                    @Override
                    public void onSuccess(List<UserInfoBean> response) {
                        v.getUserListSuccess(response, token, agentId, isBindUser);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.getUserListError(e);
                    }
                }));
    }

    public void getUserInfo(String token, Integer userId, Integer identifyCardId, Integer rzzt, Integer depId, String agentId, Integer roomNumberId) {
        // All seven arguments go to the model in the same order.
        mode.getUserInfo(token, userId, identifyCardId, rzzt, depId, agentId, roomNumberId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new DuoDuResponseTransformer.DuoDuResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<UserInfoOpenBean>() {
                    @Override
                    public void onSuccess(UserInfoOpenBean response) {
                        // String.valueOf turns the Integer ids into text for the success call. For
                        // example, userId 15 arrives as "15", and a null Integer arrives as the
                        // string "null" rather than null.
                        v.getUserInfoSuccess(response, String.valueOf(userId), String.valueOf(identifyCardId));

                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.getUserInfoError(e);
                    }
                }));
    }

    //图片上传
    public void uploadAuthFaceImage(RequestBody requestBody, MultipartBody.Part part, String userId, String cardId) {
        // Uses the raw-body transformer, so the view gets the unparsed ResponseBody together with
        // the echoed userId and cardId.
        mode.uploadAuthFaceImage(requestBody, part)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new DuoDuResponseTransformer.ResponseBodyTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody response) {
                        // The body is passed on unread, so reading and closing it is left to
                        // whoever receives it.
                        v.uploadAuthFaceImageSuccess(response, userId, cardId);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.getUserInfoError(e);
                    }
                }));
    }

    //开通人脸权限
    public void faceAuthOpen(String access_token, Integer type, Map<String, Object> features) {
        // The room id is read from mDoorInfo at call time and inserted between access_token and
        // type. This means setDoorInfo must already have run.
        mode.faceAuthOpen(access_token, mDoorInfo.getRoom_number_id(), type, features)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new DuoDuResponseTransformer.DuoDuResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        v.faceAuthOpenSuccess(response);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.faceAuthOpenError(e);
                    }
                }));
    }

    //第三方用户注册
    public void userRegisterDuoDu(String access_token, String mobile, Integer platId, String userName, Integer isUserAppFlag, Integer isForeign, String id_no,
                                  Integer zjzl, String cardIco, Integer userFaceFlag, String beginTimeStr, String endTimeStr) {

        // The department, unit and room ids are filled from mDoorInfo at call time and inserted
        // after platId. Every other argument is passed in the order received, and the result goes
        // to userRegisterThirdSuccess.
        mode.userRegisterThird(access_token, mobile, platId, mDoorInfo.getDep_id(), mDoorInfo.getUnit_id(), mDoorInfo.getRoom_number_id(),
                userName, isUserAppFlag, isForeign, id_no, zjzl, cardIco, userFaceFlag, beginTimeStr, endTimeStr).compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new DuoDuResponseTransformer.DuoDuResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<UserRegisterBean>() {
                    @Override
                    public void onSuccess(UserRegisterBean response) {
                        v.userRegisterThirdSuccess(response);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.userRegisterThirdError(e);
                    }
                }));
    }

    //获取用户token
    public void getUserToken(String phone, String deviceCode, String deviceName) {
        // Only phone goes to the server; deviceCode and deviceName are just handed back with the token.
        mode.getUserToken(phone).compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<UserToken>() {
                    @Override
                    public void onSuccess(UserToken response) {
                        v.getUserTokenSuccess(response, deviceCode, deviceName);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.getUserTokenError(e);
                    }
                }));
    }

    public void getGroupInfo(String groupId, Integer pageIndex, Integer pageSize) {
        // groupId and the paging values reach the model unchanged. Like getBindDeviceList, this
        // chain shows no loading dialog.
        mode.getGroupInfo(groupId, pageIndex, pageSize)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<List<GroupInfo>>() {
                    @Override
                    public void onSuccess(List<GroupInfo> response) {
                        v.getGroupInfoSuccess(response);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.getGroupInfoError(e);
                    }
                }));
    }

    //易可接口
    public void getBrivaroShadowStateInfo(String deviceCode) {
        // The credentials are read from preferences on every call, so values saved after an Brivaro
        // login take effect without rebuilding the presenter.
        String userToken = preference.getString("userToken");
        String userUid = preference.getString("userUid");
        mode.getBrivaroShadowStateInfo(userUid, userToken, deviceCode).compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new BrivaroResponseTransformer.BrivaroStateResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<BrivaroShadowState>() {
                    @Override
                    public void onSuccess(BrivaroShadowState response) {
                        if (response != null){
                            // deviceType starts at -1 and is stored only when parsing succeeds.
                            // For example, a device_type of "3" stores 3 under deviceCode. A
                            // non-numeric or null device_type throws NumberFormatException, which
                            // is only logged, and nothing is stored.
                            int deviceType = -1;
                            try {
                                deviceType = Integer.parseInt(response.getDevice_type());
                                preference.putDeviceType(deviceCode,deviceType);   //存类型
                            } catch (Exception e) {
                                Log.i(TAG, "转换失败= " + e.getMessage());
                            }
                        }
                        // This call runs whether or not the type was stored, and whether or not
                        // the response is null.
                        v.getBrivaroShadowStateInfo(response, deviceCode);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        // A failed request goes to the same method with null. The receiver
                        // therefore sees an empty state and a request error through one path, and
                        // the error itself is dropped.
                        v.getBrivaroShadowStateInfo(null, deviceCode);
                    }
                }));
    }

    //设备解绑
    public void deviceUnbind(String deviceCode, String productSn) {
        // deviceCode and productSn are both sent to the model.
        mode.deviceUnbind(deviceCode,productSn)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        // The returned Boolean is passed on together with the device code, so the
                        // receiver can tell which device the answer belongs to.
                        v.deviceUnbindSuccess(deviceCode,response);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        // A failure is only shown as a toast with the error message; nothing about
                        // it is forwarded to v.
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }

}
