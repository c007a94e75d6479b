/*
 * Shows a full-screen dialog with a close button and two share choices, message and WeChat.
 * Choosing one sends a broadcast whose share_type extra is "sms" or "wechat" and then closes the
 * dialog, so whatever receives that action does the sharing. onCreate sizes the window from
 * ScreenUtil's navigation-bar checks, wires the views and registers a receiver for the websocket
 * update action. show and dismiss use mReceiverRegistered to register that receiver at most once
 * and to unregister it only while it is registered.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zalladex.anfang.home.R;
import com.zalladex.anfang.home.databinding.ShareTargetDialogLayoutBinding;
import com.zalladex.anfang.home.ui.guard.utils.ScreenUtil;

import java.util.List;

public class ShareTargetDialog extends Dialog implements View.OnClickListener {

    private final static String TAG = ShareTargetDialog.class.getSimpleName();
    /**
     * Set once in onCreate and read again by show to decide whether to keep re-hiding the
     * navigation bar.
     */
    private boolean hasNavigationBar;
    //虚拟导航栏高度
    private int navigationBarHeight;
    private Context mContext;
    private Button mButtonClose;
    private ShareTargetDialogLayoutBinding mBinding;
    private LinearLayout mMainContainer;
    private ImageView mSHareViaWechat;
    private ImageView mShareViaMsg;
    private boolean isSingle = false;
    /**
     * True while receiver is registered with mContext. It stops show from registering twice and
     * stops dismiss from unregistering a receiver that is not registered, which Android rejects
     * with an exception.
     */
    private boolean mReceiverRegistered = false;

    private final static int MSG_RESPONSE_ERROR = 0;
    private final static int MSG_REFRESH_VIEW = 1;
    /**
     * Runs refreshBatteryView for MSG_REFRESH_VIEW and ignores every other what value. Returning
     * true marks each message as handled.
     */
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

    /**
     * Keeps the context used later to inflate the layout, register the receiver and send the share
     * broadcasts.
     */
    public ShareTargetDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        mContext = context;
    }


    public ShareTargetDialog(@NonNull Context context, String deviceSn) {
        super(context, R.style.CustomDialog);
        mContext = context;
    }

    public ShareTargetDialog(@NonNull Context context, List<String> mApartmentsList, WheelSelectDialog.ResultListener listener) {
        super(context, R.style.CustomDialog);
        mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On the product named in the check, visibility comes from isNavigationBarShow and the bar
        // height is doubled. On every other product, ScreenUtil's device check and the plain
        // height are used.
        hasNavigationBar = "ANA-AN00".equals(android.os.Build.PRODUCT) ? ScreenUtil.isNavigationBarShow(mContext) : ScreenUtil.checkDeviceHasNavigationBar(mContext);
        navigationBarHeight = "ANA-AN00".equals(android.os.Build.PRODUCT) ? ScreenUtil.getNavigationBarHeight() * 2 : ScreenUtil.getNavigationBarHeight();
        if (hasNavigationBar) {
            Log.d(TAG, "navigationBarHeight=" + navigationBarHeight + "--ScreenHeight=" + ScreenUtil.getScreenHeight());
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.share_target_dialog_layout, null);
        int width = ScreenUtil.getScreenWidth();
        // With a navigation bar, the content height adds the bar and the status bar: a screen of
        // 2000, a bar of 100 and a status bar of 50 give 2150. Without a bar it is just the screen
        // height.
        int height = hasNavigationBar ? ScreenUtil.getScreenHeight() + navigationBarHeight + ScreenUtil.getStatusBarHeight() : ScreenUtil.getScreenHeight();
        setContentView(view, new ViewGroup.LayoutParams(width, height));
        // The window is then stretched to fill the screen, whatever content size was set above.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        setCanceledOnTouchOutside(false);
        initView();
        initData();

        //注册广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("dante.him.websocket_update_griditemx");
        // onCreate runs inside the first call to show, before show's own check, so setting the
        // flag here stops show from registering the same receiver again.
        if (receiver != null && mContext != null) {
            mContext.registerReceiver(receiver, filter);
            mReceiverRegistered = true;
        }
    }


    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("dante.him.websocket_update_griditemx".equals(intent.getAction())) {
                String jsonString = intent.getStringExtra("websocket_data");

            }
        }
    };


    @Override
    public void show() {
        super.show();
        if (hasNavigationBar) {
            hideNavigationBar();
        }
        // Later shows do not rerun onCreate, so after a dismiss this is where the receiver is
        // registered again.
        if (!mReceiverRegistered && receiver != null && mContext != null) {
            mContext.registerReceiver(receiver, new IntentFilter("dante.him.websocket_update_griditemx"));
            mReceiverRegistered = true;
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the flag lets the next show register again.
        if (mReceiverRegistered) {
            mContext.unregisterReceiver(receiver);
            mReceiverRegistered = false;
        }
    }


    private void hideNavigationBar() {
        // On each change of system UI visibility, this re-applies the full-screen, hide-navigation
        // and sticky immersive flags, so the bar hidden in onCreate is hidden again after it
        // reappears.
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

        mMainContainer = (LinearLayout) findViewById(R.id.main_container);
        mButtonClose = (Button) findViewById(R.id.button_close);
        mButtonClose.setOnClickListener(this);

        mShareViaMsg = (ImageView) findViewById(R.id.share_via_message);
        mShareViaMsg.setOnClickListener(this);

        mSHareViaWechat = (ImageView) findViewById(R.id.share_via_wechat);
        mSHareViaWechat.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_close) {
            dismiss();
        } else if (view.getId() == R.id.share_via_message) {
            // Both share buttons send the same action and differ only in the share_type extra. The
            // broadcast goes out before dismiss, which also unregisters this dialog's own
            // receiver.
            Intent intent = new Intent("com.dante.action.zxing_code_share_type");
            intent.putExtra("share_type", "sms");
            mContext.sendBroadcast(intent);
            dismiss();
        } else if (view.getId() == R.id.share_via_wechat) {
            Intent intent = new Intent("com.dante.action.zxing_code_share_type");
            intent.putExtra("share_type", "wechat");
            mContext.sendBroadcast(intent);
            dismiss();
        }
    }

    private void initData() {

    }

    private void refreshBatteryView() {
    }


}
