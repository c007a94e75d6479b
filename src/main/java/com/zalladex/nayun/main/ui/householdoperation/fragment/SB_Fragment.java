/*
 * Shows the family's devices in a paged, pull-to-refresh list and opens a matching video,
 * door-bell, lock or stream screen for a tapped device, chosen by its product code and platform.
 * SBPresenter answers through the SBContant.IAddDeviceView callbacks below, and refresh, loadMore
 * and getsblist share the paging state in pageIndex. A second callback chain registers or looks up
 * a DuoDu user and uploads a face photo: token, user list, optional registration, photo pick,
 * compression, upload, then face-auth open. The token saved to Prefs in the first step is read
 * back by the later upload steps, so they depend on it having arrived first.
 */
package com.zalladex.nayun.main.ui.householdoperation.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivaro.icvss.core.impl.ICVSSCore;
import com.doordu.sdk.core.DoorduAPICallBack;
import com.doordu.sdk.core.exception.CustomerThrowable;
import com.doordu.sdk.model.KeyInfo;
import com.doordu.sdk.model.Room;
import com.google.gson.Gson;
import com.galdarix.duodu.DuoDuHelper;
import com.galdarix.duodu.entity.TokenBean;
import com.galdarix.duodu.entity.UserInfoBean;
import com.galdarix.duodu.entity.UserInfoOpenBean;
import com.galdarix.duodu.entity.UserRegisterBean;
import com.zalladex.fushian.ui.FSLinkPlayerActivity;
import com.zalladex.lechange.business.entity.UserToken;
import com.zalladex.lechange.mediaplay.MediaPlayActivity;
import com.zalladex.lechange.utils.NoDoubleClickListener;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseLazyMvpFragment;
import com.zalladex.nayun.entity.DeviceDynamicParam;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.entity.DoorInfo;
import com.zalladex.nayun.hk.HKPreviewActivity;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.main.HomeApp;
import com.zalladex.nayun.main.R;
import com.zalladex.nayun.main.databinding.SbFragmentBinding;
import com.zalladex.nayun.main.ui.householdoperation.Presenter.SBPresenter;
import com.zalladex.nayun.main.ui.householdoperation.adapter.SBLsitAdapter;
import com.zalladex.nayun.main.ui.householdoperation.contanct.SBContant;
import com.zalladex.nayun.main.ui.selectdevice.SelectDeviceActivity;
import com.zalladex.nayun.tuya.ui.TuyaDialogManager;
import com.zalladex.nayun.tuya.ui.TuyaLockMainActivity;
import com.zalladex.nayun.tuya.util.TuyaManager;
import com.zalladex.nayun.util.BitmapUtil;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.Prefs;
import com.zalladex.nayun.util.XLinearLayoutManager;
import com.zalladex.nayun.util.camera.CameraUtil;
import com.zalladex.nayun.util.permission.XPermissionManager;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.service.DoorBellService;
import com.java.brivaro.ui.VideoCallActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mmkv.MMKV;
import com.tuya.smart.optimus.lock.api.ITuyaWifiLock;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备
 */
public class SB_Fragment extends BaseLazyMvpFragment<SbFragmentBinding, SBPresenter> implements SBContant.IAddDeviceView {
    /**
     * Adapter over mDeviceInfoList; created in initFragmentView, so every other method assumes
     * that method has already run.
     */
    SBLsitAdapter mDeviceListAdapter;
    private List<DeviceInfo> mDeviceInfoList = new ArrayList<>();
    /**
     * Number of the next page to request. It starts at 1 and only grows after a full page arrives.
     */
    private int pageIndex = 1;
    private static final int PAGE_SIZE = 10;
    private String familyId, userId;
    /**
     * Set once a door-bell device list has been handled, so later "bdylist" events from the shared
     * LiveData are ignored until the next tap resets it.
     */
    boolean isWatched = false;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The current door-bell observer is held so that a new tap can detach it before attaching a
     * fresh one.
     */
    private Observer<JSONObject> mDoorBellObserver;

