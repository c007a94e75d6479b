/*
 * Shows a QR code for a door device, and can turn it into a shareable card that is uploaded and
 * sent by SMS or WeChat. QrCodeInfo from the launch extras fills the device and estate fields. The
 * presenter's getQrCode runs on every resume and on refresh, and getQrCodeSuccess draws the
 * returned string with ZXing. A share-type broadcast stores mShareType and requests a temporary
 * password. When that succeeds with status "1", the shared layout is inflated off-screen, filled,
 * drawn to a bitmap, saved and uploaded. The upload callback posts the URL to mHandler, which then
 * starts the chosen share.
 */
package com.zalladex.anfang.home.ui.guard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;


import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.galdarix.util.StringUtil;
import com.galdarix.util.WXShareUtil;
import com.zalladex.anfang.home.R;
import com.zalladex.anfang.home.contact.IEGuardContact;
import com.zalladex.anfang.home.databinding.ActivityZxingCodeBinding;
import com.zalladex.anfang.home.entity.EntranceGuardInfo;
import com.zalladex.anfang.home.entity.EstateInfo;
import com.zalladex.anfang.home.entity.HouseInfo;
import com.zalladex.anfang.home.entity.QrCodeInfo;
import com.zalladex.anfang.home.entity.TempPwdInfo;
import com.zalladex.anfang.home.presenter.EGuardPresenter;
import com.zalladex.anfang.home.ui.guard.dialog.WheelSelectDialog;
import com.zalladex.anfang.home.ui.guard.dialog.ZXingShareOptionDialog;
import com.zalladex.anfang.home.ui.guard.utils.ImageUtil;
import com.zalladex.anfang.home.ui.guard.utils.ScreenUtil;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.HouseProperty;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.BitmapUtil;
import com.zalladex.nayun.util.StatusBarUtil;
import com.zalladex.nayun.util.oos.OSSManager;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Of the IEGuardView callbacks, only the QR-code and temporary-password ones act; the rest have
 * empty bodies.
 */
public class ZXingCodeActivity extends BaseMvpActivity<ActivityZxingCodeBinding, EGuardPresenter> implements IEGuardContact.IEGuardView, View.OnClickListener {

    static final String TAG = ZXingCodeActivity.class.getSimpleName();
    private Button mButtonBack;
    private TextView mTextFresh;
    private ImageView mImgZxingCode;
    private Button mButtonShare;

    /**
     * Set by getQrCodeSuccess; the share button does nothing while this is null or empty.
     */
    private String mQrCodeStr; //二维码内容
    private String mTempPwd;//临时密码
    private String mDeviceSn;
    private String mEstateIp;
    private String mSystemPrefix;
    /**
     * Both status strings are matched in a switch against "1", "2" and "3"; any other value gets
     * no toast and no action.
     */
    private String mTempPwdStatus;//设备状态 1-在线，2-离线，3-连接失败
    private String mQrCodeStatus;//设备状态 1-在线，2-离线，3-连接失败
    private IWXAPI mWxApi;
    /**
     * Set from the share-type broadcast; mHandler acts only on "sms" or "wechat", and an empty
     * value makes getTempPasswordSuccess show the share-failed toast.
     */
    private String mShareType;
    /**
     * The rendered share card, kept for the WeChat image share and recycled in onDestroy.
     */
    private Bitmap mZxingBitmap;
    private TextView mEstateTitle;
    private String mEstateName;
    /**
     * Starts from QrCodeInfo (0 if none arrives); the date/count broadcast falls back to 1 when
     * the extra is missing.
     */
    private int mCnt;//次数
    private String mEffectiveDate;//时间

    private static final int MSG_ZXING_URL_UPDATE = 0x1;

    private String mUrlZxing;//上传之后返回的二维码图片链接

