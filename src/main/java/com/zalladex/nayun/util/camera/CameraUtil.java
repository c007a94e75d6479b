/*
 * Both entry points first ask XPermissionManager for one permission, and on a denial they send the
 * user to the settings screen through PermissionUtil. After a grant, openCamera creates an empty
 * JPEG file and exposes it through FileProvider. It then starts the system camera through
 * ActivityStarter and hands the file to the callback once the camera returns. openAlbum instead
 * opens PictureSelector on images only and passes its result list on. A failed file creation shows
 * a toast and starts nothing.
 */
package com.zalladex.nayun.util.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.galdarix.haikehui.util.PictureSelect.GlideEngine;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.zalladex.nayun.util.FileUtil;
import com.zalladex.nayun.util.activitystarter.ActivityStarter;
import com.zalladex.nayun.util.permission.PermissionUtil;
import com.zalladex.nayun.util.permission.XPermissionManager;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Takes a photo with the system camera, or picks one picture from the album, after asking for the
 * permissions this needs; a denial opens the app's permission settings. Cancelling calls nothing.
 */
public class CameraUtil {

    public interface ICameraCallback {
        /**
         * Receives the file the camera wrote into, which is the same file created before the
         * camera started.
         */
        void onCameraResult(File photoFile);
    }

    public interface IAlbumCallback {
        /**
         * With maxSelectNum(1), the list holds at most one picture.
         */
        void onAlbumResult(List<LocalMedia> resultList);
    }

    public static void openCamera(FragmentActivity activity, ICameraCallback callback) {
        XPermissionManager.initPermission(activity, new XPermissionManager.XPermissionListener() {
            @Override
            public void allGranted() {
                File photoFile;
                try {
                    // The file has to exist before the camera starts, because its Uri is given to
                    // the camera as EXTRA_OUTPUT.
                    photoFile = FileUtil.createTmpFile(activity);
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.show("无法创建照片文件");
                    return;
                }
                // The authority is the package name plus ".fileprovider" and must match the
                // FileProvider configured for the app.
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photoFile);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // The write grant lets the camera app write into the file behind the content Uri.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                ActivityStarter.with(activity).setIntent(intent).startActivity((resultCode, data) -> {
                    // Needing a non-empty file skips a RESULT_OK where the camera wrote nothing; a
                    // cancel or an empty result calls nothing, and the empty file is left where it
                    // is.
                    if (resultCode == Activity.RESULT_OK && photoFile.length() > 0) {
                        callback.onCameraResult(photoFile);
                    }
                });
            }

            @Override
            public void isDenied() {
                // Only the settings screen is opened; the callback is never called on a denial.
                PermissionUtil.gotoPermissionSetting(activity);
            }
        }, Manifest.permission.CAMERA);
    }

    public static void openAlbum(FragmentActivity activity, IAlbumCallback callback) {
        XPermissionManager.initPermission(activity, new XPermissionManager.XPermissionListener() {
            @Override
            public void allGranted() {
                // The picker shows images only, with no camera entry and single selection, and
                // Glide loads its thumbnails.
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .isCamera(false)
                        .maxSelectNum(1)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                callback.onAlbumResult(result);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }

            @Override
            public void isDenied() {
                PermissionUtil.gotoPermissionSetting(activity);
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}
