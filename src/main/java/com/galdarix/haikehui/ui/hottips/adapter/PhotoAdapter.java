/*
 * Fills a photo grid from a list of PhotoBean items, using each item's type to choose between an
 * "add" tile and a photo tile with a delete button. The constructor registers one layout per type,
 * and convert fills a recycled holder. The add tile reports taps, and the photo tile loads its
 * image with Glide and reports delete taps. Both go through one optional IPhotoListener; until
 * setPhotoListener is called, taps are ignored.
 */
package com.galdarix.haikehui.ui.hottips.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.haikehui.App;
import com.galdarix.haikehui.R;
import com.galdarix.haikehui.entity.hottips.PhotoBean;

import java.util.List;

public class PhotoAdapter extends BaseMultiItemQuickAdapter<PhotoBean, BaseViewHolder> {
    /**
     * These values must match what PhotoBean.getItemType returns; an item reporting any other
     * value has no registered layout.
     */
    public static final int TYPE_PHOTO_ADD = 1;
    public static final int TYPE_PHOTO = 2;
    private IPhotoListener photoListener;

    public interface IPhotoListener {
        void addPhoto(int position);
        void deletePhoto(int position);
    }


    public PhotoAdapter(List<PhotoBean> photoList) {
        super(photoList);
        addItemType(TYPE_PHOTO_ADD, R.layout.item_photo_add);
        addItemType(TYPE_PHOTO, R.layout.item_photo);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PhotoBean item) {
        switch (item.getItemType()) {
            case TYPE_PHOTO_ADD:
                baseViewHolder.getView(R.id.iv_add_photo).setOnClickListener(view -> {
                    if (photoListener != null) {
                        // The position is read at tap time rather than bind time, so it stays
                        // correct after earlier items are inserted or removed. It can be -1 while
                        // a layout update is pending, and the listener receives it unchanged.
                        photoListener.addPhoto(baseViewHolder.getAdapterPosition());
                    }
                });
                break;
            case TYPE_PHOTO:
                ImageView ivPhoto = (ImageView) baseViewHolder.getView(R.id.iv_photo);
                FrameLayout flDel = (FrameLayout) baseViewHolder.getView(R.id.fl_del);
                // Loading through the application context ties the request to the app's lifetime
                // rather than to the hosting screen.
                Glide.with(App.getInstance()).load(item.getUrl()).into(ivPhoto);
                flDel.setOnClickListener(view -> {
                    if (photoListener != null) {
                        photoListener.deletePhoto(baseViewHolder.getAdapterPosition());
                    }
                });
                break;
        }
    }

    /**
     * Passing null switches off both the add and delete callbacks.
     */
    public void setPhotoListener(IPhotoListener listener) {
        photoListener = listener;
    }
}
