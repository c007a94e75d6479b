/*
 * A LinearLayout that builds, on construction, a three-column grid of picked images that starts
 * with only the "last" add tile. Tapping the add tile opens the gallery picker. Each picked image
 * whose real path is not already in localMedia is compressed with Luban, and each compressed file
 * is uploaded through OSSManager under a generated key. Each successful upload inserts the
 * returned URL at the front of imagelist and postimagelist, and the picked LocalMedia at the front
 * of localMedia. Because delete removes one index from all three lists and big previews localMedia
 * by tile position, both actions depend on the lists keeping the same order.
 */
package com.galdarix.haikehui.util.PictureSelect;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdarix.haikehui.R;
import com.galdarix.haikehui.base.BaseActivity;
import com.galdarix.util.StringUtil;
import com.hjq.toast.ToastUtils;
import com.zalladex.nayun.util.oos.OSSManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PictureSelectoreView extends LinearLayout {

    /**
     * Adapter data: uploaded URLs, newest first, followed by the "last" marker. The marker stays
     * at the end because uploads insert at index 0 and the add tile hides its delete controls.
     */
    ArrayList<String> imagelist;
    /**
     * The same URLs without the marker; this is what getimageList hands out.
     */
    ArrayList<String> postimagelist;

    /**
     * Picked items already uploaded; passed to the picker as its current selection and used as the
     * preview source.
     */
    List<LocalMedia> localMedia;

    public PictureSelectoreView(Context context) {
        super(context);
        init(context);
    }

    public PictureSelectoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PictureSelectoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        imagelist = new ArrayList<String>();
        postimagelist=new ArrayList<String>();
        localMedia= new ArrayList<LocalMedia>();

        // The grid starts with just the add tile, so the first bind shows the add icon only.
        imagelist.add("last");
        RecyclerView mRecyclerGrid = new RecyclerView(context);
        mRecyclerGrid.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        mRecyclerGrid.setLayoutManager(new GridLayoutManager(context, 3));
        PictureSelectoreAdapter picadapter = new PictureSelectoreAdapter(context, imagelist);
        mRecyclerGrid.setAdapter(picadapter);
        addView(mRecyclerGrid);

        picadapter.setItemClick(new PictureSelectoreAdapter.AddItem() {
            @Override
            public void add() {
                // Casts the context to Activity, so this view must be created with an Activity
                // context.
                PictureSelector.create((Activity) context)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionData( localMedia)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // The dialog opens before filtering, so the empty-result check
                                // below has to close it when nothing new remains.
                                if(context instanceof BaseActivity)
                                {
                                    ((BaseActivity)context).showLoadingDialog(context.getString(R.string.uploading));
                                }

                                // 去掉已经上传过的图片
                                for(int i=0;i<result.size();i++ )
                                {
                                    // The picker result can include items already passed in
                                    // through selectionData. Any result whose real path matches an
                                    // entry in localMedia is removed, and i steps back so the
                                    // element shifted into slot i is checked next. Example: with
                                    // result [A,B,C] and A already uploaded, A is removed and i
                                    // goes from 0 to -1 and back to 0, so B is checked at index 0.
                                    for(int j=0;j<localMedia.size();j++)
                                    {
                                        if( result.get(i).getRealPath().equals(localMedia.get(j).getRealPath()))
                                        {
                                            result.remove(i);
                                            i--;
                                            break;
                                        }
                                    }
                                }

                                // With no new items, no compression starts, so no compression or
                                // upload callback would ever close the dialog.
                                if(result.isEmpty() && context instanceof BaseActivity)
                                {
                                    ((BaseActivity)context).dismissLoadingDialog();
                                }

                                for (int i = 0; i < result.size(); i++) {
                                    // img keeps the original real path so that uppic can match the
                                    // upload back to its LocalMedia in result.
                                    String img = result.get(i).getRealPath();

                                    Luban.with(context)
                                            .load(img)//传入要压缩的图片
                                            .ignoreBy(100)//忽略不压缩图片的大小
                                            .filter(new CompressionPredicate() {               //是否压缩
                                                @Override
                                                public boolean apply(String path) {
                                                    // Any non-empty path is compressed; files below the
                                                    // ignoreBy(100) threshold are left uncompressed by
                                                    // Luban.
                                                    return !TextUtils.isEmpty(path);
                                                }
                                            })
                                            .setCompressListener(new OnCompressListener() {
                                                @Override
                                                public void onStart() {
                                                }

                                                @Override
                                                public void onSuccess(File file) {
                                                    Log.e("BaseAvtivity", "file.getPath====" + file.getPath() + "length=" + file.length());
                                                    // Object key: "app/", then the current time in
                                                    // milliseconds, then StringUtil.getCharAndNum(15),
                                                    // then the suffix taken from the compressed file
                                                    // path.
                                                    String filename = "app/" + (new Date()).getTime() + StringUtil.getCharAndNum(15) + StringUtil.getSuffix(file.getPath());
                                                    // Uploads the compressed file but passes the
                                                    // original path img, which is the value stored in
                                                    // result.
                                                    uppic(file.getAbsolutePath(), filename, context, picadapter, img, result);
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    // Compression failure closes the dialog, even though
                                                    // other items of the same batch may still be
                                                    // compressing or uploading.
                                                    if (context instanceof BaseActivity) {
                                                        Log.e("BaseAvtivity", "compressFailed!!!!!");
                                                        ((BaseActivity) context).dismissLoadingDialog();
                                                    }
                                                }
                                            }).launch();
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }

            @Override
            public void big(int position) {
                // Previews localMedia at the tapped tile position, which relies on localMedia
                // sharing the tiles' order.
                PictureSelector.create((Activity) context)
                                .themeStyle(R.style.picture_default_style) // xml设置主题  头部底部的背景颜色
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position,localMedia);
            }

            @Override
            public void delete(int position) {
                // The position comes from a picture tile, never the add tile, and the same index
                // is removed from all three lists to keep them aligned.
                imagelist.remove(position);
                localMedia.remove(position);
                postimagelist.remove(position);
                picadapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Turns a Uri into a file path. A Uri with no scheme or the file scheme gives its path. The
     * content scheme reads the MediaStore DATA column of the first row. A null Uri, another
     * scheme, a missing row or a missing column gives null.
     */
    public static String getRealFilePath(final Context context, final Uri uri) {
        String filePath = null;
        if (uri == null) return null;
        String scheme = uri.getScheme();
        if (scheme == null)
            filePath = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme))
            filePath = uri.getPath();
        else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            final String[] proj = { MediaStore.Images.Media.DATA };
            Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    final int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (column_index > -1) {
                        filePath = cursor.getString(column_index);
                    }
                }
                // The cursor is closed whether or not a row or column was found.
                cursor.close();
            }
        }
        return filePath;
    }

    /**
     * Uploads the compressed file img under the key filename; localpath is the original picked
     * path used to locate its LocalMedia in result.
     */
    private void uppic(String img, String filename, Context context, PictureSelectoreAdapter picadapter, String localpath, List<LocalMedia> result) {
        OSSManager.getInstance().asyncPutImage(img, filename, new OSSManager.IOSSListener() {
            @Override
            public void uploadFileSuccess(String urlPath, String objectKey) {
                // Puts the matching LocalMedia at index 0 so it lines up with the URL inserted at
                // index 0 of both string lists below.
                for (int i = 0; i < result.size(); i++) {
                    if (localpath == result.get(i).getRealPath()) {
                        localMedia.add(0, result.get(i));
                        break;
                    }
                }
                Log.e("BaseAvtivity", "localMedia====" + localMedia.size());
                // Inserting at the front rather than appending keeps the "last" marker as the
                // final tile.
                imagelist.add(0, urlPath);
                postimagelist.add(0, urlPath);
                // The dialog closes once every picked item of this selection has been added to localMedia.
                if (localMedia.containsAll(result)) {
                    if (context instanceof BaseActivity) {
                        Log.e("BaseAvtivity", "uploadFileSuccess!!!!!");
                        ((BaseActivity) context).dismissLoadingDialog();
                    }
                }
                // Refreshes after every successful upload, so tiles appear one by one as uploads
                // finish.
                picadapter.notifyDataSetChanged();
            }

            @Override
            public void uploadFileFailed(String message) {
                // On failure nothing is added to any list; the dialog is closed and the message shown.
                ToastUtils.show(message);
                if (context instanceof BaseActivity) {
                    Log.e("BaseAvtivity", "uploadFileFailed!!!!!");
                    ((BaseActivity) context).dismissLoadingDialog();
                }
            }
        });
    }

    /**
     * Returns the field itself, not a copy, holding uploaded URLs newest first, without the
     * add-tile marker.
     */
    public ArrayList<String> getimageList()
    {
      return postimagelist;
    }

}
