/*
 * Shows a temporary visitor registration code for a building and offers two ways to pass it on: an
 * SMS draft and a saved screenshot. Setup reads the building id, estate IP and system prefix from
 * the intent, then asks the presenter for the code and for the user's profile; both arrive later
 * through the view callbacks. getTempPassword stores the code and splits it into one-character
 * cells for an eight-column grid. getUserInfoSuccess stores the profile whose nickname goes into
 * the SMS text.
 */
package com.zalladex.anfang.home.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalladex.anfang.home.R;
import com.zalladex.anfang.home.contact.IInviteContact;
import com.zalladex.anfang.home.databinding.ActivityInviteSecBinding;
import com.zalladex.anfang.home.entity.DeviceItemGroup;
import com.zalladex.anfang.home.presenter.MyInvitePresenter;
import com.zalladex.anfang.home.ui.adapter.BorderPasswordAdapter;
import com.zalladex.anfang.home.ui.adapter.MyDeviceCardAdapter;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.PersonalInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.BitmapUtil;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyInviteActivity extends BaseMvpActivity<ActivityInviteSecBinding, MyInvitePresenter>
        implements IInviteContact.IInviteContactView {


    BorderPasswordAdapter borderPasswordAdapter;

    //设备组信息列表
    List<DeviceItemGroup> deviceItemGroups = new ArrayList<>();

    //设备组信息列表适配器
    MyDeviceCardAdapter myDeviceAdapter;

    //加载数据的列表
    RecyclerView recyclerView;

    String houseName;

    /**
     * These three intent values are passed unchanged to the presenter to request the temporary
     * code.
     */
    String systemPrefix, buildId, estateIp;
    private String tempPassword;
    private String estateName;
    PersonalInfo personalInfo;

    private ToolbarHelper toolbarHelper;



    /**
     * Holds one entry per character of the code and is shared with borderPasswordAdapter.
     */
    List<String> passwordList = new ArrayList<String>();


    @Override
    protected MyInvitePresenter createPresenter() {
        return new MyInvitePresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        buildId = getIntent().getStringExtra("buildId");
        estateIp = getIntent().getStringExtra("estateIp");
        systemPrefix = getIntent().getStringExtra("systemPrefix");

        houseName = getIntent().getStringExtra("houseName");
        // An empty default keeps String.format from writing the word null into the SMS text.
        if (houseName == null) {
            houseName = "";
        }



        DbUtil.getHomeEstateInfo();


        toolbarHelper = new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true)
                .setTitle("邀请码")
                .setRightImg(R.mipmap.dropdown, v -> {
                });

        presenter.getTempPassword(buildId, estateIp, systemPrefix);
        presenter.getUserInfo();

        mBinding.btnShareSms.setOnClickListener(v -> {
            // Blocks sharing until the code callback has arrived; the toast asks the user to fetch
            // the registration code again.
            if (TextUtils.isEmpty(tempPassword)) {
                ToastUtils.show("请重新获取登记码");
                return;
            }

            // An smsto URI with no number opens the messaging app without a recipient, and the
            // sms_body extra pre-fills the text, whose three placeholders take the nickname, house
            // name and code in that order.
            Uri smsToUri = Uri.parse("smsto:");
            Intent sendIntent = new Intent(Intent.ACTION_VIEW, smsToUri);
            sendIntent.putExtra("sms_body",
                    String.format("【示例应用】%s邀请你来%s做客，请在楼宇门禁终端访客登记处输入【%s】，即可获得开门权限。当日有效。", getUserName(), houseName, tempPassword + ""));
            startActivity(sendIntent);
        });

        mBinding.btnSave.setOnClickListener(v -> {
            // The capture is the whole decor view minus the status bar, so it includes the toolbar
            // and buttons as well as the code grid.
            Bitmap screenShot = activityShot(this);
            if (screenShot != null) {
                BitmapUtil.saveImageToGallery(this, screenShot);
                ToastUtils.show(getString(R.string.save_success));
            } else {
                ToastUtils.show("保存失败");
            }
        });

        //登记码适配器
        borderPasswordAdapter = new BorderPasswordAdapter(R.layout.item_password, passwordList);
        // Eight spans put eight characters on each row; an eight-character code such as 12345678
        // fills exactly one row.
        mBinding.recyclerPassword.setLayoutManager(new GridLayoutManager(this, 8));
        mBinding.recyclerPassword.setAdapter(borderPasswordAdapter);

    }


    /**
     * Takes the decor view's drawing cache and crops off the status bar. For example, a 1080x2340
     * display with a 72 px status bar gives a 1080x2268 bitmap starting at y=72. The size comes
     * from the display metrics, capped at the size of the view's drawing cache. Returns null when
     * no cache could be built.
     */
    public static Bitmap activityShot(Activity activity) {
        View rootView = activity.getWindow().getDecorView();
        rootView.setDrawingCacheEnabled(true);
        rootView.buildDrawingCache();

        // 获取状态栏高度
        Rect frame = new Rect();
        rootView.getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;

        // 获取屏幕长和高
        WindowManager wm = activity.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        // 去掉状态栏
        Bitmap cache = rootView.getDrawingCache();
        Bitmap bmp = null;
        if (cache != null) {
            width = Math.min(width, cache.getWidth());
            height = Math.min(height, cache.getHeight());
            // Guards createBitmap, which rejects a zero or negative width or height; a status bar
            // as tall as the capture yields null instead.
            if (width > 0 && height > statusBarHeight) {
                bmp = Bitmap.createBitmap(cache, 0, statusBarHeight, width, height - statusBarHeight);
            }
        }
        rootView.destroyDrawingCache();
        rootView.setDrawingCacheEnabled(false);
        return bmp;
    }



    /**
     * Falls back to an empty name until the profile callback arrives, so an SMS sent earlier, or
     * after a failed profile request, names no inviter.
     */
    String getUserName() {
        if (personalInfo == null) {
            return "";
        }
        return personalInfo.getNickName();
    }


    @Override
    public void getTempPassword(String password) {
        tempPassword = password;
        // For example, code 4821 becomes the cells 4, 8, 2 and 1.
        char[] chars = password.toCharArray();
        for (char pass : chars) {
            passwordList.add(pass + "");
        }
        borderPasswordAdapter.setNewData(passwordList);
        borderPasswordAdapter.notifyDataSetChanged(); // setNewData ignores the list the adapter already holds
    }

    @Override
    public void getUserInfoSuccess(PersonalInfo user) {
        this.personalInfo = user;
    }

    @Override
    public void getUserInfoError(ExceptionHandler.ResponseThrowable e) {

    }

}
