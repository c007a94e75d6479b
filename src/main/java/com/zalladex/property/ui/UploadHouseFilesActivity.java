/*
 * Collects three photos for a house: the front and back of an ID card, and the property
 * certificate. Each photo is taken with the camera or picked from the album, compressed and
 * uploaded with OSSManager. The returned URL is written to Prefs under a key for that slot, and
 * the compressed local path becomes the ImageView's tag. enableNext enables the commit button only
 * while all three tags are non-empty. Commit asks for camera and storage permissions, then runs a
 * face liveness screen and uploads the returned face image. uploadProfile then sends the intent
 * extras, the user id and the stored URLs to the presenter, whose success callback moves on to the
 * check screen.
 */
package com.zalladex.property.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.galdarix.facerecognize.FaceLivenessExpActivity;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.ActivityManager;
import com.zalladex.nayun.util.BitmapUtil;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.Prefs;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.activitystarter.ActivityStarter;
import com.zalladex.nayun.util.camera.CameraUtil;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.nayun.util.oos.OSSManager;
import com.zalladex.nayun.util.permission.PermissionUtil;
import com.zalladex.nayun.util.permission.XPermissionManager;
import com.zalladex.property.R;
import com.zalladex.property.contact.IUploadHouseFilesContact;
import com.zalladex.property.databinding.ActivityUploadHouseFilesBinding;
import com.zalladex.property.presenter.UploadHousePresenter;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 上传房产证件
 */
public class UploadHouseFilesActivity extends BaseMvpActivity<ActivityUploadHouseFilesBinding, UploadHousePresenter> implements IUploadHouseFilesContact.IUploadHouseFilesView {

    /**
     * These five values are read from the launching intent in init and passed unchanged to the
     * presenter in uploadProfile.
     */
    private String residentialEstateName;//小区名
    private String assetsId;//房屋id
    private String certificateNum;//身份证号码
    private String name;///姓名
    private String residentialEstateid;//小区id

