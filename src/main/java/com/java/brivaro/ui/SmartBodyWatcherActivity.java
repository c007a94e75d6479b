/*
 * Edits a device's body-detection settings: on or off, the capture interval, and an alarm mode
 * that is either a photo count or a video length. The current values arrive as string extras and
 * brivaroSetPirEnable turns them into display labels. The pickers change only those labels. On
 * save, setSnapShotSec and setAlarmMode map the labels back to sense_time, format, capture_num and
 * video_time before the presenter sends the update. When the update succeeds,
 * brivaroSetPirEnableSuccess returns the values through RESULT_OK and closes the screen. The text
 * of each label therefore also serves as the key for converting it back to a value.
 */
package com.java.brivaro.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.galdarix.pick.pickerview.CustomPickerPopWin;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.contact.ISmartBodyWatcherContact;
import com.java.brivaro.presenter.SmartBodyWatcherPresenter;
import com.java.eques_eye.R;
import com.java.eques_eye.databinding.ActivitySmartBodyWatcherBinding;

import java.util.Arrays;

public class SmartBodyWatcherActivity extends BaseMvpActivity<ActivitySmartBodyWatcherBinding, SmartBodyWatcherPresenter> implements ISmartBodyWatcherContact.ISmartBodyWatcherView {

    private DeviceInfo mDeviceInfo;
    /**
     * Indices 0 to 4 map to sense_time 3, 5, 10, 15 and 20 in setSnapShotSec; getSnapShotStr maps
     * the values back to these labels.
     */
    private String[] snapArray = {"实时抓拍", "5 秒", "10 秒", "15 秒", "20 秒"};
    /**
     * Indices 0 to 2 are photo counts 1, 3, 5 and indices 3 to 5 are video lengths 5, 10, 15
     * seconds. The labels must match the text that brivaroSetPirEnable builds.
     */
    private String[] alarmArray = {"拍照1张", "拍照3张", "拍照5张", "录像5秒", "录像10秒", "录像15秒"};
    private String alarm_enable;//0 关闭 1 开启
    private String format;//0 图片 1 视频
    private String capture_num;//format 为 0 时,表示拍照保存数量，可取值 1，3，5
    private String video_time;//format 为 1 时,表示录像时间长度，可取值 5，10，15
    private String sense_time;//抓拍间隔(秒)，实时抓拍对应 3

    @Override
    protected SmartBodyWatcherPresenter createPresenter() {
        return new SmartBodyWatcherPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true)
                .setTitle("智能人体侦测")
                .setRightTitleVisible(true)
                .setRightTitleColor(ContextCompat.getColor(this, R.color.color_FF00EA99))
                .setRightTitle("保存", v -> {
                            // Saving does nothing without a device, because the update needs its
                            // device code.
                            if (mDeviceInfo == null) {
                                return;
                            }
                            String alarmEnable = mBinding.rbBodyWatcherCheck.isChecked() ? "1" : "0";
                            // Labels are converted to field values only at save time. A field the
                            // chosen mode doesn't set keeps its incoming value, e.g. picking a
                            // photo mode leaves video_time unchanged.
                            setSnapShotSec(mBinding.tvSnapshot.getText().toString());
                            setAlarmMode(mBinding.tvAlarm.getText().toString());
                            presenter.updateBrivaroShadowSettings(mDeviceInfo.getDeviceCode(), alarmEnable, format, capture_num, video_time, sense_time);
                        }
                );

        if (getIntent() != null) {
            mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");
            alarm_enable = getIntent().getStringExtra("alarm_enable");
            format = getIntent().getStringExtra("format");
            capture_num = getIntent().getStringExtra("capture_num");
            video_time = getIntent().getStringExtra("video_time");
            sense_time = getIntent().getStringExtra("sense_time");
            // Must run after all the extras above are read, because it builds every label from
            // those fields.
            brivaroSetPirEnable();
        }

        mBinding.llSmartBodyCheck.setOnClickListener(v -> {
            // Toggles the switch and keeps its status text in step with it.
            mBinding.rbBodyWatcherCheck.setChecked(!mBinding.rbBodyWatcherCheck.isChecked());
            mBinding.tvSmartBodyCheck.setText(mBinding.rbBodyWatcherCheck.isChecked() ? "已开启" : "已关闭");
        });

        mBinding.llCaptureTime.setOnClickListener(v -> {
            showSnapShotDialog();
        });

