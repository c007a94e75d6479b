/*
 * Renders users a device is shared with as rows showing avatar, name, phone in parentheses and a
 * fixed family background. Tapping a row's device button passes that user's id to the deletedevice
 * callback. setDeletedevice must be called before any tap, since the click handler uses the field
 * directly.
 */
package com.java.brivaro.ui.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.java.brivaro.entity.Sbshareuser;
import com.java.eques_eye.R;
import com.java.eques_eye.databinding.SbListItemBinding;

import java.util.List;

public class SBshareListAdapter extends BaseBindingAdapter<SbListItemBinding, Sbshareuser> {


    /**
     * Null until setDeletedevice is called, and shared by every row's click listener.
     */
    deletedevice deletedevice;

    public SBshareListAdapter(List<Sbshareuser> data) {
        super(data);
    }

    @Override
    protected void convert(VBViewHolder<SbListItemBinding> holder, final Sbshareuser sbshareuser) {
        SbListItemBinding vb = holder.getVb();
        if (vb != null) {
            // Avatars are not stored in Glide's disk cache, and the default avatar stands in while
            // loading.
            Glide.with(BaseApp.getInstance()).load(sbshareuser.getAvatar()).placeholder(R.mipmap.default_avatar).diskCacheStrategy(DiskCacheStrategy.NONE).into(vb.ivAvatar);
            vb.tvName.setText(sbshareuser.getName());
            vb.tvPhone.setText("(" + sbshareuser.getPhone() + ")");
            vb.llBack.setBackgroundResource(R.drawable.shape_member_family);
            vb.tvDevice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Only the share record's id is passed on, and removing the row from the list
                    // is left to the callback.
                    deletedevice.delete(sbshareuser.getId());
                }
            });
        }
    }

    public interface deletedevice{
        void delete(String id);
    }

    public void setDeletedevice(deletedevice deletedevice) {
        this.deletedevice = deletedevice;
    }
}
