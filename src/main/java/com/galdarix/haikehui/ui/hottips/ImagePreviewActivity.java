/*
 * Shows a swipeable full-screen gallery of the image URLs passed by intent, loaded with Glide, and
 * a tap on any image closes the screen. init builds a PagerAdapter over the list and then jumps to
 * the requested start page.
 */
package com.galdarix.haikehui.ui.hottips;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.galdarix.haikehui.R;
import com.galdarix.haikehui.databinding.ActivityImagePreviewBinding;
import com.galdarix.haikehui.databinding.ItemImageviewBinding;
import com.zalladex.nayun.base.BaseBindingActivity;

import java.util.ArrayList;

/**
 * Pages through the images of extra "imageList", starting at "start_item_image_position"; a tap
 * closes it.
 */
public class ImagePreviewActivity extends BaseBindingActivity<ActivityImagePreviewBinding> {

    @Override
    protected void init(Bundle savedInstanceState) {
        ArrayList<String> images = getIntent().getStringArrayListExtra("imageList");
        // A missing extra becomes an empty list, so the pager shows no pages instead of failing on
        // size().
        if (images == null) {
            images = new ArrayList<>();
        }
        final ArrayList<String> list = images;
        mBinding.imageBrowseViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page's root view as its key, so a page matches its
                // key only when they are the same object.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ItemImageviewBinding item = ItemImageviewBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
                // The blank placeholder fills the page until Glide has loaded the URL at this
                // position.
                Glide.with(ImagePreviewActivity.this).load(list.get(position)).placeholder(R.mipmap.blank_white).into(item.photoView);
                item.photoView.setOnClickListener(v -> finish());
                container.addView(item.getRoot());
                return item.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The key is the root view added in instantiateItem, so removing it undoes that
                // add.
                container.removeView((View) object);
            }
        });
        // Set after the adapter so the index refers to the loaded list; without the extra the
        // gallery opens on the first image.
        mBinding.imageBrowseViewPager.setCurrentItem(getIntent().getIntExtra("start_item_image_position", 0));
    }
}
