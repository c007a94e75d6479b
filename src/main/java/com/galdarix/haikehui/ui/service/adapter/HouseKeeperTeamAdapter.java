/*
 * Binds each housekeeper team member to a row with a satisfaction percentage, avatar, name, role
 * and a contact icon chosen by role. A screen registers an IHouseKeeperEvaluateListener, and a tap
 * on a row's month-evaluation view is passed to it with that row's position.
 */
package com.galdarix.haikehui.ui.service.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.haikehui.App;
import com.galdarix.haikehui.R;
import com.galdarix.haikehui.entity.home.MyHouseKeeperBean;
import com.galdarix.widget.CircleImageView;

import java.util.List;

public class HouseKeeperTeamAdapter extends BaseQuickAdapter<MyHouseKeeperBean, BaseViewHolder> {

    private IHouseKeeperEvaluateListener houseKeeperEvaluateListener;

    public void setHouseKeeperEvaluateListener(IHouseKeeperEvaluateListener listener) {
        this.houseKeeperEvaluateListener = listener;
    }

    public HouseKeeperTeamAdapter(int layoutResId, @Nullable List<MyHouseKeeperBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyHouseKeeperBean data) {
        // The percentage is a fraction scaled by 100 and shown with two decimals in the default
        // locale; for example, 0.8567 becomes 85.67%.
        holder.setText(R.id.tv_satisfied_percent, String.format("%.2f", (data.getPercentage().doubleValue() * 100)) + "%");

        CircleImageView avatar = holder.getView(R.id.iv_avatar);
        Glide.with(App.getInstance())
                .load(data.getAvetar())
                .placeholder(R.mipmap.default_avatar)
                .into(avatar);
        holder.setText(R.id.tv_name, data.getName());
        holder.setText(R.id.tv_status, data.getRoleName());

        // A role name equal to the house_keeper string gets the message icon; any other role, null
        // included, gets the phone icon.
        if (App.getInstance().getString(R.string.house_keeper).equals(data.getRoleName())) {
            holder.setImageResource(R.id.iv_msg, R.mipmap.msg);
        } else {
            holder.setImageResource(R.id.iv_msg, R.mipmap.phone);
        }
        holder.getView(R.id.tv_month_evaluate).setOnClickListener(view->{
            if(null != houseKeeperEvaluateListener){
                // The position is read at tap time, so it matches the row's current place; it is
                // RecyclerView.NO_POSITION while the row is being removed.
                houseKeeperEvaluateListener.monthEvaluate(holder.getAdapterPosition());
            }
        });
    }


    public interface IHouseKeeperEvaluateListener{
        void monthEvaluate(int position);
    }

}
