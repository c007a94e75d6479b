/*
 * Home screen for one lock. It shows door and bolt state, a battery level icon, today's
 * per-category message counts and a paged list of today's messages. Every onResume and
 * pull-to-refresh resets paging and calls initData. initData asks the presenter for shadow state,
 * the first message page and the counts, and the presenter replies through the view callbacks
 * here. Load-more pages forward using pageIndex. The lock tile runs a safe-password dialog flow
 * before opening the temp-password screen, and the other tiles open settings or record screens
 * with the same deviceInfo.
 */
package com.java.brivaro.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.entity.DeviceMsg;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.DateUtil;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.StatusBarUtil;
import com.zalladex.nayun.util.XLinearLayoutManager;
import com.zalladex.nayun.util.livedatabus.LiveDataBus;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.contact.IBrivaroLockHomeContact;
import com.java.brivaro.entity.BrivaroShadowState;
import com.java.brivaro.entity.LockCategoryCountBean;
import com.java.brivaro.presenter.BrivaroLockHomePresenter;
import com.java.brivaro.ui.adapter.BrivaroMsgAdapter;
import com.java.eques_eye.R;
import com.java.eques_eye.databinding.ActivityBrivaroLockHomeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @description Eques门锁首页
 */
public class BrivaroLockHomeActivity extends BaseMvpActivity<ActivityBrivaroLockHomeBinding, BrivaroLockHomePresenter>
        implements IBrivaroLockHomeContact.IBrivaroLockHomeView, View.OnClickListener {
    private DeviceInfo mDeviceInfo;
    /**
     * Next page to request. It is reset to 1 on resume, on refresh and on a push for this lock, and
     * advanced only after a full page arrives.
     */
    private int pageIndex = 1;
    /**
     * A page with fewer items than this ends load-more. A page of exactly this size advances
     * pageIndex.
     */
    private final int PAGE_SIZE = 10;
    /**
     * Copied from the device info, and left as "" when no deviceInfo extra was passed.
     */
    private String mShareStatus = "";
    private BrivaroMsgAdapter mAdapter;
    private List<DeviceMsg> mDataList = new ArrayList<>();
    /**
     * getMsgList sets both to today's date before each request, so the list only covers the
     * current day.
     */
    private String startTime, endTime;
    /**
     * Set on the first initData call. initData runs on every resume and refresh, and this flag
     * stops the same LiveDataBus observers from being added again each time.
     */
    private boolean observing;

    @Override
    protected BrivaroLockHomePresenter createPresenter() {
        return new BrivaroLockHomePresenter(this);
    }

    /**
     * Only views and listeners are set up here. The first data load happens in onResume, which
     * follows init.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        //设置状态栏为亮色，即字体颜色和图标颜色以黑色为主
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        // Without a deviceInfo extra the title keeps its layout text, and initData sends no
        // requests.
        Intent intent = getIntent();
        if (intent != null) {
            mDeviceInfo = (DeviceInfo) intent.getSerializableExtra("deviceInfo");
            if (mDeviceInfo != null) {
                mBinding.tvTitle.setText(mDeviceInfo.getDeviceName());
                mShareStatus = mDeviceInfo.getShareStatus();
            }
        }
        if ("2".equals(mShareStatus)) {
        }
        // The adapter gets the device info as well as the message list.
        mAdapter = new BrivaroMsgAdapter(mDataList, mDeviceInfo);
        mBinding.rvLockMsg.setLayoutManager(new XLinearLayoutManager(this));
        mBinding.rvLockMsg.setAdapter(mAdapter);
        View emptyView = getEmptyView("暂无消息~", R.mipmap.empty_data);
        mAdapter.setEmptyView(emptyView);


        initRefreshLayout(mBinding.swipeLayout);

        // Connects the adapter's load-more trigger to the base class, which calls the loadMore
        // override below.
        initLoadMore(mAdapter);

        mBinding.ivLeft.setOnClickListener(v -> {
            finish();
        });
        mBinding.ivSetting.setOnClickListener(this);

        mBinding.tvMore.setOnClickListener(this);
        mBinding.flLock.setOnClickListener(this);
        mBinding.llAlarm.setOnClickListener(this);
        mBinding.llVisitor.setOnClickListener(this);
        mBinding.llCapture.setOnClickListener(this);
    }

    /**
     * 获取EmptyView
     */
    protected View getEmptyView(String txt, int resId) {
        // Inflated with a null parent, then given the caller's text and image before the adapter
        // uses it as its empty view.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_layout_1, null);
        TextView tv = view.findViewById(R.id.tv_empty_content);
        tv.setText(txt);
        ImageView iv = view.findViewById(R.id.iv_empty);
        iv.setImageResource(resId);
        return view;
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // All three requests need deviceInfo. Without it, only the observer set-up below can run.
        if (mDeviceInfo != null) {
            getBrivaroShadowStateInfo();
            getMsgList();
            //获取设备日志消息类型统计数量
            presenter.getDeviceMsgCount(mDeviceInfo.getDeviceCode(), mDeviceInfo.getProductSn(), DateUtil.getCurrentYMD()
                    , 0, Integer.MAX_VALUE);
        }
        // The observers below are registered on the first run only.
        if (observing) {
            return;
        }
        observing = true;
        // Pushes post a device code on "deviceId". Only a code matching this lock reloads the list,
        // from page 1, and the counts.
        LiveDataBus.get().with("deviceId", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        //消息通知
                        if (s.equals(mDeviceInfo.getDeviceCode())) {
                            pageIndex = 1;
                            getMsgList();
                            presenter.getDeviceMsgCount(mDeviceInfo.getDeviceCode(), mDeviceInfo.getProductSn(), DateUtil.getCurrentYMD()
                                    , 0, Integer.MAX_VALUE);
                        }
                    }
                });

        // A non-empty new name updates both the held DeviceInfo and the title. DeviceInfo is the
        // object passed to the screens opened from onClick.
        LiveDataBus.get().with("device_nick_name", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(s)) {
                    mDeviceInfo.setDeviceName(s);
                    mBinding.tvTitle.setText(mDeviceInfo.getDeviceName());
                }
            }
        });

        // Stores the pushed value on the shared DeviceInfo without changing the view.
        LiveDataBus.get().with("push_Low_Battery", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mDeviceInfo.setPushLowBattery(s);

            }
        });
    }

    @Override
    public void getBrivaroShadowStateInfo() {
        if (mDeviceInfo != null) {
            presenter.getBrivaroShadowStateInfo(mDeviceInfo.getDeviceCode());
        }
    }

    @Override
    public void getDeviceMsgCountSuccess(LockCategoryCountBean lockCategoryCountBean) {
        // The three counts are shown as plain numbers taken straight from the response.
        mBinding.tvAlarmCount.setText(String.valueOf(lockCategoryCountBean.getLockMsgCount()));
        mBinding.tvCaptureCount.setText(String.valueOf(lockCategoryCountBean.getSnapMsgCount()));
        mBinding.tvVisitorCount.setText(String.valueOf(lockCategoryCountBean.getVisitMsgCount()));
    }

    /**
     * 获取消息列表
     */
    private void getMsgList() {
        if (mDeviceInfo != null) {
            startTime = endTime = DateUtil.getCurrentYMD();
            // The type "all" asks for every message kind. pageIndex and PAGE_SIZE select the
            // slice.
            presenter.getMsgList(mDeviceInfo.getDeviceCode(), mDeviceInfo.getProductSn(), "all", startTime, endTime,
                    pageIndex, PAGE_SIZE);
        }
    }

    @Override
    public void getDeviceMsgCountFailed(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * 加载更多
     */
    @Override
    protected void loadMore() {
        // Requests the current pageIndex, which getMsgListSuccess advanced after the last full
        // page.
        super.loadMore();
        getMsgList();
    }

    @Override
    public void getMsgListSuccess(List<DeviceMsg> deviceMsgs) {
        mBinding.swipeLayout.setRefreshing(false);
        // An empty page 1 replaces the list with the empty result so the empty view can show. An
        // empty later page keeps the rows already loaded. Both cases end load-more.
        if (deviceMsgs == null || deviceMsgs.size() == 0) {

            if (pageIndex == 1) {
                mAdapter.setNewData(deviceMsgs);
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        if (pageIndex == 1) {
            mAdapter.setNewData(deviceMsgs);
        } else {
            mAdapter.addData(deviceMsgs);
        }
        // Example: with PAGE_SIZE 10, a page of 10 marks load-more complete and moves pageIndex
        // from 1 to 2. A page of 7 ends load-more and leaves pageIndex unchanged.
        if (deviceMsgs.size() < PAGE_SIZE) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
            pageIndex++;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets paging before initData, so coming back from another screen reloads from page 1
        // and refreshes state and counts.
        pageIndex = 1;
        initData();
    }

    @Override
    public void getMsgListError(ExceptionHandler.ResponseThrowable throwable) {
        // Stops the refresh spinner and marks load-more failed. No message is shown and pageIndex
        // is unchanged, so retrying load-more asks for the same page again.
        mBinding.swipeLayout.setRefreshing(false);
        mAdapter.getLoadMoreModule().loadMoreFail();
    }


    /**
     * 显示门锁状态与电量
     */
    @Override
    public void getBrivaroShadowStateInfo(BrivaroShadowState brivaro) {
        showLockState(brivaro.getLock_state(), brivaro.getMain_bolt_state(), brivaro.getBack_bolt_state());
        //电池等级
        int level = 0;
        try {
            // A missing or non-numeric level leaves level at 0, which shows the empty battery
            // icon.
            level = Integer.parseInt(brivaro.getLock_battery_level());
        } catch (Exception e) {
        }
        // Bands of 20 choose the icon. For example, "35" parses to 35 and gets the forty icon with
        // rbBattery checked. Levels of 20 or below uncheck rbBattery. A level above 100 matches no
        // branch, so the icon and check keep their previous state.
        if (level <= 0) {
            mBinding.tvCurrentBatteryIcon.setImageResource(R.mipmap.charge_zero);
            mBinding.rbBattery.setChecked(false);
        } else if (level > 0 && level <= 20) {
            mBinding.tvCurrentBatteryIcon.setImageResource(R.mipmap.charge_tweenty);
            mBinding.rbBattery.setChecked(false);
        } else if (level > 20 && level <= 40) {
            mBinding.tvCurrentBatteryIcon.setImageResource(R.mipmap.charge_fourty);
            mBinding.rbBattery.setChecked(true);
        } else if (level > 40 && level <= 60) {
            mBinding.tvCurrentBatteryIcon.setImageResource(R.mipmap.charge_sixty);
            mBinding.rbBattery.setChecked(true);
        } else if (level > 60 && level <= 80) {
            mBinding.tvCurrentBatteryIcon.setImageResource(R.mipmap.charge_eighty);
            mBinding.rbBattery.setChecked(true);
        } else if (level > 80 && level <= 100) {
            mBinding.tvCurrentBatteryIcon.setImageResource(R.mipmap.charge_one_hundred);
            mBinding.rbBattery.setChecked(true);
        }
    }


    /**
     * 显示状态
     *
     * @param lockState     门是否关闭,1-关闭；0-打开
     * @param mainBoltState 主舌头是否拔出,1-拔出；0-未拔出
     * @param backBoltState 反舌头是否拔出,1-拔出；0-未拔出
     */
    private void showLockState(String lockState, String mainBoltState, String backBoltState) {
        // Only the exact string "1" counts as closed or locked. A null or any other value shows
        // the open or unlocked text.
        if ("1".equals(lockState)) {
            mBinding.tvDoorState.setText("门已关");
            mBinding.rbDoorState.setChecked(true);
        } else {
            mBinding.tvDoorState.setText("门未关");
            mBinding.rbDoorState.setChecked(false);
        }
        if ("1".equals(mainBoltState)) {
            mBinding.tvMainTougueState.setText("主锁舌已锁");
            mBinding.rbMainTougueState.setChecked(true);
        } else {
            mBinding.tvMainTougueState.setText("主锁舌未锁");
            mBinding.rbMainTougueState.setChecked(false);
        }
        if ("1".equals(backBoltState)) {
            mBinding.tvOppsiteState.setText("反锁已锁");
            mBinding.rbOppsiteState.setChecked(true);
        } else {
            mBinding.tvOppsiteState.setText("反锁未锁");
            mBinding.rbOppsiteState.setChecked(false);
        }
    }

    @Override
    public void getSafePasswordSuccess(Boolean result) {
        // A true result opens the verify dialog, which also offers a reset. A null or false result
        // goes straight to the dialog that sets a new safe password. The presenter reports the
        // check through the given liveData and verifySafePasswordSuccess.
        if (result != null && result) {
            DialogManager.verifySafePassword(this, new DialogManager.IVerifyResetSafePwdListener() {
                @Override
                public void inputSafePwd(String pwd, MutableLiveData<Boolean> liveData) {
                    presenter.verifySafePwd(mDeviceInfo.getDeviceCode(), mDeviceInfo.getProductSn(), pwd, liveData);
                }

                @Override
                public void resetSafePwd(String productSn) {
                    DialogManager.settingSafePassword(BrivaroLockHomeActivity.this, pwd -> {
                        //重置安全密码
                        presenter.resetSafePassword(mDeviceInfo.getDeviceCode(), mDeviceInfo.getDeviceName(), mDeviceInfo.getProductSn(), pwd);
                    });
                }
            });
        } else {
            DialogManager.settingSafePassword(this, pwd -> {
                //设置安全密码
                presenter.setSafePassword(mDeviceInfo.getDeviceCode(), mDeviceInfo.getDeviceName(), mDeviceInfo.getProductSn(), pwd);
            });
        }
    }

    @Override
    public void setSafePasswordSuccess(Boolean result) {
        // Unboxes result directly, unlike the null-checked handlers above.
        if (result) {
            ToastUtils.show("设置成功");
        } else {
            ToastUtils.show("设置失败");
        }
    }

    @Override
    public void verifySafePasswordSuccess(Boolean result) {
        // Only a true result opens the temp-password screen. A false or null result does nothing
        // here.
        if (result != null && result) {
            Intent intent = new Intent(this, BrivaroSettingTempPwdVisitorActivity.class);
            intent.putExtra("deviceInfo", mDeviceInfo);
            startActivity(intent);
        }
    }

    @Override
    public void resetSafePasswordSuccess(Boolean result) {
        if (result) {
            ToastUtils.show("设置成功");
        } else {
            ToastUtils.show("设置失败");
        }
    }

    @Override
    public void refresh(SwipeRefreshLayout refreshLayout) {
        super.refresh(refreshLayout);
        // Like onResume, this resets paging before initData so the pull reloads page 1 along with
        // state and counts.
        pageIndex = 1;
        initData();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The lock tile opens the temp password screen only after the safe password is verified
        // (see getSafePasswordSuccess and verifySafePasswordSuccess). It does nothing when no
        // device info was passed.
        if (id == R.id.fl_lock) {
            //临时密码临时访客
            if (mDeviceInfo != null) {
                presenter.getSafePassword(mDeviceInfo.getDeviceCode(), mDeviceInfo.getProductSn());
            }
        } else if (id == R.id.iv_setting) {
            //设置
            Intent intent = new Intent(this, BrivaroLockSettingActivity.class);
            intent.putExtra("deviceInfo", mDeviceInfo);
            startActivity(intent);
        } else if (id == R.id.tv_more) {
            //更多消息
            Intent intent = new Intent(this, BrivaroLockMsgActivity.class);
            intent.putExtra("deviceInfo", mDeviceInfo);
            startActivity(intent);
        } else if (id == R.id.ll_alarm) {
            //告警信息
            Intent intent = new Intent(this, BrivaroLockMsgActivity.class);
            intent.putExtra("deviceInfo", mDeviceInfo);
            startActivity(intent);
        } else if (id == R.id.ll_visitor) {
            //访客信息
            Intent intent = new Intent(this, BrivaroVisitorRecordActivity.class);
            intent.putExtra("deviceInfo", mDeviceInfo);
            startActivity(intent);
        } else if (id == R.id.ll_capture) {
            //抓拍信息
            Intent intent = new Intent(this, BrivaroSnapRecordActivity.class);
            intent.putExtra("deviceInfo", mDeviceInfo);
            startActivity(intent);
        }
    }

    @Override
    protected boolean isFilterNetwork() {
        return false;
    }
}
