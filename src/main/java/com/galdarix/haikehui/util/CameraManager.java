/*
 * Puts the app's photo sources behind runtime permission requests. openCamera asks for storage and
 * camera permissions, creates a temporary file and hands the caller a capture intent aimed at that
 * file plus its path; the caller starts the camera and reads the file afterwards. selectFromAlbum
 * asks for storage permissions and opens the PictureSelector gallery, passing the chosen images to
 * an AlbumCallback. compressPath passes a compressed image file to an OSSCallback. Callers reach
 * the shared instance through getInstance.
 */
package com.galdarix.haikehui.util;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.galdarix.haikehui.util.PictureSelect.GlideEngine;
import com.zalladex.nayun.util.BitmapUtil;
import com.zalladex.nayun.util.FileUtil;
import com.zalladex.nayun.util.permission.PermissionUtil;
import com.zalladex.nayun.util.permission.XPermissionManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class CameraManager {
    private volatile static CameraManager mManager;

    public static CameraManager getInstance() {
        // Double-checked locking: the volatile field makes the instance built inside the
        // synchronized block visible to threads that find it non-null on the unlocked first check.
        if (mManager == null) {
            synchronized (CameraManager.class) {
                if (mManager == null) {
                    mManager = new CameraManager();
                }
            }
        }
        return mManager;
    }

    public void openCamera(FragmentActivity context, Callback callback) {
        XPermissionManager.initPermission(context, new XPermissionManager.XPermissionListener() {
            @Override
            public void allGranted() {
                try {
                    File tmpFile = FileUtil.createTmpFile(context);
                    // If the temporary file was not created or does not exist, the method returns
                    // without calling the callback.
                    if (tmpFile != null) {
                        if (tmpFile.exists()) {
                            Uri cameraUri;
                            // 跳转到系统照相机
                            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // Below API 24 the camera app can be handed a plain file Uri. From API
                            // 24 on, passing a file Uri to another app throws
                            // FileUriExposedException, so a MediaStore row whose DATA column
                            // points at the temporary path is inserted and its content Uri is used
                            // instead.
                            if (Build.VERSION.SDK_INT < 24) {
                                cameraUri = Uri.fromFile(tmpFile);
                                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                            } else {
                                ContentValues contentValues = new ContentValues(1);
                                contentValues.put(MediaStore.Images.Media.DATA, tmpFile.getAbsolutePath());
                                cameraUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                            }
                            if (callback != null) {
                                // The caller starts this intent and reads the photo from
                                // tmpFilePath once the camera returns.
                                callback.startCamera(cameraIntent, tmpFile.getPath());
                            }
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void isDenied() {
                // On denial the user is sent to the app's permission settings, and the callback is
                // not called.
                PermissionUtil.gotoPermissionSetting(context);
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }


    public interface Callback {
        void startCamera(Intent intent, String tmpFilePath);
    }

    public interface OSSCallback {
        void asyncPutImage(File file);
    }

    public void compressPath(String path, OSSCallback callback) {
        // The callback receives a File for the path BitmapUtil hands back, which is not
        // necessarily the original path.
        BitmapUtil.compressImage(path, path1 -> {
            File file = new File(path1);
            if (callback != null) {
                callback.asyncPutImage(file);
            }
        });
    }


    public interface AlbumCallback {
        void selectAlbum(List<LocalMedia> selectList);
    }

    public void selectFromAlbum(FragmentActivity activity, int maxSelectNum, AlbumCallback callback) {
        XPermissionManager.initPermission(activity, new XPermissionManager.XPermissionListener() {
            @Override
            public void allGranted() {
                // Images only, no camera entry in the grid, and at most maxSelectNum picks.
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .isCamera(false)
                        .maxSelectNum(maxSelectNum)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                if (callback != null) {
                                    callback.selectAlbum(result);
                                }
                            }

                            // Only onResult calls the AlbumCallback; cancelling here or being
                            // denied permission does nothing.
                            @Override
                            public void onCancel() {
                            }
                        });
            }

            @Override
            public void isDenied() {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