    @Override
    protected EGuardPresenter createPresenter() {
        return new EGuardPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Created on the thread that builds the activity, so messages posted from the upload callback
     * are handled there before any share activity starts.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if(msg.what == MSG_ZXING_URL_UPDATE) {
                Bundle b = msg.getData();
                // If the upload returned an empty URL the bundle has no "url" key, so this is null
                // and the SMS branch sends nothing.
                mUrlZxing = b.getString("url");
                if(!TextUtils.isEmpty(mShareType)) {
                    if("sms".equals(mShareType)) {
                        if(!TextUtils.isEmpty(mUrlZxing)) {
                            Intent intent2 = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
                            // The SMS body is a string resource formatted with the temporary
                            // password and the uploaded image URL.
                            intent2.putExtra("sms_body", getResources().getString(R.string.share_via_msg_content, mTempPwd, mUrlZxing));
                            startActivity(intent2);
                        }
                    } else if("wechat".equals(mShareType)) {
                        // WeChat gets the bitmap itself; the URL is only needed for the SMS text.
                        if (mWxApi != null && mZxingBitmap != null) {
                            WXShareUtil.shareWxImage(mWxApi, mZxingBitmap);
                        }
                    }
                }
            }
            // Returning true marks every message as handled, including codes other than
            // MSG_ZXING_URL_UPDATE.
            return true;
        }
    });
    @Override
    protected void init(Bundle savedInstanceState) {
        // setStatusBarColor exists only from API 21, so older devices keep the default bar.
        if(android.os.Build.VERSION.SDK_INT >= 21){
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        StatusBarUtil.setRootViewFitsSystemWindows(this,true);
        StatusBarUtil.setStatusBarDarkTheme(this,false); // 状态栏颜色 亮色
        // The API object is registered here, used by mHandler for WeChat sharing, then detached
        // and nulled in onDestroy.
        mWxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER",false);
        mWxApi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        // initData must fill the fields before any QR request. initView must bind mEstateTitle and
        // the image view before refreshQrCode or getQrCodeSuccess touch them.
        initData();
        regReceiver();
        initView();
    }

    /**
     * Requests a new code only when serial, date, IP and prefix are all non-empty; mCnt is sent
     * unchecked. Otherwise it shows the lock-damaged toast, as happens when no QrCodeInfo was
     * passed.
     */
    private void refreshQrCode() {
        if(!TextUtils.isEmpty(mEstateName)) {
            mEstateTitle.setText(getResources().getString(R.string.text_current_estate, mEstateName));
        }
        if(!TextUtils.isEmpty(mDeviceSn) && !TextUtils.isEmpty(mEffectiveDate)
                && !TextUtils.isEmpty(mEstateIp) && !TextUtils.isEmpty(mSystemPrefix)) {
            // The answer arrives later in getQrCodeSuccess or getQrCodeError.
            presenter.getQrCode(mCnt, mDeviceSn, mEffectiveDate, mEstateIp, mSystemPrefix);
        } else {
            ToastUtils.show(getResources().getString(R.string.toast_lock_damaged));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        // The code is re-requested every time the screen returns to the front, for example after
        // coming back from the SMS or WeChat share.
        refreshQrCode();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
        // Pairs with regReceiver, which runs from init.
        if (receiver != null) unregisterReceiver(receiver);
        if (mWxApi != null) {
            mWxApi.detach();
            mWxApi = null;
        }
        // Frees the share card's pixels; the 164-pixel mQrBitmap is not recycled here.
        if(mZxingBitmap != null && !mZxingBitmap.isRecycled()) {
            mZxingBitmap.recycle();
            mZxingBitmap = null;
        }
    }


    private void initView() {
        mButtonBack = findViewById(R.id.button_back);
        mButtonBack.setOnClickListener(this);
        mTextFresh = findViewById(R.id.text_refresh);
        mTextFresh.setOnClickListener(this);
        mEstateTitle = findViewById(R.id.text_apartment_title);
        mImgZxingCode = findViewById(R.id.img_zxing_code);
        mImgZxingCode.setOnClickListener(this);
        mButtonShare = findViewById(R.id.button_share);
        mButtonShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Log.d(TAG, "click:" + view.getId());
        if (view.getId() == R.id.button_back) {
            finish();
        } else if (view.getId() == R.id.text_refresh) {
            refreshQrCode();
        } else if (view.getId() == R.id.text_apartment_title) {
        } else if (view.getId() == R.id.img_zxing_code) {
        } else if (view.getId() == R.id.button_share) {
            // Sharing needs a QR string from a successful getQrCode; before that the click is
            // ignored.
            if (!TextUtils.isEmpty(mQrCodeStr)) {
                new ZXingShareOptionDialog(this, this, mQrCodeStr).show();
            }
        }
    }

    /**
     * Raw 164x164 QR bitmap from getQrCodeSuccess, reused when drawing the share card.
     */
    private Bitmap mQrBitmap;
    private void initData() {
        //返回的获取的二维码的信息
        Bundle qrCodeInfoBundle = this.getIntent().getExtras();
        // When the parcelable is absent, every field stays at its default and refreshQrCode falls
        // to the lock-damaged toast.
        QrCodeInfo qrCodeInfo = qrCodeInfoBundle.getParcelable("qrCodeInfo");
        if (qrCodeInfo != null) {
            mEstateName = qrCodeInfo.getEstateName();
            mCnt = qrCodeInfo.getCnt();
            mDeviceSn = qrCodeInfo.getDeviceSn();
            mEffectiveDate = qrCodeInfo.getEffectiveDate();
            mEstateIp = qrCodeInfo.getEstateIp();
            mSystemPrefix = qrCodeInfo.getSystemPrefix();
        }
        Log.d(TAG, "mEstateName=" + mEstateName + "--mEstateIp="+mEstateIp+"--mSystemPrefix="+mSystemPrefix);
    }

    private void regReceiver() {
        IntentFilter myintentfilter = new IntentFilter();
        myintentfilter.addAction("com.dante.action.zxing_code_date_cnt");
        myintentfilter.addAction("com.dante.action.zxing_code_share_type");
        myintentfilter.addAction("com.ddante.hide_navigation");
        // RECEIVER_NOT_EXPORTED accepts these actions only from this app's own broadcasts.
        if (Build.VERSION.SDK_INT >= 33) { // androidx.core 1.5 has no RECEIVER_NOT_EXPORTED
            this.registerReceiver(receiver, myintentfilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(receiver, myintentfilter);
        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "intent=" + intent.getAction().toString());
            // A new count or date replaces the old values and re-requests the QR code at once.
            if ("com.dante.action.zxing_code_date_cnt".equals(intent.getAction())) {
                mCnt = intent.getIntExtra("ExpiryCount", 1);
                mEffectiveDate = intent.getStringExtra("ExpiryDate");
                refreshQrCode();
            } else if ("com.dante.action.zxing_code_share_type".equals(intent.getAction())) {
                // Choosing a share type starts the chain: temporary password, then share card,
                // upload and share. It uses the same count, serial, date, IP and prefix as the QR
                // request.
                mShareType = intent.getStringExtra("share_type");
                Log.d(TAG, "shareType="+mShareType);
                presenter.getTempPassword(mCnt, mDeviceSn, mEffectiveDate, mEstateIp, mSystemPrefix);
            } else if ("com.ddante.hide_navigation".equals(intent.getAction())) {
            }
        }
    };

    private WheelSelectDialog.ResultListener mResultListener = new WheelSelectDialog.ResultListener() {
        @Override
        public void refreshActivity(int position) {
            // Only logs the chosen position.
            Log.d(TAG, "refreshActivity=" + position);
        }
    };

    /**
     * Returns null if encoding throws WriterException. Otherwise it returns an ARGB_8888 bitmap
     * whose pixels are black where the matrix bit is set and white elsewhere.
     */
    public static Bitmap qrCodeGen(String contents, int desiredWidth, int desiredHeight) {
        Bitmap ret = null;
        try {
            QRCodeWriter writer = new QRCodeWriter();
            com.google.zxing.common.BitMatrix bitMatrix;
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // The UTF-8 hint lets the content carry non-ASCII text; the loops below read exactly
            // desiredWidth by desiredHeight cells of the matrix.
            bitMatrix = writer.encode(contents, BarcodeFormat.QR_CODE, desiredWidth, desiredHeight, hints);

            // Row-major index: with width 164, cell (x=3, y=2) lands at 2*164+3 = 331.
            int[] pixels = new int[desiredWidth * desiredHeight];
            for (int y = 0; y < desiredHeight; y++) {
                for (int x = 0; x < desiredWidth; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * desiredWidth + x] = Color.BLACK;// 二维码渲染
                    } else {
                        pixels[y * desiredWidth + x] = Color.WHITE;
                    }
                }
            }
            ret = Bitmap.createBitmap(desiredWidth, desiredHeight, Bitmap.Config.ARGB_8888);
            ret.setPixels(pixels, 0, desiredWidth, 0, 0, desiredWidth, desiredHeight);
        } catch (WriterException e) {
        }
        return ret;
    }

    /**
     * 测量尺寸
     */
    public void measureZxingSize() {
        //view视图,由于view是很多控件的父布局,也就是整个布局了，所以直接给他设置宽高就行
        //包含各种控件的布局，长度和宽度也需要设置，不然重画都不知从何画起,图片就无法正确显示

        LayoutInflater inflater = LayoutInflater.from(this);
        // 获得布局文件的root节点
        View v = inflater.inflate(R.layout.activity_zxing_code_shared, null);
        // 包含内嵌布局
        View view = v.findViewById(R.id.zxing_container);
        // 测量大小属性(设置为屏幕大小)
        int view_width = ScreenUtil.getScreenWidth();
        // The share card is sized to the full screen width, and its height may not exceed the
        // screen height.
        int view_height = ScreenUtil.getScreenHeight();

        // The inflated view has no parent and is never attached to a window, so it must be
        // measured and laid out by hand before it can be drawn.
        layoutView(view, view_width, view_height);
    }
    /**
     * 调用此方法计算指定的view的实际的高宽，并为view设置所计算的高宽
     *
     * @param view
     * @param width
     * @param height
     */
    public void layoutView(View view, int width, int height) {

        // 指定整个View的大小 参数是左上角 和右下角的坐标
        view.layout(0, 0, width, height);

        // MeasureSpec.EXACTLY:精确值模式.当我们将控件的layout_widthd或layout_height指定为具体数值时如(50dp)，
        // 或者为FILL_PARENT是，都是控件大小已经确定的情况，都是精确尺寸.
        // MeasureSpec.AT_MOST:最大值模式.当控件的layout_width或layout_height指定为WRAP_CONTENT时，
        // 控件大小一般会随着控件的子空间或内容进行变化，此时控件尺寸只要不超过父控件允许的最大尺寸即可.
        // 因此，此种模式下，控件尺寸是可以确定的，但不是精确的.
        // MeasureSpec.UNSPECIFIED:不指定其大小测量模式.View想要多大就给多大，一般用于自定义View，父控件很少用到.
        view.measure(
                View.MeasureSpec.makeMeasureSpec(width,
                        View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height,
                        View.MeasureSpec.AT_MOST));

        /**
         * 把一个View显示的位置(相对于其父控件的位置)及大小设置为测量所得的高宽。
         * 前两个参数是left,top;后两个参数是right(=left+width),bottom(=top+height)
         */
        view.layout(0, 0, view.getMeasuredWidth(),
                view.getMeasuredHeight());
        // These views come from the off-screen container, not from this activity's own layout.
        ImageView imgZxingCodeShared = view.findViewById(R.id.img_zxing_code_shared);
        TextView textPassword = view.findViewById(R.id.text_password);
        TextView textExpiryCount = view.findViewById(R.id.text_expiry_count);
        TextView textExpiryDate = view.findViewById(R.id.text_expiry_date);
        // Without a prior successful getQrCode the image keeps whatever the layout defines.
        if (mQrBitmap != null) {
            imgZxingCodeShared.setImageBitmap(mQrBitmap);
        }
        if(!TextUtils.isEmpty(mTempPwd)) {
            textPassword.setText(mTempPwd);
        }
        // The count is always written, even 0.
        textExpiryCount.setText(getResources().getString(R.string.text_validate_cnt, mCnt));
        if(!TextUtils.isEmpty(mEffectiveDate)) {
            try {
                // The date is re-parsed with the old-format resource pattern and printed in the
                // new one. On ParseException the date text keeps its layout value and sharing
                // continues.
                SimpleDateFormat sdf1 = new SimpleDateFormat(getResources().getString(R.string.date_format_old));
                Date date = sdf1.parse(mEffectiveDate);
                SimpleDateFormat sdf2 = new SimpleDateFormat(getResources().getString(R.string.date_format_new));
                String dateSdf2 = sdf2.format(date);
                if(!TextUtils.isEmpty(dateSdf2)) textExpiryDate.setText(getResources().getString(R.string.text_validate_time, dateSdf2));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        //这里的bitmap就是经过布局确定的view生成的二维码图片
        Bitmap bitmap = viewSaveToImage(view);
        // Replaces the card kept for WeChat; a null result also clears it.
        mZxingBitmap = bitmap;
        // 另存为本地图片
        if (bitmap != null) {
            // The upload starts only when saveImage reports success, and it reads the file at
            // cacheDir/share.jpg.
            boolean screenShot = ImageUtil.saveImage(this, bitmap);
            String fileName = this.getCacheDir().getAbsolutePath()+"/share.jpg";
            if(!TextUtils.isEmpty(fileName) && screenShot) uploadImg(fileName);
            else {
                ToastUtils.show(getResources().getString(R.string.toast_save_qrcode_failed));
            }
        } else {
            ToastUtils.show(getResources().getString(R.string.toast_convert_qrcode_failed));
        }
    }

    /**
     * Turns on a high-quality drawing cache with a white background, draws through
     * viewConversionBitmap, then destroys the cache.
     */
    private Bitmap viewSaveToImage(View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.WHITE);

        Bitmap bitmap = viewConversionBitmap(view);

        // 保存图片后将画图缓存清除
        view.destroyDrawingCache();
        return bitmap;
    }

    /**
     * 将View转换为Bitmap
     *
     * @param v
     * @return
     */
    public Bitmap viewConversionBitmap(View v) {

        // Sizes come from the manual layout pass; a zero size gives a toast and null, which
        // measureZxingSize reports as a conversion failure.
        int w = v.getWidth();
        int h = v.getHeight();

        if (w <= 0 || h <= 0) {
            ToastUtils.show("view\'s width or height are <= 0");
            return null;
        }
        // ARGB_4444 takes 2 bytes per pixel, so a 1080x1920 card needs 1080*1920*2 = 4,147,200
        // bytes, about 4.1 MB.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(bitmap);
        // 如果不设置canvas画布为白色，则生成透明
        c.drawColor(Color.WHITE);

        // Lays the view out again at the bitmap's size so drawing starts at the canvas origin.
        v.layout(0, 0, w, h);
        v.draw(c);

        return bitmap;
    }

    @Override
    public void openDoorSuccess(int result) {

    }

    @Override
    public void openDoorError(ExceptionHandler.ResponseThrowable e) {

    }

    @Override
    public void getEntranceGuardSuccess(List<EntranceGuardInfo> infos) {

    }

    @Override
    public void getEntranceGuardError(ExceptionHandler.ResponseThrowable e) {

    }

    @Override
    public void getMyHouseSuccess(List<HouseInfo> infos) {

    }

    @Override
    public void getMyHouseError(ExceptionHandler.ResponseThrowable e) {

    }

    @Override
    public void getHousePropertySuccess(List<HouseProperty> infos) {

    }

    @Override
    public void getHousePropertyError(ExceptionHandler.ResponseThrowable e) {

    }

    @Override
    public void getQrCodeSuccess(QrCodeInfo info) {
        // A null info is ignored with no message.
        if(info != null) {
            mQrCodeStatus = info.getDeviceStatus();
            mQrCodeStr = info.getQrCode();
            Log.d(TAG, "getDeviceStatus=" + info.getDeviceStatus() + "--getQrCode="+ info.getQrCode());

            switch (mQrCodeStatus) {
                case "1":
                    if (!TextUtils.isEmpty(mQrCodeStr)) {
                        // Drawn at a fixed 164x164 pixels; the same bitmap later goes into the
                        // share card.
                        Bitmap qr = qrCodeGen(mQrCodeStr, 164, 164);
                        mQrBitmap = qr;
                        mImgZxingCode.setImageBitmap(qr);
                    }
                    break;
                case "2":
                    ToastUtils.show(getResources().getString(R.string.toast_device_offline));
                    break;
                case "3":
                    ToastUtils.show(getResources().getString(R.string.toast_device_connect_failed));
                    break;
            }
        }
    }

    @Override
    public void getQrCodeError(ExceptionHandler.ResponseThrowable e) {
        // Shows the message carried by the response error.
        ToastUtils.show(e.getMsg());
    }

    @Override
    public void getEstateListSuccess(List<EstateInfo> infos) {

    }

    @Override
    public void getEstateListError(ExceptionHandler.ResponseThrowable e) {

    }

    @Override
    public void getTempPasswordSuccess(TempPwdInfo info) {
        // Only status "1" builds the share card, and only if a share type was chosen first; a null
        // info shows the password-failed toast.
        if(info != null) {
            mTempPwdStatus = info.getDeviceStatus();
            mTempPwd = info.getPassword();
            Log.d(TAG, "--Status" + mTempPwdStatus);

            switch (mTempPwdStatus) {
                case "1":
                    //生成图片
                    if(!TextUtils.isEmpty(mShareType)) measureZxingSize();
                    else {
                        ToastUtils.show(getResources().getString(R.string.toast_share_failed));
                    }
                    break;
                case "2":
                    ToastUtils.show(getResources().getString(R.string.toast_device_offline));
                    break;
                case "3":
                    ToastUtils.show(getResources().getString(R.string.toast_device_connect_failed));
                    break;
            }
        } else {
            ToastUtils.show(getResources().getString(R.string.toast_get_password_failed));
        }

    }

    @Override
    public void getTempPasswordError(ExceptionHandler.ResponseThrowable e) {
        ToastUtils.show(e.getMsg());
    }

    private void uploadImg(String imgPath) {
        // The object name is "app/", then the current time's Date text, then the two StringUtil
        // results for 15 and for the file's path.
        final String imgName = "app/" + Calendar.getInstance().getTime() + StringUtil.getCharAndNum(15) + StringUtil.getSuffix(imgPath);
        // Inside the compress callback the loading dialog opens, then the upload begins; each
        // outcome below closes the dialog.
        BitmapUtil.compressImage(imgPath, path -> {
            showLoadingDialog(getString(R.string.uploading));
            OSSManager.getInstance().asyncPutImage(imgPath, imgName, new OSSManager.IOSSListener() {
                @Override
                public void uploadFileSuccess(String imgUrl, String imgName) {
                    Log.d(TAG, "zxing img url=" + imgUrl);
                    Message msg = mHandler.obtainMessage();
                    msg.what = MSG_ZXING_URL_UPDATE;
                    Bundle bundle = new Bundle();
                    // An empty URL leaves the bundle without a "url" key.
                    if (!TextUtils.isEmpty(imgUrl)) {
                        bundle.putString("url", imgUrl);
                    }

                    msg.setData(bundle);
                    // Drops any earlier URL still queued, so only the latest upload triggers a
                    // share.
                    mHandler.removeMessages(MSG_ZXING_URL_UPDATE);
                    mHandler.sendMessage(msg);
                    dismissDialog();
                }

                @Override
                public void uploadFileFailed(String msg) {
                    // A failed upload shows a toast and starts no share.
                    Log.e(TAG, "uploadFileFailed:" + msg.toString());
                    ToastUtils.show(getResources().getString(R.string.toast_upload_qrcode_failed));
                    dismissDialog();
                }
            });
        });
    }
}
