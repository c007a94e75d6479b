/*
 * Binds a lock's password entries into list rows that show the code, the bound user name and a
 * duress alarm switch. A switch tap does not change the row directly: it goes to the PwdWorn
 * callback set through setWornbind, with the entry's device code, password code and product
 * serial. Rows with a bound user get a change label and one background, and unbound rows get a
 * bind label and another.
 */
package com.zalladex.nayun.tuya.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.nayun.entity.Pwd;
import com.zalladex.nayun.tuya.R;
import com.zalladex.nayun.tuya.databinding.ItemTuyaFingerManagerBinding;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class PWDManagerAdapter extends BaseBindingAdapter<ItemTuyaFingerManagerBinding, Pwd> implements LoadMoreModule {

    PwdWorn wornbind;
    public PWDManagerAdapter(List<Pwd> data) {
        super(data);
    }

    @Override
    protected void convert(VBViewHolder<ItemTuyaFingerManagerBinding> holder, Pwd tuyaFinger) {
        ItemTuyaFingerManagerBinding binding = holder.getVb();
        binding.ivAvatar.setImageResource(R.mipmap.mima);
        if (binding != null) {

            // Duress 0 means off; any other value shows the switch on.
            if (tuyaFinger.getDuress()== 0) {
                binding.switchDrive.setChecked(false);
            } else{
                binding.switchDrive.setChecked(true);
            }
            binding.switchDrive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!TextUtils.isEmpty(tuyaFinger.getUserId())){
                        // A Switch has already toggled itself when this listener runs, so checked
                        // here means the user asked to turn the alarm on. The switch is set back,
                        // and worn is called with type 1 to turn it on or 0 to turn it off; the
                        // shown state changes only when the row is bound again.
                        if (binding.switchDrive.isChecked()) {
                            binding.switchDrive.setChecked(false);
                            wornbind.worn(tuyaFinger.getDeviceCode(),1,tuyaFinger.getPasswordCode(),tuyaFinger.getProductSn());
                        }else{
                            binding.switchDrive.setChecked(true);
                            wornbind.worn(tuyaFinger.getDeviceCode(),0,tuyaFinger.getPasswordCode(),tuyaFinger.getProductSn());
                        }
                    }else{
                        // Without a bound user the alarm cannot be enabled, so the switch is
                        // forced off and a toast says a member must be bound first.
                        binding.switchDrive.setChecked(false);
                        ToastUtils.show("开启胁持告警需要绑定成员");
                    }

                }
            });



            if (TextUtils.isEmpty(tuyaFinger.getUserName())) {
                // Shows the bare code, or "name(code)" when a user name exists.
                binding.tvFingerName.setText(tuyaFinger.getPasswordCode());
            } else {
                binding.tvFingerName.setText(tuyaFinger.getUserName()+"("+tuyaFinger.getPasswordCode()+")");
            }

            if (!TextUtils.isEmpty(tuyaFinger.getUserId())) {
                binding.llTuyaFinger.setBackgroundResource(R.drawable.shape_member_properior);
                binding.tvOperatorName.setText("更换");
            } else {
                binding.tvOperatorName.setText("去绑定");
                binding.llTuyaFinger.setBackgroundResource(R.drawable.shape_member_family);
            }

        }
    }

    /**
     * Keeps the first six characters, then two masked groups, then the last four, so "13812345678"
     * gives "138123 **** **** 5678". Empty input gives the full mask, and non-empty input of six
     * characters or fewer gives an empty string.
     */
    String composeUserId(String userId) {
        if (TextUtils.isEmpty(userId)) return "**** **** **** ****";
        StringBuilder sb = new StringBuilder();
        if (userId.length() > 6) {
            sb.append(userId.substring(0, 6));
            sb.append(" **** **** ");
            sb.append(userId.substring(userId.length() - 4));
        }
        return sb.toString();
    }

    /**
     * Receives the device code, the requested duress type, the password code and the product
     * serial; it must be set before any tap on a row that has a user.
     */
    public interface PwdWorn{
        public void worn(String deviceid ,int type ,String code ,String sn);
    }

    public void setWornbind(PwdWorn wornbind) {
        this.wornbind = wornbind;
    }
}
