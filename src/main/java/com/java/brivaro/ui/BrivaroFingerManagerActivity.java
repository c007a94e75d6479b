/*
 * Shows a lock's fingerprints or its passwords in one list screen, chosen by the "type" extra: "1"
 * uses BrivaroFingerManagerAdapter over DeviceFinger items, and any other value uses
 * PWDManagerAdapter over Pwd items. init builds the toolbar, list, row taps and per-row state
 * callbacks for the chosen mode, then calls refresh at once. refresh clears the backing list and
 * asks the presenter for data, which comes back through getAllFingerprintSuccess or pwdSuccess. A
 * state change made from a row goes through the presenter and, on success, reloads the same list.
 * A "finger" message on the "bind" LiveDataBus channel also reloads it.
 */
package com.java.brivaro.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.DeviceFinger;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.entity.Pwd;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.XLinearLayoutManager;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.nayun.util.livedatabus.LiveDataBus;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.contact.IBrivaroFingerprintContact;
import com.java.brivaro.presenter.BrivaroFingerprintPresenter;
import com.java.brivaro.ui.adapter.BrivaroFingerManagerAdapter;
import com.java.brivaro.ui.adapter.PWDManagerAdapter;
import com.java.eques_eye.R;
import com.java.eques_eye.databinding.ActivityBrivaroFingerManageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 安全相关
 */

