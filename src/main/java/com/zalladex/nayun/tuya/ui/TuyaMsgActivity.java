/*
 * Hosts three message-list pages (today, yesterday, last 7 days) in a tabbed pager, each built
 * with the device read from the "deviceInfo" intent extra. On start it asks the presenter for the
 * message types, and getMsgTypeSuccess fills two lists at matching indexes: labels for the picker
 * and the type objects behind them. Picking a type shows its label and posts that type's dict key
 * on the LiveDataBus channel TuyaMsgFragment.TUYA_MSG_TYPE, which each page fragment observes to
 * reload from its first page. Of the message-list callbacks, only the error handler does anything
 * here, showing a toast.
 */
package com.zalladex.nayun.tuya.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.galdarix.util.SingleOptionsPicker;
import com.zalladex.nayun.base.BaseLazyMvpFragment;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.base.BaseViewPagerAdapter;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.entity.DeviceMsg;
import com.zalladex.nayun.entity.DeviceMsgType;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.tuya.R;
import com.zalladex.nayun.tuya.contact.ITuyaMsgContact;
import com.zalladex.nayun.tuya.databinding.ActivityTuyaMsgBinding;
import com.zalladex.nayun.tuya.presenter.TuyaMsgPresenter;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.nayun.util.livedatabus.LiveDataBus;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 涂鸦设备消息页
 */
public class TuyaMsgActivity extends BaseMvpActivity<ActivityTuyaMsgBinding, TuyaMsgPresenter> implements ITuyaMsgContact.ITuyaMsgView {

    /**
     * Picker labels, index-aligned with mMsgTypeList; both are cleared and refilled together in
     * getMsgTypeSuccess, so position i in one matches position i in the other.
     */
    List<String> mMsgTypeNameList = new ArrayList<>();
    List<DeviceMsgType> mMsgTypeList = new ArrayList<>();

    private DeviceInfo mDeviceInfo;
    private BaseViewPagerAdapter mAdapter;
    /**
     * Label last chosen, passed back to the picker as its preselected option; null until the first
     * click, when it falls back to "全部".
     */
    String selectValue;
    private List<BaseLazyMvpFragment> mFragments = new ArrayList<>();

    @Override
    protected TuyaMsgPresenter createPresenter() {
        return new TuyaMsgPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, view -> finish())
                .setTitleVisible(true)
                .setTitle("消息");

        if (getIntent() != null) {
            mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");
        }

        // The type list arrives asynchronously; until getMsgTypeSuccess fills it, the name list is
        // empty and any pick returns early in the listener below.
        presenter.getMsgType();

        mBinding.tvMsgTypeSelect.setOnClickListener(v -> {

            if (TextUtils.isEmpty(selectValue)) {
                selectValue = "全部";
            }
            SingleOptionsPicker.openOptionsPicker(TuyaMsgActivity.this,
                    mMsgTypeNameList,
                    selectValue, new SingleOptionsPicker.OnPickerOptionsClickListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int option3) {
                            if (mMsgTypeNameList == null || mMsgTypeNameList.size() == 0) {
                                return;
                            }
                            // Guards the type list before it is indexed with the same position as
                            // the chosen label.
                            if (mMsgTypeList == null || mMsgTypeList.size() < options1) {
                                return;
                            }
                            String msgType = mMsgTypeNameList.get(options1);
                            selectValue = msgType;
                            mBinding.tvMsgTypeSelect.setText(msgType);
                            // The same index selects the matching type object because both lists
                            // were filled in one pass, in the same order.
                            DeviceMsgType deviceMsgType = mMsgTypeList.get(options1);
                            if (deviceMsgType != null) {
                                // The dict key, not the label, is posted; each fragment observing
                                // this channel stores it as its type filter, resets to page 1 and
                                // reloads.
                                LiveDataBus.get().with(TuyaMsgFragment.TUYA_MSG_TYPE, String.class).postValue(deviceMsgType.getDictKey());
                            }
                        }
                    });
        });

        List<String> tabLayoutTitle = new ArrayList<>();
        tabLayoutTitle.add("今日");
        tabLayoutTitle.add("昨天");
        tabLayoutTitle.add("最近7天");

        // Cleared first so a repeated init does not append a second set of pages; the add order
        // matches tabLayoutTitle, so tab i shows fragment i.
        mFragments.clear();
        mFragments.add(TuyaMsgFragment.newInstance(TuyaMsgFragment.TODAY, mDeviceInfo));
        mFragments.add(TuyaMsgFragment.newInstance(TuyaMsgFragment.LAST_DAY, mDeviceInfo));
        mFragments.add(TuyaMsgFragment.newInstance(TuyaMsgFragment.RECENT_7_DAYS, mDeviceInfo));

        // A limit equal to the page count (3) keeps every page alive, so each keeps its bus
        // observer and loaded rows while the user switches tabs.
        mBinding.vpMsg.setOffscreenPageLimit(mFragments.size());
        mAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, tabLayoutTitle);
        mBinding.vpMsg.setAdapter(mAdapter);
        mBinding.tabTuyaMsg.setViewPager(mBinding.vpMsg);
        mBinding.vpMsg.setOffscreenPageLimit(tabLayoutTitle.size());

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void getMsgTypeSuccess(List<DeviceMsgType> typeList) {
        // Cleared before the empty check, so a null or empty result leaves the picker with no
        // options rather than stale ones.
        mMsgTypeList.clear();
        mMsgTypeNameList.clear();
        if (typeList == null || typeList.size() == 0) {
            return;
        }
        mMsgTypeList.addAll(typeList);
        for (int i = 0; i < typeList.size(); i++) {
            DeviceMsgType deviceMsgType = typeList.get(i);
            mMsgTypeNameList.add(deviceMsgType.getDictValue());
        }
    }

    @Override
    public void getMsgTypeError(ExceptionHandler.ResponseThrowable responseThrowable) {
        ToastUtils.show(responseThrowable.getMsg());
    }

    @Override
    public void getMsgListSuccess(List<DeviceMsg> deviceMsgList) {

    }

    @Override
    public void getMsgListError(ExceptionHandler.ResponseThrowable responseThrowable) {
        ToastUtils.show(responseThrowable.getMsg());
    }

}
