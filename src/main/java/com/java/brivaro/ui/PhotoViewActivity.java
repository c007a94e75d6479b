/*
 * Shows one image in a full-screen view: Glide loads the URL from the "image_url" intent extra
 * into the photo view, which is enabled and closes the screen when tapped.
 */
package com.java.brivaro.ui;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.zalladex.nayun.base.BaseBindingActivity;
import com.java.eques_eye.databinding.ActivityBrivaroPhotoViewBinding;

public class PhotoViewActivity extends BaseBindingActivity<ActivityBrivaroPhotoViewBinding> {



    @Override
    protected void init(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("image_url");
        Glide.with(this).load(url).into(mBinding.photoView);
        mBinding.photoView.enable();
        mBinding.photoView.setOnClickListener(v -> finish());
    }
}
