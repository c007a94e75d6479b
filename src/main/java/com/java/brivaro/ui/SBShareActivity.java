/*
 * Lists the users a device has been shared with and lets the owner remove them or add someone new.
 * init reads the device identifiers from the intent, asks the presenter for the list, and wires up
 * the adapter, the delete callback, the empty view and pull-to-refresh. The presenter answers
 * through getdataSuccess, getdataError, delesuccess and deleterror. A successful removal and every
 * refresh both request the list again. Adding someone starts PendingGrantPersonActivity, and a
 * result of 201 sends its "data" string to the "/app/sbshare" route as "qrcode".
 */
package com.java.brivaro.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.XLinearLayoutManager;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.contact.ISBshareList;
import com.java.brivaro.entity.Sbshareuser;
import com.java.brivaro.presenter.SBSharePresenter;
import com.java.brivaro.ui.adapter.SBshareListAdapter;
import com.java.eques_eye.R;
import com.java.eques_eye.databinding.ActivitySBShareBinding;

import java.util.ArrayList;
import java.util.List;

public class SBShareActivity extends BaseServiceMvpActivity<ActivitySBShareBinding, SBSharePresenter>  implements ISBshareList.ISBsharelistinter {


    /**
     * Backing list passed to the adapter; getdataSuccess refills this same instance before
     * notifying the adapter.
     */
    List<Sbshareuser> list = new ArrayList<>();
    SBshareListAdapter mAdapter;


    private String deviceCode;
    private String productSn;
    private String type;
    private String name;
    private  long homeId;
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
                .setTitleVisible(true)
                .setTitle("分享设备");

        // name is read only here, while deviceCode and productSn are read again just below.
        deviceCode = getIntent().getExtras().getString("deviceCode", "");
        productSn = getIntent().getExtras().getString("productSn", "");
        name = getIntent().getExtras().getString("name", "");


        // getStringExtra returns null, not the "" default used above, when the extra is absent, so
        // these reads can replace "" with null; homeId falls back to 0.
        if (getIntent() != null) {
            deviceCode= getIntent().getStringExtra("deviceCode");
            productSn=getIntent().getStringExtra("productSn");
            homeId = getIntent().getLongExtra("homeId", 0L);
        }



        presenter.getdata(deviceCode,productSn);



        mAdapter = new SBshareListAdapter(list);
        mBinding.rv.setLayoutManager(new XLinearLayoutManager(SBShareActivity.this));
        mBinding.rv.setAdapter(mAdapter);



        mAdapter.setDeletedevice(new SBshareListAdapter.deletedevice() {
            @Override
            public void delete(String userCode) {

                // Removal combines the screen's deviceCode and productSn with the tapped row's
                // userCode; on success delesuccess reloads the list.
                presenter.deletesb(deviceCode,productSn,userCode);

            }
        });


        View  view=  getEmptyLayout("还未共享过设备", R.mipmap.empty_record);
        mAdapter.setEmptyView(view);
        initRefreshLayout(mBinding.swipeLayout);






        mBinding.add.setOnClickListener(view1 -> {

            // Request code 300 is sent, but onActivityResult checks only the result code.
            startActivityForResult(new Intent(this, PendingGrantPersonActivity.class).putExtra("type", "1").putExtra("deviceCode", deviceCode).putExtra("homeId", homeId).putExtra("productSn", productSn), 300);
        });

    }

    @Override
    protected void refresh(SwipeRefreshLayout refreshLayout) {
        super.refresh(refreshLayout);
        // Pull-to-refresh reruns the same query that init makes.
        presenter.getdata(deviceCode, productSn );
    }

    @Override
    public void getdataSuccess(List<Sbshareuser> mlist) {

        // The header depends only on whether the list is empty, e.g. zero users gives the "not
        // shared with anyone" text.
        if(mlist.size()>0){
            mBinding.tv.setText("智能锁" + name + "已分享给以下成员");
        }else{
            mBinding.tv.setText("智能锁" + name + "未共享给任何人");
        }

        list.clear();
        list.addAll(mlist);
        mAdapter.notifyDataSetChanged();


    }

    @Override
    public void getdataError(ExceptionHandler.ResponseThrowable responseThrowable) {
        ToastUtils.show("加载失败，请下拉刷新重试");
    }

    @Override
    public void delesuccess(Object o) {
        ToastUtils.show("解除成功");
        // Reloads after removal so that the removed user's row disappears.
        presenter.getdata(deviceCode, productSn);


    }

    @Override
    public void deleterror(ExceptionHandler.ResponseThrowable responseThrowable) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 201 is handled, whatever the request code; its "data" extra is
        // forwarded as "qrcode".
        if (resultCode == 201) {
            Bundle  b =data.getExtras();
            String qrcode = b.getString("data");

            ARouter.getInstance().build("/app/sbshare")
                    .withString("qrcode", qrcode)
                    .navigation();

        }
    }

}
