/*
 * Shows one device's visitor messages for a chosen day as a paged list, and opens a message's
 * preview image full screen when it is tapped. The device comes from the launching intent, and the
 * day starts as today and can be changed with a date picker. A pull-to-refresh, a new date or a
 * load-more all end in the same presenter request, keyed by device code, product serial, date,
 * page and page size. Results come back through getMsgListSuccess or getMsgListError, which
 * replace or append the adapter data and set the load-more state. pageIndex is shared by all of
 * these: it is reset to 1 for a fresh query and advanced only after a full page arrives.
 */
package com.java.brivaro.ui;

import android.annotation.SuppressLint;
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
import com.hjq.toast.ToastUtils;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.entity.DeviceMsg;
import com.zalladex.nayun.entity.DeviceMsgType;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.DateUtil;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.XLinearLayoutManager;
import com.zalladex.nayun.util.flyn.Eyes;
import com.java.brivaro.contact.IBrivaroVisitorRecordContact;
import com.java.brivaro.presenter.BrivaroVisitorRecordPresenter;
import com.java.brivaro.ui.adapter.BrivaroVisitorRecordAdapter;
import com.java.eques_eye.R;
import com.java.eques_eye.databinding.ActivityBrivaroVisitorRecordBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BrivaroVisitorRecordActivity extends BaseMvpActivity<ActivityBrivaroVisitorRecordBinding, BrivaroVisitorRecordPresenter>
        implements IBrivaroVisitorRecordContact.IBrivaroVisitorRecordView {
    /**
     * Created in init() over mDeviceMsgList, so init() must run before any result callback touches
     * it.
     */
    private BrivaroVisitorRecordAdapter mAdapter;
    private String selectType = "all";
    /**
     * Query date in the year-month-day form from getCurrentDate, or the picker's dateDesc after a
     * pick.
     */
    private String selectDate = "";
    /**
     * Stays null when the intent has no "deviceInfo" extra, and the requests then send empty
     * device code and serial.
     */
    private DeviceInfo mDeviceInfo;
    /**
     * One-based page the next request asks for.
     */
    private int pageIndex = 1;
    private final int PAGE_SIZE = 10;
    private List<DeviceMsg> mDeviceMsgList = new ArrayList<>();

    @Override
    protected BrivaroVisitorRecordPresenter createPresenter() {
        return new BrivaroVisitorRecordPresenter(BrivaroVisitorRecordActivity.this);
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // Order matters here: mDeviceInfo is read before init() so the adapter receives it, and
        // init() builds the adapter and sets selectDate before refresh issues the first request.
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true).setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true).setTitle("访客记录");
        if (getIntent() != null) {
            mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");
        }
        init();
        initRefreshLayout(mBinding.swipeLayout);
        refresh(mBinding.swipeLayout);
    }

    @Override
    public void refresh(SwipeRefreshLayout swipeRefreshLayout) {
        // Re-queries the current date from the first page.
        super.refresh(swipeRefreshLayout);
        pageIndex = 1;
        filter();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @SuppressLint("SimpleDateFormat")
    String getCurrentDate() {
        // Four-digit year, then two-digit month and day joined by hyphens, in the device's default
        // time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    @Override
    public void getMsgListError(ExceptionHandler.ResponseThrowable error) {
        // Stops the spinner and marks load-more as failed, which keeps the existing items in the
        // list.
        mBinding.swipeLayout.setRefreshing(false);
        mAdapter.getLoadMoreModule().loadMoreFail();
        ToastUtils.show(error.getMsg());
    }

    @Override
    public void getMsgListSuccess(List<DeviceMsg> data) {
        mBinding.swipeLayout.setRefreshing(false);


        // On page 1 an empty or null result replaces the list, so the empty view shows. On a later
        // page the loaded items stay. Either way no further pages are requested.
        if (data == null || data.size() == 0) {
            if (pageIndex == 1) {
                mAdapter.setNewData(data);
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        if (pageIndex == 1) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }

        // The threshold of 10 matches PAGE_SIZE. For example, a second page with 10 items
        // completes the load and moves pageIndex to 3 for the next getMore, while 7 items end
        // paging and leave pageIndex unchanged.
        if (data.size() < 10) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
            pageIndex++;
        }

    }

    @Override
    public void getMsgTypeError(ExceptionHandler.ResponseThrowable error) {

    }

    @Override
    public void getMsgTypeSuccess(List<DeviceMsgType> data) {

    }

    protected void init() {
        // The label and the first query both start from today's date.
        selectDate = getCurrentDate();
        mBinding.tvDate.setText(selectDate);
        mBinding.tvDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                showDate();
            }
        });

        mAdapter =
                new BrivaroVisitorRecordAdapter(this.mDeviceMsgList);
        mAdapter.setDeviceInfo(mDeviceInfo);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Taps on rows with no item or no preview URL do nothing.
                DeviceMsg deviceMsg = mAdapter.getItem(i);
                if (deviceMsg == null) {
                    return;
                }
                String dayFileUrl = deviceMsg.getPreviewFileUrl();
                if (TextUtils.isEmpty(dayFileUrl)) {
                    return;
                }
                Intent mIntent = new Intent(BrivaroVisitorRecordActivity.this, PhotoViewActivity.class);
                // The preview URL is handed over under the "image_url" extra key.
                mIntent.putExtra("image_url", dayFileUrl);
                startActivity(mIntent);
            }
        });
        mBinding.recyclerList.setLayoutManager(new XLinearLayoutManager(this));
        mBinding.recyclerList.setAdapter(mAdapter);

        // Shown by the adapter whenever it holds no items.
        View empEmptyView = getEmptyView("暂无消息~", R.mipmap.empty_data);
        mAdapter.setEmptyView(empEmptyView);

        // Paging is handed to the base class here. loadMore() below supplies the request for the
        // next page.
        initLoadMore(mAdapter);

    }


    protected View getEmptyView(String content, int ivResId) {
        // Inflated with no parent, so the root's layout parameters from the XML are not applied.
        View empEmptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout_1, null);
        TextView tv = empEmptyView.findViewById(R.id.tv_empty_content);
        tv.setText(content);

        ImageView imageView = empEmptyView.findViewById(R.id.iv_empty);
        imageView.setImageResource(ivResId);

        return empEmptyView;
    }


    /**
     * Starts a new query from page 1. Both refresh and a picked date come through here.
     */
    void filter() {
        String mDeviceCode = mDeviceInfo != null ? mDeviceInfo.getDeviceCode() : "";
        String mProductSn = mDeviceInfo != null ? mDeviceInfo.getProductSn() : "";
        pageIndex = 1;

        presenter.getVisitMsg(mDeviceCode, mProductSn, selectDate, pageIndex, PAGE_SIZE);
    }

    /**
     * Keeps pageIndex as it is, because getMsgListSuccess has already advanced it after the last
     * full page.
     */
    void getMore() {
        String mDeviceCode = mDeviceInfo != null ? mDeviceInfo.getDeviceCode() : "";
        String mProductSn = mDeviceInfo != null ? mDeviceInfo.getProductSn() : "";
        presenter.getVisitMsg(mDeviceCode, mProductSn, selectDate, pageIndex, PAGE_SIZE);
    }

    void showDate() {
        // Confirming a date stores the picker's text, updates the label and reloads from page 1.
        // Selectable years run from 1920 to 2550.
        DatePickerPopWin datePickerPopWin = new DatePickerPopWin.Builder(this, new DatePickerPopWin.OnDatePickedListener() {
            @Override
            public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                selectDate = dateDesc;
                mBinding.tvDate.setText(selectDate);
                filter();
            }
        }).textConfirm(getString(R.string.complete)).textCancel(getString(R.string.cancel)).btnTextSize(16).viewTextSize(30)
                .colorCancel(ContextCompat.getColor(this, R.color.color_1A1003))
                .colorConfirm(ContextCompat.getColor(this, R.color.color_589BD0))
                .minYear(1920)       //最小年份
                .maxYear(2550)      // 最大年份
                .showDayMonthYear(true)  // 显示日月年
                .dateChose(TextUtils.isEmpty(selectDate) ? DateUtil.getCurrentYMD() : selectDate) // 未选日期时默认当前日期
                .build();
        datePickerPopWin.showPopWin(this);
    }

    @Override
    protected void loadMore() {
        getMore();
    }
}
