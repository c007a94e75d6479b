/*
 * Shows a full-screen dialog with a wheel of strings and cancel and confirm buttons. The
 * constructors supply the list and a ResultListener. initData loads the list into the wheel and
 * preselects an index, and the wheel's selection callback keeps mSelected current. Confirm hands
 * mSelected, a position in that list, to ResultListener.refreshActivity and then dismisses; cancel
 * only dismisses. onCreate sizes the window from ScreenUtil's navigation-bar checks, and a
 * receiver for the websocket update action is registered in show and unregistered in dismiss.
 */
package com.zalladex.anfang.home.ui.guard.dialog;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalladex.anfang.home.R;
import com.zalladex.anfang.home.ui.guard.utils.ScreenUtil;
import com.zyyoona7.wheel.WheelView;

import java.util.List;

public class WheelSelectDialog extends Dialog implements View.OnClickListener {

    private final static String TAG = WheelSelectDialog.class.getSimpleName();
    public OnClickBottomListener onClickBottomListener;
    private boolean hasNavigationBar;
    //虚拟导航栏高度
    private int navigationBarHeight;
    private String deviceSn = null;
    private int mBatteryLevel = 0;
    private int mDetectedState = 0;
    private int mFaultState = 0;
    private int mOnline = 1;
    /**
     * Last position reported by onWheelSelected. It starts at 0 and is the value confirm passes
     * on.
     */
    private int mSelected = 0;

    private Context mContext;
    private TextView mTextCancel;
    private TextView mTextConfirm;
    private WheelView<String> mWheelView;
    private boolean isSingle = false;

    private final static int MSG_RESPONSE_ERROR = 0;
    private final static int MSG_REFRESH_VIEW = 1;
    private Handler mHandler = new Handler(new Handler.Callback() {
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_REFRESH_VIEW:
                    refreshBatteryView();
                    break;
                default:
                    break;
            }
            return true;
        }
    });
    private List<String> mApartmentList;
    /**
     * True while receiver is registered, so each registration in show is paired with one
     * unregistration in dismiss.
     */
    private boolean mReceiverRegistered = false;
    public ResultListener mResultListener;
    /**
     * Position to preselect. It stays 0, the first entry, when a constructor without it is used.
     */
    private int mDefaultSelected;

    public WheelSelectDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        mContext = context;
    }


    public WheelSelectDialog(@NonNull Context context, String deviceSn) {
        super(context, R.style.CustomDialog);
        mContext = context;
        this.deviceSn = deviceSn;
    }

    public WheelSelectDialog(@NonNull Context context, List<String> mApartmentsList, ResultListener listener) {
        super(context, R.style.CustomDialog);
        mContext = context;
        mApartmentList = mApartmentsList;
        mResultListener = listener;
    }

    public WheelSelectDialog(@NonNull Context context, List<String> mApartmentsList, ResultListener listener, int defaultSelected) {
        super(context, R.style.CustomDialog);
        mContext = context;
        mApartmentList = mApartmentsList;
        mResultListener = listener;
        mDefaultSelected = defaultSelected;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // As in ShareTargetDialog, on the product named here visibility comes from
        // isNavigationBarShow and the bar height is doubled.
        hasNavigationBar = "ANA-AN00".equals(android.os.Build.PRODUCT) ? ScreenUtil.isNavigationBarShow(mContext) : ScreenUtil.checkDeviceHasNavigationBar(mContext);
        navigationBarHeight = "ANA-AN00".equals(android.os.Build.PRODUCT) ? ScreenUtil.getNavigationBarHeight() * 2 : ScreenUtil.getNavigationBarHeight();
        if (hasNavigationBar) {
            Log.d(TAG, "navigationBarHeight=" + navigationBarHeight + "--ScreenHeight=" + ScreenUtil.getScreenHeight());
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.wheel_select_dialog_layout, null);
        int width = ScreenUtil.getScreenWidth();
        // With a bar present, a screen of 2000, a bar of 100 and a status bar of 50 give a content
        // height of 2150; without one it is 2000.
        int height = hasNavigationBar ? ScreenUtil.getScreenHeight() + navigationBarHeight + ScreenUtil.getStatusBarHeight() : ScreenUtil.getScreenHeight();
        setContentView(view, new ViewGroup.LayoutParams(width, height));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        setCanceledOnTouchOutside(false);
        // initView must run first, because initData fills the wheel only when mWheelView has been
        // found.
        initView();
        initData();
    }


    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("dante.him.websocket_update_griditemx".equals(intent.getAction())) {
                String jsonString = intent.getStringExtra("websocket_data");

            }
        }
    };


    private void initData() {
        // No list is given with the first two constructors, so in that case the wheel gets no data
        // here.
        if (mApartmentList != null && mWheelView != null) {
            mWheelView.setData(mApartmentList);
            mWheelView.setTextSize(17f, true);
            // Only the upper bound is checked. With three entries, a default of 5 is skipped and
            // the wheel keeps its own starting position, while a default of 2 selects the last
            // entry.
            if (mDefaultSelected < mApartmentList.size()) {
                mWheelView.setSelectedItemPosition(mDefaultSelected);
            }
        }
    }


    @Override
    public void show() {
        super.show();
        //注册广播
        // Registered on each show (the first show runs onCreate first). This registration is
        // paired with the unregister call in dismiss().
        if (!mReceiverRegistered && receiver != null && mContext != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("dante.him.websocket_update_griditemx");
            mContext.registerReceiver(receiver, filter);
            mReceiverRegistered = true;
        }
        // The first onCreate runs inside super.show(), so hasNavigationBar is already set by this
        // point.
        if (hasNavigationBar) {
            hideNavigationBar();
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Undoes the registration made in show.
        if (receiver != null && mReceiverRegistered) {
            mContext.unregisterReceiver(receiver);
            mReceiverRegistered = false;
        }
    }


    private void hideNavigationBar() {
        // On each change of system UI visibility, this re-applies the full-screen, hide-navigation
        // and sticky immersive flags, so the bar is hidden again whenever it reappears.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        });
        getWindow().setNavigationBarColor(mContext.getResources()
                .getColor(R.color.picture_color_white));//设置导航栏颜色
    }


    private void initView() {

        mTextCancel = (TextView) findViewById(R.id.text_cancel);
        mTextConfirm = (TextView) findViewById(R.id.text_confirm);
        mWheelView = (WheelView<String>) findViewById(R.id.wheelview);

        mTextCancel.setOnClickListener(this);
        mTextConfirm.setOnClickListener(this);

        mWheelView.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelScrollStateChanged(int state) {

            }

            @Override
            public void onWheelScroll(int scrollOffsetY) {

            }

            @Override
            public void onWheelItemChanged(int oldPosition, int newPosition) {

            }

            @Override
            public void onWheelSelected(int position) {
                Log.d(TAG, "onWheelSelected.position=" + position);
                mSelected = position;
            }
        });
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.text_cancel) {
            dismiss();
        } else if (view.getId() == R.id.text_confirm) {
            // The listener is called without a null check, so confirm needs a dialog built with
            // one of the constructors that take a ResultListener.
            mResultListener.refreshActivity(mSelected);
            dismiss();
        }
    }

    private void refreshBatteryView() {

    }


    /**
     * Receives the confirmed position within the list passed to the constructor.
     */
    public interface ResultListener {
        void refreshActivity(int selected);

    }


    //底部按钮点击事件回调
    public interface OnClickBottomListener {
        //点击了确定按钮
        void onPositiveClick();

        //点击了取消按钮
        void onNegtiveClick();
    }
}
