/*
 * Shows a paged list of smart-lock messages for one device, filtered by a message type and by a
 * single day. Startup reads the device and the initial type from the intent, builds the toolbar,
 * list and pickers, and then loads page 1. The date and type pickers change selectDate or
 * selectType and call filter, which always asks for page 1 again. The presenter answers through
 * the view callbacks, which replace or append adapter rows and advance pageIndex only after a full
 * page, so loadMore then requests the next page.
 */
package com.java.brivaro.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.java.brivaro.contact.IBrivaroLockMsgContact;
import com.java.brivaro.presenter.BrivaroLockMsgPresenter;
import com.java.brivaro.ui.adapter.BrivaroLockMsgAdapter;
import com.galdarix.util.SingleOptionsPicker;
import com.java.eques_eye.R;
import com.java.eques_eye.databinding.ActivityBrivaroLockMsgBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BrivaroLockMsgActivity extends BaseMvpActivity<ActivityBrivaroLockMsgBinding, BrivaroLockMsgPresenter> implements IBrivaroLockMsgContact.IBrivaroLockMsgView {

    private DeviceInfo mDeviceInfo;
    private List<String> mMsgTypeNameList = new ArrayList<>();
    private List<DeviceMsgType> mMsgTypeList = new ArrayList<>();

    /**
     * Message types from the presenter, replaced whole by getMsgTypeSuccess; the type picker's
     * rows and their keys come from this list in this order.
     */
    List<DeviceMsgType> deviceTypeList = new ArrayList<>();
    /**
     * Label of the chosen type shown as the picker's preselection; stays null until the picker
     * first opens, which sets it to "全部".
     */
    private String selectValue = null;
    /**
     * Type key sent with every list request; "all" unless the intent or the type picker supplies
     * another.
     */
    private String selectType = "all";
    /**
     * Day in yyyy-MM-dd form, sent as both start and end date so each request covers one day.
     */
    private String selectDate = "";

    private BrivaroLockMsgAdapter mAdapter;
    private final int PAGE_SIZE = 10;
    /**
     * Next page to request; reset to 1 by refresh and filter, raised only when a full page
     * arrives.
     */
    private int pageIndex = 1;


    @Override
    protected BrivaroLockMsgPresenter createPresenter() {
        return new BrivaroLockMsgPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, -1);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, view -> {
                    finish();
                })
                .setTitleVisible(true)
                .setTitle("智能锁消息");
        if (getIntent() != null){
            mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");
            // A missing extra gives null, which TextUtils.isEmpty treats like an empty string, so
            // both fall back to "all".
            selectType = getIntent().getStringExtra("selectType");
            if (TextUtils.isEmpty(selectType))
                selectType = "all";
        }
        // Must run before refresh: the request in filter needs selectDate set here, and the result
        // callbacks need the adapter created here.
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

    String getCurrentDate(){
        // Uses the device's default locale and time zone, so "today" follows the phone's clock.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(new Date());
    }

    @Override
    public void getMsgTypeSuccess(List<DeviceMsgType> data) {
        deviceTypeList = data;
    }

    @Override
    public void getMsgTypeError(ExceptionHandler.ResponseThrowable exceptionMassage) {

    }

    @Override
    public void getMsgListSuccess(List<DeviceMsg> data) {
        mBinding.swipeLayout.setRefreshing(false);

        // An empty page 1 clears the list so the empty view shows; an empty later page keeps the
        // rows already loaded. In both cases load-more is ended.
        if (data == null || data.size() == 0){
            if (pageIndex == 1)
                mAdapter.setNewData(data);
            mAdapter.notifyDataSetChanged();
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }else{
            if (pageIndex == 1){
                mAdapter.setNewData(data);
            } else
                mAdapter.addData(data);

            // With PAGE_SIZE 10, a page of 10 rows moves pageIndex from 1 to 2 and allows another
            // load; a page of 7 ends load-more and leaves pageIndex unchanged.
            if (data.size() < PAGE_SIZE){
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
                pageIndex ++;
            }
        }
    }

    @Override
    public void getMsgListError(ExceptionHandler.ResponseThrowable exceptionMassage) {
        mBinding.swipeLayout.setRefreshing(false);
        // pageIndex is not changed here, so retrying load-more asks for the same page again.
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    List<DeviceMsg> getTestData(){
        return new ArrayList<>();
    }

    protected void init() {
        selectDate = getCurrentDate();
        mBinding.tvDate.setText(selectDate);
        
        // Only the "warning" key gets its own label; any other key passed in the intent is
        // labelled "全部".
        if (!TextUtils.isEmpty(selectType) && selectType.equals("warning"))
            mBinding.tvOpenList.setText("警报");
        else
            mBinding.tvOpenList.setText("全部");

        // Loads the types in the background; the picker uses whatever has arrived by the time it
        // opens.
        presenter.getMsgType();

        mBinding.tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDate();
            }
        });
        mBinding.tvOpenList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptionSelect();
            }
        });
        // Starts with no rows; the first results come from the refresh started in the other init.
        mAdapter = new BrivaroLockMsgAdapter(getTestData());
        mAdapter.setDeviceInfo(mDeviceInfo);
        mBinding.recyclerList.setLayoutManager(new XLinearLayoutManager(this));
        mBinding.recyclerList.setAdapter(mAdapter);

        // Shown by the adapter whenever it holds no rows, such as after an empty first page.
        View emptylayour = getEmptyView("暂无消息~", R.mipmap.empty_data);
        mAdapter.setEmptyView(emptylayour);
        initLoadMore(mAdapter);
    }

    protected View getEmptyView(String title, int resId) {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout_1, null);
        TextView textView = emptyView.findViewById(R.id.tv_empty_content);
        textView.setText(title);
        ImageView imageView = emptyView.findViewById(R.id.iv_empty);
        imageView.setImageResource(resId);
        return emptyView;
    }

    @Override
    protected void loadMore() {
        getMore();
    }

    /**
     * Builds the names in the same order as deviceTypeList, so the index the picker returns
     * selects both the label and the key.
     */
    public void showOptionSelect() {
        final List<String> nameList = new ArrayList<>();

        for (DeviceMsgType map : deviceTypeList){
            nameList.add(map.getDictValue());
        }

        if (TextUtils.isEmpty(selectValue))
            selectValue = "全部";

        SingleOptionsPicker.openOptionsPicker(this, nameList, selectValue, new SingleOptionsPicker.OnPickerOptionsClickListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                if (nameList != null && nameList.size() != 0 && deviceTypeList != null && deviceTypeList.size() >= options1) {
                    // The label goes to the text view and the picker's next preselection, and the
                    // key goes into the next request.
                    selectValue = deviceTypeList.get(options1).getDictValue();
                    selectType = deviceTypeList.get(options1).getDictKey();
                    mBinding.tvOpenList.setText(selectValue);
                    filter();
                }
            }
        });

        // When no types have arrived yet, the picker has just opened with no rows; this requests
        // them again so a later opening can list them.
        if (deviceTypeList == null || deviceTypeList.size() == 0){
            presenter.getMsgType();
        }
    }

    /**
     * With no device info, empty strings are sent for the device code and product serial.
     */
    void filter(){
        String deviceCode = "";
        String productSn = "";
        if (mDeviceInfo != null){
            deviceCode = mDeviceInfo.getDeviceCode();
            productSn = mDeviceInfo.getProductSn();
        }

        pageIndex = 1;
        presenter.getOnlyDoorLockMsgs(deviceCode, productSn, selectType, selectDate, selectDate, 1, PAGE_SIZE);
    }

    /**
     * Unlike filter, uses the current pageIndex, which the success callback has already moved to
     * the next page.
     */
    void getMore(){
        String deviceCode = "";
        String productSn = "";
        if (mDeviceInfo != null){
            deviceCode = mDeviceInfo.getDeviceCode();
            productSn = mDeviceInfo.getProductSn();
        }
        presenter.getOnlyDoorLockMsgs(deviceCode, productSn, selectType, selectDate, selectDate, pageIndex, PAGE_SIZE);
    }

    void showDate(){
        DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(this,
                new DatePickerPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        // The picker's date text becomes both the label and the filter day, then
                        // the list reloads from page 1.
                        selectDate = dateDesc;
                        mBinding.tvDate.setText(selectDate);
                        filter();
                    }
                }).textConfirm(getString(R.string.complete))
                .textCancel(getString(R.string.cancel)) //text of cancel button
                .btnTextSize(16) // button text size
                .viewTextSize(30) // pick view text size
                .colorCancel(ContextCompat.getColor(this, R.color.color_1A1003)) //color of cancel button
                .colorConfirm(ContextCompat.getColor(this, R.color.color_589BD0))//color of confirm button
                .minYear(1920) //min year in loop
                .maxYear(2550) // max year in loop
                .showDayMonthYear(true)
                .dateChose(TextUtils.isEmpty(selectDate) ? DateUtil.getCurrentYMD(): selectDate) // date chose when init popwindow
                .build();
        pickerPopWin.showPopWin(this);
    }

}
