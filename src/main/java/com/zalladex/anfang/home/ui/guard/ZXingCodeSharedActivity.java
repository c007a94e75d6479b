/*
 * Shows the activity_zxing_code_shared layout with a transparent status bar and the back button
 * wired to finish. It listens for one in-app broadcast, registered in onCreate and removed in
 * onDestroy.
 */
package com.zalladex.anfang.home.ui.guard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalladex.anfang.home.R;

/**
 * 展示分享二维码图片的布局 activity_zxing_code_shared，该布局也被 ZXingCodeActivity.measureZxingSize()
 * 用来生成分享图片
 */
public class ZXingCodeSharedActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = ZXingCodeSharedActivity.class.getSimpleName();
    private Button mButtonBack;
    private TextView mTextFresh;
    private ImageView mImgZxingCodeShared;
    private TextView mTextPassword;
    private TextView mTextExpiryCount;
    private TextView mTextExpiryDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up its views.
        setContentView(R.layout.activity_zxing_code_shared);

        // setStatusBarColor exists only from API 21.
        if(android.os.Build.VERSION.SDK_INT >= 21){
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // Order follows ZXingCodeActivity: data, receiver, then views.
        initData();
        regReceiver();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in onCreate.
        unregisterReceiver(receiver);
    }

    private void initView() {
        // Only the back button gets this activity as its click listener.
        mButtonBack = (Button) findViewById(R.id.button_back);
        mButtonBack.setOnClickListener(this);
        mTextFresh = findViewById(R.id.text_refresh);
        mImgZxingCodeShared = findViewById(R.id.img_zxing_code_shared);
        mTextPassword = findViewById(R.id.text_password);
        mTextExpiryCount = findViewById(R.id.text_expiry_count);
        mTextExpiryDate = findViewById(R.id.text_expiry_date);
    }

    @Override
    public void onClick(View view) {
        Log.d(TAG, "click:" + view.getId());
        if (view.getId() == R.id.button_back) {
            finish();
        } else if (view.getId() == R.id.text_refresh) {

        } else if (view.getId() == R.id.img_zxing_code_shared) {
        }
    }

    private void initData() {
    }


    private void regReceiver() {
        IntentFilter myintentfilter = new IntentFilter();
        myintentfilter.addAction("com.dante.action.entrance_position_changge");
        // RECEIVER_NOT_EXPORTED accepts the action only from this app's own broadcasts.
        if (Build.VERSION.SDK_INT >= 33) { // androidx.core 1.5 has no RECEIVER_NOT_EXPORTED
            this.registerReceiver(receiver, myintentfilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(receiver, myintentfilter);
        }
    }


    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.dante.action.entrance_position_changge".equals(intent.getAction())) {
                // Falls back to 0 when "current_position" is absent.
                intent.getIntExtra("current_position", 0);
            }
        }
    };
}
