/*
 * Shows a grid of addable device products and sends the user to the right setup flow, or binds a
 * device someone else shared by scanning its QR code. On start, the presenter fetches the major
 * categories, and the first one's code is used to fetch its products. Those products are flattened
 * into the grid, with blank placeholders padding each category out to whole rows. A tap on a
 * product branches first on its second-level category code, then on its platform string, and
 * either opens a setup screen directly or first scans a device QR code whose fields are passed on.
 * The toolbar scan reads a share code, checks its userId against the logged-in user and calls the
 * presenter; the fields deviceCode, productSn and userId carry the scanned values to the sharesb
 * callback, which finishes the share.
 */
package com.zalladex.nayun.main.ui.home.device;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalladex.fushian.ui.FSLinkBindDeviceActivity;
import com.zalladex.lechange.ui.SerialNoInputActivity;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.DeviceProductInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.main.R;
import com.zalladex.nayun.main.contact.IAddDeviceContact;
import com.zalladex.nayun.main.databinding.ActivityAddDeviceBinding;
import com.zalladex.nayun.main.entity.DeviceCategory;
import com.zalladex.nayun.main.entity.DeviceCategoryInfo;
import com.zalladex.nayun.main.presenter.AddDevicePresenter;
import com.zalladex.nayun.main.ui.adapter.AddDeviceAdapter;
import com.zalladex.nayun.tuya.ui.TuyaWifiConnectActivity;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.activitystarter.ActivityStarter;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.nayun.util.permission.PermissionUtil;
import com.zalladex.nayun.util.permission.XPermissionManager;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.entity.YikangacceptSB;
import com.java.brivaro.ui.EyeWifiConnectActivity;
import com.java.brivaro.util.BrivaroPreference;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/* 添加设备 */
public class AddDeviceActivity extends BaseMvpActivity<ActivityAddDeviceBinding, AddDevicePresenter> implements IAddDeviceContact.IAddDeviceView {
    /**
     * Backing list for the grid. The adapter is built on this same list, which is cleared and
     * refilled on each non-empty product response.
     */
    private List<DeviceProductInfo> mDataList = new ArrayList<>();
    private AddDeviceAdapter mAdapter;
    /**
     * Columns per row. It sets the grid layout and also pads each category's products up to a
     * whole row, so both uses must stay in step.
     */
    private int spanCount = 3; // 每行显示的条目数

