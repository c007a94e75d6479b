/*
 * Runs a video call from the phone to a doorbell device and drives its audio, snapshot and
 * optional phone-camera uplink. init reads the intent extras, sizes the views and sets the audio.
 * callOpen then waits for the device surface to be created, sets callId and places the call. A
 * "method" message from the service's LiveData moves the screen on: "onCallResult" with an OK code
 * shows the capture layout, binds the returned channel to the device surface and starts the timer,
 * and a "call" close hangs up. When the call has video and callType is 1, phone camera preview
 * frames are rotated into NV12 and pushed into the static YUVQueue. Actions that reach the device
 * through callId are skipped until callId is set, and hangUpCall always ends the activity.
 */
package com.java.brivaro.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.brivaro.icvss.core.impl.ICVSSCore;
import com.brivaro.icvss.utils.ELog;
import com.zalladex.nayun.base.BaseBindingActivity;
import com.zalladex.nayun.util.ApplicationInfoUtil;
import com.zalladex.nayun.util.BitmapUtil;
import com.zalladex.nayun.util.StringUtil;
import com.zalladex.nayun.util.ToolbarHelper;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.service.DoorBellService;
import com.java.brivaro.util.AvcEncoder;
import com.java.brivaro.util.FileHelper;
import com.java.eques_eye.R;
import com.java.eques_eye.databinding.ActivityVideocallCaptureBinding;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.ArrayBlockingQueue;

import org.json.JSONObject;

/**
 * Implements Camera.PreviewCallback so that createCamera can register the activity itself as the
 * receiver of preview frames in onPreviewFrame.
 */
public class VideoCallActivity extends BaseBindingActivity<ActivityVideocallCaptureBinding> implements Camera.PreviewCallback {


    /**
     * Static, so it is shared by every instance of the activity and lives past it; capacity 10,
     * and putYUVData drops the oldest frame before adding when it is full.
     */
    public static ArrayBlockingQueue<byte[]> YUVQueue = new ArrayBlockingQueue<byte[]>(10);
    private final String TAG = VideoCallActivity.class.getSimpleName();
    /**
     * Stays null until the device surface is created, then holds the uid; mute, capture-side audio
     * and hangUpCall's close all check it first.
     */
    private String callId;
    private String uid;
    private String deviceName;
    /**
     * 设备型号
     */
    private int devType = 0;

    /**
     * Snapshot size sent with each capture; for device types 1006, 1008, 1009, 1010 and 1011 the
     * first capture sets both to 0, and they stay 0 for the rest of the activity.
     */
    private int snapSizeW  = 960;
    private int snapSizeH = 1280;
    /**
     * Read from the "cameraType" extra; the value 1, together with hasVideo, turns on the phone
     * camera and the encoder in setAnsweringWayUI.
     */
    private int callType = 0;
    /**
     * Elapsed call time in seconds, raised by one on each tick of startCount and never reset.
     */
    private int seconds;

    private boolean hasVideo;
    /**
     * setAnsweringWayUI sets this to true again for device types 38, 42 and 44.
     */
    private boolean isSupportDoubleTalk = true;
    private boolean isSupportDoubleVideo = false;
    /**
     * Flipped only after callDoubleTalkSetting returns, so that method acts on the value from
     * before the click: false turns both directions on, true goes back to play-only.
     */
    private boolean isDoubleTalk =  false;

    /**
     * Gate checked for each preview frame; when false, frames are dropped before the rotation.
     */
    private boolean openPhoneCamera = true;
    private boolean isMuteFlag;
    private Camera mCamera;//手机摄像头
    private SurfaceHolder telSurfaceHolder;
    /**
     * Camera index to open; createCamera falls back to 0 when the device reports fewer than two
     * cameras.
     */
    private int mCameraId = 1;
    /**
     * Filled from DisplayMetrics.widthPixels/heightPixels in setVideoSize, so both hold pixels
     * despite the names.
     */
    private int screenWidthDip;
    private int screenHeightDip;
    /**
     * Toggles between 0 and 1 on each click of the sound button, and the new value is sent to the
     * device.
     */
    private int changeSound = 0;