    @Override
    protected UploadHousePresenter createPresenter() {
        return new UploadHousePresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.color_FFFFFF));
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true)
                .setTitle(getString(R.string.upload_files));
        residentialEstateName = getIntent().getStringExtra("estateName");
        name = getIntent().getStringExtra("realName");
        assetsId = getIntent().getStringExtra("houseId");
        certificateNum = getIntent().getStringExtra("idCard");
        residentialEstateid = getIntent().getStringExtra("estateId");

        // For each slot, the label, the image and the frame all open the same picker for that
        // slot's ImageView. compressImage later uses the identity of that view to choose the Prefs
        // key for the URL.
        mBinding.tvIdCardFront.setOnClickListener(v -> selectImage(mBinding.ivIdCardFront));
        mBinding.ivIdCardFront.setOnClickListener(v -> selectImage(mBinding.ivIdCardFront));
        mBinding.flIdCardFront.setOnClickListener(v -> selectImage(mBinding.ivIdCardFront));

        mBinding.tvIdCardBack.setOnClickListener(v -> selectImage(mBinding.ivIdCardBack));
        mBinding.ivIdCardBack.setOnClickListener(v -> selectImage(mBinding.ivIdCardBack));
        mBinding.flIdCardBack.setOnClickListener(v -> selectImage(mBinding.ivIdCardBack));

        mBinding.ivHouseCert.setOnClickListener(v -> selectImage(mBinding.ivHouseCert));
        mBinding.ivHouseCertAdd.setOnClickListener(v -> selectImage(mBinding.ivHouseCert));
        mBinding.flHouseCert.setOnClickListener(v -> selectImage(mBinding.ivHouseCert));

        // Resetting the tag to an empty string is what enableNext tests, so this disables commit.
        // The URL already written to Prefs is not touched here.
        mBinding.ivIdCardFrontDel.setOnClickListener((v) -> {
            mBinding.ivIdCardFront.setTag("");
            mBinding.ivIdCardFront.setVisibility(View.GONE);
            mBinding.ivIdCardFrontDel.setVisibility(View.GONE);
            enableNext();
        });

        mBinding.ivIdCardBackDel.setOnClickListener((v) -> {
            mBinding.ivIdCardBack.setTag("");
            mBinding.ivIdCardBack.setVisibility(View.GONE);
            mBinding.ivIdCardBackDel.setVisibility(View.GONE);
            enableNext();
        });

        mBinding.ivHouseCertDel.setOnClickListener((v) -> {
            mBinding.ivHouseCert.setTag("");
            mBinding.ivHouseCert.setVisibility(View.GONE);
            mBinding.ivHouseCertDel.setVisibility(View.GONE);
            enableNext();
        });

        // The face check starts only after all three permissions are granted; a denial sends the
        // user to the app's permission settings instead.
        mBinding.btnCommit.setOnClickListener((v) -> {
            XPermissionManager.initPermission(
                    UploadHouseFilesActivity.this,
                    new XPermissionManager.XPermissionListener() {
                        @Override
                        public void allGranted() {
                            faceRecognizeSuccess();
                        }

                        @Override
                        public void isDenied() {
                            PermissionUtil.gotoPermissionSetting(UploadHouseFilesActivity.this);
                        }
                    },
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            );
        });
    }

    private void selectImage(ImageView imageView) {
        // Position 0 opens the camera and position 1 opens the album; any other position does
        // nothing.
        DialogManager.showListDialog(this, "选取图片", new ArrayList<>(Arrays.asList("拍照", "从相册中选取")), (position) -> {
            if (position == 0) {
                CameraUtil.openCamera(this, new CameraUtil.ICameraCallback() {
                    @Override
                    public void onCameraResult(File file) {
                        // The view is made visible before the file is checked, so a null or
                        // pathless file leaves it visible with whatever it showed before.
                        imageView.setVisibility(View.VISIBLE);
                        if (file == null || TextUtils.isEmpty(file.getPath())) {
                            return;
                        }
                        compressImage(file.getPath(), file.getName(), imageView);
                    }
                });
            } else if (position == 1) {
                CameraUtil.openAlbum(this, new CameraUtil.IAlbumCallback() {
                    @Override
                    public void onAlbumResult(List<com.luck.picture.lib.entity.LocalMedia> selectList) {
                        displayPhoto(selectList, imageView);
                    }
                });
            }
        });
    }

    /**
     * 展示图片到界面
     *
     * @param localMediaList
     */
    private void displayPhoto(List<com.luck.picture.lib.entity.LocalMedia> localMediaList, ImageView imageView) {
        if (localMediaList == null || localMediaList.size() == 0) {
            return;
        }
        imageView.setVisibility(View.VISIBLE);

        // The break at i > 0 limits processing to the first item, so picking three photos uploads
        // only index 0.
        for (int i = 0; i < localMediaList.size(); i++) {
            if (i > 0) break;
            com.luck.picture.lib.entity.LocalMedia localMedia = localMediaList.get(i);
            compressImage(localMedia.getRealPath(), localMedia.getFileName(), imageView);
        }
    }

    /**
     * Compression finishes before the loading dialog and the upload start. On failure the tag and
     * Prefs stay as they were, so the slot keeps its previous state.
     */
    private void compressImage(String path, String filename, ImageView imageView) {
        BitmapUtil.compressImage(path, (compressPath) -> {
            showLoadingDialog(getString(R.string.uploading));
            OSSManager.getInstance().asyncPutImage(compressPath, filename, new OSSManager.IOSSListener() {
                @Override
                public void uploadFileSuccess(String url, String filename) {
                    dismissDialog();
                    // The tag holds the compressed local path, not the uploaded URL. enableNext
                    // checks only that the tag is non-empty.
                    imageView.setTag(compressPath);
                    Glide.with(BaseApp.getInstance()).load(compressPath).into(imageView);
                    // Matching by reference against the three bound views picks the Prefs key and
                    // the delete button. A view outside these three would get the tag and image
                    // but no stored URL.
                    if (imageView == mBinding.ivIdCardFront) {
                        Prefs.with(BaseApp.getInstance()).write("idcard_front_url", url);
                        mBinding.ivIdCardFrontDel.setVisibility(View.VISIBLE);
                    } else if (imageView == mBinding.ivIdCardBack) {
                        Prefs.with(BaseApp.getInstance()).write("idcard_back_url", url);
                        mBinding.ivIdCardBackDel.setVisibility(View.VISIBLE);
                    } else if (imageView == mBinding.ivHouseCert) {
                        Prefs.with(BaseApp.getInstance()).write("house_proprietary_certificate_url", url);
                        mBinding.ivHouseCertDel.setVisibility(View.VISIBLE);
                    }
                    enableNext();
                }

                @Override
                public void uploadFileFailed(String msg) {
                    dismissDialog();
                    ToastUtils.show(msg);
                }
            });
        });
    }

    @Override
    public void uploadHouseFileSuccess(Object t) {
        // Opens the check screen, closes AddHouseActivity through the activity stack, then
        // finishes this screen, so back does not return to either form.
        startActivity(new Intent(this, AddHouseCheckActivity.class));
        ActivityManager.getManager().finishActivity(AddHouseActivity.class);
        finish();
    }

    @Override
    public void uploadHouseFileError(ExceptionHandler.ResponseThrowable responseThrowable) {
        ToastUtils.show(responseThrowable.getMsg());

    }


    private void enableNext() {
        // A tag that was never set is null. TextUtils.isEmpty treats null and "" alike, so an
        // untouched slot counts as empty.
        String frontUrl = (String) mBinding.ivIdCardFront.getTag();
        String backUrl = (String) mBinding.ivIdCardBack.getTag();
        String houseCert = (String) mBinding.ivHouseCert.getTag();
        if (TextUtils.isEmpty(houseCert) || TextUtils.isEmpty(frontUrl) || TextUtils.isEmpty(backUrl)) {
            mBinding.btnCommit.setEnabled(false);
            return;
        }
        mBinding.btnCommit.setEnabled(true);
    }

    /**
     * 人脸识别成功
     */
    private void faceRecognizeSuccess() {
        // The liveness screen's result is used only when resultCode is RESULT_OK and the "code"
        // extra is 0. A missing code defaults to -1 and is ignored.
        Intent intent = new Intent(UploadHouseFilesActivity.this, FaceLivenessExpActivity.class);
        ActivityStarter.with(UploadHouseFilesActivity.this)
                .setIntent(intent)
                .startActivity((resultCode, data) -> {
                    if (resultCode == RESULT_OK) {
                        if (data.getIntExtra("code", -1) == 0) {
                            // The image arrives as a Base64 string. It is stored raw in Prefs,
                            // decoded to a Bitmap, saved to a file, and that file is uploaded; the
                            // resulting URL becomes faceRegImage.
                            String image = data.getStringExtra("image");
                            Prefs.with(BaseApp.getInstance()).write("faceImage", image);
                            Bitmap bitmap = stringToBitmap(image);
                            File file = BitmapUtil.saveImageToSd(UploadHouseFilesActivity.this, bitmap);

                            showLoadingDialog(getString(R.string.uploading));
                            OSSManager.getInstance().asyncPutImage(file.getPath(), file.getName(), new OSSManager.IOSSListener() {
                                @Override
                                public void uploadFileSuccess(String url, String filename) {
                                    dismissDialog();
                                    uploadProfile(url);
                                }

                                @Override
                                public void uploadFileFailed(String msg) {
                                    dismissDialog();
                                    ToastUtils.show(msg);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * 上传档案资料
     *
     * @param faceRegImage 人脸识别照片地址
     */
    private void uploadProfile(String faceRegImage) {
        // The certificate URLs are read back from Prefs, not from the view tags, so they are
        // whatever the last successful upload for each slot wrote.
        String userId = DbUtil.getUserId();
        String frontUrl = Prefs.with(BaseApp.getInstance()).read("idcard_front_url");
        String backUrl = Prefs.with(BaseApp.getInstance()).read("idcard_back_url");
        String houseCert = Prefs.with(BaseApp.getInstance()).read("house_proprietary_certificate_url");

        // Front and back are joined with a comma: for example, front "f1" and back "b1" give
        // "f1,b1".
        String certificateImg = frontUrl + "," + backUrl;
        presenter.uploadProfile(assetsId, userId, certificateNum, name, residentialEstateName, residentialEstateid, faceRegImage, 1, houseCert, certificateImg);
    }

    /**
     * 将Base64字符串转换成Bitmap，失败时返回null
     */
    private Bitmap stringToBitmap(String string) {
        // Any exception from decoding falls through to a null return.
        // BitmapFactory.decodeByteArray also returns null when the bytes are not a decodable
        // image.
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            bitmap = null;
        }
        return bitmap;
    }
}
