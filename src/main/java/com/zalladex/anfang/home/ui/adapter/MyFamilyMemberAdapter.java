/*
 * Binds UserItem entries to rows that show the user name in tv_detail and an avatar in iv_icon.
 * The avatar is decoded from the item's Base64 image string when one is present.
 * MyFamilyCardAdapter uses it for each house's member grid.
 */
package com.zalladex.anfang.home.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalladex.anfang.home.R;
import com.zalladex.anfang.home.entity.UserItem;

import java.util.List;

public class MyFamilyMemberAdapter extends BaseQuickAdapter<UserItem, BaseViewHolder> {
    public MyFamilyMemberAdapter(int layoutResId) {
        super(layoutResId);
    }

    public MyFamilyMemberAdapter(int layoutResId, @Nullable List<UserItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, UserItem item) {
        TextView textView = baseViewHolder.itemView.findViewById(R.id.tv_detail);
        textView.setText(item.getUserName());

        ImageView imageView = baseViewHolder.itemView.findViewById(R.id.iv_icon);
        // With no image data the ImageView shows the layout's default avatar again, so a
        // recycled row does not keep the previous member's picture.
        if(!TextUtils.isEmpty(item.getAttachBase64())){
            // The string is decoded again on every bind of the row, because no decoded bitmap is
            // kept between binds.
            Bitmap bitmap =base64ToBitmap(item.getAttachBase64());
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageResource(R.mipmap.default_avatar);
        }

    }

    /**
     * Base64.DEFAULT accepts input containing line breaks. Base64.decode throws
     * IllegalArgumentException on malformed input, and decodeByteArray returns null when the bytes
     * are not a decodable image. In that case setImageBitmap(null) leaves the view empty rather
     * than showing the default avatar.
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

}