public class BrivaroFingerManagerActivity extends BaseMvpActivity<ActivityBrivaroFingerManageBinding, BrivaroFingerprintPresenter>
        implements IBrivaroFingerprintContact.IBrivaroFingerprintView {
    /**
     * Given to the fingerprint adapter when it is built, and emptied by refresh before each
     * request.
     */
    private List<DeviceFinger> mDataList = new ArrayList<>();
    private List<Pwd> mMiMa=new ArrayList<>();
    private BrivaroFingerManagerAdapter mAdapter;
    private PWDManagerAdapter mPwdAdapter;
    private DeviceInfo mDeviceInfo;
    /**
     * Read from the "type" extra. init, refresh and setWornstateSuccess all branch on it, so the
     * set-up, the first load and every reload use the same mode.
     */
    private String type;

    @Override
    protected BrivaroFingerprintPresenter createPresenter() {
        return new BrivaroFingerprintPresenter(this);
    }
    @Override
    protected void init(Bundle savedInstanceState) {

        Eyes.setStatusBarLightMode(this, Color.WHITE);
        if (getIntent() != null) {
            mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");
            type = getIntent().getExtras().getString("type");
        }
        // Only the exact string "1" selects fingerprint mode. In this mode mPwdAdapter is never
        // created.
        if (type.equals("1")) {
            new ToolbarHelper(mBinding.toolbar.getRoot())
                    .setLeftImgVisible(true)
                    .setLeftImg(R.mipmap.back_icon_black, view -> {
                        finish();
                    })
                    .setTitleVisible(true)
                    .setTitle("指纹管理");

            mAdapter = new BrivaroFingerManagerAdapter(mDataList);
            mBinding.rvBrivaroFinger.setLayoutManager(new XLinearLayoutManager(this));
            mBinding.rvBrivaroFinger.setAdapter(mAdapter);
            View emptyLayout = getEmptyLayout("暂无记录~", R.mipmap.empty_record);
            mAdapter.setEmptyView(emptyLayout);
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Skips a tap whose position is not below the adapter's item count, before getItem
                // is called.
                if (position >= mAdapter.getItemCount()) {
                    return;
                }
                DeviceFinger deviceFinger = mAdapter.getItem(position);
                // The tapped item goes out as the "finger" extra. Password mode sends the "mima"
                // extra to the same screen instead.
                Intent intent = new Intent(this, PendingGrantPersonActivity.class);
                intent.putExtra("finger", deviceFinger);
                startActivity(intent);
            });

            initRefreshLayout(mBinding.swipeLayout);
            // Loads the list as soon as the screen is built, without waiting for a
            // pull-to-refresh.
            refresh(mBinding.swipeLayout);

            // The adapter calls this from a row with four values, which go to setWornState in the
            // same order. The result comes back in setWornstateSuccess or setWornStateFailed.
            mAdapter.setWornbind(new BrivaroFingerManagerAdapter.Wornbind() {
                @Override
                public void worn(String code, int fingerId,String fingerState,String fingerId1) {
                    presenter.setWornState(code, fingerId, fingerState, fingerId1);
                }
            });
        }else {
            new ToolbarHelper(mBinding.toolbar.getRoot())
                    .setLeftImgVisible(true)
                    .setLeftImg(R.mipmap.back_icon_black, view -> {
                        finish();
                    })
                    .setTitleVisible(true)
                    .setTitle("密码管理");

            mPwdAdapter =new PWDManagerAdapter(mMiMa);
            mBinding.rvBrivaroFinger.setLayoutManager(new XLinearLayoutManager(this));
            mBinding.rvBrivaroFinger.setAdapter(mPwdAdapter);
            View emptyLayout = getEmptyLayout("暂无记录~", R.mipmap.empty_record);
            mPwdAdapter.setEmptyView(emptyLayout);
            mPwdAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (position >= mPwdAdapter.getItemCount()) {
                    return;
                }
                Pwd pwd = mPwdAdapter.getItem(position);
                Intent intent = new Intent(this, PendingGrantPersonActivity.class);
                intent.putExtra("mima", pwd);
                startActivity(intent);
            });

            initRefreshLayout(mBinding.swipeLayout);
            refresh(mBinding.swipeLayout);
            // Note the argument order here, (code, pwdId, pwdName, pwdState), which differs from
            // the fingerprint callback. It goes to setWornStatePwd in that order.
            mPwdAdapter.setWornbind(new PWDManagerAdapter.PwdWorn() {
                @Override
                public void worn(String code, int pwdId, String pwdName, String pwdState) {
                    presenter.setWornStatePwd(code, pwdId, pwdName, pwdState);
                }
            });

        }
        // Registered after either branch, so a "finger" message reloads the list in both modes.
        // Any other message on "bind" is ignored.
        LiveDataBus.get().with("bind", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String eqMsg) {
                        if ("finger".equals(eqMsg)) {
                            refresh(mBinding.swipeLayout);
                        }
                    }
                });
    }

    @Override
    protected void refresh(SwipeRefreshLayout refreshLayout) {
        // The base refresh runs before the list is cleared and the presenter is called.
        super.refresh(refreshLayout);
        if (type.equals("1")) {
            mDataList.clear();
            // With no deviceInfo extra, fingerprint mode sends no request, so the list stays
            // cleared.
            if (mDeviceInfo != null) {
                presenter.getAllFingerprint(mDeviceInfo.getDeviceCode(), mDeviceInfo.getProductSn());
            }
        }else {
            mMiMa.clear();
            presenter.getpwd(mDeviceInfo.getDeviceCode(),mDeviceInfo.getProductSn());
        }
    }

    @Override
    public void getAllFingerprintSuccess(List<DeviceFinger> fingers) {
        mBinding.swipeLayout.setRefreshing(false);
        // A null or empty result does not replace the adapter's data. It only redraws and marks
        // load-more ended.
        if (fingers == null || fingers.size() == 0) {
            mAdapter.notifyDataSetChanged();
            mAdapter.getLoadMoreModule().loadMoreEnd();
            return;
        }

        mAdapter.setList(fingers);
    }

    @Override
    public void getAllFingerprintError(ExceptionHandler.ResponseThrowable throwable) {
        mBinding.swipeLayout.setRefreshing(false);
        // The refresh spinner stops and the message carried by the throwable is shown, with no
        // retry.
        ToastUtils.show(throwable.getMsg());
    }

    @Override
    public void setWornstateSuccess(boolean falg) {
        // On true, the same mode's list is fetched again so the new state shows. On false, only
        // the failure toast appears and nothing is reloaded.
        if (falg) {
            ToastUtils.show("设置成功");
            if (type.equals("1")){
                presenter.getAllFingerprint(mDeviceInfo.getDeviceCode(), mDeviceInfo.getProductSn());
            }else {
                presenter.getpwd(mDeviceInfo.getDeviceCode(),mDeviceInfo.getProductSn());
            }
        } else {
            ToastUtils.show("更改失败");
        }
    }

    @Override
    public void setWornStateFailed(ExceptionHandler.ResponseThrowable throwable) {
        ToastUtils.show(throwable.getMsg());
    }

    @Override
    public void pwdSuccess(List<Pwd> pwdList) {
        mBinding.swipeLayout.setRefreshing(false);
        // This handles an empty result the same way getAllFingerprintSuccess does, but for the
        // password adapter.
        if (pwdList == null || pwdList.size() == 0) {
            mPwdAdapter.notifyDataSetChanged();
            mPwdAdapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        mPwdAdapter.setList(pwdList);
    }
}
