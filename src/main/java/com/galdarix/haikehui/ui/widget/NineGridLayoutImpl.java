/*
 * Gives a NineGridLayout its image loading and tap handling. Glide loads each picture from its URL
 * into its RatioImageView and shows a blank white placeholder until it arrives. A tap on a picture
 * reaches the registered listener together with the item position set beforehand, so an adapter
 * can tell which row and which picture was tapped. setListener must run before any tap, because
 * onClickImage calls the listener directly.
 */
package com.galdarix.haikehui.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galdarix.haikehui.App;
import com.galdarix.haikehui.R;
import com.galdarix.widget.NineGridLayout;
import com.galdarix.widget.RatioImageView;

import java.util.List;

public class NineGridLayoutImpl extends NineGridLayout {

    private OnItemPictureClickListener listener;
    /**
     * Defaults to 0 until setItemPosition is called, so a reused view reports its old row unless
     * it is set again.
     */
    private int itemPosition;

    public NineGridLayoutImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void displayImage(int itemPosition, RatioImageView imageView, String url) {
        // Loading through the application context ties requests to the app's lifetime rather than
        // to this view's screen.
        Glide.with(App.getInstance())
                .load(url)
                .placeholder(R.mipmap.blank_white)
                .into(imageView);
    }

    @Override
    protected void onClickImage(int picturePosition, String url, List<String> urlList, ImageView imageView) {
        listener.onItemPictureClick(this.itemPosition, picturePosition, url, urlList, imageView);
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public void setListener(OnItemPictureClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemPictureClickListener {
        void onItemPictureClick(int itemPosition, int position, String url, List<String> urlList, ImageView imageView);
    }
}
