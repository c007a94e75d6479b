/*
 * Shows the visitor pass made by VisitorPassInputActivity. initView reads the name, id, date,
 * address, estate id and car number extras, fills the pass card and draws a QR code of the pass
 * id. shotQrCode can then capture the card layout as a bitmap, which is shared through WXShareUtil
 * or saved to the gallery. No presenter is created for this screen.
 */
package com.galdarix.haikehui.ui.visitorpass;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdarix.haikehui.App;
import com.galdarix.haikehui.R;
import com.galdarix.haikehui.base.BaseActivity;
import com.galdarix.haikehui.base.BasePresenter;
import com.zalladex.nayun.util.BitmapUtil;
import com.galdarix.haikehui.util.QrCodeUtil;
import com.galdarix.util.WXShareUtil;
import com.zalladex.nayun.util.DensityUtil;
import com.zalladex.nayun.util.ThreadManager;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;

/**
 * @describe: 通行证二维码类
 */
public class VisitorPassQrCodeActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fl_passport)
    FrameLayout passportLayout;
    @BindView(R.id.tv_visitor_name)
    TextView visitorNameTv;
    @BindView(R.id.tv_address)
    TextView addressTv;
    @BindView(R.id.tv_date)
    TextView dateTv;
    @BindView(R.id.iv_qr_code)
    ImageView qrCodeIv;
    private String id;
    private String visitorName;
    private String date;
    private String address;
    private String residentialEstateid;//小区id

    @Override
    protected int getContentViewId() {
        return R.layout.activity_visitor_pass_qrcode;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        visitorName = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        date = getIntent().getStringExtra("date");
        address = getIntent().getStringExtra("address");
        residentialEstateid = getIntent().getStringExtra("residentialEstateid");
        String carNum = getIntent().getStringExtra("carNum");

        ToolbarHelper th = new ToolbarHelper(toolbar);
        th.setLeftImgVisible(true).setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true).setTitle(getString(R.string.visitor_passport))
                .setRightTitleVisible(!TextUtils.isEmpty(carNum))
                .setRightTitle(getString(R.string.parking_order), v -> {
                    startActivity(new Intent(this, ParkingOrderActivity.class));
                });

        visitorNameTv.setText(getString(R.string.respect) + visitorName);
        addressTv.setText(address);
        dateTv.setText(date);
        // Both sides are 150 dp converted to pixels, so the QR bitmap is square at the screen's
        // density.
        int width = DensityUtil.dip2px(this, 150);
        int height = DensityUtil.dip2px(this, 150);
        // The encoded text is the pass id from the "id" extra.
        Bitmap qrCode = QrCodeUtil.qrCode(id, width, height);
        qrCodeIv.setImageBitmap(qrCode);
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    /**
     * 截图
     */
    public Bitmap shotQrCode() {
        // Captures the card as currently laid out; it must run after layout, since
        // Bitmap.createBitmap throws for a zero width or height. RGB_565 stores no alpha channel.
        Bitmap bitmap = Bitmap.createBitmap(passportLayout.getWidth(),
                passportLayout.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        passportLayout.draw(canvas);
        return bitmap;
    }

    @OnClick({R.id.ll_wx_share, R.id.ll_save_to_album})
    public void onClick(View view) {
        // This local id is the clicked view's id and hides the pass id field.
        int id = view.getId();
        if (id == R.id.ll_wx_share) {
            // The capture runs on the main thread, where views are drawn; only the share call goes
            // to the ThreadManager executor.
            Bitmap bitmap = shotQrCode();
            ThreadManager.instance().getExeService().execute( ()-> {
                WXShareUtil.shareWxImage(App.getInstance().getWXApi(), bitmap);
            });
        } else if (id == R.id.ll_save_to_album) {
            //保存到相册
            Bitmap bitmap = shotQrCode();
            BitmapUtil.saveImageToGallery(this, bitmap);
            // The success toast is shown once saveImageToGallery returns.
            ToastUtils.show(getString(R.string.save_success));
        }
    }
}
