/*
 * Binds group rows: the group name, a background looked up by HomeUrlHelper.getResId from the
 * group icon, and a settings button. Taps on that button send the row's current adapter position
 * to the listener set through setGroupSettingListener.
 */
package com.zalladex.nayun.main.ui.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.nayun.main.databinding.ItemGroupManagerBinding;
import com.zalladex.nayun.main.entity.MyGroup;
import com.zalladex.nayun.main.util.HomeUrlHelper;

import java.util.List;

public class GroupManageAdapter extends BaseBindingAdapter<ItemGroupManagerBinding, MyGroup> implements LoadMoreModule {

    public GroupManageAdapter(List<MyGroup> data) {
        super(data);
    }

    @Override
    protected void convert(VBViewHolder<ItemGroupManagerBinding> holder, MyGroup item) {
        ItemGroupManagerBinding binding = holder.getVb();
        // With a null binding the row is left unbound, and no settings listener is attached.
        if (binding != null) {
            binding.tvGroupName.setText(item.getGroupName());
            binding.ivGroupBg.setImageResource(HomeUrlHelper.getResId(item.getGroupIcon()));
            binding.tvSetting.setOnClickListener(v -> {
                if (mGroupSettingListener != null) {
                    // The position is read at tap time, so it stays correct after items move, but
                    // it can be RecyclerView.NO_POSITION during removal.
                    mGroupSettingListener.onSetting(holder.getAdapterPosition());
                }
            });
        }
    }
    /**
     * Null until setGroupSettingListener is called; taps are ignored until then.
     */
    private IGroupSettingListener mGroupSettingListener;
    public void setGroupSettingListener(IGroupSettingListener listener) {
        this.mGroupSettingListener = listener;
    }
    public interface IGroupSettingListener {
        void onSetting(int position);
    }
}
