/*
 * Shows the products that can be added as devices in a grid, and binds a device shared through a
 * scanned QR code. On start, init attaches the adapter to mDataList and asks the presenter for the
 * major categories. getMessageCategorySuccess then requests the products of the first category,
 * and getProductByCategorySuccess flattens its second-level groups into one padded list. The
 * toolbar scan button runs scanByZXing(), which reads key=value pairs from the code and calls
 * presenter.acceptsb or presenter.deviceShare, depending on the platform value. The sharesb
 * callback calls deviceShare with the deviceCode, productSn and userId fields stored by the last
 * scan, and devicesharesuccess closes the screen.
 */
package com.zalladex.anfang.home.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalladex.anfang.home.R;
import com.zalladex.anfang.home.contact.IAddDeviceContact;
import com.zalladex.anfang.home.databinding.ActivityAddDeviceSecBinding;
import com.zalladex.nayun.main.entity.DeviceCategory;
import com.zalladex.anfang.home.entity.DeviceCategoryInfo;
import com.zalladex.anfang.home.presenter.AddDevicePresenter;
import com.zalladex.anfang.home.ui.adapter.AddDeviceAdapter;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.DeviceProductInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.activitystarter.ActivityStarter;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.nayun.util.permission.XPermissionManager;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.entity.YikangacceptSB;
import com.java.brivaro.util.BrivaroPreference;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SecAddDeviceActivity extends BaseMvpActivity<ActivityAddDeviceSecBinding, AddDevicePresenter> implements IAddDeviceContact.IAddDeviceView {
    /**
     * These three values are filled by the scan parser and read again in sharesb, so they have to
     * live in fields rather than in the scan callback's locals.
     */
    String deviceCode;
    String productSn;
    String userId;
    /**
     * Id of the signed-in user. A scanned userId must equal it before either share request is
     * sent.
     */
    private String localuserId;
    /**
     * The adapter holds this same list. Besides real products it holds placeholder entries built
     * with DeviceProductInfo(true), which fill out rows.
     */
    private List<DeviceProductInfo> mDataList = new ArrayList();
    private AddDeviceAdapter mAdapter;
    /**
     * Number of grid columns, which is also the row width used when padding each product group.
     */
    private int spanCount = 3;


    @Override
    protected AddDevicePresenter createPresenter() {
        return new AddDevicePresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // Read once here, before the scan button can be tapped, so the user check in scanByZXing()
        // compares against this value.
        localuserId=DbUtil.getUserId();
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, (v) -> {
                    finish();
                })
                .setTitleVisible(true)
                .setTitle(getString(R.string.add_device))
                .setRightImgVisible(true)
                .setRightImg(R.mipmap.saoyisao, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        scanByZXing();
                    }
                });
        // The adapter is given the mDataList instance itself, so clearing and refilling that list
        // is what the grid later shows.
        mAdapter = new AddDeviceAdapter(mDataList);
        mBinding.rvAddDevice.setLayoutManager(new GridLayoutManager(this, spanCount, RecyclerView.VERTICAL, false));
        mBinding.rvAddDevice.setAdapter(mAdapter);
        //大类
        presenter.getMajorCategoryList();


    }

    @Override
    public void getMessageCategorySuccess(List<DeviceCategory> listResult) {
        // With no categories, no product request is made and the grid stays empty.
        if (listResult == null || listResult.size() == 0) {
            return;
        }
        // Only the first major category is used; the others are ignored.
        DeviceCategory categoryResult = listResult.get(0);
        //根据大类ID查设备型号列表接口
        presenter.getProductByCategory(categoryResult.getCategoryCode());
    }

    @Override
    public void getMessageCategoryError(ExceptionHandler.ResponseThrowable error) {
        ToastUtils.show(error.getMsg());
    }

    @Override
    public void getProductByCategorySuccess(List<DeviceCategoryInfo> listResult) {
        // An empty or null result returns before clearing, so whatever list was shown before stays
        // on screen.
        if (listResult == null || listResult.size() == 0) {
            return;
        }
        // Cleared first so that a repeated result replaces the earlier products instead of being
        // appended to them.
        mDataList.clear();
        for (int i = 0; i < listResult.size(); i++) {
            //DTO --> 2级分类信息
            DeviceCategoryInfo categoryInfo = listResult.get(i);
            //三级产品信息集合
            List<DeviceProductInfo> productList = categoryInfo.getProductDetailDtoList();
            for (int j = 0; j < productList.size(); j++) {
                //三级产品信息
                DeviceProductInfo productInfo = productList.get(j);
                // Only the first product of each second-level group carries the group's name,
                // which marks where a new group begins.
                if (j==0){
                    productInfo.setCategoryName(categoryInfo.getCategorySecondName());
                }
                mDataList.add(productInfo);
            }
            // Pads each group to a whole row, so the next group starts on a new row. Example with
            // spanCount 3: 5 products give dx = 2 and sd = 1, so one placeholder is added; 6
            // products give dx = 0, so none is added.
            int dx = productList.size() % spanCount;
            if (dx != 0) {
                //不能填满一行时 需要填充数据
                int sd = spanCount - dx;
                for (int j = 0; j < sd; j++) {
                    mDataList.add(new DeviceProductInfo(true));
                }
            }
        }
        mAdapter.setNewData(mDataList);
        mAdapter.notifyDataSetChanged(); // setNewData ignores the list the adapter already holds

    }

    @Override
    public void getProductByCategoryError(ExceptionHandler.ResponseThrowable error) {
        ToastUtils.show(error.getMsg());
    }

    /**
     * Sends the share request using the values saved in the fields by the most recent scan.
     */
    @Override
    public void sharesb(YikangacceptSB sb) {
        presenter.deviceShare(
                deviceCode,
                productSn,
                userId);

    }

    @Override
    public void sharesberror(ExceptionHandler.ResponseThrowable error) {
        ToastUtils.show(error.getMsg());
    }

    /**
     * A successful bind shows a toast and closes this screen.
     */
    @Override
    public void devicesharesuccess(Object obj) {
        ToastUtils.show("绑定成功");
        finish();
    }

    @Override
    public void deviceshareerror(ExceptionHandler.ResponseThrowable error) {
        ToastUtils.show("绑定失败");
    }

    /**
     * 扫描二维码并按产品平台解析
     */
    private void scanByZXing(DeviceProductInfo productInfo) {
        // The scanner opens only after the storage and camera permissions are all granted;
        // isDenied does nothing, so a refusal ends the flow silently.
        XPermissionManager.initPermission(this, new XPermissionManager.XPermissionListener() {
            @Override
            public void allGranted() {
                ZxingConfig config = new ZxingConfig();
                config.setPlayBeep(true);//是否播放扫描声音
                config.setShake(true);//是否震动
                config.setDecodeBarCode(true);//是否扫描条形码
                config.setFullScreenScan(false);//是否全屏扫描  设为false则只会在扫描框中扫描
                Intent intent = new Intent(SecAddDeviceActivity.this, CaptureActivity.class);
                intent.putExtra("config", config);
                ActivityStarter.with(SecAddDeviceActivity.this)
                        .setIntent(intent)
                        .startActivity((requestCode, data) -> {
                            switch (requestCode) {
                                case RESULT_OK:
                                    String content = data.getStringExtra("codedContent");
                                    // The product's platform decides how the scanned text is
                                    // parsed: one branch splits it into &-separated key=value
                                    // pairs, the other expects a JSON object.
                                    if ("FSLINK".equals(productInfo.getProductPlatform())) {
                                        //埃沃
                                        String[] productSnArr = content.split("&");
                                        if (productSnArr == null || productSnArr.length == 0) {
                                            return;
                                        }
                                        String productKey = "";
                                        String deviceName = "";
                                        for (int i = 0; i < productSnArr.length; i++) {
                                            String[] keyValueArr = productSnArr[i].split("=");
                                            if (keyValueArr != null && "productKey".equals(keyValueArr[0])) {
                                                productKey = keyValueArr[1];
                                            } else if (keyValueArr != null && "deviceName".equals(keyValueArr[0])) {
                                                deviceName = keyValueArr[1];
                                            }
                                        }
                                        // Both productKey and deviceName must be present; if
                                        // either is missing, the code is rejected as the wrong
                                        // device type.
                                        if (TextUtils.isEmpty(productKey) ||TextUtils.isEmpty(deviceName)) {
                                            ToastUtils.show("设备类型不符");
                                            return;
                                        }
                                        goFSLinkActivity(productKey,deviceName,productInfo);
                                    }else if ("DAHUA".equals(productInfo.getProductPlatform())){
                                        //大华乐橙
                                        try {
                                            // Text that does not begin with a brace is rejected
                                            // before any JSON parsing is tried.
                                            if (!content.startsWith("{")){
                                                ToastUtils.show("设备类型不符");
                                                return;
                                            }
                                            JSONObject jsonObj = new JSONObject(content);
                                            String sn = jsonObj.getString("SN");//乐橙
                                            // RC is read only when SN is empty. A missing key
                                            // makes getString throw JSONException, and the catch
                                            // below shows that exception's message.
                                            String rc = TextUtils.isEmpty(sn)?jsonObj.getString("RC"):sn;//大华
                                            String dt = jsonObj.getString("DT");
                                            String sc = jsonObj.getString("SC");
                                            goLeChangeActivity(rc,dt,sc,productInfo);
                                        } catch (JSONException e) {
                                            ToastUtils.show(e.getMessage());
                                        }

                                    }
                                    break;
                            }
                        });
            }

            @Override
            public void isDenied() {

            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
    }

    private void goFSLinkActivity(String productKey, String deviceName,DeviceProductInfo productInfo) {
    }
    private void goLeChangeActivity(String rc , String dt, String sc ,DeviceProductInfo productInfo) {
    }

    private void scanByZXing() {
        // The same three permissions gate the toolbar scan. When they are denied nothing happens,
        // because isDenied is empty.
        XPermissionManager.initPermission(this, new XPermissionManager.XPermissionListener() {
            @Override
            public void allGranted() {
                ZxingConfig config = new ZxingConfig();
                config.setPlayBeep(true);//是否播放扫描声音
                config.setShake(true);//是否震动
                config.setDecodeBarCode(true);//是否扫描条形码
                config.setFullScreenScan(false);//是否全屏扫描  设为false则只会在扫描框中扫描
                Intent intent = new Intent(SecAddDeviceActivity.this, CaptureActivity.class);
                intent.putExtra("config", config);
                ActivityStarter.with(SecAddDeviceActivity.this)
                        .setIntent(intent)
                        .startActivity((requestCode, data) -> {
                            // Only the RESULT_OK case does any work; a cancelled or failed capture
                            // falls through to default and changes nothing.
                            switch (requestCode) {
                                case RESULT_OK:
                                    String content = data.getStringExtra("codedContent");
                                    // The code content is expected to be &-separated key=value
                                    // pairs, for example platform=X&deviceCode=Y&userId=Z.
                                    String[] productSnArr = content.split("&");
                                    String platform = null;
                                    String token = null;
                                    String phoneCode = null;
                                    deviceCode = null;
                                    productSn = null;
                                    userId = null;
                                    for (int i = 0; i < productSnArr.length; i++) {
                                        String[] keyValueArr = productSnArr[i].split("=");
                                        // Pairs without a value are skipped. "key=" splits into
                                        // one part, so it is ignored; "a=b=c" splits into three
                                        // parts, so its value is read as "b".
                                        if (keyValueArr.length < 2) {
                                            continue;
                                        }
                                        if (keyValueArr != null && "platform".equals(keyValueArr[0])) {
                                            //平台
                                            String s = keyValueArr[1];
                                            // Only two exact platform values are recognised. Any
                                            // other value leaves platform null, and the code after
                                            // the loop does nothing.
                                            if (s.equals("YIKANG")) {
                                                platform = "YIKANG";
                                            }else if (s.equals("TUYA")){
                                                platform = "TUYA";
                                            }
                                        } else if (keyValueArr != null && "deviceCode".equals(keyValueArr[0])) {
                                            // These are stored in fields, not locals. They are
                                            // cleared before each scan, so a key absent from this
                                            // code leaves the field null.
                                            deviceCode = keyValueArr[1];
                                        } else if (keyValueArr != null && "share_token".equals(keyValueArr[0])) {
                                            token = keyValueArr[1];
                                        } else if (keyValueArr != null && "phone".equals(keyValueArr[0])) {
                                            phoneCode = keyValueArr[1]; //电话号码
                                        } else if (keyValueArr != null && "productSn".equals(keyValueArr[0])) {
                                            productSn = keyValueArr[1];
                                        } else if (keyValueArr != null && "userId".equals(keyValueArr[0])) {
                                            userId = keyValueArr[1];
                                        }
                                    }
                                    // Both platform branches require the scanned userId to equal
                                    // localuserId. A missing or different userId only shows a
                                    // toast.
                                    if ("YIKANG".equals(platform)) {
                                        if (userId != null && userId.equals(localuserId)) {

                                            // The stored user token and uid are sent along with
                                            // the share_token taken from the scanned code.
                                            BrivaroPreference brivaroPreference = new BrivaroPreference(SecAddDeviceActivity.this);
                                            String userToken = brivaroPreference.getUserToken();
                                            String userUid = brivaroPreference.getUserUid();
                                            presenter.acceptsb(userToken, userUid, token);

                                        } else {
                                            ToastUtils.show("无权限");
                                        }


                                    }else if ("TUYA".equals(platform)) {
                                        // This platform shares directly with the scanned
                                        // deviceCode, productSn and userId, without the accept
                                        // step.
                                        if (userId != null && userId.equals(localuserId)) {
                                            presenter.deviceShare(
                                                    deviceCode,
                                                    productSn,
                                                    userId);
                                        } else {
                                            ToastUtils.show("无权限");
                                        }

                                    }

                                    break;
                                default:
                                    break;
                            }
                        });
            }

            @Override
            public void isDenied() {

            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
    }
}
