/*
 * Shows a paged list of snapshot messages for the device passed in the intent, filtered by one
 * date picked from a date picker. init(Bundle) reads the device, init() builds the adapter and
 * date label, and refresh() then calls filter(), which asks the presenter for page 1; loadMore()
 * goes through getMore() for the current pageIndex. The presenter answers through
 * getMsgListSuccess or getMsgListError, which replace or append rows and move pageIndex forward
 * only after a full page. Tapping a row that has a preview URL opens PhotoViewActivity with that
 * URL.
 */
package com.java.brivaro.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galdarix.pick.pickerview.DatePickerPopWin;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.entity.DeviceMsg;
import com.zalladex.nayun.entity.DeviceMsgType;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.DateUtil;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.XLinearLayoutManager;
import com.zalladex.nayun.util.flyn.Eyes;
import com.java.brivaro.contact.IBrivaroSnapRecordContact;
import com.java.brivaro.presenter.BrivaroSnapRecordPresenter;
import com.java.brivaro.ui.adapter.BrivaroSnapRecordAdapter;
import com.java.eques_eye.R;
import com.java.eques_eye.databinding.ActivityBrivaroSnapRecordBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BrivaroSnapRecordActivity extends BaseMvpActivity<ActivityBrivaroSnapRecordBinding, BrivaroSnapRecordPresenter> implements IBrivaroSnapRecordContact.IBrivaroSnapRecordView {
    private BrivaroSnapRecordAdapter mAdapter;
    private DeviceInfo mDeviceInfo;
    private List<String> mMsgTypeNameList = new ArrayList<>();
    private List<DeviceMsgType> mMsgTypeList = new ArrayList<>();
    List<DeviceMsgType> deviceTypeList = new ArrayList<>();
    private String selectValue = null;
    private String selectType = "all";
    /**
     * Date text sent with every request; init() sets it to today and the date picker replaces it
     * with its dateDesc.
     */
    private String selectDate = "";
    /**
     * One-based page number for the next request; refresh and filter reset it to 1, and only a
     * full page moves it forward.
     */
    private int pageIndex = 1;
    /**
     * Rows asked for per request; a reply with fewer rows than this is taken as the last page.
     */
    private final int PAGE_SIZE = 10;

    @Override
    protected BrivaroSnapRecordPresenter createPresenter() {
        return new BrivaroSnapRecordPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true).setTitle("抓拍记录");

        // The device is read before init() because the adapter and both request methods use its
        // code and serial.
        if (getIntent() != null) {
            mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");
        }
        // init() must come before refresh(), since the reply handler writes into mAdapter, which
        // init() creates.
        init();
        initRefreshLayout(mBinding.swipeLayout);
        refresh(mBinding.swipeLayout);
    }

    @Override
    public void refresh(SwipeRefreshLayout swipeLayout) {
        super.refresh(swipeLayout);
        pageIndex = 1;
        filter();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void getMsgListSuccess(List<DeviceMsg> bean) {
        mBinding.swipeLayout.setRefreshing(false);
        // On page 1 an empty reply replaces the rows with null or an empty list, so the empty view
        // shows; on later pages the loaded rows stay and loading just ends.
        if (bean == null || bean.size() == 0) {
            if (pageIndex == 1) {
                mAdapter.setNewData(bean);
            }
            mAdapter.notifyDataSetChanged();
            //没有更多数据了
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            if (pageIndex == 1) {
                mAdapter.setNewData(bean);
            } else {
                mAdapter.addData(bean);
            }
            // Example: page 1 returns 10 rows, so loading completes and pageIndex becomes 2 for
            // the next loadMore; with 7 rows, loading ends and pageIndex stays 1.
            if (bean.size() < PAGE_SIZE) {
                //没有更多数据了
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
                pageIndex++;
            }

        }
    }

    List<DeviceMsg> getTestData() {
        // Gives the adapter an empty starting list; real rows arrive through getMsgListSuccess.
        return new ArrayList<>();
    }

    protected void init() {
        // Today's date is both the first filter and the date the picker first shows.
        selectDate = getCurrentDate();
        mBinding.tvDate.setText(selectDate);
        mBinding.tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDate();
            }
        });
        mAdapter = new BrivaroSnapRecordAdapter(getTestData());
        mAdapter.setDeviceInfo(mDeviceInfo);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                DeviceMsg item = mAdapter.getItem(i);
                // Rows without an item or with an empty preview URL are ignored, so nothing opens.
                if (item == null)
                    return;
                String imageUrl = item.getPreviewFileUrl();
                if (TextUtils.isEmpty(imageUrl))
                    return;
                Intent intent = new Intent(BrivaroSnapRecordActivity.this, PhotoViewActivity.class);
                intent.putExtra("image_url", imageUrl);
                startActivity(intent);
            }
        });
        mBinding.recyclerList.setLayoutManager(new XLinearLayoutManager(this));
        mBinding.recyclerList.setAdapter(mAdapter);
        View emptyView = getEmptyView("暂无消息~", R.mipmap.empty_data);
        mAdapter.setEmptyView(emptyView);
        initLoadMore(mAdapter);
    }

    protected View getEmptyView(String content, int resId) {
        View view = LayoutInflater.from(this).inflate(R.layout.empty_layout_1, null);
        TextView tvEmptyContent = view.findViewById(R.id.tv_empty_content);
        tvEmptyContent.setText(content);
        ImageView ivEmpty = view.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(resId);
        return view;
    }

    void getMore() {
        // Without a device, empty strings are sent as the device code and serial.
        String uid = mDeviceInfo != null ? mDeviceInfo.getDeviceCode() : "";
        String deviceId = mDeviceInfo != null ? mDeviceInfo.getProductSn() : "";
        // Uses pageIndex as the reply handler left it, which is the page after the last full one.
        presenter.getSnapMsg(uid, deviceId, selectDate, pageIndex, PAGE_SIZE);
    }

    void filter() {
        String uid = mDeviceInfo != null ? mDeviceInfo.getDeviceCode() : "";
        String deviceId = mDeviceInfo != null ? mDeviceInfo.getProductSn() : "";
        // Always asks for page 1, so a new date or a refresh starts the list over.
        pageIndex = 1;
        presenter.getSnapMsg(uid, deviceId, selectDate, 1, PAGE_SIZE);
    }

    void showDate() {
        DatePickerPopWin.Builder builder = new DatePickerPopWin.Builder(this, new DatePickerPopWin.OnDatePickedListener() {
            @Override
            public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                // The picked date replaces the filter, is shown in the label, and the list reloads
                // from page 1.
                selectDate = dateDesc;
                mBinding.tvDate.setText(selectDate);
                filter();
            }
        }).textConfirm(getString(R.string.complete)).textCancel(getString(R.string.cancel)).btnTextSize(16)
                .viewTextSize(30).colorCancel(ContextCompat.getColor(this, R.color.color_1A1003))
                .colorConfirm(ContextCompat.getColor(this, R.color.color_589BD0)).minYear(1920).maxYear(2550)
                .showDayMonthYear(true).dateChose(TextUtils.isEmpty(selectDate) ? DateUtil.getCurrentYMD() : selectDate);
        DatePickerPopWin pickerPopWin = builder.build();
        pickerPopWin.showPopWin(this);
    }

    @Override
    protected void loadMore() {
        getMore();
    }

    String getCurrentDate() {
        // Formats the current moment as year-month-day in the default time zone.
        SimpleDateFormat sf2 = new SimpleDateFormat("yyyy-MM-dd");
        return sf2.format(new Date());
    }

    @Override
    public void getMsgListError(ExceptionHandler.ResponseThrowable e) {
        mBinding.swipeLayout.setRefreshing(false);
        // Only a failed later page marks load-more as failed; a failed first page just stops the
        // spinner and keeps the rows already shown.
        if (pageIndex > 1) {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void getMsgTypeSuccess(List<DeviceMsgType> bean) {

    }

    @Override
    public void getMsgTypeError(ExceptionHandler.ResponseThrowable e) {

    }
}
