/*
 * Shows a full-screen dialog where the user picks an expiry date (today or one of the next three
 * days) and a use count (1 to 10), then broadcasts both picks and opens the share-target dialog.
 * onCreate sizes the window and hides the navigation bar. initView then wires the clickable views
 * to onClick, and initData fills both option lists and their defaults. Tapping a date or count row
 * stores which list is active in mClickType and opens a WheelSelectDialog. The shared
 * mResultListener uses that type to map the returned index back into the right list, and dismiss
 * clears the type again.
 */
package com.zalladex.anfang.home.ui.guard.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalladex.anfang.home.R;
import com.zalladex.anfang.home.ui.guard.utils.ScreenUtil;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * 二维码分享选项
 *
 */
public class ZXingShareOptionDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = ZXingShareOptionDialog.class.getSimpleName();
    private Context mContext;
    private Button mButtonClose;
    private Button mButtonFriendShare;
    private TextView mTextExpiryDateTitle;
    private TextView mTextExpiryDateDetail;
    private TextView mTextExpiryCountTitle;
    private TextView mTextExpiryCountDetail;
    private ImageView mImgExpiryDateSelect;
    private ImageView mImgExpiryCountSelect;

    private WheelView<String> mWheelView;
    private List<String> mExpiryDateList;
    private List<String> mExpiryCountList;
    private int navigationBarHeight;
    private boolean hasNavigationBar;

    /**
     * -1 means no picker is active, 1 means a wheel result is an index into mExpiryDateList, and 2
     * means it is an index into mExpiryCountList.
     */
    private int mClickType = -1;
    private Activity mActivity;
    private String deviceSn = null;
    private List<String> mApartmentList;
    private int mBatteryLevel = 0;//电量
    private int mDetectedState = 0;
    private int mFaultState = 0;
    private int mOnline = 1;
    private int mSelected = 0;
    /**
     * Current picks sent with the share broadcast; initData sets them to the first entry of each
     * list, so null and -1 remain only until onCreate has run.
     */
    private String mExpiryDate;
    private int mExpiryCount = -1;
    private boolean isSingle = false;
    /**
     * Keeps show from registering the receiver twice and lets dismiss unregister only what show
     * registered.
     */
    private boolean mReceiverRegistered = false;

    /**
     * All four constructors use the CustomDialog style and differ only in which of context,
     * activity, device serial and apartment list they keep.
     */
    public ZXingShareOptionDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
    }

    public ZXingShareOptionDialog(@NonNull Context context, @NonNull Activity activity, String deviceSn) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
        this.mActivity = activity;
        this.deviceSn = deviceSn;
    }

    public ZXingShareOptionDialog(@NonNull Context context, String deviceSn) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
        this.deviceSn = deviceSn;
    }

    /**
     * Field initializers run before this body, so ownListener is the default mResultListener. The
     * replacement calls it first, updating this dialog's labels and picks, and then passes the
     * same index to the caller's listener if one was given.
     */
    public ZXingShareOptionDialog(@NonNull Context context, List<String> apartList, WheelSelectDialog.ResultListener resultListener) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
        this.mApartmentList = apartList;
        final WheelSelectDialog.ResultListener ownListener = this.mResultListener;
        this.mResultListener = new WheelSelectDialog.ResultListener() {
            @Override
            public void refreshActivity(int result) {
                ownListener.refreshActivity(result);
                if (resultListener != null) {
                    resultListener.refreshActivity(result);
                }
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For one specific Build.PRODUCT value, the bar is detected by whether it is currently
        // showing and its height is doubled; other devices use the generic presence check and the
        // single height.
        hasNavigationBar = ("ANA-AN00".equals(Build.PRODUCT) ? ScreenUtil.isNavigationBarShow(mContext) : ScreenUtil.checkDeviceHasNavigationBar(mContext));
        navigationBarHeight = "ANA-AN00".equals(Build.PRODUCT) ? ScreenUtil.getNavigationBarHeight() * 2 : ScreenUtil.getNavigationBarHeight();
        if (hasNavigationBar) {
            Log.d(TAG, "navigationBarHeight=" + navigationBarHeight + "--ScreenHeight=" + ScreenUtil.getScreenHeight() + "--sysBar=" + ScreenUtil.getStatusBarHeight() + "--" + Build.PRODUCT);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);//隐藏导航栏
        }
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.zxing_share_option_dialog_layout, null);
        int mwidth = ScreenUtil.getScreenWidth();
        int mheight;
        // With a navigation bar, the content height is the screen height plus the navigation and
        // status bar heights, for example 2000 + 100 + 60 = 2160; without one it is just the
        // screen height.
        mheight = hasNavigationBar ? ScreenUtil.getScreenHeight() + navigationBarHeight + ScreenUtil.getStatusBarHeight() : ScreenUtil.getScreenHeight();
        setContentView(dialogView, new ViewGroup.LayoutParams(mwidth, mheight));

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Touches outside do not close the dialog; the close button calls dismiss.
        setCanceledOnTouchOutside(false);

        // initView must run before initData, which writes into the text views that initView looks
        // up.
        initView();
        initData();
    }

    private void initData() {
        if (null != mApartmentList && null != mWheelView) {
            mWheelView.setData(mApartmentList);
            mWheelView.setTextSize(17.f, true);
        }
        // Offsets 0 to 3 give four entries, so the first entry is today's date.
        mExpiryDateList = new ArrayList<>(1);
        mExpiryDateList.clear();
        for (int i = 0; i < 4; i++) {
            mExpiryDateList.add(DateStringGen(i));
        }
        if (null != mExpiryDateList && mExpiryDateList.size() > 0) {
            mTextExpiryDateDetail.setText(mExpiryDateList.get(0).toString());
        }
        mExpiryCountList = new ArrayList<>(1);
        mExpiryCountList.clear();
        // Counts are kept as the strings "1" to "10" for the wheel, and mResultListener parses
        // them back to int.
        for (int i = 0; i < 10; i++) {
            mExpiryCountList.add(String.valueOf(i + 1));
        }
        if (null != mExpiryCountList && mExpiryCountList.size() > 0) {
            mTextExpiryCountDetail.setText(mContext.getResources().getString(R.string.validate_cnt, mExpiryCountList.get(0).toString()));
        }
        // Defaults match the first entry of each list, so sharing without opening a picker sends
        // count 1 and today's date.
        mExpiryCount = 1;
        mExpiryDate = mExpiryDateList.get(0);
    }

    /**
     * Builds a year-month-day string for today plus day days in the GMT+8 zone. Setting DATE past
     * the month end lets Calendar roll over, and a day number smaller than before reveals that, so
     * month is bumped. After month 12 it wraps to 1 and year is bumped: day 30 of a 31-day month
     * with day 3 gives day 2 of the next month, and from month 12 that becomes month 01 of year +
     * 1. Month is zero-padded but the day is not, so day 5 stays "5". Offsets of 0 to 3, as used
     * here, cross at most one month end.
     */
    public static String DateStringGen(int day) {
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int dat = c.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DATE, dat + day);
        int dat_add = c.get(Calendar.DAY_OF_MONTH);
        if (dat > dat_add) {
            month++;
        }
        if (month > 12) {
            month = 1;
            year++;
        }
        String mon = "";
        if (month < 10) {
            mon = "0" + month;
        } else {
            mon = month + "";
        }
        String dat1 = dat_add + "";
        return year + "-" + mon + "-" + dat1;
    }

    @Override
    public void show() {
        super.show();
        // Registered on each show (the first show runs onCreate first) and unregistered in
        // dismiss, so each registration is matched by one dismiss.
        if (!mReceiverRegistered && null != receiver && null != mContext) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("dante.him.websocket_update_griditemx");
            mContext.registerReceiver(receiver, intentFilter);
            mReceiverRegistered = true;
        }
        // hasNavigationBar is set in onCreate, which super.show triggers on the first show, so it
        // is valid here.
        if (hasNavigationBar) {
            hideNavigationBar();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mReceiverRegistered) {
            mContext.unregisterReceiver(receiver);
            mReceiverRegistered = false;
        }
        // With mClickType back at -1, mResultListener ignores any late wheel result until a picker
        // is opened again.
        mClickType = -1;
    }

    /**
     * Installs a listener that re-applies the fullscreen, hidden-navigation and sticky immersive
     * flags whenever system UI visibility changes, so the bars hide again after the user reveals
     * them. It then colours the navigation bar from a colour resource.
     */
    private void hideNavigationBar() {
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(
                new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        );
                    }
                });
        getWindow().setNavigationBarColor(mContext.getResources().getColor(R.color.picture_color_white));

    }

    /**
     * Each id must exist in zxing_share_option_dialog_layout, or findViewById returns null and the
     * following setOnClickListener throws. The title views are only looked up; the detail texts,
     * arrow images and the two buttons receive clicks.
     */
    private void initView() {
        mButtonClose = findViewById(R.id.button_close);
        mButtonClose.setOnClickListener(this);

        mTextExpiryDateTitle = findViewById(R.id.text_expiry_date_title);
        mTextExpiryDateDetail = findViewById(R.id.text_expiry_date_detail);
        mTextExpiryDateDetail.setOnClickListener(this);
        mImgExpiryDateSelect = findViewById(R.id.img_expiry_date_select);
        mImgExpiryDateSelect.setOnClickListener(this);

        mTextExpiryCountTitle = findViewById(R.id.text_expiry_count_title);
        mTextExpiryCountDetail = findViewById(R.id.text_expiry_count_detail);
        mTextExpiryCountDetail.setOnClickListener(this);
        mImgExpiryCountSelect = findViewById(R.id.img_expiry_count_select);
        mImgExpiryCountSelect.setOnClickListener(this);

        mButtonFriendShare = findViewById(R.id.button_friend_share);
        mButtonFriendShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_close) {
            dismiss();
        } else if (view.getId() == R.id.text_expiry_date_detail || view.getId() == R.id.img_expiry_date_select) {
            mClickType = 1;
            if (mExpiryDateList != null) {
                new WheelSelectDialog(mContext, mExpiryDateList, mResultListener).show();
            }
        } else if (view.getId() == R.id.text_expiry_count_detail || view.getId() == R.id.img_expiry_count_select) {
            mClickType = 2;
            if (mExpiryCountList != null) {
                new WheelSelectDialog(mContext, mExpiryCountList, mResultListener).show();
            }
        } else if (view.getId() == R.id.button_friend_share) {
            // Broadcasts the current picks as ExpiryCount (int) and ExpiryDate (String), opens
            // ShareTargetDialog, then dismisses this dialog, which also unregisters the receiver
            // and resets mClickType.
            Intent intent = new Intent("com.dante.action.zxing_code_date_cnt");
            intent.putExtra("ExpiryCount", mExpiryCount);
            intent.putExtra("ExpiryDate", mExpiryDate);
            mContext.sendBroadcast(intent);
            Log.d(TAG, "mExpiryCount=" + mExpiryCount + "--mExpiryDate=" + mExpiryDate);
            new ShareTargetDialog(mContext).show();
            this.dismiss();
        }
    }

    private static final int MSG_REFRESH_VIEW = 1;
    private static final int MSG_RESPONSE_ERROR = 0;
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            int what = msg.what;
            return true;
        }
    });

    /**
     * result is an index into the list that mClickType names, and an index outside that list
     * throws from get. For counts, the label is formatted through validate_cnt and the same string
     * is parsed, so index 4 gives "5" and mExpiryCount 5. Any other mClickType, such as -1 after
     * dismiss, changes nothing.
     */
    private WheelSelectDialog.ResultListener mResultListener = new WheelSelectDialog.ResultListener() {
        @Override
        public void refreshActivity(int result) {
            Log.d(TAG, "wheel result=" + result + "--type=" + mClickType);
            if (mClickType == 1) {
                if (mExpiryDateList != null) {
                    String item = mExpiryDateList.get(result).toString();
                    if (item != null) {
                        mTextExpiryDateDetail.setText(item);
                        mExpiryDate = mExpiryDateList.get(result);
                    }
                }
            } else if (mClickType == 2) {
                if (mExpiryCountList != null) {
                    String item = mExpiryCountList.get(result).toString();
                    if (item != null) {
                        mTextExpiryCountDetail.setText(mContext.getResources().getString(R.string.validate_cnt, item));
                        item = mExpiryCountList.get(result);
                        if (!TextUtils.isEmpty(item)) {
                            mExpiryCount = Integer.parseInt(item);
                        }
                    }
                }
            }

        }
    };

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("dante.him.websocket_update_griditemx".equals(intent.getAction())) {
                String result = intent.getStringExtra("websocket_data");

            }
        }
    };
}
