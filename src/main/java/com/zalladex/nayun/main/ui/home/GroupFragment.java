/*
 * Shows the devices bound to the user, or to one group when a group id is given, as a paged,
 * pull-to-refresh list. It also appends door-access rows fetched through DuoDuHelper and starts
 * the right screen or action for each row. Paging requests go through GroupPresenter, and results
 * come back through the IGroupView callbacks below. Those callbacks share pageIndex, isAddDuodu
 * and the adapter's data, so a refresh has to reset them before page 1 is requested again. Face
 * enrolment is a chain: token, then user lookup or register, then photo, then upload, then
 * authorisation. Each presenter callback starts the next step.
 */
package com.zalladex.nayun.main.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.zalladex.fushian.ui.FSLinkSettingActivity;
import com.zalladex.lechange.business.entity.UserToken;
import com.zalladex.lechange.mediaplay.MediaPlayActivity;
import com.zalladex.lechange.ui.LeChangeSettingActivity;
import com.zalladex.member.ui.MemberListActivity;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseLazyMvpFragment;
import com.zalladex.nayun.entity.DeviceDynamicParam;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.entity.DoorInfo;
import com.zalladex.nayun.hk.HKPreviewActivity;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.main.HomeApp;
import com.zalladex.nayun.main.R;
import com.zalladex.nayun.main.contact.IGroupContact;
import com.zalladex.nayun.main.databinding.FragmentGroupBinding;
import com.zalladex.nayun.main.entity.GroupInfo;
import com.zalladex.nayun.main.presenter.GroupPresenter;
import com.zalladex.nayun.main.ui.adapter.DeviceListAdapter;
import com.zalladex.nayun.main.util.Config;
import com.zalladex.nayun.tuya.ui.TuyaLockMainActivity;
import com.zalladex.nayun.tuya.ui.TuyaSettingActivity;
import com.zalladex.nayun.tuya.util.TuyaManager;
import com.zalladex.nayun.util.ActivityManager;
import com.zalladex.nayun.util.BitmapUtil;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.Prefs;
import com.zalladex.nayun.util.activitystarter.ActivityStarter;
import com.zalladex.nayun.util.camera.CameraUtil;
import com.zalladex.nayun.util.permission.XPermissionManager;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.entity.BrivaroShadowState;
import com.java.brivaro.ui.BrivaroEyeSettingActivity;
import com.java.brivaro.ui.BrivaroLockHomeActivity;
import com.java.brivaro.ui.VideoCallActivity;
import com.java.brivaro.util.BrivaroDeviceManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mmkv.MMKV;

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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * mBinding and presenter come from the lazy MVP base; presenter is built by createPresenter and is
 * used as soon as the first refresh runs in onResume.
 */
public class GroupFragment extends BaseLazyMvpFragment<FragmentGroupBinding, GroupPresenter> implements IGroupContact.IGroupView {

    /**
     * The host activity, set in onAttach and used as the Context for intents, dialogs, permission
     * requests and the layout manager.
     */
    private HomeMainActivity homeMainActivity;
    private DeviceListAdapter mDeviceListAdapter;
    /**
     * Null or empty means "all bound devices"; otherwise only this group's devices are requested
     * (see getBindDeviceList).
     */
    private String groupId;
    /**
     * One-based number of the next page to request; it only advances after a full page, so a short
     * page leaves it where it was.
     */
    private int pageIndex = 1;
    /**
     * A page shorter than this is taken as the last one: 10 rows keeps load-more open, 7 rows ends
     * it.
     */
    private final int PAGE_SIZE = 10;

    /**
     * Ensures the door-access rows from addDuoDuDevice are appended at most once per refresh;
     * refresh resets it and the first page result sets it.
     */
    private boolean isAddDuodu = false;


    /**
     * Only one message of this kind may be pending at a time. brivaroDevList removes the pending one
     * before posting a new one, so bursts of device-list callbacks cause a single shadow-state
     * request.
     */
    private static final int MSG_VOID_DUPLICATED_GET_DEVICE = 1;

    /**
     * Debounce window in milliseconds: device-list callbacks arriving 30 ms apart keep replacing
     * the pending message, so only one shadow-state request runs, 100 ms after the last of them.
     */
    private static int DELAY_TIME = 100;

    List<DeviceInfo> mDeviceInfoList = new ArrayList<>();

