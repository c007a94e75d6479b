/*
 * Shows who a device is shared with, and lets the user remove a share or add one. The presenter's
 * getdata loads the share list on start, on pull-to-refresh and after each successful removal. The
 * adapter's delete callback passes a member id to deletesb. Adding opens
 * PendingGrantPersonActivity with type "2". When that screen returns result code 201, the chosen
 * user is shared through the Tuya SDK for the stored home id. Then the app routes to the
 * /app/sbshare page with a query-style qrcode string.
 */
package com.zalladex.nayun.tuya.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.tuya.R;
import com.zalladex.nayun.tuya.databinding.TuyashareBinding;
import com.zalladex.nayun.tuya.ui.adapter.SBshareListAdapter;
import com.zalladex.nayun.tuya.ui.tuyanshare.ISBshareList;
import com.zalladex.nayun.tuya.ui.tuyanshare.SBSharePresenter;
import com.java.brivaro.entity.Sbshareuser;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.XLinearLayoutManager;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

import java.util.ArrayList;
import java.util.List;

//分享设备
public class SBShareActivity extends BaseMvpActivity<TuyashareBinding, SBSharePresenter> implements ISBshareList.ISBsharelistinter {
    /**
     * Backing list for the adapter. getdataSuccess clears it, adds the new entries and then
     * notifies the adapter.
     */
    List<Sbshareuser> list = new ArrayList<>();
    SBshareListAdapter mAdapter;
    private String deviceCode;
    private String productSn;
    private String name;
    /**
     * Stays 0 when the intent has no "homeid" long extra. It is passed on to the member picker and
     * to the SDK share call.
     */
    private long homeId;


    @Override
    protected SBSharePresenter createPresenter() {
        return new SBSharePresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true).setTitle("分享设备");
        Bundle extras = getIntent().getExtras();
        // The reads below overwrite deviceCode and productSn, so only name keeps the value read
        // here.
        deviceCode = extras.getString("deviceCode", "");
        productSn = extras.getString("productSn", "");
        name = extras.getString("name", "");


        if (getIntent() != null) {
            deviceCode = getIntent().getStringExtra("deviceCode");
            productSn = getIntent().getStringExtra("productSn");
            homeId = getIntent().getLongExtra("homeid", 0);

        }

        // Loads the share list right away; the same call runs on refresh and after delesuccess.
        presenter.getdata(deviceCode, productSn);

        mAdapter = new SBshareListAdapter(list);
        mBinding.rv.setLayoutManager(new XLinearLayoutManager(this));
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setDeletedevice(new SBshareListAdapter.deletedevice() {
            @Override
            public void delete(String memberId) {
                // The member id comes from the adapter row. A successful deletion triggers a
                // reload in delesuccess.
                presenter.deletesb(deviceCode, productSn, memberId);
            }
        });


        View emptyView = getEmptyLayout("还未共享过设备", R.mipmap.empty_record);
        mAdapter.setEmptyView(emptyView);
        initRefreshLayout(mBinding.swipeLayout);
        mBinding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 300 is not checked on return; onActivityResult acts on result code
                // 201 alone.
                startActivityForResult(new Intent(SBShareActivity.this, PendingGrantPersonActivity.class).putExtra("type", "2").putExtra("deviceCode", deviceCode).putExtra("homeId", homeId).putExtra("productSn", productSn), 300);

            }
        });


    }

    @Override
    protected void refresh(SwipeRefreshLayout swipeRefreshLayout) {
        super.refresh(swipeRefreshLayout);
        presenter.getdata(deviceCode, productSn);
    }


    @Override
    public void getdataSuccess(List<Sbshareuser> sbshareuser) {
        // The heading text depends on whether any share exists, and name is inserted into both
        // messages.
        if (sbshareuser.size() > 0) {
            mBinding.tv.setText("智能锁" + name + "已分享给以下成员");
        } else {
            mBinding.tv.setText("智能锁" + name + "未共享给任何人");


        }
        // Clearing and then adding all entries replaces the list contents, so repeated loads do
        // not duplicate rows.
        list.clear();
        list.addAll(sbshareuser);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void delesuccess(Object o) {
        ToastUtils.show("解除成功");
        // Reloads from the presenter so the removed member drops out of the list.
        presenter.getdata(deviceCode, productSn);
    }

    @Override
    public void getdataError(ExceptionHandler.ResponseThrowable responseThrowable) {

    }

    @Override
    public void deleterror(ExceptionHandler.ResponseThrowable responseThrowable) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PendingGrantPersonActivity sets 201 when a member is picked in the type "2" flow, along
        // with the "id" and "phone" extras.
        if (resultCode == 201) {
            String userid = data.getExtras().getString("id");
            String phone = data.getExtras().getString("phone");
            // The SDK call takes a list of device ids; this one holds only the current device.
            List<String> list = new ArrayList<>();
            list.add(deviceCode);
            TuyaHomeSdk.getDeviceShareInstance().addShareWithHomeId(homeId, "86", userid, list, new ITuyaResultCallback<SharedUserInfoBean>() {
                @Override
                public void onSuccess(SharedUserInfoBean result) {
                    // Values are joined without encoding. For example, deviceCode D1, phone P,
                    // productSn S and userId U give
                    // "type=Sharing&platform=TUYA&deviceCode=D1&phone=P&productSn=S&userId=U".
                    String qrcode = "type=" + "Sharing" + "&platform=TUYA&deviceCode=" + deviceCode + "&phone=" + phone + "&productSn=" + productSn + "&userId=" + userid;
                    ARouter.getInstance().build("/app/sbshare").withString("qrcode", qrcode).navigation();
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    // REPETITION_SHARE opens the same share page as success. Any other error
                    // shows its message.
                    if (errorCode.equals("REPETITION_SHARE")) {
                        String qrcode = "type=" + "Sharing" + "&platform=TUYA&deviceCode=" + deviceCode + "&phone=" + phone + "&productSn=" + productSn + "&userId=" + userid;
                        ARouter.getInstance().build("/app/sbshare").withString("qrcode", qrcode).navigation();

                    } else {
                        ToastUtils.show(errorMsg);
                    }

                }
            });
        }
    }
}