        mBinding.llAlarmMode.setOnClickListener(v -> {
            showAlarmModeDialog();
        });
    }

    private void showSnapShotDialog() {
        // The picker only sets the label; setSnapShotSec derives sense_time from it on save.
        new CustomPickerPopWin.Builder(this, Arrays.asList(snapArray), position -> mBinding.tvSnapshot.setText(snapArray[position]))
                .textConfirm(getString(R.string.complete))
                .textCancel(getString(R.string.cancel))
                .btnTextSize(16).viewTextSize(30)
                .colorCancel(ContextCompat.getColor(this, R.color.color_A4ABC6))
                .colorConfirm(ContextCompat.getColor(this, R.color.color_00EA99)).build().showPopWin(this);
    }

    private void setSnapShotSec(String text) {
        // Text that matches no label, such as the empty label getSnapShotStr gives an unknown
        // interval, keeps index 0 and saves as "3".
        int position = 0;
        for (int i = 0; i < snapArray.length; i++) {
            if (snapArray[i].equals(text)) {
                position = i;
                break;
            }
        }

        // Index 0, real-time capture, is sent as an interval of 3.
        if (position == 0) {
            sense_time = "3";
        } else if (position == 1) {
            sense_time = "5";
        } else if (position == 2) {
            sense_time = "10";
        } else if (position == 3) {
            sense_time = "15";
        } else if (position == 4) {
            sense_time = "20";
        }
    }

    private void showAlarmModeDialog() {
        new CustomPickerPopWin.Builder(this, Arrays.asList(alarmArray), position -> mBinding.tvAlarm.setText(alarmArray[position]))
                .textConfirm(getString(R.string.complete))
                .textCancel(getString(R.string.cancel))
                .btnTextSize(16).viewTextSize(30)
                .colorCancel(ContextCompat.getColor(this, R.color.color_A4ABC6))
                .colorConfirm(ContextCompat.getColor(this, R.color.color_00EA99)).build().showPopWin(this);
    }

    private void setAlarmMode(String text) {
        // Text not found in alarmArray stays at index 0, so it saves as one photo.
        int position = 0;
        for (int i = 0; i < alarmArray.length; i++) {
            if (alarmArray[i].equals(text)) {
                position = i;
                break;
            }
        }
        if (position == 0 || position == 1 || position == 2) {
            format = "0";//0为图片模式
            // position * 2 + 1 gives 1, 3 or 5 photos for indices 0, 1 or 2.
            capture_num = String.valueOf(position * 2 + 1);
        } else if (position == 3 || position == 4 || position == 5) {
            format = "1";//1为视频模式
            // (position - 2) * 5 gives 5, 10 or 15 seconds for indices 3, 4 or 5.
            video_time = String.valueOf((position - 2) * 5);
        }
    }

    private void brivaroSetPirEnable() {
        mBinding.rbBodyWatcherCheck.setChecked("1".equals(alarm_enable));
        mBinding.tvSmartBodyCheck.setText("1".equals(alarm_enable) ? "已开启" : "已关闭");
        mBinding.tvSnapshot.setText(getSnapShotStr(sense_time));
        if ("0".equals(format)) {
            // The label is built from the raw extra, so it matches an alarmArray entry only for
            // capture_num 1, 3 or 5; for example "2" yields a label that setAlarmMode cannot find.
            mBinding.tvAlarm.setText("拍照" + capture_num + "张");
        } else if ("1".equals(format)) {
            mBinding.tvAlarm.setText("录像" + video_time + "秒");
        }
    }

    private String getSnapShotStr(String time) {
        // A null or unlisted interval yields an empty label, which setSnapShotSec later treats as
        // real-time capture.
        String str = "";
        if ("3".equals(time)) {
            str = snapArray[0];
        } else if ("5".equals(time)) {
            str = snapArray[1];
        } else if ("10".equals(time)) {
            str = snapArray[2];
        } else if ("15".equals(time)) {
            str = snapArray[3];
        } else if ("20".equals(time)) {
            str = snapArray[4];
        }
        return str;
    }

    @Override
    public void brivaroSetPirEnableSuccess(String mAlarmEnable, String mFormat, String mCaptureNum, String mVideoTime, String mSenseTime) {
        ToastUtils.show("设置成功");
        Intent intent = new Intent();
        intent.putExtra("alarm_enable", mAlarmEnable);
        intent.putExtra("format", mFormat);
        intent.putExtra("capture_num", mCaptureNum);
        intent.putExtra("video_time", mVideoTime);
        intent.putExtra("sense_time", mSenseTime);
        setResult(RESULT_OK, intent);
        finish();
    }
}