    /**
     * Bound to the main looper, so both the debounced shadow-state request and the posted face
     * upload run on the UI thread; onDestroyView clears everything still queued.
     */
    private Handler mHandler=new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The device code travels in the message's Bundle because brivaroDevList builds the
            // message inside an asynchronous callback; a message without it is ignored.
            Bundle data = msg.getData();
            String deviceCode = data.getString("deviceCode");
            switch (msg.what) {
                case MSG_VOID_DUPLICATED_GET_DEVICE:
                    if(deviceCode != null) {
                        presenter.getBrivaroShadowStateInfo(deviceCode);
                        Log.d(TAG, "brivaroDevList.getBrivaroShadowStateInfo deviceList update");
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public GroupFragment() {
    }

    /**
     * The group id is passed as a fragment argument, not a field, so that onCreate can read it
     * back even after the system recreates the fragment.
     */
    public static GroupFragment newFragment(String groupId) {
        GroupFragment fragment = new GroupFragment();
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            groupId = getArguments().getString("groupId");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a HomeMainActivity; any other activity makes this cast throw a
        // ClassCastException.
        this.homeMainActivity = (HomeMainActivity) context;
    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected GroupPresenter createPresenter() {
        return new GroupPresenter(this);
    }

    @Override
    protected void initFragmentView() {
        // The adapter is built over mDeviceInfoList, which refresh clears before page 1 is fetched
        // again.
        mDeviceListAdapter = new DeviceListAdapter(mDeviceInfoList);
        mBinding.rvAdvice.setLayoutManager(new LinearLayoutManager(homeMainActivity));
        mBinding.rvAdvice.setAdapter(mDeviceListAdapter);
        // The empty view appears whenever the adapter holds no rows, including between a refresh
        // clearing the list and the first page arriving.
        View dialog = getEmptyDialog("未选择设备", R.mipmap.empty_device);
        mDeviceListAdapter.setEmptyView(dialog);
        // Hooks the swipe gesture to refresh() and the adapter's load-more to loadMore(), both
        // defined below.
        initRefreshLayout(mBinding.swipeLayout);
        initLoadMore(mDeviceListAdapter);
        // item点击事件
        mDeviceListAdapter.setOnItemClickListener((adapter, view, p1) -> {

            // The same handler runs whether the permissions are granted or denied, so a row click
            // always proceeds; the request only gives the user the chance to grant audio,
            // location, camera and storage first.
            XPermissionManager.initPermission(homeMainActivity, new XPermissionManager.XPermissionListener() {
                @Override
                public void allGranted() {
                    handleItemClick(p1);
                }

                @Override
                public void isDenied() {
                    handleItemClick(p1);
                }
            }, Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);

        });

        // Buttons inside a row report the row position, the platform, the product code (as model)
        // and an action constant; after the same permission request, handleClick picks the screen
        // or action from them.
        mDeviceListAdapter.setDeviceListener((position, platform, model, type) -> {

            XPermissionManager.initPermission(homeMainActivity, new XPermissionManager.XPermissionListener() {
                @Override
                public void allGranted() {
                    handleClick(position, platform, model, type);
                }

                @Override
                public void isDenied() {
                    handleClick(position, platform, model, type);
                }
            }, Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        });
    }

    /**
     * Opens the main screen for a tapped row, choosing by the row's product code and then its
     * platform. Some branches open a screen at once, while others first ask the presenter for a
     * URL or token and open the screen from the matching success callback.
     */
    final void handleItemClick(int p1) {
        // A position past the adapter's rows gives no item, so the click is dropped.
        if (p1 >= mDeviceListAdapter.getItemCount()) {
            return;
        }

        DeviceInfo deviceInfo = mDeviceListAdapter.getItem(p1);
        // For this product code, each dynamic parameter is serialised with Gson, and the presenter
        // asks for a stream URL; getPlayVideoUrlSuccess then opens the preview.
        if ("107008".equals(deviceInfo.getProductSCode())) {
            List<DeviceDynamicParam> dynamicParams = deviceInfo.getDynamicParam();
            String[] jsonStrings = new String[dynamicParams.size()];
            for (int i = 0; i < dynamicParams.size(); i++) {
                DeviceDynamicParam param = dynamicParams.get(i);
                String json = new Gson().toJson(param);
                jsonStrings[i] = json;
            }
            // Arrays.toString wraps the items in brackets with ", " between them, so two params
            // {"k":"1"} and {"k":"2"} become [{"k":"1"}, {"k":"2"}], a JSON array string.
            String jsonArray = Arrays.toString(jsonStrings);
            presenter.getPlayVideoUrl(deviceInfo.getDeviceCode(), jsonArray);
        } else if ("100".equals(deviceInfo.getProductSCode())) {
            // Rows with code "100" are the ones addDuoDuDevice builds, which carry a DoorInfo. The
            // engine is started before the video call is placed.
            DuoDuHelper.getDoorDuApi().startDoorDuEngine();
            DeviceInfo deviceInfo1 = mDeviceListAdapter.getItem(p1);
            if (deviceInfo1 != null && deviceInfo1.getDoorInfo() != null && deviceInfo1.getDoorInfo() instanceof DoorInfo) {
                DoorInfo doorInfo = (DoorInfo) deviceInfo1.getDoorInfo();
                DuoDuHelper.watchVideo(BaseApp.getInstance(), doorInfo.getRoom_number_id(), doorInfo.getDoor_id(), doorInfo.getDoor_name(), doorInfo.getDoor_sip_no());
            }
        } else if ("102006".equals(deviceInfo.getProductSCode())) {
            if ("TUYA".equals(deviceInfo.getProductPlatform())) {
                // The lock screen opens after the home detail request ends, whether it succeeds or
                // fails, so a failed fetch never blocks the screen.
                TuyaManager.getInstance().getHomeDetail(new TuyaManager.IHomeDetailListener() {
                    @Override
                    public void getHomeDetailSuccess() {
                        Intent intent = new Intent(homeMainActivity, TuyaLockMainActivity.class);
                        intent.putExtra("deviceInfo", deviceInfo);
                        startActivity(intent);
                    }

                    @Override
                    public void getHomeDetailFail() {
                        Intent intent = new Intent(homeMainActivity, TuyaLockMainActivity.class);
                        intent.putExtra("deviceInfo", deviceInfo);
                        startActivity(intent);
                    }
                });

            } else if ("YIKANG".equals(deviceInfo.getProductPlatform())) {
                Intent intent = new Intent(homeMainActivity, BrivaroLockHomeActivity.class);
                intent.putExtra("deviceInfo", deviceInfo);
                startActivity(intent);
            }


        } else if ("102009".equals(deviceInfo.getProductSCode())) {
            if ("DAHUA".equals(deviceInfo.getProductPlatform())) {
                // The phone number stored in MMKV identifies the user for the token request;
                // getUserTokenSuccess opens the player only when a non-empty token comes back.
                String mobilePhone = MMKV.defaultMMKV().decodeString("mobilePhone");
                presenter.getUserToken(mobilePhone, deviceInfo.getDeviceCode(), deviceInfo.getDeviceName());

            } else if ("FSLINK".equals(deviceInfo.getProductPlatform())) {
                Intent intent = new Intent(homeMainActivity, FSLinkPlayerActivity.class);
                intent.putExtra("deviceId", deviceInfo.getDeviceCode());
                intent.putExtra("deviceName", deviceInfo.getDeviceName());
                startActivity(intent);
            }

        }
    }

    /**
     * Handles a button inside a row. The product code is first mapped to an index (0 to 3), then
     * the platform and the action type pick the screen or operation. Any code not listed gives -1,
     * and the click does nothing; a platform or action a branch does not check is also ignored.
     */
    final void handleClick(int position, String platform, String model, int type) {
        DeviceInfo mDeviceInfo = mDeviceListAdapter.getItem(position);
        int index = -1;
        // Switching on a String throws a NullPointerException if model is null, so the adapter has
        // to pass a non-null code.
        switch (model) {
            case "102010":
                index = 0;
                break;
            case "102009":
                index = 1;
                break;
            case "102006":
                index = 2;
                break;
            case "100":
                index = 3;
                break;
            default: break;
        }
        switch (index) {
            case 0:
                if ("YIKANG".equals(platform)) {
                    // Only the settings and watch-video actions are handled for this camera;
                    // watch-video opens the call screen with role 0 and video enabled.
                    if (type == Config.ACTION_SETTING) {
                        //猫眼设置
                        Intent intent = new Intent(homeMainActivity, BrivaroEyeSettingActivity.class);
                        intent.putExtra("deviceInfo", mDeviceInfo);
                        startActivity(intent);
                    } else if (type == Config.ACTION_WATCH_VIDEO) {
                        Intent intent = new Intent(homeMainActivity, VideoCallActivity.class);
                        intent.putExtra("role", 0);
                        intent.putExtra("uid", mDeviceInfo.getDeviceCode());
                        intent.putExtra("callHasVideo", true);
                        intent.putExtra("deviceName", mDeviceInfo.getDeviceName());
                        startActivity(intent);
                    }

                }
                break;
            case 1:
                if ("DAHUA".equals(platform)) {

                    if (type == Config.ACTION_SETTING) {
                        Intent intent = new Intent(homeMainActivity, LeChangeSettingActivity.class);
                        intent.putExtra("deviceInfo", mDeviceInfo);
                        startActivity(intent);
                    }

                } else if ("FSLINK".equals(platform)) {
                    if (type == Config.ACTION_SETTING) {
                        Intent intent = new Intent(homeMainActivity, FSLinkSettingActivity.class);
                        intent.putExtra("deviceInfo", mDeviceInfo);
                        startActivity(intent);
                    }
                }
                break;
            case 2:
                if ("TUYA".equals(platform)) {
                    if (type == Config.ACTION_SETTING) {
                        Intent intent = new Intent(homeMainActivity, TuyaSettingActivity.class);
                        intent.putExtra("deviceInfo", mDeviceInfo);
                        startActivity(intent);
                    }
                }
                break;
            case 3:
                DeviceInfo deviceInfo1 = mDeviceInfo;
                // Opening a door shows a loading dialog; both door callbacks dismiss it before
                // showing their result, so it never stays up after the request ends.
                if (type == Config.ACTION_OPEN_DOOR) {
                    DoorInfo doorInfo = (DoorInfo) deviceInfo1.getDoorInfo();
                    showLoadingDialog(getString(R.string.in_open_door));
                    DuoDuHelper.openDoor(doorInfo.getRoom_number_id(), doorInfo.getDoor_id(),
                            new DoorduAPICallBack<String>() {
                                @Override
                                public void onResponse(String response) {
                                    dismissLoading();
                                    DialogManager.toastSuccessDialog(homeMainActivity, getString(R.string.open_door_success));
                                }

                                @Override
                                public void onFailure(CustomerThrowable e) {
                                    dismissLoading();
                                    DialogManager.toastFailedDialog(homeMainActivity, getString(R.string.open_door_failed));
                                }
                            });
                } else if (type == Config.ACTION_FACE_RECOGNIZE) {
                    List<String> datas = new ArrayList<>();
                    // A proprietor gets two choices, enrolling themselves or a family member; any
                    // other member type only gets the first.
                    String familyMemberType = DbUtil.getFamilyMemberType();
                    if ("PROPRIETOR".equals(familyMemberType)) {
                        datas.addAll(Arrays.asList("本人录入", "家人录入"));
                    } else {
                        datas.add("本人录入");
                    }
                    // The selected room's door is handed to the presenter before the token
                    // request, so later steps in the chain know which door the face is for.
                    DialogManager.showListDialog(homeMainActivity, "人脸录入", datas, position1 -> {
                        if (deviceInfo1.getDoorInfo() != null && deviceInfo1.getDoorInfo() instanceof DoorInfo) {
                            presenter.setDoorInfo((DoorInfo) deviceInfo1.getDoorInfo());
                        }
                        // Enrolling oneself asks for a token with autoRegister true, which makes
                        // the chain look up the logged-in phone number instead of a family
                        // member's.
                        if (position1 == 0) {
                            presenter.getDuoDuToken("YOUR_DUODU_APP_ID", "YOUR_DUODU_SECRET", true);
                        } else if (position1 == 1) {
                            //家人录入先添加家人
                            Intent intent1 = new Intent(homeMainActivity, MemberListActivity.class);
                            // The member list is opened with is_doordu set and returns the chosen
                            // family member's id number, name and phone as extras.
                            intent1.putExtra("is_doordu", true);
                            ActivityStarter.with(getActivity()).setIntent(intent1).startActivity((resultCode, data) -> {
                                // A cancelled or failed pick stops here. Otherwise the member's
                                // details go into Prefs, because the later token, lookup and
                                // register callbacks read them back from there.
                                if (resultCode != Activity.RESULT_OK) return;
                                String cardNo = data.getStringExtra("idNo");
                                Prefs.with(HomeApp.getInstance()).write("card_no", cardNo);
                                String name = data.getStringExtra("name");
                                Prefs.with(HomeApp.getInstance()).write("user_name", name);
                                String phone = data.getStringExtra("phone");
                                Prefs.with(HomeApp.getInstance()).write("user_phone", phone);
                                presenter.getDuoDuToken("YOUR_DUODU_APP_ID", "YOUR_DUODU_SECRET", false);
                            });
                        }
                    });
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void refresh(SwipeRefreshLayout refreshLayout) {
        super.refresh(refreshLayout);
        // Load-more is turned off while page 1 reloads, so a scroll cannot request page 2 against
        // a list being rebuilt.
        mDeviceListAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // Resetting to 1 makes the success callbacks take the first-page path: clear the rows, set
        // the new data and append the door rows again.
        pageIndex = 1;
        mDeviceInfoList.clear();
        isAddDuodu = false;
        getBindDeviceList();
    }

    @Override
    protected void loadMore() {
        super.loadMore();
        getBindDeviceList();
    }

    private boolean isLoaded = false;

    @Override
    public void onResume() {
        super.onResume();
        // Every resume after a pause reloads from page 1, so coming back from a device screen
        // shows unbinds or changes made there.
        if (!isLoaded) {

            isLoaded = true;
            refresh(mBinding.swipeLayout);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag here is what allows the next onResume to refresh.
        isLoaded = false;
    }

    /**
     * Chooses the request by groupId. Both requests use the shared pageIndex and PAGE_SIZE, and
     * their results arrive in getBindDeviceListSuccess or getGroupInfoSuccess.
     */
    private void getBindDeviceList() {
        if (TextUtils.isEmpty(groupId)) {
            presenter.getBindDeviceList(pageIndex, PAGE_SIZE);
        } else {
            presenter.getGroupInfo(groupId, pageIndex, PAGE_SIZE);
        }
    }


    @Override
    public void brivaroLogin(String deviceCode) {
        Log.d(TAG, "grooupfragment." + "brivaroLogin");
        // The device list is only fetched after login completes, because the login callback is
        // what calls brivaroDevList.
        BrivaroDeviceManager.getInstance().login(this, () -> brivaroDevList(deviceCode));
    }

    @Override
    public void brivaroDevList(String deviceCode) {
        // Each device-list callback replaces any pending shadow-state message, so only the last
        // one within DELAY_TIME triggers getBrivaroShadowStateInfo.
        BrivaroDeviceManager.getInstance().getDeviceList(this, list -> {
            mHandler.removeMessages(MSG_VOID_DUPLICATED_GET_DEVICE);
            Message msg = mHandler.obtainMessage();
            msg.what = MSG_VOID_DUPLICATED_GET_DEVICE;

            Bundle bundle = new Bundle();
            bundle.putString("deviceCode", deviceCode);
            msg.setData(bundle);
            mHandler.sendMessageDelayed(msg, DELAY_TIME);
        });
    }

    @Override
    public void getBrivaroShadowStateInfo(BrivaroShadowState result, String deviceCode) {
        // Walks the rows to find the one whose device code matches the shadow state it received;
        // rows with no device code, such as the door rows, are skipped.
        int count = mDeviceListAdapter.getItemCount() - 1;
        if (count <= 0) return;
        for (int i = 0; i < count; i++) {
            DeviceInfo deviceInfo = mDeviceListAdapter.getItem(i);
            if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getDeviceCode())) continue;

            if (TextUtils.equals(deviceInfo.getDeviceCode(), deviceCode)) {
                int level = 0;
                try {
                    // The battery level arrives as text; if it is missing or not a number, the
                    // level shown falls back to 0.
                    level = Integer.parseInt(result.getLock_battery_level());
                } catch (Exception e) {

                }
                deviceInfo.setBatteryLevel(level);
                // A non-null payload tells RecyclerView this is a partial change, so it passes the
                // payload to the bind instead of treating the row as fully replaced.
                mDeviceListAdapter.notifyItemChanged(i, new Object());
                break;
            }
        }
    }

    @Override
    public void registerTuyaDev(String deviceCode, String groupId) {
        // Listens for changes to one device; when it is removed, the presenter is asked to unbind
        // it, and deviceUnbindSuccess then drops its row.
        TuyaManager.getInstance().registerDevListener(deviceCode, groupId, new TuyaManager.ITuyaDevListener() {
            @Override
            public void onDpUpdate(String deviceId, String dpStr) {

            }

            @Override
            public void onRemoved(String devId, String groupId) {
                presenter.deviceUnbind(devId, groupId);
            }
        });
    }

    @Override
    public void deviceUnbindSuccess(String deviceCode, Boolean entity) {
        // Finds the unbound device's row by code, closes the settings and lock screens that may
        // still show it, and removes only that row.
        List<DeviceInfo> list = mDeviceListAdapter.getData();
        if (list == null) return;
        int count = list.size();
        if (count <= 0) return;
        for (int i = 0; i < count; i++) {
            DeviceInfo deviceInfo = mDeviceListAdapter.getItem(i);
            if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getDeviceCode())) continue;
            if (deviceInfo.getDeviceCode().equals(deviceCode)) {
                ToastUtils.show("解绑成功");
                // Both screens are finished so the user does not land back on a device that no
                // longer exists.
                ActivityManager.getManager().finishActivity(TuyaSettingActivity.class);
                ActivityManager.getManager().finishActivity(TuyaLockMainActivity.class);
                removeFromAdapter(i);
                break;
            }
        }

    }

    @Override
    public void getBindDeviceListSuccess(List<DeviceInfo> data) {
        // An empty or null page on page 1 still clears old rows and appends the door rows once. On
        // later pages it only ends load-more, so rows already shown stay.
        if (data == null || data.size() == 0) {
            if (pageIndex == 1) {
                if (!isAddDuodu) {
                    isAddDuodu = true;
                    int len = mDeviceListAdapter.getItemCount();
                    if (len > 0) {
                        // Rows are removed from the last one down, so each removal shifts no row
                        // still waiting to be removed.
                        for (int i = len - 1; i >= 0; i--) {
                            removeFromAdapter(i);
                        }
                    }
                    addDuoDuDevice();
                }
            }
            // The full refresh is needed because the empty branch may have removed rows, and the
            // empty view has to appear when none are left.
            mDeviceListAdapter.notifyDataSetChanged();
            mDeviceListAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            if (pageIndex == 1) {
                int len = mDeviceListAdapter.getItemCount();
                if (len > 0) {
                    for (int i = len - 1; i >= 0; i--) {
                        removeFromAdapter(i);
                    }
                }
                // The old rows are removed before the first page is set, and the door rows are
                // appended after it. The door rows arrive asynchronously, so they end up after the
                // server's rows.
                mDeviceListAdapter.setNewData(data);
                if (!isAddDuodu) {
                    isAddDuodu = true;
                    addDuoDuDevice();
                }
            } else {
                mDeviceListAdapter.addData(data);
            }
            // A full page (10 rows) keeps load-more open and advances pageIndex; a shorter page
            // ends paging, and pageIndex is not advanced.
            if (data.size() < PAGE_SIZE) {
                mDeviceListAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                //加载更多
                mDeviceListAdapter.getLoadMoreModule().loadMoreComplete();
                pageIndex++;
            }

            // Only the rows of this page are handed to the presenter, never the whole list, so
            // earlier rows are not handed over a second time.
            presenter.handleDevices(data);
        }
    }

    private void removeFromAdapter(int i) {
        List<DeviceInfo> list = mDeviceListAdapter.getData();
        // Only a row that is there is removed and announced: announcing a missing one (the empty
        // view's slot) breaks the list's next animated layout.
        if (list != null && list.size() > i) {
            list.remove(i);
            mDeviceListAdapter.notifyItemRangeRemoved(i, 1);
        }
    }

    @Override
    public void getBindDeviceListError(ExceptionHandler.ResponseThrowable throwable) {
        mBinding.swipeLayout.setRefreshing(false);
    }

    @Override
    public void getPlayVideoUrlSuccess(String rtspURL) {
        // An empty URL gives no playback, and nothing is shown to the user.
        if (TextUtils.isEmpty(rtspURL)) return;
        Intent intent = new Intent(homeMainActivity, HKPreviewActivity.class);
        intent.putExtra("rtspURL", rtspURL);
        startActivity(intent);
    }

    @Override
    public void getPlayVideoUrlError(ExceptionHandler.ResponseThrowable throwable) {

    }


    @Override
    public void getDuoDuTokenSuccess(TokenBean result, String model, boolean autoRegister) {
        if (result == null) return;
        // The token is saved because compressPath and uploadAuthFaceImageSuccess read it back from
        // Prefs instead of having it passed to them.
        Prefs.with(BaseApp.getInstance()).write("duodu_token", result.getToken());
        // autoRegister true looks up the logged-in phone from MMKV; false looks up the family
        // member phone that the member-list result wrote to Prefs.
        if (autoRegister) {
            String mobilePhone = MMKV.defaultMMKV().decodeString("mobilePhone");
            presenter.getUserList(result.getToken(), model, 1, mobilePhone, result.getAgentId(), true);
        } else {
            String phone = Prefs.with(HomeApp.getInstance()).read("user_phone");
            presenter.getUserList(result.getToken(), model, 1, phone, result.getAgentId(), false);
        }

    }

    @Override
    public void getDuoDuTokenError(ExceptionHandler.ResponseThrowable throwable) {

    }

    @Override
    public void getUserListSuccess(List<UserInfoBean> result, String model, String phone, boolean autoRegister) {
        // When enrolling oneself, the first matching user is used to fetch user info; an empty
        // lookup ends the chain without a message.
        if (autoRegister) {
            if (result == null || result.size() == 0) return;
            UserInfoBean userInfoBean = result.get(0);
            presenter.getUserInfo(model, userInfoBean.getUserId(), userInfoBean.getCardId(), userInfoBean.getRzzt(), userInfoBean.getDepId(), phone, userInfoBean.getRoomNumberId());
        } else {
            // For a family member who is not yet registered, the details saved in Prefs are used
            // to register them. The id number is passed twice, and userRegisterThirdSuccess
            // continues to the photo step.
            if (result == null || result.size() == 0) {
                String card_no = Prefs.with(HomeApp.getInstance()).read("card_no");
                String name = Prefs.with(HomeApp.getInstance()).read("user_name");
                String phone1 = Prefs.with(HomeApp.getInstance()).read("user_phone");
                presenter.userRegisterDuoDu(model, phone1, 1, name, 1, 1, card_no, 1, card_no, 0, "", "");
                return;
            }
            // An existing family member goes straight to choosing a photo, using the first user's
            // id and card id.
            UserInfoBean userInfoBean = result.get(0);
            List<String> strings = new ArrayList<>(Arrays.asList("拍照", "从相册中选取"));
            DialogManager.showListDialog(homeMainActivity, "选取图片", strings, (position) -> {
                if (position == 0) {
                    CameraUtil.openCamera(homeMainActivity, path -> {
                        compressPath(path.getPath(), String.valueOf(userInfoBean.getUserId()), String.valueOf(userInfoBean.getCardId()));
                    });
                } else if (position == 1) {
                    CameraUtil.openAlbum(homeMainActivity, (selectedMediaList) -> {
                        uploadImage(selectedMediaList, String.valueOf(userInfoBean.getUserId()), String.valueOf(userInfoBean.getCardId()));
                    });
                }
            });
        }
    }


    @Override
    public void getUserListError(ExceptionHandler.ResponseThrowable throwable) {

    }

    @Override
    public void getUserInfoSuccess(UserInfoOpenBean result, String userId, String cardId) {

        // Offers the camera (option 0) or the album (option 1). Both end in compressPath with the
        // same user and card ids, so the upload always names the person found earlier in the
        // chain.
        List<String> strings = new ArrayList<>(Arrays.asList("拍照", "从相册中选取"));
        DialogManager.showListDialog(homeMainActivity, "选取图片", strings, (position) -> {
            if (position == 0) {
                CameraUtil.openCamera(homeMainActivity, path -> {
                    compressPath(path.getPath(), userId, cardId);
                });
            } else if (position == 1) {
                CameraUtil.openAlbum(homeMainActivity, (selectedMediaList) -> {
                    uploadImage(selectedMediaList, userId, cardId);
                });
            }
        });
    }

    /**
     * Only the first selected item is uploaded; the loop stops at index 1, and an empty selection
     * uploads nothing.
     */
    private void uploadImage(List<LocalMedia> selectedMediaList, String userId, String cardId) {
        for (int i = 0; i < selectedMediaList.size(); i++) {
            if (i <= 0) {
                String path = selectedMediaList.get(i).getRealPath();
                compressPath(path, userId, cardId);
            } else {
                break;
            }
        }
    }

    private void compressPath(String path, String userId, String cardId) {
        // Builds the multipart upload from the compressed file: the saved token goes in as a form
        // field and the image goes in as part "imgFile".
        BitmapUtil.compressImage(path, compressResult -> {
            String token = Prefs.with(HomeApp.getInstance()).read("duodu_token");
            RequestBody token1 = RequestBody.create(MultipartBody.FORM, token);
            File file = new File(compressResult);
            RequestBody imgFile = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part file1 = MultipartBody.Part.createFormData("imgFile", file.getName(), imgFile);
            // The presenter call is posted to the main-looper handler, so it runs on the UI thread
            // whatever thread the compression callback uses. If the view is destroyed first, the
            // post is cleared.
            mHandler.post(() -> {
                presenter.uploadAuthFaceImage(token1, file1, userId, cardId);
            });
        });
    }

    @Override
    public void getUserInfoError(ExceptionHandler.ResponseThrowable throwable) {
        ToastUtils.show(throwable.getMsg());
    }

    @Override
    public void uploadAuthFaceImageSuccess(ResponseBody body, String userId, String cardId) {
        String result = null;
        try {
            // body.string() reads and closes the response, so the body can be read only once,
            // here.
            result = body.string();
            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.getString("code");
            // Code "200" means the upload worked; its data value is the stored image, which is
            // sent to authorisation together with the user, the card and faceTimeValid 0. Any
            // other code shows the server's message.
            if ("200".equals(status)) {
                String faceImg = jsonObject.getString("data");
                String token = Prefs.with(HomeApp.getInstance()).read("duodu_token");
                Map<String, Object> authFaceQueryVO = new HashMap<>();
                authFaceQueryVO.put("userId", userId);
                authFaceQueryVO.put("cardId", cardId);
                authFaceQueryVO.put("faceTimeValid", 0);
                authFaceQueryVO.put("faceImg", faceImg);
                presenter.faceAuthOpen(token, 1, authFaceQueryVO);
            } else {
                String message = jsonObject.getString("message");
                ToastUtils.show(message);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void uploadAuthFaceImageError(ExceptionHandler.ResponseThrowable throwable) {
        ToastUtils.show(throwable.getMsg());
    }

    @Override
    public void faceAuthOpenSuccess(Object result) {
        ToastUtils.show(getString(R.string.face_auth_success));
    }

    @Override
    public void faceAuthOpenError(ExceptionHandler.ResponseThrowable throwable) {
        ToastUtils.show(throwable.getMsg());
    }

    @Override
    public void userRegisterThirdSuccess(UserRegisterBean result) {
        // A null result stops the chain; otherwise the newly registered user's ids go into the
        // photo step.
        if (result == null) return;
        List<String> strings = new ArrayList<>(Arrays.asList("拍照", "从相册中选取"));
        DialogManager.showListDialog(homeMainActivity, "选取图片", strings, (position) -> {
            if (position == 0) {
                CameraUtil.openCamera(homeMainActivity, path -> {
                    compressPath(path.getPath(), result.getUserId(), result.getCardId());
                });
            } else if (position == 1) {
                CameraUtil.openAlbum(homeMainActivity, (selectedMediaList) -> {
                    uploadImage(selectedMediaList, result.getUserId(), result.getCardId());
                });
            }
        });
    }

    @Override
    public void userRegisterThirdError(ExceptionHandler.ResponseThrowable throwable) {
        ToastUtils.show(throwable.getMsg());
    }

    @Override
    public void getUserTokenSuccess(UserToken result, String device, String model) {
        // The player needs a token, so a missing or empty one stops here with no message. The
        // device and model values come from the presenter's callback and go into the intent.
        if (result == null || TextUtils.isEmpty(result.getUserToken())) return;
        Intent intent = new Intent(homeMainActivity, MediaPlayActivity.class);
        intent.putExtra("deviceId", device);
        intent.putExtra("userToken", result.getUserToken());
        intent.putExtra("deviceName", model);
        startActivity(intent);
    }

    @Override
    public void getUserTokenError(ExceptionHandler.ResponseThrowable throwable) {
        ToastUtils.show(throwable.getMsg());
    }

    @Override
    public void getGroupInfoSuccess(List<GroupInfo> data) {
        if (data == null || data.size() == 0) {
            if (pageIndex == 1) {
                if (!isAddDuodu) {
                    isAddDuodu = true;
                    int len = mDeviceListAdapter.getItemCount();
                    if (len > 0) {
                        for (int i = len - 1; i >= 0; i--) {
                            removeFromAdapter(i);
                        }
                    }
                    addDuoDuDevice();
                }
            }
            mDeviceListAdapter.notifyDataSetChanged();
            mDeviceListAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            // Only the first group's device list is used; it may be null, which the paging check
            // below treats as the last page.
            List<DeviceInfo> list = data.get(0).getDeviceList();
            if (pageIndex == 1) {
                int len = mDeviceListAdapter.getItemCount();
                if (len > 0) {
                    for (int i = len - 1; i >= 0; i--) {
                        removeFromAdapter(i);
                    }
                }
                mDeviceListAdapter.setNewData(list);

                if (!isAddDuodu) {
                    isAddDuodu = true;
                    addDuoDuDevice();
                }


            } else {
                mDeviceListAdapter.addData(list);
            }
            // Same paging rule as getBindDeviceListSuccess, applied to the size of the group's device list.
            if (list == null || list.size() < PAGE_SIZE) {
                mDeviceListAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                //加载更多
                mDeviceListAdapter.getLoadMoreModule().loadMoreComplete();
                pageIndex++;
            }
            presenter.handleDevices(list);
        }
    }

    @Override
    public void getGroupInfoError(ExceptionHandler.ResponseThrowable throwable) {

    }

    /**
     * Fetches the user's rooms, then the keys for each room, and appends one row per key with
     * product code "100" and a DoorInfo built from the room and the key. Two rooms with 3 and 1
     * keys append 4 rows, in whatever order the key callbacks return.
     */
    private void addDuoDuDevice() {
        DuoDuHelper.getDoorDuApi().getRoomList(new DoorduAPICallBack<List<Room>>() {
            @Override
            public void onResponse(List<Room> response) {
                if (response == null || response.size() == 0) return;

                for (Room room : response) {
                    // Key lists come back one room at a time, so rows are appended as each
                    // callback arrives, not all together.
                    DuoDuHelper.getKeyList(DuoDuHelper.getDoorDuApi(), room, (result) -> {
                        if (result == null || result.getList() == null || result.getList().size() == 0) return;

                        List<KeyInfo> keyInfoList = result.getList();

                        for (KeyInfo keyInfo : keyInfoList) {

                            DoorInfo doorInfo = new DoorInfo();
                            doorInfo.setDep_id(room.getDep_id());
                            doorInfo.setUnit_id(room.getUnit_id());
                            doorInfo.setRoom_full_name(room.getRoom_full_name());
                            doorInfo.setRoom_number_id(room.getRoom_number_id());
                            doorInfo.setDoor_id(keyInfo.getDoor_id());
                            doorInfo.setDoor_name(keyInfo.getDoor_name());
                            doorInfo.setDoor_sip_no(keyInfo.getDoor_sip_no());

                            // The product code "100" is what makes handleItemClick and handleClick
                            // treat this row as a door and read its DoorInfo.
                            DeviceInfo deviceInfo = new DeviceInfo<>();
                            deviceInfo.setProductSCode("100");
                            deviceInfo.setDoorInfo(doorInfo);
                            mDeviceListAdapter.addData(deviceInfo);
                        }
                    });
                }

            }

            @Override
            public void onFailure(CustomerThrowable e) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        // Drops the pending debounced shadow-state request and any posted upload, so none of them
        // runs against a view that is already gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
