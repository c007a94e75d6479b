/*
 * Shows a device's messages in three tabs, today, yesterday and the last seven days, each backed
 * by its own BrivaroMsgFragment that gets the same DeviceInfo from the "deviceInfo" intent extra.
 * On start the activity asks the presenter for the message categories. getMsgTypeSuccess fills two
 * index-aligned lists, the category objects and their display names, which the category dialog
 * shows. Picking a category posts its dict key on LiveDataBus, so the fragments fetch the message
 * lists themselves and this activity only manages categories and tabs.
 */
package com.java.brivaro.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;

import com.zalladex.nayun.base.BaseLazyMvpFragment;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.base.BaseViewPagerAdapter;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.entity.DeviceMsg;
import com.zalladex.nayun.entity.DeviceMsgType;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.nayun.util.livedatabus.LiveDataBus;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.contact.IBrivaroMsgContact;
import com.java.brivaro.presenter.BrivaroMsgPresenter;
import com.java.eques_eye.R;
import com.java.eques_eye.databinding.ActivityBrivaroMsgBinding;

import java.util.ArrayList;
import java.util.List;

public class BrivaroMsgActivity extends BaseMvpActivity<ActivityBrivaroMsgBinding, BrivaroMsgPresenter>
        implements IBrivaroMsgContact.IBrivaroMsgView {

    /**
     * Stays null when the intent carries no "deviceInfo" extra, and each fragment receives it
     * exactly as it is here.
     */
    private DeviceInfo mDeviceInfo;
    /**
     * Holds the display names in the same order as mMsgTypeList, so dialog position i names the
     * category at mMsgTypeList.get(i); getMsgTypeSuccess clears and refills both lists together.
     */
    private List<String> mMsgTypeNameList = new ArrayList<>();
    private List<DeviceMsgType> mMsgTypeList = new ArrayList<>();
    private BaseViewPagerAdapter mAdapter;
    private List<BaseLazyMvpFragment> mFragments = new ArrayList<>();

    /**
     * 创建presenter
     */
    @Override
    protected BrivaroMsgPresenter createPresenter() {
        return new BrivaroMsgPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, view -> {
                    finish();
                })
                .setTitleVisible(true)
                .setTitle("消息");
        // The extra is read before the fragments are built below, because each fragment captures
        // mDeviceInfo in its arguments at creation.
        if (getIntent() != null) {
            mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");
        }

        // The request is asynchronous, so until getMsgTypeSuccess runs both lists are empty and
        // the category dialog opens with no choices.
        presenter.getMsgType();
        // 设置消息类型
        mBinding.tvMsgTypeSelect.setOnClickListener(view -> {
            // COMPLEX_UNIT_PX applies no density scaling, so maxHeight is 230 pixels on every
            // screen.
            int maxHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 230,
                    getResources().getDisplayMetrics());
            DialogManager.showBottomAlertDialog(this, "选择类别", mMsgTypeNameList, maxHeight,
                    position -> {
                        // The same position indexes both lists, which works only because
                        // getMsgTypeSuccess adds names in the order of the category objects.
                        String msgType = mMsgTypeNameList.get(position);
                        mBinding.tvMsgTypeSelect.setText(msgType);
                        DeviceMsgType type = mMsgTypeList.get(position);
                        if (type != null) {
                            // Every BrivaroMsgFragment observing this key resets to page 1 and
                            // reloads with the new dict key.
                            LiveDataBus.get().with(BrivaroMsgFragment.TUYA_MSG_TYPE, String.class)
                                    .postValue(type.getDictKey());
                        }
                    });
        });
        List<String> mTitles = new ArrayList<>();
        mTitles.add("今日");
        mTitles.add("昨天");
        mTitles.add("最近7天");
        mFragments.clear();
        // The codes 1, 2 and 3 match BrivaroMsgFragment.TODAY, LAST_DAY and RECENT_7_DAYS. The
        // fragment order must match mTitles.
        mFragments.add(BrivaroMsgFragment.newInstance(1, mDeviceInfo)); // 今日
        mFragments.add(BrivaroMsgFragment.newInstance(2, mDeviceInfo)); // 昨天
        mFragments.add(BrivaroMsgFragment.newInstance(3, mDeviceInfo)); // 最近7天
        // With a limit equal to the page count (3 here), every tab is kept alive while swiping, so
        // each keeps its loaded list and its category observer.
        mBinding.vpMsg.setOffscreenPageLimit(mFragments.size());
        mAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mBinding.vpMsg.setAdapter(mAdapter);
        // The tab strip takes its labels from the adapter, which pairs mFragments with mTitles by
        // index.
        mBinding.tabTuyaMsg.setViewPager(mBinding.vpMsg);
        mBinding.vpMsg.setOffscreenPageLimit(mTitles.size());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void getMsgListSuccess(List<DeviceMsg> data) {

    }

    @Override
    public void getMsgListError(ExceptionHandler.ResponseThrowable ex) {
        ToastUtils.show(ex.getMsg());
    }

    @Override
    public void getMsgTypeSuccess(List<DeviceMsgType> data) {
        mMsgTypeList.clear();
        mMsgTypeNameList.clear();
        // A null or empty result leaves both lists empty, and any earlier categories are dropped
        // by the clears above.
        if (data != null && data.size() != 0) {
            mMsgTypeList.addAll(data);
            for (int i = 0; i < data.size(); i++) {
                DeviceMsgType msgType = data.get(i);
                mMsgTypeNameList.add(msgType.getDictValue());
            }
        }
    }

    @Override
    public void getMsgTypeError(ExceptionHandler.ResponseThrowable ex) {
        ToastUtils.show(ex.getMsg());
    }
}
