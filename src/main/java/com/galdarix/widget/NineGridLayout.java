/*
 * Builds one RatioImageView per URL, at most nine, and places them in a three-column grid of equal
 * square cells with a density-scaled gap between them. setUrlList rebuilds both the children and
 * the shared urls list, and subclasses get displayImage for each new cell and onClickImage on a
 * tap. onMeasure sizes every cell from the width alone, and onLayout reads that measured size back
 * to place each cell.
 */
package com.galdarix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to nine pictures in a grid of three columns, square cells with a small gap. Subclasses load
 * each picture (displayImage) and handle taps (onClickImage).
 */
public abstract class NineGridLayout extends ViewGroup {

    private static final int COLUMNS = 3;
    private final int gap;
    private final List<String> urls = new ArrayList<>();

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Four density-independent pixels converted to pixels and truncated; at density 2.75 the
        // gap is 11.
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    protected abstract void displayImage(int itemPosition, RatioImageView imageView, String url);

    protected abstract void onClickImage(int picturePosition, String url, List<String> urlList, ImageView imageView);

    /** Shows these pictures (the first nine). */
    public void setUrlList(List<String> urlList) {
        // Clearing first makes each call replace the previous pictures, and a null list leaves the
        // grid empty.
        urls.clear();
        removeAllViews();
        if (urlList == null) {
            return;
        }
        for (int i = 0; i < Math.min(9, urlList.size()); i++) {
            String url = urlList.get(i);
            urls.add(url);
            RatioImageView image = new RatioImageView(getContext());
            final int position = i;
            // The listener passes the urls field itself, which a later setUrlList call clears and
            // refills.
            image.setOnClickListener(v -> onClickImage(position, url, urls, image));
            addView(image);
            displayImage(i, image, url);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With width 1000 and gap 11 the cell is (1000 - 22) / 3 = 326. Rows round up, so four
        // pictures make two rows and a height of 2*326 + 11 = 663, and no pictures make height 0.
        int cell = (width - gap * (COLUMNS - 1)) / COLUMNS;
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, rows == 0 ? 0 : rows * cell + (rows - 1) * gap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int size = child.getMeasuredWidth();
            int left = (i % COLUMNS) * (size + gap);
            int top = (i / COLUMNS) * (size + gap);
            child.layout(left, top, left + size, top + size);
        }
    }
}
