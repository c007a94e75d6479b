/*
 * Shows a device-sharing screen. It reads a string from the launching intent, renders it as a
 * square QR code in an image view, and offers two actions. Both actions first call shotQrCode to
 * copy what the flPassport container currently displays into a new bitmap. Sharing hands that
 * bitmap to WXShareUtil on a pooled thread; saving writes it to the gallery on the click thread
 * and then shows a toast.
 */
package com.galdarix.haikehui.util.sbshare;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.galdarix.haikehui.App;
import com.galdarix.haikehui.R;
import com.galdarix.haikehui.databinding.SbsharelayoutBinding;
import com.galdarix.haikehui.util.QrCodeUtil;
import com.galdarix.util.WXShareUtil;
import com.zalladex.nayun.base.BaseBindingActivity;
import com.zalladex.nayun.util.BitmapUtil;
import com.zalladex.nayun.util.DensityUtil;
import com.zalladex.nayun.util.ThreadManager;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;

public class SBshare extends BaseBindingActivity<SbsharelayoutBinding> {
    String qrcode;

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        if (getIntent() != null) {
            // qrcode stays null when there is no intent or no "qrcode" extra, and is passed to
            // QrCodeUtil unchanged.
            qrcode = getIntent().getStringExtra("qrcode");
        }
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true).setLeftImg(R.mipmap.back_icon_black, view -> finish())
                .setTitleVisible(true).setTitle("分享设备");

        // Both sides are the same 150 dp converted to pixels, so the generated code is square.
        int width = DensityUtil.dip2px(this, 150);
        int height = DensityUtil.dip2px(this, 150);
        Bitmap bitmap = QrCodeUtil.qrCode(qrcode, width, height);
        mBinding.ivQrCode.setImageBitmap(bitmap);

            //微信分享
        mBinding.llWxShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The snapshot is drawn here on the UI thread, because views must be drawn there;
                // only the finished bitmap is handed to the worker.
                Bitmap gridBitmap = shotQrCode();
                //调用微信分享图片需要放到子线程中执行
                ThreadManager.instance().getExeService().execute(() -> {
                    WXShareUtil.shareWxImage(App.getInstance().getWXApi(), gridBitmap);
                });

            }
        });
        mBinding.llSaveToAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap gridBitmap = shotQrCode();
                BitmapUtil.saveImageToGallery(SBshare.this, gridBitmap);
                ToastUtils.show(getString(R.string.save_success));
            }
        });
    }

    /**
     * 截图界面
     */
    public Bitmap shotQrCode() {
        // Sized from the container's current layout, so this must run after layout:
        // Bitmap.createBitmap throws for a zero width or height. RGB_565 keeps no alpha channel.
        Bitmap bitmap = Bitmap.createBitmap(mBinding.flPassport.getWidth(), mBinding.flPassport.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        mBinding.flPassport.draw(canvas);
        return bitmap;
    }
}