    @Override
    protected void initFragmentData() {
    }

    @Override
    protected void initFragmentView() {
        // Family and user ids are read once here; every later list, delete and paging call uses
        // these cached values.
        familyId = DbUtil.getFamilyId();
        userId = DbUtil.getUserId();
        mDeviceListAdapter = new SBLsitAdapter(mDeviceInfoList);
        mBinding.rvAdvice.setLayoutManager(new XLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mBinding.rvAdvice.setAdapter(mDeviceListAdapter);
        mDeviceListAdapter.setEmptyView(R.layout.layout_empty_1);
        // Hooks the base class's pull-to-refresh and load-more handling, which in turn calls the
        // refresh and loadMore overrides below.
        initRefreshLayout(mBinding.swipeLayout);
        initLoadMore(mDeviceListAdapter);
        mBinding.btnAdd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(getContext(), SelectDeviceActivity.class));
            }
        });
        //设置RecyclerViewItem点击
        mDeviceListAdapter.setOnItemClickListener((adapter, view, position) -> XPermissionManager.initPermission(getActivity(), new XPermissionManager.XPermissionListener() {
            @Override
            public void allGranted() {
                DeviceInfo deviceInfo = mDeviceListAdapter.getItem(position);
                if ("107008".equals(deviceInfo.getProductSCode())) { // 海康设备
                    List<DeviceDynamicParam> deviceDynamicParams = deviceInfo.getDynamicParam();
                    // Each dynamic parameter becomes one Gson JSON string. Arrays.toString then
                    // wraps them as "[" + a + ", " + b + "]" for two params, or "[]" for none,
                    // before the presenter asks for a play URL.
                    String[] dps = new String[deviceDynamicParams.size()];
                    for (int i = 0; i < deviceDynamicParams.size(); i++) {
                        DeviceDynamicParam dp = deviceDynamicParams.get(i);
                        dps[i] = new Gson().toJson(dp);
                    }
                    String dynamicParam = Arrays.toString(dps);
                    presenter.getPlayVideoUrl(deviceInfo.getDeviceCode(), dynamicParam);
                } else if ("100".equals(deviceInfo.getProductSCode())) { // 多度设备
                    // The engine is started before the watch call. The device's DoorInfo must be
                    // present, or the tap is dropped silently.
                    DuoDuHelper.getDoorDuApi().startDoorDuEngine();
                    DeviceInfo deviceInfo1 = mDeviceListAdapter.getItem(position);
                    if (deviceInfo1 == null || deviceInfo1.getDoorInfo() == null || !(deviceInfo1.getDoorInfo() instanceof DoorInfo)) {
                        return;
                    }
                    DoorInfo doorInfo = (DoorInfo) deviceInfo1.getDoorInfo();
                    DuoDuHelper.watchVideo(BaseApp.getInstance(), doorInfo.getRoom_number_id(), doorInfo.getDoor_id(), doorInfo.getDoor_name(), doorInfo.getDoor_sip_no());
                } else if ("102009".equals(deviceInfo.getProductSCode())) { // 摄像头
                    if ("FSLINK".equals(deviceInfo.getProductPlatform())) { // FSLink协议设备
                        Intent intent = new Intent(getActivity(), FSLinkPlayerActivity.class);
                        intent.putExtra("deviceId", deviceInfo.getDeviceCode());
                        intent.putExtra("deviceName", deviceInfo.getDeviceName());
                        startActivity(intent);
                    } else if ("DAHUA".equals(deviceInfo.getProductPlatform())) { // 大华协议设备
                        // The phone number kept in MMKV identifies the user for the token request.
                        // The stream opens later in getUserTokenSuccess.
                        String mobilePhone = MMKV.defaultMMKV().decodeString("mobilePhone");
                        presenter.getUserToken(mobilePhone, deviceInfo.getDeviceCode(), deviceInfo.getDeviceName());
                    }
                } else if ("102006".equals(deviceInfo.getProductSCode())) { // 智能锁
                    if ("TUYA".equals(deviceInfo.getProductPlatform())) { // 涂鸦协议设备
                        Intent intent = new Intent(getActivity(), TuyaLockMainActivity.class);
                        // The whole DeviceInfo is passed as an extra, so the lock screen receives
                        // the list entry itself, not only its code.
                        intent.putExtra("deviceInfo", deviceInfo);
                        startActivity(intent);
                    }
                } else if ("102010".equals(deviceInfo.getProductSCode())) { // 可视门铃
                    // Resetting the flag before a new observer is attached lets this tap open a
                    // call even if an earlier tap already handled a list.
                    isWatched = false;
                    //如果多次登陆，只监听第一次登陆反馈
                    if (mDoorBellObserver != null) {
                        DoorBellService.getServiceInstance().getLiveData().removeObserver(mDoorBellObserver);
                    }
                    // The observer reacts to two service messages in order: a successful "login"
                    // requests the device list, and the first "bdylist" opens the call. A failed
                    // login only shows a toast.
                    mDoorBellObserver = jsonObject -> {
                        String method = jsonObject.optString("method");
                        if ("login".equals(method)) {
                            int code = jsonObject.optInt("code");
                            if (code == ICVSSCore.CODE_OK) {
                                if (!isWatched)
                                    DoorBellService.getServiceInstance().getICVSSManager().getDeviceList();
                            } else {
                                ToastUtils.show(BaseApp.getInstance().getString(R.string.login_failure));
                            }
                        } else if ("bdylist".equals(method)) {  //反馈设备列表信息
                            if (isWatched) return;
                            // The flag is set before the online check. An empty online list
                            // therefore also ends handling for this tap, and later list events
                            // stay ignored.
                            isWatched = true;
                            JSONArray onlines = jsonObject.optJSONArray("onlines");
                            if (onlines == null || onlines.length() == 0) {
                                ToastUtils.show("当前设备不在线");
                                return;
                            }
                            Intent intent = new Intent(getActivity(), VideoCallActivity.class);
                            intent.putExtra("role", 0);
                            // The call screen gets the device code as its uid, with role 0 and
                            // video on. These extras are read by VideoCallActivity.
                            intent.putExtra("uid", deviceInfo.getDeviceCode());
                            intent.putExtra("callHasVideo", true);
                            intent.putExtra("deviceName", deviceInfo.getDeviceName());
                            startActivity(intent);
                        }
                    };
                    // Observing with the activity as lifecycle owner means LiveData delivers
                    // events only while that activity is active and drops the observer when it is
                    // destroyed.
                    DoorBellService.getServiceInstance().getLiveData().observe(getActivity(), mDoorBellObserver);
                }
            }

            @Override
            public void isDenied() {
            }
        }, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));

        mDeviceListAdapter.setRemove(new SBLsitAdapter.Remove() {
            @Override
            public void remove(String deviceId) {
                // Unbinding uses the cached familyId. The outcome arrives in deviceUnbindSuccess,
                // or in remove(), which reloads the list.
                presenter.deledata(familyId, deviceId);
            }
        });
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void refresh(SwipeRefreshLayout refreshLayout) {
        super.refresh(refreshLayout);
        // Load-more is turned off while page 1 reloads so that a scroll cannot request the next
        // page against data being cleared; getsblist turns it back on.
        mDeviceListAdapter.getLoadMoreModule().setEnableLoadMore(false);
        pageIndex = 1;
        // The adapter's data is cleared and redrawn at once, so the list is empty until the first
        // page comes back.
        mDeviceListAdapter.getData().clear();
        mDeviceListAdapter.notifyDataSetChanged();
        presenter.getdata(pageIndex, PAGE_SIZE, familyId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from SelectDeviceActivity
        // or any device screen.
        refresh(mBinding.swipeLayout);
    }

    @Override
    protected void loadMore() {
        super.loadMore();
        // Requests the page that pageIndex points to. getsblist advances pageIndex only after a
        // full page.
        presenter.getdata(pageIndex, PAGE_SIZE, familyId);
    }

    @Override
    protected SBPresenter createPresenter() {
        return new SBPresenter(this);
    }

    @Override
    public void getlisterror() {
        mBinding.swipeLayout.setRefreshing(false);
    }

    /**
     * Example with PAGE_SIZE 10: a refresh gets 10 items, which replace the data, and pageIndex
     * becomes 2. A load-more then gets 4 items, which are appended, and load-more ends with
     * pageIndex still 2.
     */
    @Override
    public void getsblist(List<DeviceInfo> mList) {
        mBinding.swipeLayout.setRefreshing(false);
        mDeviceListAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // An empty or null page marks the end of loading without changing the data. After a
        // refresh this leaves the list empty, so the empty view shows.
        if (mList == null || mList.size() == 0) {
            mDeviceListAdapter.notifyDataSetChanged();
            mDeviceListAdapter.getLoadMoreModule().loadMoreEnd();
            return;
        } else {
            // Page 1 replaces the adapter's data. Any later page is appended.
            if (pageIndex == 1) {
                mDeviceListAdapter.setNewData(mList);
            } else {
                mDeviceListAdapter.addData(mList);
            }
            // A short page means the server has no more items. Only a full page advances pageIndex
            // so that the next load fetches the following page.
            if (mList.size() < PAGE_SIZE) {
                mDeviceListAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mDeviceListAdapter.getLoadMoreModule().loadMoreComplete();
                pageIndex++;
            }
        }
        // Runs only for non-empty pages, because the empty case returned above.
        Log.e("DeviceInfo", mList.toString());
    }

    @Override
    public void deviceUnbindSuccess(Boolean data, int pos) {
        // pos comes from the presenter and indexes the adapter's list. A false result or an
        // out-of-range position leaves the list untouched.
        if (data && pos >= 0 && pos < mDeviceListAdapter.getData().size()) {
            mDeviceListAdapter.getData().remove(pos);
            // Removes one row with an animation and does not rebind the whole list. The remaining
            // rows shift up to fill the gap.
            mDeviceListAdapter.notifyItemRangeRemoved(pos, 1);
        }
    }

    @Override
    public void deviceUnbindError(ExceptionHandler.ResponseThrowable error) {

    }

    @Override
    public void getPlayVideoUrlSuccess(String data) {
        // An empty or null URL opens nothing. Otherwise it is handed to the preview screen under
        // "rtspURL".
        if (TextUtils.isEmpty(data)) return;
        // 进入海康播放界面
        Intent intent = new Intent(getActivity(), HKPreviewActivity.class);
        intent.putExtra("rtspURL", data);
        startActivity(intent);
    }

    @Override
    public void getPlayVideoUrlError(ExceptionHandler.ResponseThrowable error) {

    }

    @Override
    public void getUserTokenSuccess(UserToken data, String deviceId, String deviceName) {
        // A missing token stops here. Otherwise storage and audio permissions are requested again
        // before the stream screen opens, and a denial opens nothing.
        if (data == null || TextUtils.isEmpty(data.getUserToken())) {
            return;
        }

        XPermissionManager.initPermission(this, new XPermissionManager.XPermissionListener() {
            @Override
            public void allGranted() {
                Intent intent = new Intent(getActivity(), MediaPlayActivity.class);
                intent.putExtra("deviceId", deviceId);
                intent.putExtra("userToken", data.getUserToken());
                intent.putExtra("deviceName", deviceName);
                startActivity(intent);
            }

            @Override
            public void isDenied() {
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public void getUserTokenError(ExceptionHandler.ResponseThrowable error) {

    }

    /**
     * 获取token成功后，获取用户列表
     *
     * @param data      token
     * @param isByPhone true 根据手机号获取用户信息
     */
    @Override
    public void getDuoDuTokenSuccess(TokenBean data, String accountNo, boolean isByPhone) {
        if (data == null) {
            return;
        }
        // The token is saved before the user lookup because compressPath and
        // uploadAuthFaceImageSuccess read it back from Prefs later in the chain.
        Prefs.with(BaseApp.getInstance()).write("duodu_token", data.getToken());
        // The lookup phone comes from MMKV "mobilePhone" when searching by phone, or from Prefs
        // "user_phone" otherwise. The flag travels with the request and comes back in
        // getUserListSuccess.
        if (isByPhone) {
            String phone = MMKV.defaultMMKV().decodeString("mobilePhone");
            presenter.getUserList(data.getToken(), accountNo, 1, phone, data.getAgentId(), true);
        } else {
            String phone = Prefs.with(HomeApp.getInstance()).read("user_phone");
            presenter.getUserList(data.getToken(), accountNo, 1, phone, data.getAgentId(), false);
        }
    }

    @Override
    public void getDuoDuTokenError(ExceptionHandler.ResponseThrowable error) {

    }

    /**
     * @param data      用户列表
     * @param isByPhone true 根据手机号查询
     */
    @Override
    public void getUserListSuccess(List<UserInfoBean> data, String accountNo, String queryNo, boolean isByPhone) {
        // When searching by phone, only the first matching user is used, to fetch full user info,
        // and an empty result ends the chain.
        if (isByPhone) {
            if (data == null || data.size() == 0) {
                return;
            }
            UserInfoBean userInfoBean = data.get(0);
            presenter.getUserInfo(accountNo, userInfoBean.getUserId(), userInfoBean.getCardId(), userInfoBean.getRzzt(), userInfoBean.getDepId(), queryNo, userInfoBean.getRoomNumberId());
        } else {
            // With no existing user, one is registered from the name, phone and card number kept
            // in Prefs. The card number fills two of the arguments, and the flow continues in
            // userRegisterThirdSuccess.
            if (data == null || data.size() == 0) {
                String cardNo = Prefs.with(HomeApp.getInstance()).read("card_no");
                String username = Prefs.with(HomeApp.getInstance()).read("user_name");
                String phone = Prefs.with(HomeApp.getInstance()).read("user_phone");
                presenter.userRegisterDuoDu(accountNo, phone, 1, username, 1, 1, cardNo, 1, cardNo, 0, "", "");
                return;
            }
            UserInfoBean userInfoBean = data.get(0);
            // Index 0 takes a photo and index 1 picks from the album. Both paths end in
            // compressPath with the first user's id and card id as strings.
            List<String> actionItems = new ArrayList<>(Arrays.asList("拍照", "从相册中选取"));
            DialogManager.showListDialog(getActivity(), "选取图片", actionItems, index -> {
                if (index == 0) {
                    CameraUtil.openCamera(getActivity(), harmonyFile -> {
                        String filePath = harmonyFile.getPath();
                        compressPath(filePath, String.valueOf(userInfoBean.getUserId()), String.valueOf(userInfoBean.getCardId()));
                    });
                } else if (index == 1) {
                    CameraUtil.openAlbum(getActivity(), localMedia -> uploadImage(localMedia, String.valueOf(userInfoBean.getUserId()), String.valueOf(userInfoBean.getCardId())));
                }
            });
        }
    }

    @Override
    public void getUserListError(ExceptionHandler.ResponseThrowable error) {

    }

    /**
     * 获取用户信息成功, 上传人脸
     */
    @Override
    public void getUserInfoSuccess(UserInfoOpenBean data, String userId, String cardId) {
        // Same photo chooser as in the user-list step. Either choice leads to compressPath with
        // the ids passed in.
        List<String> actionItems = new ArrayList<>(Arrays.asList("拍照", "从相册中选取"));
        DialogManager.showListDialog(getActivity(), "选取图片", actionItems, index -> {
            if (index == 0) {
                CameraUtil.openCamera(getActivity(), harmonyFile -> {
                    String filePath = harmonyFile.getPath();
                    // Uses the looked-up user's id and card id that the presenter passes back.
                    // data is not read.
                    compressPath(filePath, userId, cardId);
                });
            } else if (index == 1) {
                CameraUtil.openAlbum(getActivity(), localMedia -> uploadImage(localMedia, userId, cardId));
            }
        });
    }

    @Override
    public void getUserInfoError(ExceptionHandler.ResponseThrowable error) {

    }

    /**
     * 人脸图片压缩后上传
     *
     * @param path 路径
     */
    private void compressPath(String path, String userId, String cardId) {
        BitmapUtil.compressImage(path, s -> {
            String duoduToken = Prefs.with(HomeApp.getInstance()).read("duodu_token");
            RequestBody body = RequestBody.create(MultipartBody.FORM, duoduToken);
            File file = new File(s);
            RequestBody mFile = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part fileBody = MultipartBody.Part.createFormData("imgFile", file.getName(), mFile);
            // mHandler runs on the main looper, so the presenter call happens on the main thread
            // whatever thread the compression callback runs on.
            mHandler.post(() -> presenter.uploadAuthFaceImage(body, fileBody, userId, cardId));
        });
    }

    /**
     * @param selectList 当前选择的文件列表
     * @param userId     用户id
     * @param cardId     卡编码
     */
    private void uploadImage(List<LocalMedia> selectList, String userId, String cardId) {
        // Only index 0 passes the break, so only the first selected media item is compressed and
        // uploaded. An empty selection uploads nothing.
        for (int i = 0; i < selectList.size(); i++) {
            if (i > 0) break;
            String path = selectList.get(i).getRealPath();
            compressPath(path, userId, cardId);
        }
    }

    @Override
    public void uploadAuthFaceImageSuccess(ResponseBody data, String userId, String cardId) {
        try {
            // The body is read once as a string and parsed as JSON. getString throws JSONException
            // if "code", "data" or "message" is missing, and that lands in the failure toast
            // below.
            String string = data.string();
            JSONObject jsonObject = new JSONObject(string);
            String code = jsonObject.getString("code");
            // The code is compared as a string. Any other value shows the server message and
            // stops. Read and parse errors show a failure message.
            if ("200".equals(code)) {
                // The server's "data" field holds the stored image name. It is sent as faceImg
                // with the user id, card id, faceTimeValid 0 and the saved token to open face
                // authentication.
                String fileName = jsonObject.getString("data");
                String duoduToken = Prefs.with(HomeApp.getInstance()).read("duodu_token");
                Map<String, Object> maps = new HashMap<>();
                maps.put("userId", userId);
                maps.put("cardId", cardId);
                maps.put("faceTimeValid", 0);
                maps.put("faceImg", fileName);
                presenter.faceAuthOpen(duoduToken, 1, maps);
            } else {
                ToastUtils.show(jsonObject.getString("message"));
            }
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.show("上传失败");
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.show("上传失败");
        }
    }

    @Override
    public void faceAuthOpenSuccess(Object o) {
        // Final step of the face chain. Only a toast is shown, and the device list is not
        // reloaded.
        ToastUtils.show(getString(R.string.face_auth_success));
    }

    @Override
    public void faceAuthOpenError(ExceptionHandler.ResponseThrowable error) {
        ToastUtils.show(error.getMsg());
    }

    @Override
    public void getSafePasswordSuccess(Boolean data, String deviceCode, ITuyaWifiLock tuyaWifiLock) {
        // Only a Boolean.TRUE result goes on. Null or false returns without any message.
        if (data == null) {
            return;
        }
        if (data != Boolean.TRUE) {
            return;
        }
        // With a lock object, the method answers a pending remote unlock request. Without one, it
        // fetches a dynamic password for deviceCode and shows it in a dialog.
        if (tuyaWifiLock != null) { // 远程开门
            TuyaManager.getInstance().replyRemoteUnlock(tuyaWifiLock, new TuyaManager.ITuyaLockListener() {
                @Override
                public void replyRemoteUnlockSuccess(Boolean success) {
                    // A reply of false shows no dialog. Only the error callback shows the failure
                    // dialog.
                    if (success)
                        DialogManager.toastSuccessDialog(getActivity(), "开锁成功");
                }

                @Override
                public void replyRemoteUnlockError(String code, String error) {
                    DialogManager.toastFailedDialog(getActivity(), "开锁失败");
                }
            });
        } else { // 获取动态密码
            TuyaManager.getInstance().getDynamicPassword(deviceCode, new TuyaManager.ITuyaDynamicPwdListener() {
                @Override
                public void getDynamicPasswordSuccess(String pwd) {
                    TuyaDialogManager.showDynamicDialog(getActivity(), pwd);
                }

                @Override
                public void getDynamicPasswordError(String code, String error) {
                    ToastUtils.show(error);
                }
            });
        }
    }

    @Override
    public void getSafePasswordError(ExceptionHandler.ResponseThrowable error) {
    }

    @Override
    public void userRegisterThirdSuccess(UserRegisterBean data) {
        // A null registration result ends the chain. Otherwise the new user's own id and card id
        // are used for the face upload.
        if (data == null) {
            return;
        }
        List<String> actionItems = new ArrayList<>(Arrays.asList("拍照", "从相册中选取"));
        DialogManager.showListDialog(getActivity(), "选取图片", actionItems, index -> {
            if (index == 0) {
                CameraUtil.openCamera(getActivity(), harmonyFile -> {
                    String filePath = harmonyFile.getPath();
                    compressPath(filePath, data.getUserId(), data.getCardId());
                });
            } else if (index == 1) {
                CameraUtil.openAlbum(getActivity(), localMedia -> uploadImage(localMedia, data.getUserId(), data.getCardId()));
            }
        });
    }

    @Override
    public void userRegisterThirdError(ExceptionHandler.ResponseThrowable error) {
    }

    /**
     * 将多度门禁添加到设备列表
     */
    private void addDuoDuDevice() {
        //查询所有房间
        DuoDuHelper.getDoorDuApi().getRoomList(new DoorduAPICallBack<List<Room>>() {
            @Override
            public void onResponse(List<Room> list) {
                // An empty room list adds nothing. Each room then triggers its own key query, so
                // entries arrive per room as each query returns.
                if (list == null || list.size() == 0) {
                    return;
                }
                for (Room room : list) {
                    //查询房间下所有门禁
                    DuoDuHelper.getKeyList(DuoDuHelper.getDoorDuApi(), room, keyListInfo -> {
                        if (keyListInfo == null || keyListInfo.getList() == null || keyListInfo.getList().size() == 0) {
                            return;
                        }
                        for (KeyInfo keyInfo : keyListInfo.getList()) {
                            // Each key's DoorInfo combines room fields with door fields. The "100"
                            // branch of the item click reads the room number id, door id, name and
                            // SIP number from it to start watching.
                            DoorInfo doorInfo = new DoorInfo();
                            doorInfo.setDep_id(room.getDep_id());
                            doorInfo.setUnit_id(room.getUnit_id());
                            doorInfo.setRoom_full_name(room.getRoom_full_name());
                            doorInfo.setRoom_number_id(room.getRoom_number_id());
                            doorInfo.setDoor_id(keyInfo.getDoor_id());
                            doorInfo.setDoor_name(keyInfo.getDoor_name());
                            doorInfo.setDoor_sip_no(keyInfo.getDoor_sip_no());

                            DeviceInfo deviceInfo = new DeviceInfo<>();
                            deviceInfo.setProductSCode("100"); //多度门禁
                            deviceInfo.setDoorInfo(doorInfo);
                            // Entries are appended one at a time to the current adapter data and
                            // are not merged with rows already there.
                            mDeviceListAdapter.addData(deviceInfo);
                        }
                    });

                }
            }

            @Override
            public void onFailure(CustomerThrowable customerThrowable) {
                ToastUtils.show(customerThrowable.getMessage());
            }
        });
    }

    /**
     * 移除成功
     */
    @Override
    public void remove() {
        // Reloads from page 1 after the toast so that the list matches the server after a removal.
        ToastUtils.show("移除成功");
        refresh(mBinding.swipeLayout);
    }
}
