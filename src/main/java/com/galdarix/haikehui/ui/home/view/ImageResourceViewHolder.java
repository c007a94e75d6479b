/*
 * Banner page holder that rounds its banner_image once, when the holder is created, and loads each
 * banner's picture into it on every bind.
 */
package com.galdarix.haikehui.ui.home.view;

import android.view.View;

import com.bumptech.glide.Glide;
import com.galdarix.haikehui.App;
import com.galdarix.haikehui.R;
import com.galdarix.haikehui.entity.home.Banner;
import com.zhpan.bannerview.BaseViewHolder;

public class ImageResourceViewHolder extends BaseViewHolder<Banner> {
    public ImageResourceViewHolder(View itemView, int roundCorner) {
        super(itemView);
        // The corner radius is set here rather than in bindData, so it is applied once per holder
        // and not repeated each time a page is bound.
        CornerImageView imageView = findView(R.id.banner_image);
        imageView.setRoundCorner(roundCorner);
    }

    @Override
    public void bindData(Banner data, int position, int pageSize) {
        CornerImageView imageView = findView(R.id.banner_image);
        // The blank_white placeholder fills the page until Glide has loaded the picture from the
        // banner's picture URL.
        Glide.with(App.getInstance()).load(data.getPictureUrl()).placeholder(R.mipmap.blank_white).into(imageView);
    }
}