    /**
     * Android 系统默认音量
     */
    private int defVolumeValue;

    private int currVolumeValue;
    private AudioManager audioManager;

    private AvcEncoder avcCodec;

    /**
     * Tracks the dot count state, cycling 0, 1, 2.
     */
    private int dotIndex = 0;
    /**
     * Bound to the main looper so posted runnables may touch views; onPause clears all its
     * callbacks, which stops the call timer.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
	/**
	 * Phone preview and call size: 640x480 at 15 fps, with a bitrate of 800*512 = 409600 handed to
	 * the encoder.
	 */
	int mSurfviewWidth = 640;
   	int mSurfviewHeight = 480;
   	int framerate = 15;
   	int biterate = 800 * 512;
   	
    /**
     * Order matters here. audioManager must exist before setVideoSize, because that method calls
     * setAudioMute. Screen size must be read before setAnsweringWayUI and setSurfVWindow size the
     * surfaces. The views are sized before callOpen registers the surface callback that places the
     * call.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        if (getIntent() != null) {
            deviceName = getIntent().getStringExtra("deviceName");
            // Missing extras fall back to role 5 and cameraType 0; hasVideo defaults to false.
            devType = getIntent().getIntExtra("role", 5);
            callType = getIntent().getIntExtra("cameraType", 0);
            uid = getIntent().getStringExtra("uid");
            hasVideo = getIntent().getBooleanExtra("callHasVideo", false);
        }

        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_white, v -> {
                    hangUpCall();
                    finish();
                })
                .setTitleVisible(true)
                .setTitleColor(ContextCompat.getColor(this, R.color.color_FFFFFF))
                .setTitle(TextUtils.isEmpty(deviceName) ? "" : deviceName);

        // 获取Android系统默认音量
        audioManager = (AudioManager) VideoCallActivity.this.getSystemService(Context.AUDIO_SERVICE);
        // Reads the current music volume and writes the same value back, then keeps it as the
        // value that unmuting restores.
        defVolumeValue = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, defVolumeValue, 0);
        // 初始音量值
        currVolumeValue = defVolumeValue;
        setVideoSize();
        setAnsweringWayUI();
        setSurfVWindow();
        callOpen();
        if (!isSupportDoubleTalk) {
            if (!audioManager.isWiredHeadsetOn()) {
                openSpeaker();
            }
        }
        // Both hang-up buttons, on the connecting layout and on the capture layout, go through
        // hangUpCall, which finishes the activity.
        mBinding.layoutVideoConnecting.ivHangup1.setOnClickListener(v -> hangUpCall());
        mBinding.layoutVideoCapture.ivHangupCall.setOnClickListener(v -> hangUpCall());
        // Mute toggles only once callId is set; before the call is placed, clicks are ignored.
        mBinding.layoutVideoCapture.llMute.setOnClickListener(v -> {
            if (callId != null) {
                isMuteFlag = !isMuteFlag;
                setAudioMute();
            }
        });
        mBinding.layoutVideoCapture.llCapture.setOnClickListener(v -> {
            String path = FileHelper.getCamPath();
            if (FileHelper.createDirectory(path)) {
                // The file name carries the current time in milliseconds, so captures taken in
                // different milliseconds get distinct files.
                String filePath = StringUtil.join(new String[]{path, "brivaro" + System.currentTimeMillis(), ".jpg"});

                // For these device types the size is zeroed before the request; since the fields
                // are never restored, later captures also send 0x0.
                if(devType == 1011 || devType == 1008
                        ||devType == 1006 || devType == 1010
                        || devType == 1009){
                    snapSizeW = 0;
                    snapSizeH = 0;
                }
                DoorBellService.getServiceInstance().getICVSSManager()
                        .brivaroSnapCapture(callId, devType, filePath, snapSizeW, snapSizeH);

                BitmapUtil.sendBroadcast(new File(filePath));
                ELog.showToastLong(this, "抓拍成功\n图片保存地址:" + filePath);
            } else {
                ELog.showToastLong(this, "抓拍失败");
            }
        });
        // Alternates the icon and sends the new changeSound value, 1 after the first click and 0
        // after the second, to the device for this call.
        mBinding.layoutVideoCapture.llChangeSound.setOnClickListener(v -> {
            if (changeSound == 0){
                mBinding.layoutVideoCapture.ivEyeVoice.setImageResource(R.mipmap.eye_voice_icon);
                changeSound = 1;
            } else if (changeSound == 1) {
                mBinding.layoutVideoCapture.ivEyeVoice.setImageResource(R.mipmap.eye_voice_icon_2);
                changeSound = 0;
            }
            DoorBellService.getServiceInstance().getICVSSManager().brivaroChangeSound(callId, changeSound);
        });
        mBinding.layoutVideoCapture.ivChangeDevCamera.setOnClickListener(v -> {
            DoorBellService.getServiceInstance().getICVSSManager().brivaroCameraSwitch(uid);
        });
        // Only reached on device types 38, 42 and 44; for other types the touch listener set in
        // setAnsweringWayUI consumes the touches.
        mBinding.layoutVideoCapture.btnSoundSwitch.setOnClickListener(v -> {
            callDoubleTalkSetting();
            isDoubleTalk = !isDoubleTalk;
        });
        // Observed with the activity as lifecycle owner, so updates arrive only while it is at
        // least started and stop once it is destroyed.
        DoorBellService.getServiceInstance().getLiveData().observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                // 非当前界面不做任何操作
                if (!ApplicationInfoUtil.isActivityForeground(VideoCallActivity.this, VideoCallActivity.this.getClass().getName())) {
                    return;
                }

                String action = jsonObject.optString("method");
                if ("call".equals(action)) {
                    String state = jsonObject.optString("state");
                    if ("close".equals(state)) {
                        hangUpCall();
                    }
                } else if ("onCallResult".equals(action)) {
                    int code = jsonObject.optInt("code");
                    if (code != ICVSSCore.CODE_OK) {
                        VideoCallActivity.this.finish();
                    } else {
                        Log.i(TAG, "onMeaasgeResponse onChanged: 拨打视频后..");
                        mBinding.layoutVideoConnecting.getRoot().setVisibility(View.GONE);
                        mBinding.layoutVideoConnectError.getRoot().setVisibility(View.GONE);
                        mBinding.layoutVideoCapture.getRoot().setVisibility(View.VISIBLE);
                        // optInt yields 0 when "channelId" is absent, so the surface would then be
                        // bound to channel 0.
                        DoorBellService.icvss.getIOT().setSurface(devType, jsonObject.optInt("channelId"),
                                mBinding.layoutVideoCapture.devSurfaceView.getHolder().getSurface());
                        if (!hasVideo) {
                            ToastUtils.show(" 通道建立完成，可语音咯 ");
                        } else {
                            ToastUtils.show(" 通道建立完成，画面出来咯 ");
                        }
                        mBinding.layoutVideoCapture.tvTimeCount.setVisibility(View.VISIBLE);
                        startCount(); //开始计时
                    }
                }
            }
        });
    }

    /**
     * 开始计时
     */
    private void startCount() {
        // Each tick formats seconds, then reposts itself one second later until onPause clears the
        // handler. The hour wraps modulo 24. Example: seconds = 3725 gives h = 1, m = 2, s = 5,
        // shown as "01:02:05".
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                int h = seconds / 3600 % 24;
                int m = seconds % 3600 / 60;
                int s = seconds % 60;

                String time = String.format("%02d:%02d:%02d", h, m, s);
                // Stops the loop without reposting once the binding or the text view is gone.
                if (mBinding == null || mBinding.layoutVideoCapture.tvTimeCount == null) {
                    return;
                }
                mBinding.layoutVideoCapture.tvTimeCount.setText(time);
                seconds++;

                mHandler.postDelayed(this, 1000L);
            }
        });
    }

    /**
     * 等待动画
     */
    private void connectPost(final TextView connectingTv) {
        final StringBuffer sb = new StringBuffer();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mBinding.layoutVideoConnecting != null
                        && mBinding.layoutVideoConnecting.getRoot() != null
                        && mBinding.layoutVideoConnecting.getRoot().getVisibility() == View.VISIBLE) {
                    sb.delete(0, sb.length());
                    sb.append("正在连接设备");
                    for (int i = 0; i < 3; i++) {
                        if (dotIndex >= i) {
                            sb.append(".");
                        }
                    }
                    if (connectingTv == null) {
                        return;
                    }
                    connectingTv.setText(sb.toString());
                    dotIndex = (++dotIndex) % 3;
                    connectingTv.postDelayed(this, 300);
                }
            }
        }, 300);
    }

    /**
     * Only registers a callback; the call itself starts in surfaceCreated, after the device
     * surface exists. Errors thrown while registering are swallowed.
     */
    private void callOpen() {
        try {
            mBinding.layoutVideoCapture.devSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    // the call to the device opens once its picture has a surface; it is known by the device's uid
                    callId = uid;
                    // Asks for the call at 640x480, the same size used for the phone preview.
                    DoorBellService.getServiceInstance().getICVSSManager().getIOT().call(devType, uid, mSurfviewWidth, mSurfviewHeight);
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int i, int i1, int i2) {

                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Without video the capture button is hidden. With video and callType 1, the phone preview
     * view and an encoder are set up. Devices other than 38, 42 and 44 get a hold-to-talk button
     * in place of the talk toggle.
     */
    private void setAnsweringWayUI() {
        if (!hasVideo) {
            mBinding.layoutVideoCapture.llCapture.setVisibility(View.GONE);
        } else { //有视频
            mBinding.layoutVideoCapture.llCapture.setVisibility(View.VISIBLE);

            // 双向视频, 开启手机摄像头
            if (callType == 1) {
                isSupportDoubleVideo = true;
                setOnTouchSurfaceView();
                try {
                    ELog.e(TAG," 创建AvEncoder对象... ");
                    // Width and height are passed swapped (480, 640) to match the frames after the
                    // 270 degree rotation, which turns a 640x480 preview into a 480x640 frame.
                    avcCodec = new AvcEncoder(mSurfviewHeight, mSurfviewWidth, framerate, biterate);
                    avcCodec.StartEncoderThread();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // These three types keep the click toggle for two-way talk; every other type gets the
        // press-and-hold listener.
        if (devType == 44 || devType == 42 || devType == 38) {
            isSupportDoubleTalk = true;
        } else {
            mBinding.layoutVideoCapture.btnSoundSwitch.setOnTouchListener(new MyOnTouchListener());
        }
    }

    /**
     * Called on the camera's callback thread for each YV12 frame; any exception is swallowed, so a
     * bad frame is simply skipped.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        try {
            if (openPhoneCamera) {
                putYUVData(rotateYV12Degree270ToNV12(data, mSurfviewWidth, mSurfviewHeight), data.length);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Rotates a YV12 frame 270 degrees and repacks it as NV12: a full Y plane followed by
     * interleaved U and V samples. Each source column, from right to left, becomes one output row
     * read top to bottom, so the output is imageHeight wide and imageWidth tall. For 640x480,
     * ysize is 307200, usize is 76800, the U plane starts at 384000, and the output holds 460800
     * bytes.
     */
    private  byte[] rotateYV12Degree270ToNV12(byte[] data, int imageWidth,
                                            int imageHeight) {
        byte[] yuv = new byte[imageWidth * imageHeight * 3 / 2];
        // Rotate the Y luma
        int i = 0;
        int ysize = imageWidth*imageHeight;
        int usize = ysize/4;
        int hu = imageHeight/2;
        int wu = imageWidth/2;
		int uindex = ysize + usize;
        // Example for a 4x2 image: the first output row is column x=3, that is data[3] then
        // data[7], and the next row is column x=2.
        for (int x = imageWidth-1; x >=0; x--) {
			for (int y = 0; y < imageHeight; y++) {
				yuv[i] = data[y * imageWidth + x];
				i++;
			}
		}
        //旋转 UV 分量并交错排列 uvuvuv
        for(int x = wu-1; x >= 0;x--){
        	int vy = 0;
        	for(int y = 0; y < hu; y++){
        		yuv[i] =  data[uindex + vy +x];
            	i++;
            	yuv[i] =  data[ysize + vy +x];
            	vy +=wu;
            	i++;
        	}
        }    
		
        return yuv;
    }
    
    private byte[] rotateYV12Degree270To420P(byte[] data, int imageWidth,
                                      int imageHeight) {
        byte[] yuv = new byte[imageWidth * imageHeight * 3 / 2];

    	// Rotate the Y luma
        int i = 0;
        int ysize = imageWidth*imageHeight;
        int usize = ysize/4;
        int hu = imageHeight/2;
        int wu = imageWidth/2;
		int uindex = ysize + usize;
        for (int x = imageWidth-1; x >=0; x--) {
			for (int y = 0; y < imageHeight; y++) {
				yuv[i] = data[y * imageWidth + x];
				i++;
			}
			
		}
        
        i = ysize;
        int vi = uindex;
        //加上方向判断 uvuvuv->uuuvvv
        for(int x = wu-1; x >= 0;x--){
        	int vy = 0;
        	for(int y = 0; y < hu; y++){
        		yuv[vi] =  data[ysize + vy + x];
        		vi++;
        		yuv[i] = data[uindex + vy +x];
        		vy+=wu;
            	i++;
        	}
        }  
		
        return yuv;
    }
    
    /**
     * Keeps the queue bounded: when 10 frames are waiting, the oldest is dropped before the new
     * frame goes in, so the producer never blocks or throws on a full queue. The length argument
     * is not used.
     */
    private void putYUVData(byte[] buffer, int length) {   
    	if (YUVQueue.size() >= 10) {   
    		YUVQueue.poll();  
    	}  
    	YUVQueue.add(buffer);   
    }

    /**
     * Puts the phone preview view above the device view, gives it a small fixed size, opens and
     * starts the camera when its surface is created, and releases the camera when the surface is
     * destroyed.
     */
    private void setOnTouchSurfaceView() {
        ELog.e(TAG," setOnTouchSurfaceView() start... ");
        mBinding.layoutVideoCapture.phoneSurfaceView.setZOrderMediaOverlay(true);
        telSurfaceHolder = mBinding.layoutVideoCapture.phoneSurfaceView.getHolder();
        setSurfaceViewWH(screenWidthDip, screenHeightDip);
        telSurfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                ELog.e(TAG," setOnTouchSurfaceView() surfaceCreated() S2、S1_Pro open phone camera... ");
                createCamera(telSurfaceHolder);
                startPreview();
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                ELog.e(TAG," setOnTouchSurfaceView() surfaceChanged start...");
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                ELog.e(TAG," setOnTouchSurfaceView() surfaceDestroyed start...");
                if (mCamera != null) {
                    // The callback removes itself, so if this surface is created again later, the
                    // camera is not reopened.
                    telSurfaceHolder.removeCallback(this);
                    mCamera.setPreviewCallback(null);
                    mCamera.stopPreview();
                    try {
                        mCamera.release();
                    } catch (Exception e) {
                    }
                    mCamera = null;
                }
            }

        });
    }

    /**
     * Opens the front or fallback camera and sets YV12, 640x480 and 15 fps, then attaches the
     * preview view and this activity as frame receiver. It returns false on failure. setParameters
     * throws when a value is not supported; the catch then releases the camera through
     * destroyCamera.
     */
    private boolean createCamera(SurfaceHolder surfaceHolder) {
        try {
            if (Camera.getNumberOfCameras() < 2) {
                mCameraId = 0;
            }
            // Camera.open can throw when the camera is busy or access is denied, which also lands
            // in the catch.
            mCamera = Camera.open(mCameraId);
            if (mCamera == null) {
                ELog.e(TAG, "createCamera， mCamera == null start....");
                return false;
            }
            // 获取Camera实例的相关参数  
            Camera.Parameters parameters = mCamera.getParameters(); 
            /**
         	 * 定义手机浏览编码格式
         	 * 
         	 */
        	setCameraDisplayOrientation(VideoCallActivity.this,mCameraId,mCamera);
        	int format = ImageFormat.YV12;
        	parameters.setPreviewFormat(format);
        		parameters.setPreviewSize(mSurfviewWidth, mSurfviewHeight);
            parameters.setPreviewFrameRate(15);
            /**
         	 * 将手机浏览编码格式写入Camera类中
         	 * 
        	 */
            mCamera.setParameters(parameters);
            
            if (surfaceHolder != null) {
                mCamera.setPreviewDisplay(surfaceHolder);
            }
            // From here on, each preview frame reaches onPreviewFrame until destroyCamera clears
            // the callback.
            mCamera.setPreviewCallback(this);
        } catch (Exception e) {
            StringWriter buf = new StringWriter();
            e.printStackTrace(new PrintWriter(buf));
            buf.toString();
            destroyCamera();
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 关闭Camera
     *
     */
    private synchronized void destroyCamera() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            try {
            	mCamera.release();
            } catch (Exception e) {
            } finally {mCamera = null;}
        }
    }
    
/**
  * 开启Preview画面采集
  *
  */
     private synchronized void startPreview() {
         if (mCamera != null) {
             mCamera.startPreview();  
             try { //部分型号手机不支持自动对焦
            	 mCamera.autoFocus(null);
             }catch (Exception e) {
                 ELog.i(TAG, "auto foucus fail");
             }
             int bitsPerPixel = ImageFormat.getBitsPerPixel(mCamera.getParameters().getPreviewFormat());
             Camera.Size size = mCamera.getParameters().getPreviewSize();
             int imageSize = size.width * size.height * bitsPerPixel / 8;
         }
     }
     
     /**
     * 调整Camera角度
     * @param activity
     * @param cameraId
     * @param camera
     */
    private static void setCameraDisplayOrientation(Activity activity,int cameraId, android.hardware.Camera camera) { 
    	android.hardware.Camera.CameraInfo info =new android.hardware.Camera.CameraInfo();
    	android.hardware.Camera.getCameraInfo(cameraId,info); 
    	int rotation =activity.getWindowManager().getDefaultDisplay() .getRotation();
    	int degrees =0; 
    	switch (rotation) { 
    	case Surface.ROTATION_0:degrees =0;break; 
    	case Surface.ROTATION_90:degrees =90;break; 
    	case Surface.ROTATION_180:degrees =180;break; 
    	case Surface.ROTATION_270:degrees =270;break; 
    	} 
    	int result; 
    	if(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT){
    		result = (info.orientation + degrees)%360; 
    		result = (360 - result)%360; 
    	}
    	else{
    		result = (info.orientation - degrees +360)%360; 
    	} 
    	camera.setDisplayOrientation(result); 
    }

    /**
     * Sizes the device surface from the screen width in pixels. Type 9 uses 16:9, types 38, 42 and
     * 44 use a width-dependent band, and all other types use 4:3. Example for width 1080: type 9
     * gives 1080x607, other types give 1080x810.
     */
    private void setSurfVWindow() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.layoutVideoCapture.devSurfaceView.getLayoutParams();
        if (devType == 9) {
            int height = screenWidthDip * 9 / 16;
            params.width = screenWidthDip;
            params.height = height;
            mBinding.layoutVideoCapture.devSurfaceView.setLayoutParams(params);
            mBinding.layoutVideoCapture.devSurfaceView.getHolder().setFixedSize(screenWidthDip, height);
        } else if (devType == 38 || devType == 42 || devType == 44) {
            int height;
            // For types 38, 42 and 44, width 540 or less uses 13/16, width above 960 uses 11/16,
            // and anything in between uses 12/16. Example, width 1080: height 742, width 742*16/9
            // = 1319, then height 732 after the 10-pixel trim.
            if (screenWidthDip > 960 || screenWidthDip <= 540) {
                if (screenWidthDip <= 540) {
                    height = screenWidthDip * 13 / 16;
                } else {
                    height = screenWidthDip * 11 / 16;
                }
            } else {
                height = screenWidthDip * 12 / 16;
            }

            int width = height * 16 / 9;

            height = height - 10;

            params.width = width;
            params.height = height;
            mBinding.layoutVideoCapture.devSurfaceView.setLayoutParams(params);
            mBinding.layoutVideoCapture.devSurfaceView.getHolder().setFixedSize(width, height);
        } else {
            int height = screenWidthDip * 3 / 4;
            params.width = screenWidthDip;
            params.height = height;
            mBinding.layoutVideoCapture.devSurfaceView.setLayoutParams(params);
            mBinding.layoutVideoCapture.devSurfaceView.getHolder().setFixedSize(screenWidthDip, height);
        }
    }

    /**
     * 设置按键开启不对讲模式
     *
     * @param isStart
     */
    private void callSpeakerSetting(boolean isStart) {
      if (isStart) {
          mBinding.layoutVideoCapture.btnSoundSwitch.setText("松开 结束");

          if (callId != null) {
              // 开启音频录制, 关闭音频播放
              DoorBellService.getServiceInstance().getICVSSManager().brivaroAudioRecordEnable(true, callId);
              DoorBellService.getServiceInstance().getICVSSManager().brivaroAudioPlayEnable(false, callId);
          }

          closeSpeaker();
      } else {
          mBinding.layoutVideoCapture.btnSoundSwitch.setText("按住 说话");

          if (callId != null) {
              DoorBellService.getServiceInstance().getICVSSManager().brivaroAudioPlayEnable(true, callId);
              DoorBellService.getServiceInstance().getICVSSManager().brivaroAudioRecordEnable(false, callId);
          }

          openSpeaker();
      }
  }

  /**
     * 设置开启双向对讲模式
     */
    private void callDoubleTalkSetting() {
        ELog.d(TAG," callDoubleTalkSetting() isDoubleTalk: ", isDoubleTalk);
        if (!isDoubleTalk) {
            if (callId != null) {
                // 开启音频录制, 开启音频播放
                DoorBellService.getServiceInstance().getICVSSManager().brivaroAudioRecordEnable(true, callId);
                DoorBellService.getServiceInstance().getICVSSManager().brivaroAudioPlayEnable(true, callId);
            }

            closeSpeaker();
        } else {
            if (callId != null) {
                // 开启语音播放, 关闭音频录制
                DoorBellService.getServiceInstance().getICVSSManager().brivaroAudioPlayEnable(true, callId);
                DoorBellService.getServiceInstance().getICVSSManager().brivaroAudioRecordEnable(false, callId);
            }

            openSpeaker();
        }
    }

    /**
     * Reads the screen size in pixels and then applies the initial mute state. Since isMuteFlag
     * starts false and callId is still null, this restores the saved volume and, for types other
     * than 38, 42 and 44, resets the talk button and turns the speakerphone on.
     */
    private void setVideoSize() {
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidthDip = dm.widthPixels;
        screenHeightDip = dm.heightPixels;

        setAudioMute();
    }

    /**
     * super is not called; hangUpCall closes the call and finishes the activity.
     */
    @Override
    public void onBackPressed() {
        hangUpCall();
    }

    /**
     * Leaving the foreground ends the call and finishes the activity. Clearing the handler stops
     * the timer.
     */
    @Override
    protected void onPause() {
        super.onPause();
        hangUpCall();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Stops the encoder thread, if one was started in setAnsweringWayUI.
     */
    @Override
    protected void onDestroy() {
        if (avcCodec != null) {
            avcCodec.StopEncoderThread();
        }
        super.onDestroy();
    }

    private void openPhoneCamera() {
        setSurfaceViewWH(screenWidthDip,
                screenHeightDip);
    }

    private void closePhoneCamera(){
        telSurfaceHolder.setFixedSize(1, 1);
    }

    /**
     * Gives the phone preview a quarter of the screen width and a fifth of its height. Integer
     * division happens before Math.round. Example: 1080x2340 gives 270x468. Needs telSurfaceHolder
     * to be set first.
     */
    private void setSurfaceViewWH(int displayWidth, int displayHeight) {
        ELog.e(TAG," setSurfaceViewWH() start screenWidthDip: ", displayWidth, " screenHeightDip: ", displayHeight);
        int touchSurfaceViewWidth = Math.round(displayWidth / 4);
        int touchSurfaceViewHeight = Math.round(displayHeight / 5);
        ELog.e(TAG," setSurfaceViewWH() touchSurfaceViewWidth: ", touchSurfaceViewWidth, " touchSurfaceViewHeight: ", touchSurfaceViewHeight);
        telSurfaceHolder.setFixedSize(touchSurfaceViewWidth, touchSurfaceViewHeight);
    }

    /**
     * Fetches the audio service again, then turns the speakerphone on only if it is off, rewriting
     * the music volume it just read.
     */
    private void openSpeaker() {
        try {
            audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
            // 获取音量
            currVolumeValue = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (!audioManager.isSpeakerphoneOn()) {
                audioManager.setSpeakerphoneOn(true);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currVolumeValue, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Mirrors openSpeaker, but skips everything when audioManager is null; it only acts if the
     * speakerphone is on.
     */
    private void closeSpeaker() {
        try {
            if (audioManager != null) {
                if (audioManager.isSpeakerphoneOn()) {
                    // 获取音量
                    currVolumeValue = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    audioManager.setSpeakerphoneOn(false);
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currVolumeValue, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies isMuteFlag to the music stream. Muting stops playback and recording on the device,
     * once callId is set. Unmuting restores the volume saved in init and, for types other than 38,
     * 42 and 44, returns the talk button to its released state. The labels and icon are updated in
     * both cases.
     */
    private void setAudioMute() {
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, isMuteFlag);
        if (isMuteFlag) {
            if (callId != null) {
                // 关闭音频录制, 关闭音频播放
                DoorBellService.getServiceInstance().getICVSSManager().brivaroAudioPlayEnable(false, callId);
                DoorBellService.getServiceInstance().getICVSSManager().brivaroAudioRecordEnable(false, callId);
            }

            mBinding.layoutVideoCapture.tvMute.setText("静音模式");
            mBinding.layoutVideoCapture.ivMute.setImageResource(R.mipmap.eye_mute_icon);
        } else {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, defVolumeValue, 0);
            // Devices with the push-to-talk button go back to the released state, so playback is
            // on and recording is off.
            if (devType != 44 && devType != 42 && devType != 38) {  // 重置成按钮方式
                callSpeakerSetting(false);
            }

            mBinding.layoutVideoCapture.tvMute.setText("外放模式");
            mBinding.layoutVideoCapture.ivMute.setImageResource(R.mipmap.eye_mute_icon_2);
        }
    }

    /**
     * Volume keys adjust the music stream, which the call audio uses, and are consumed here; other
     * keys fall through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:  // 音量增大
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:  // 音量减小
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Closes every call only once one was placed, swallows any error, and then always finishes. It
     * can run more than once, for example from a button and then from onPause.
     */
    private void hangUpCall() {
        try {
            if (callId != null) {
                DoorBellService.icvss.getIOT().closeAllCall();
            }
        } catch (Exception e) { }

        finish();
    }

    /**
     * Hold-to-talk handler for device types other than 38, 42 and 44: a press starts talking, and
     * a release or cancel stops.
     */
    private class MyOnTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction( );
            switch (action) {
                case MotionEvent.ACTION_DOWN: {// 按下
                    callSpeakerSetting(true);
                    break;
                }
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP: {// 放开
                    callSpeakerSetting(false);
                    break;
                }
            }

            // Returning true consumes every touch, so the button's click listener never fires on
            // these devices.
            return true;
        }

    }
}