    /**
     * Creates the presenter bound to this view; its results come back through the view callbacks
     * below.
     */
    @Override
    protected AddDevicePresenter createPresenter() {
        return new AddDevicePresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // Cached once so that the share scan can compare the userId in a QR code with the current
        // user.
        localuserId = DbUtil.getUserId();

        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true)
                .setTitle(getString(R.string.add_device))
                .setRightImgVisible(true)
                .setRightImg(R.mipmap.saoyisao, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The toolbar scan icon starts the share flow, with no product chosen.
                        scanByZXing();
                    }
                });

        mAdapter = new AddDeviceAdapter(mDataList);
        // Vertical grid of spanCount columns. With the padding added below, each category starts
        // on a new row.
        mBinding.rvAddDevice.setLayoutManager(new GridLayoutManager(this, spanCount, RecyclerView.VERTICAL, false));
        mBinding.rvAddDevice.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DeviceProductInfo deviceProductInfo = mAdapter.getItem(position);
            // Placeholders only fill out rows, so taps on them are ignored.
            if (deviceProductInfo.isImageHolder()) { //点击的是占位条目数据
                return;
            }
            // Only the three codes below react. Any other code, or a platform not named within a
            // case, does nothing on tap.
            switch (deviceProductInfo.getCategorySecondCode()) { //获取第二级分类编码 根据编码判断分类 跳转不同页面
                case "102009": //FSLINK 或 DAHUA 平台 先扫码再跳转到对应的绑定页面
                    if ("FSLINK".equals(deviceProductInfo.getProductPlatform())) {
                        // Both platforms go through the same scan, and the result handler checks
                        // the platform again to choose how to parse the code.
                        scanByZXing(deviceProductInfo);
                    } else if ("DAHUA".equals(deviceProductInfo.getProductPlatform())) {
                        scanByZXing(deviceProductInfo);
                    }
                    break;
                case "102010": // YIKANG 平台 跳转到配网页面
                    if ("YIKANG".equals(deviceProductInfo.getProductPlatform())) {
                        Intent intent = new Intent(this, EyeWifiConnectActivity.class);
                        intent.putExtra("productInfo", deviceProductInfo);
                        // Opens the same screen as the YIKANG branch under 102006, told apart by
                        // this type value: 1 here and 2 there.
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }
                    break;
                // Here the platform chooses between two setup screens, and both receive the
                // product under productInfo.
                case "102006": //根据三方平台 跳转到涂鸦或 YIKANG 的添加设备流程页面
                    if ("TUYA".equals(deviceProductInfo.getProductPlatform())) {
                        Intent intent = new Intent(this, TuyaWifiConnectActivity.class);
                        intent.putExtra("productInfo", deviceProductInfo); // 跳转到设备添加页，传递中台产品绑定详细信息
                        startActivity(intent);
                    } else if ("YIKANG".equals(deviceProductInfo.getProductPlatform())) {
                        Intent intent = new Intent(this, EyeWifiConnectActivity.class);
                        intent.putExtra("productInfo", deviceProductInfo); // 跳转到设备添加页，传递中台产品绑定详细信息
                        intent.putExtra("type", 2);
                        startActivity(intent);
                    }
                    break;
            }

        });

        // Starts the load chain. The result arrives in getMessageCategorySuccess, which in turn
        // requests the products.
        presenter.getMajorCategoryList(); // 初始化页面获取一级品类列表
    }

    @Override //获取一级品类列表成功
    public void getMessageCategorySuccess(List<DeviceCategory> data) {
        if (null != data && data.size() != 0) {
            // Only the first major category is loaded; any others in the list are not shown.
            DeviceCategory majorCategoryInfo = data.get(0);
            presenter.getProductByCategory(majorCategoryInfo.getCategoryCode());
        }
    }

    @Override
    public void getMessageCategoryError(ExceptionHandler.ResponseThrowable throwable) {
        // A load error only shows its message, and the grid keeps its current contents.
        ToastUtils.show(throwable.getMsg());
    }

    @Override //获取品类下的产品列表成功
    public void getProductByCategorySuccess(List<DeviceCategoryInfo> data) {
        if (null != data && data.size() != 0) {
            // Cleared only when new data has arrived, so an empty or null response leaves the grid
            // as it was.
            mDataList.clear();
            for (int i = 0; i < data.size(); i++) {
                DeviceCategoryInfo categoryInfo = data.get(i);
                List<DeviceProductInfo> productInfoList = categoryInfo.getProductDetailDtoList();
                for (int j = 0; j < productInfoList.size(); j++) {
                    DeviceProductInfo productInfo = productInfoList.get(j);
                    // The first product of each category carries the second-level category name,
                    // so the grid shows a heading above each group.
                    if (j == 0) { // 产品列表第一个产品条目的添加设备按钮上面显示 品类名称
                        productInfo.setCategoryName(categoryInfo.getCategorySecondName());
                    }
                    mDataList.add(productInfo);
                }
                // 根据条目数量判断满足布局的填充值
                int surplusCount=productInfoList.size()%spanCount;
                // Example with spanCount 3: 5 products leave remainder 2, so 3 - 2 = 1 placeholder
                // is added, making two full rows. Six products leave remainder 0 and get no
                // placeholders, and neither does an empty category.
                if (surplusCount!=0){ // 不能被整除 说明最后一行没有填满 需要填充占位条目
                    int diffCount=spanCount-surplusCount;
                    for (int k = 0; k < diffCount; k++) {
                        mDataList.add(new DeviceProductInfo(true));
                    }
                }
            }
            // Hands the adapter the same list it was built with, now refilled.
            mAdapter.setList(mDataList);
        }
    }

    @Override
    public void getProductByCategoryError(ExceptionHandler.ResponseThrowable throwable) {
        ToastUtils.show(throwable.getMsg());
    }

    /**
     * Filled by the last share scan and read again in sharesb, so they must still hold that scan's
     * values when the accept call returns.
     */
    String deviceCode;
    String productSn;
    String userId;
    private String localuserId;

    /**
     * Called after presenter.acceptsb succeeds for a YIKANG share. It completes the share using
     * the device values saved from that scan.
     */
    @Override
    public void sharesb(YikangacceptSB yikangacceptSB) {
        presenter.deviceShare(deviceCode, productSn, userId);
    }

    @Override
    public void sharesberror(ExceptionHandler.ResponseThrowable throwable) {
        ToastUtils.show(throwable.getMsg());
    }

    @Override
    public void devicesharesuccess(Object datadevice) {
        // Both share paths end here: a successful deviceShare closes this screen.
        ToastUtils.show("绑定成功");
        finish();
    }

    @Override
    public void deviceshareerror(ExceptionHandler.ResponseThrowable throwable) {
        // A failed share shows a message but leaves the screen open for another scan.
        ToastUtils.show("绑定失败");
    }

    /* FSLINK / DAHUA 平台 扫描设备二维码 跳转到对应的绑定页面 */
    private void scanByZXing(DeviceProductInfo deviceProductInfo) {
        // The scanner opens only after the storage and camera permissions are all granted.
        XPermissionManager.initPermission(this, new XPermissionManager.XPermissionListener() {
            @Override
            public void allGranted() {
                ZxingConfig config = new ZxingConfig();
                config.setPlayBeep(true);// 是否扫描成功后bi~的声音
                config.setShake(true);//是否震动
                config.setDecodeBarCode(true);//是否扫描条形码
                config.setFullScreenScan(false);//是否全屏扫描 设为false则只会在扫描框中扫描
                Intent intent = new Intent(AddDeviceActivity.this, CaptureActivity.class);
                intent.putExtra("config", config);
                ActivityStarter.with(AddDeviceActivity.this)
                        .setIntent(intent)
                        .startActivity((resultCode, data) -> {
                            // Any non-OK result, such as backing out of the scanner, ends here
                            // without a message.
                            if (resultCode != Activity.RESULT_OK) { //如果是用户取消扫码
                                return;
                            }
                            String result = data.getStringExtra("codedContent");  //扫码完成后反馈的信息
                            if ("FSLINK".equals(deviceProductInfo.getProductPlatform())) {
                                // The FSLINK code is read as key=value pairs joined by &. For
                                // example, productKey=A&deviceName=B gives productKey A and
                                // deviceName B.
                                String[] resultLast = result.split("&");// 分割
                                if (resultLast == null || resultLast.length == 0) {
                                    return;
                                }
                                String productKey = "";
                                String deviceName = "";
                                for (int i = 0; i < resultLast.length; i++) {
                                    String resultItem = resultLast[i];
                                    // The -1 limit keeps a trailing empty value, so productKey=
                                    // yields the pair productKey and an empty string instead of a
                                    // one-element array.
                                    String[] itemBody = resultItem.split("=", -1);
                                    if (itemBody != null && "productKey".equals(itemBody[0])) {
                                        productKey = itemBody[1];
                                    } else if (itemBody != null && "deviceName".equals(itemBody[0])) {
                                        // If a key appears more than once in the code, its last
                                        // value wins, since each match overwrites the one before.
                                        deviceName = itemBody[1];
                                    }
                                }
                                // Both values are required. A code lacking either one is reported
                                // as the wrong device type.
                                if (!TextUtils.isEmpty(productKey) && !TextUtils.isEmpty(deviceName)) {
                                    goFSLinkActivity(productKey, deviceName, deviceProductInfo);
                                } else {
                                    ToastUtils.show("设备类型不符");
                                }
                            } else if ("DAHUA".equals(deviceProductInfo.getProductPlatform())) {
                                // DAHUA codes are JSON. A quick check for a leading { reports
                                // non-JSON codes as the wrong type before parsing starts.
                                try {
                                    //解析二维码得到设备SN、DT和SC
                                    if (!result.startsWith("{")) {
                                        ToastUtils.show("设备类型不符");
                                        return;
                                    }
                                    JSONObject jsonObject = new JSONObject(result);
                                    String codeSN = jsonObject.getString("SN");
                                    // RC is read only when SN is present but empty. If SN, DT or
                                    // SC is missing, getString throws, and the catch shows the
                                    // exception message.
                                    if (TextUtils.isEmpty(codeSN)) {
                                        codeSN = jsonObject.getString("RC");
                                    }
                                    String productType = jsonObject.getString("DT");
                                    String productKey = jsonObject.getString("SC");
                                    goLeChangeActivity(codeSN, productType, productKey, deviceProductInfo);
                                } catch (JSONException e) {
                                    ToastUtils.show(e.getMessage());
                                }
                            }
                        });
            }

            @Override
            public void isDenied() {
                // If permission is denied on the product scan, the user is sent to the permission
                // settings.
                PermissionUtil.gotoPermissionSetting(AddDeviceActivity.this);
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /* 扫描分享二维码 绑定他人分享的设备 */
    private void scanByZXing() {
        XPermissionManager.initPermission(this, new XPermissionManager.XPermissionListener() {
            @Override
            public void allGranted() {
                ZxingConfig config = new ZxingConfig();
                config.setPlayBeep(true);// 是否扫描成功后bi~的声音
                config.setShake(true);//是否震动
                config.setDecodeBarCode(true);//是否扫描条形码
                config.setFullScreenScan(false);//是否全屏扫描 设为false则只会在扫描框中扫描
                Intent intent = new Intent(AddDeviceActivity.this, CaptureActivity.class);
                intent.putExtra("config", config);
                ActivityStarter.with(AddDeviceActivity.this)
                        .setIntent(intent)
                        .startActivity((resultCode, data) -> {
                            // Share codes use the same & and = format, for example
                            // platform=TUYA&deviceCode=C&productSn=P&userId=U.
                            if (resultCode == Activity.RESULT_OK) { //扫码成功
                                String result = data.getStringExtra("codedContent");  //扫码完成后反馈的信息
                                String[] resultLast = result.split("&");// 分割
                                String deviceType = null;
                                String share_token = null;
                                // Cleared before parsing, so a key missing from this code cannot
                                // reuse a value left over from an earlier scan.
                                deviceCode = null;
                                productSn = null;
                                userId = null;
                                for (int i = 0; i < resultLast.length; i++) {
                                    String resultItem = resultLast[i];
                                    String[] itemBody = resultItem.split("=", -1);
                                    if (itemBody != null && "platform".equals(itemBody[0])) {
                                        String value = itemBody[1];
                                        // Only the two known platform values set deviceType. Any
                                        // other value leaves it null, and nothing further happens
                                        // after parsing.
                                        if ("YIKANG".equals(value)) {
                                            deviceType = "YIKANG";
                                        } else if ("TUYA".equals(value)) {
                                            deviceType = "TUYA";
                                        }
                                    } else if (itemBody != null && "deviceCode".equals(itemBody[0])) {
                                        deviceCode = itemBody[1];
                                    } else if (itemBody != null && "share_token".equals(itemBody[0])) {
                                        share_token = itemBody[1];
                                    } else if (itemBody != null && "phone".equals(itemBody[0])) {
                                        String phone = itemBody[1];
                                    } else if (itemBody != null && "productSn".equals(itemBody[0])) {
                                        productSn = itemBody[1];
                                    } else if (itemBody != null && "userId".equals(itemBody[0])) {
                                        userId = itemBody[1];
                                    }
                                }
                                if ("YIKANG".equals(deviceType)) {
                                    // The userId in the code must equal the logged-in user's id;
                                    // otherwise a no-permission message is shown. A code without
                                    // userId also fails this check.
                                    if (userId != null && userId.equals(localuserId)) {
                                        BrivaroPreference brivaroPreference = new BrivaroPreference(AddDeviceActivity.this);
                                        String acsessToken = brivaroPreference.getUserToken();
                                        String userUid = brivaroPreference.getUserUid();
                                        // YIKANG shares take two steps. First the share is
                                        // accepted with the token from the code, then on success
                                        // sharesb calls deviceShare.
                                        presenter.acceptsb(acsessToken, userUid, share_token);
                                    } else {
                                        ToastUtils.show("无权限");
                                    }
                                } else if ("TUYA".equals(deviceType)) {
                                    if (userId != null && userId.equals(localuserId)) {
                                        // TUYA shares skip the accept step and register the share
                                        // directly with the scanned values.
                                        presenter.deviceShare(deviceCode, productSn, userId);
                                    } else {
                                        ToastUtils.show("无权限");
                                    }
                                }

                            }
                        });
            }

            @Override
            public void isDenied() {
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /* 跳转方法 三方平台 - FSLink */
    private void goFSLinkActivity(String productKey, String deviceName, DeviceProductInfo deviceProductInfo) {
        // The scanned key and name go to FSLinkBindDeviceActivity together with the chosen
        // product, under these extra keys.
        Intent intent = new Intent(this, FSLinkBindDeviceActivity.class);
        intent.putExtra("productKey", productKey);
        intent.putExtra("deviceName", deviceName);
        intent.putExtra("productInfo", deviceProductInfo);
        startActivity(intent);
    }

    /* 跳转方法 三方平台 - 乐橙 */
    private void goLeChangeActivity(String codeSN, String productType, String productKey, DeviceProductInfo deviceProductInfo) {
        // SN, DT and SC from the code are passed as sn, dt and sc, together with the product, to
        // SerialNoInputActivity.
        Intent intent = new Intent(this, SerialNoInputActivity.class);
        intent.putExtra("sn", codeSN);
        intent.putExtra("dt", productType);
        intent.putExtra("sc", productKey);
        intent.putExtra("productInfo", deviceProductInfo);
        startActivity(intent);
    }

}
