/*
 * Binds each house keeper entry to a row showing its satisfaction percentage, avatar, name and
 * role name, with an icon chosen from the role.
 */
package com.galdarix.haikehui.ui.home.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.haikehui.App;
import com.galdarix.haikehui.R;
import com.galdarix.haikehui.entity.home.MyHouseKeeperBean;
import com.galdarix.widget.CircleImageView;

import java.util.List;

public class MyHouseKeeperAdapter extends BaseQuickAdapter<MyHouseKeeperBean, BaseViewHolder> {

    public MyHouseKeeperAdapter(int layoutResId, List<MyHouseKeeperBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyHouseKeeperBean item) {
        // The ratio is multiplied by 100 and rounded to two decimals, so 0.9567 becomes "95.67%".
        helper.setText(R.id.tv_satisfied_percent, String.format("%.2f", item.getPercentage().doubleValue()*100) + "%");
        CircleImageView imageView = helper.getView(R.id.iv_avatar);
        Glide.with(App.getInstance()).load(item.getAvetar()).placeholder(R.mipmap.default_avatar).into(imageView);
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_status,item.getRoleName());
        // Only a role name equal to the house_keeper string gets the message icon; any other role
        // name gets the phone icon.
        if(App.getInstance().getString(R.string.house_keeper).equals(item.getRoleName())){
            helper.setImageResource(R.id.iv_msg,R.mipmap.msg);
        }else {
            helper.setImageResource(R.id.iv_msg,R.mipmap.phone);
        }
    }
}
