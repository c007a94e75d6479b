/*
 * Shows, for five privacy rows, whether the app holds a given permission, and sends a tap on any
 * row to the system's permission settings for the app. onCreate wires the toolbar and the row
 * listeners, then sets each row's agree or reject icon. onResume sets the icons again, so a change
 * made in settings shows when the user comes back.
 */
package com.zalladex.anfang.home.ui.mine;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.zalladex.anfang.home.R;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.nayun.util.permission.PermissionUtil;

public class SecPrivacyActivity extends AppCompatActivity implements View.OnClickListener {
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_sec);
        context = this;
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        Toolbar toolbar = findViewById(R.id.toolbar);

        new ToolbarHelper(toolbar)
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, (v) -> {
                    finish();
                })
                .setTitleVisible(true)
                .setTitle("隐私设置");

        findViewById(R.id.rl_phone).setOnClickListener(this);
        findViewById(R.id.rl_camera).setOnClickListener(this);
        findViewById(R.id.rl_album).setOnClickListener(this);
        findViewById(R.id.rl_microphone).setOnClickListener(this);
        findViewById(R.id.rl_storage).setOnClickListener(this);
        init();
    }

    void init() {
        initButtons();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again on every resume, so the icons reflect a permission changed on the settings
        // screen.
        init();
    }

    void initButtons() {
        readButtonState(R.id.iv_phone, new String[]{Manifest.permission.READ_PHONE_STATE});
        readButtonState(R.id.iv_camera, new String[]{Manifest.permission.CAMERA});
        readButtonState(R.id.iv_microphone, new String[]{Manifest.permission.RECORD_AUDIO});
        // The album and storage rows check the same permission array, so they always show the same
        // state.
        readButtonState(R.id.iv_album, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
        readButtonState(R.id.iv_storage, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
    }

    /**
     * Sets the row's icon to the agree image when checkPermission reports the permission as
     * granted, and to the reject image otherwise.
     */
    void readButtonState(int resource, String[] permissions) {
        boolean b = checkPermission(permissions);
        ImageView imageView = findViewById(resource);
        if (b) {
            imageView.setImageResource(R.mipmap.btn_agree);
        }
        else {
            imageView.setImageResource(R.mipmap.btn_reject);
        }
    }

    private void getAppDetailSettingIntent() {
        PermissionUtil.gotoPermissionSetting(this);
    }

    /**
     * 检查权限（只检查第一个权限）
     */
    private boolean checkPermission(String[] permissions) {
        // Before API 23, permissions are granted at install time, so every row shows as granted.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        } else if (ContextCompat.checkSelfPermission(this, permissions[0])
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        // The clicked view is not examined: every row opens the same settings screen.
        getAppDetailSettingIntent();
    }
}
