/*
 * Binds the users a device is shared with into rows that show avatar, name and phone, all on the
 * family background. Tapping a row's tvDevice view passes that user's ID to the deletedevice
 * callback, which handles the action; the adapter itself changes no data.
 */
package com.zalladex.nayun.tuya.ui.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.nayun.tuya.R;
import com.zalladex.nayun.tuya.databinding.SbListItemBinding;
import com.java.brivaro.entity.Sbshareuser;

import java.util.List;

public class SBshareListAdapter  extends BaseBindingAdapter<SbListItemBinding, Sbshareuser> {

    deletedevice deletedevice;

    public SBshareListAdapter(List<Sbshareuser> data) {
        super(data);
    }

    @Override
    protected void convert(VBViewHolder<SbListItemBinding> holder, Sbshareuser sbshareuser) {
        SbListItemBinding binding = holder.getVb();
        if (binding != null) {
            // Skips the disk cache, so the avatar is fetched again on each load; the default
            // avatar shows in the meantime.
            Glide.with(BaseApp.getInstance())
                    .load(sbshareuser.getAvatar())
                    .placeholder(R.mipmap.default_avatar)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.ivAvatar);

            binding.tvName.setText(sbshareuser.getName());
            binding.tvPhone.setText("(" + sbshareuser.getPhone() + ")");
            binding.llBack.setBackgroundResource(R.drawable.shape_member_family);

            binding.tvDevice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Relies on setDeletedevice having been called before the first tap.
                    deletedevice.delete(sbshareuser.getId());
                }
            });
        }
    }

    public void setDeletedevice(SBshareListAdapter.deletedevice deletedevice) {
        this.deletedevice = deletedevice;
    }

    /**
     * Receives the ID of the shared user whose tvDevice view was tapped.
     */
    public interface deletedevice {
        void delete(String id);

    }
}
