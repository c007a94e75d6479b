/*
 * Shows one lock's fingerprint list or password list, picked by the "type" extra: "1" selects
 * fingerprints and any other value selects passwords. Both modes share one RecyclerView and swipe
 * layout, but each has its own adapter and backing list. refresh asks the presenter for the list
 * that matches the mode, and the presenter answers through getAllFingerprintSuccess or pwdSuccess,
 * which stop the spinner and replace the adapter data. Tapping an entry opens
 * PendingGrantPersonActivity with that entry. Toggling an entry's state goes to the presenter, and
 * a true result reloads the current list.
 */
package com.zalladex.nayun.tuya.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.DeviceFinger;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.entity.Pwd;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.tuya.R;
import com.zalladex.nayun.tuya.contact.ITuyaFingerprintContact;
import com.zalladex.nayun.tuya.databinding.ActivityTuyaFingerManageBinding;
import com.zalladex.nayun.tuya.presenter.TuyaFingerprintPresenter;
import com.zalladex.nayun.tuya.ui.adapter.PWDManagerAdapter;
import com.zalladex.nayun.tuya.ui.adapter.TuyaFingerManagerAdapter;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.XLinearLayoutManager;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.nayun.util.livedatabus.LiveDataBus;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TuyaFingerManagerActivity extends BaseMvpActivity<ActivityTuyaFingerManageBinding, TuyaFingerprintPresenter>
        implements ITuyaFingerprintContact.ITuyaFingerprintView {


    /**
     * Created only in fingerprint mode; in password mode it stays null and every fingerprint path
     * must not run.
     */
    private TuyaFingerManagerAdapter mAdapter;

    /**
     * Backing list handed to the fingerprint adapter; refresh clears it before each request.
     */
    private List<DeviceFinger> mDataList = new ArrayList<>();
    /**
     * Backing list handed to the password adapter; refresh clears it before each request.
     */
    private List<Pwd> mMiMa = new ArrayList<>();
    private DeviceInfo mDeviceInfo;
    /**
     * Mode flag read once in init; init, refresh and setWornstateSuccess all branch on whether it
     * equals "1".
     */
    private String type;
    /**
     * Password adapter, created only when type is not "1".
     */
    PWDManagerAdapter Madapter;

    @Override
    protected TuyaFingerprintPresenter createPresenter() {
        return new TuyaFingerprintPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        if (getIntent() != null) {
            mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");
            type = getIntent().getExtras().getString("type");
        }
        // Only the exact string "1" gives fingerprint mode; "2", an empty string or anything else
        // falls through to password mode.
        if (type.equals("1")){
            //设置toolbar
            new ToolbarHelper(mBinding.toolbar.getRoot()).setLeftImgVisible(true).setLeftImg(R.mipmap.back_icon_black, v -> finish()).setTitleVisible(true).setTitle("指纹管理");
            //绑定指纹数据适配器
            mAdapter = new TuyaFingerManagerAdapter(mDataList);
            mBinding.rvTuyaFinger.setLayoutManager(new XLinearLayoutManager(this));
            mBinding.rvTuyaFinger.setAdapter(mAdapter);
            //为recyclerview设置有空视图
            View emptyLayout = getEmptyLayout("暂无记录~", R.mipmap.empty_record);
            mAdapter.setEmptyView(emptyLayout);
            //每条指纹条目的点击事件
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Ignores click positions at or past the adapter's item count, so getItem is never
                // asked for a row that does not exist.
                if (position >= mAdapter.getItemCount()) {
                    return;
                }
                DeviceFinger devicefinger = mAdapter.getItem(position);
                Intent intent1 = new Intent(this, PendingGrantPersonActivity.class);
                intent1.putExtra("finger",devicefinger);
                startActivity(intent1);
            });
            //初始化刷新
            initRefreshLayout(mBinding.swipeLayout);
            //调用底层刷新
            refresh(mBinding.swipeLayout);
            //实现更改每条指纹的工作状态
            mAdapter.setWornbind(new TuyaFingerManagerAdapter.Wornbind() {
                @Override
                public void worn(String id, int pos, String code,String status) {
                    // Sends the entry id, its list position, its code and the new status; the
                    // answer comes back through setWornstateSuccess or setWornStateFailed.
                    presenter.setWornState(id, pos,code,status);
                }
            });
        }else {
            new ToolbarHelper(mBinding.toolbar.getRoot()).setLeftImgVisible(true).setLeftImg(R.mipmap.back_icon_black, v -> finish()).setTitleVisible(true).setTitle("密码管理");
            Madapter = new PWDManagerAdapter(mMiMa);
            mBinding.rvTuyaFinger.setLayoutManager(new XLinearLayoutManager(this));
            mBinding.rvTuyaFinger.setAdapter(Madapter);
            View emptyLayout = getEmptyLayout("暂无记录~", R.mipmap.empty_record);
            Madapter.setEmptyView(emptyLayout);
            Madapter.setOnItemClickListener((adapter, view, position) -> {
                if (position >= Madapter.getItemCount()) {
                    return;
                }
                Pwd devicepwd = Madapter.getItem(position);
                Intent intent1 = new Intent(this, PendingGrantPersonActivity.class);
                intent1.putExtra("mima",devicepwd);
                startActivity(intent1);
            });
            initRefreshLayout(mBinding.swipeLayout);
            refresh(mBinding.swipeLayout);
            Madapter.setWornbind(new PWDManagerAdapter.PwdWorn() {
                @Override
                public void worn(String id, int pos, String code,String status) {
                    // Password toggles use a separate presenter call but share the same success
                    // callback, which uses type to choose which list to reload.
                    presenter.setWornStatePwd(id, pos,code,status);
                }
            });
        }

        //是否添加成功的指纹信息
        LiveDataBus.get().with("bind", String.class).observe(this, bind -> {
            // Only the value "finger" triggers a reload, and refresh reloads whichever list the
            // current mode shows.
            if ("finger".equals(bind)){
                refresh(mBinding.swipeLayout);
            }
        });
    }

    @Override
    protected void refresh(SwipeRefreshLayout swipeLayout) {
        super.refresh(swipeLayout);
        // Each mode clears only its own list; with no device info no request is sent and the
        // spinner is left to the base class.
        if (type.equals("1")) {
            mDataList.clear();
            if (mDeviceInfo != null) {
                presenter.getAllFingerprint(mDeviceInfo.getDeviceCode(), mDeviceInfo.getProductSn());
            }
        }else {
            mMiMa.clear();
            if (mDeviceInfo != null) {
                presenter.getpwd(mDeviceInfo.getDeviceCode(), mDeviceInfo.getProductSn());
            }
        }

    }

    //获取所有该设备的指纹信息
    @Override
    public void getAllFingerprintSuccess(List<DeviceFinger> data) {
        // The spinner is stopped before the branch, so an empty reply also ends it.
        mBinding.swipeLayout.setRefreshing(false);
        // A null or empty reply clears the adapter's contents and marks load-more as ended.
        // A non-empty list replaces the data.
        if (null == data || data.size() == 0) {
            mAdapter.setNewData(new ArrayList<>());
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.setNewData(data);
        }
    }

    @Override
    public void getAllFingerprintError(ExceptionHandler.ResponseThrowable responseThrowable) {
        mBinding.swipeLayout.setRefreshing(false);
        //显示错误信息
        ToastUtils.show(responseThrowable.getMsg());
    }

    //设置指纹的工作状态
    @Override
    public void setWornstateSuccess(Boolean data) {
        // One callback serves both modes: true shows a toast and asks for the current mode's list
        // again without clearing it, while false only shows the failure toast.
        if(data) {
            if (type.equals("1")) {
                ToastUtils.show("设置成功");
                presenter.getAllFingerprint(mDeviceInfo.getDeviceCode(), mDeviceInfo.getProductSn());
            }else {
                ToastUtils.show("设置成功");
                presenter.getpwd(mDeviceInfo.getDeviceCode(), mDeviceInfo.getProductSn());
            }
        }else{
            ToastUtils.show("更改失败");
        }
    }

    @Override
    public void setWornStateFailed(ExceptionHandler.ResponseThrowable responseThrowable) {
        // Only shows the message; a state change starts no spinner, so there is nothing to stop.
        ToastUtils.show(responseThrowable.getMsg());
    }

    @Override
    public void pwdSuccess(List<Pwd> data) {
        // Mirrors getAllFingerprintSuccess for the password adapter: a null or empty list clears
        // it and ends load-more, and otherwise the reply replaces the data.
        mBinding.swipeLayout.setRefreshing(false);
        if (null == data || data.size() == 0) {
            Madapter.setNewData(new ArrayList<>());
            Madapter.getLoadMoreModule().loadMoreEnd();
        } else {
            Madapter.setNewData(data);
        }
    }
}
