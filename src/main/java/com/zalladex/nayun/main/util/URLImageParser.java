/*
 * Supplies images for Html-rendered text in a TextView by returning an empty drawable at once and
 * filling it when ImageLoader finishes fetching the source. On completion the drawable gets the
 * bitmap and bounds scaled to the screen width, and the TextView's text is set again so layout
 * picks up the new size. The inner drawable rescales the bitmap on every draw.
 */
package com.zalladex.nayun.main.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.zalladex.nayun.main.HomeApp;
import com.zalladex.nayun.util.DensityUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class URLImageParser implements Html.ImageGetter {

    TextView mTextView;

    public URLImageParser(TextView mTextView) {
        this.mTextView = mTextView;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Starts with a null bitmap and empty bounds, so nothing is drawn and no space is taken
        // until loading completes; a failed load leaves it that way.
        final URLDrawable urlDrawable = new URLDrawable();

        // get the actual source
        ImageLoader.getInstance().loadImage(source, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                urlDrawable.bitmap = loadedImage;
                // Both scales are screen width / image width, which keeps the aspect ratio. For
                // example, on a 1080x1920 screen a 540x300 image gets 1080x600 bounds.
                float manyWidth = DensityUtil.getScreenWidth(HomeApp.getInstance()) * 1.0f / loadedImage.getWidth();
                float manyHeight = DensityUtil.getScreenWidth(HomeApp.getInstance()) * 1.0f / loadedImage.getWidth();
                Rect r = new Rect(0, 0, (int) (manyWidth * loadedImage.getWidth()), (int) (manyHeight * loadedImage.getHeight()));
                urlDrawable.setBounds(r);
                // redraw the image by invalidating the container
                mTextView.invalidate();
                // Reassigning the same text makes the TextView lay it out again, so the image
                // picks up the bounds set above.
                mTextView.setText(mTextView.getText());
            }
        });
        return urlDrawable;
    }

    /**
     * Drawable that paints the loaded bitmap scaled to the screen width
     */
    private static class URLDrawable extends BitmapDrawable {

        protected Bitmap bitmap;
        @Override
        public void draw(Canvas canvas) {
            if (bitmap != null) {
                Matrix m = new Matrix();
                float manyHeight = DensityUtil.getScreenWidth(HomeApp.getInstance()) * 1.0f / bitmap.getWidth();
                float manyWidth = DensityUtil.getScreenWidth(HomeApp.getInstance()) * 1.0f / bitmap.getWidth();
                m.postScale(manyWidth,manyHeight);
                // A new scaled copy is made on each draw call; a 540x300 bitmap on a 1080-wide
                // screen becomes 1080x600 and is painted at the top-left.
                Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
                canvas.drawBitmap(bitmap1, 0, 0, getPaint());
            }
        }
    }
}
