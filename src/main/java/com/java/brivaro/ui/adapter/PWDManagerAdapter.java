/*
 * Renders each Pwd entry as a list row with its password code, prefixed by the user name when one
 * is present, plus a duress switch and a bind or change label. Tapping the switch passes a duress
 * value to the PwdWorn callback together with the entry's device code, password code and product
 * serial. setWornbind must be called before any such tap on a row with a user id, because the
 * listener calls the stored callback directly. Rows with no user id never reach the callback.
 */
package com.java.brivaro.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.nayun.entity.Pwd;
import com.hjq.toast.ToastUtils;
import com.java.eques_eye.R;
import com.java.eques_eye.databinding.ItemBrivaroFingerManagerBinding;

import java.util.List;

public class PWDManagerAdapter extends BaseBindingAdapter<ItemBrivaroFingerManagerBinding, Pwd> implements LoadMoreModule {

    /**
     * Stays null until setWornbind is called; every switch listener built in convert reads this
     * one shared field at click time.
     */
    PwdWorn wornbind;

    public PWDManagerAdapter(List<Pwd> data) {
        super(data);
    }

    @Override
    protected void convert(VBViewHolder<ItemBrivaroFingerManagerBinding> holder, Pwd tuyaFinger) {
        ItemBrivaroFingerManagerBinding binding = holder.getVb();
        binding.ivAvatar.setImageResource( R.mipmap.mima);
        if (binding != null) {
            // A duress value of 0 shows the switch off, and any other value shows it on.
            if (tuyaFinger.getDuress() == 0) {
                binding.switchDrive.setChecked(false);
            } else {
                binding.switchDrive.setChecked(true);
            }
            binding.switchDrive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A duress change is only forwarded when the entry has a bound user id.
                    // Otherwise the switch is forced off and a toast says a member must be bound
                    // first.
                    if(!TextUtils.isEmpty(tuyaFinger.getUserId())){
                        // If the switch reads checked at click time, it is set back to unchecked
                        // and duress 1 is sent. If it reads unchecked, it is set back to checked
                        // and 0 is sent.
                        if(binding.switchDrive.isChecked()){
                            binding.switchDrive.setChecked(false);
                            wornbind.worn(tuyaFinger.getDeviceCode(),1, tuyaFinger.getPasswordCode(), tuyaFinger.getProductSn());
                        }else{
                            binding.switchDrive.setChecked(true);
                            wornbind.worn(tuyaFinger.getDeviceCode(),0,tuyaFinger.getPasswordCode(), tuyaFinger.getProductSn());

                        }
                    }else{
                        binding.switchDrive.setChecked(false);
                        ToastUtils.show("开启胁持告警需要绑定成员");
                    }
                }
            });
            // With a name the row reads like "Alice(1234)". Without one it shows only the password
            // code.
            if(TextUtils.isEmpty(tuyaFinger.getUserName())){
                binding.tvFingerName.setText(tuyaFinger.getPasswordCode());
            }else{
                binding.tvFingerName.setText(tuyaFinger.getUserName()+"("+tuyaFinger.getPasswordCode()+")");
            }
            // Bound entries get the change label and the proprietor background, while unbound ones
            // get the go-bind label and the family background.
            if(!TextUtils.isEmpty(tuyaFinger.getUserId())){
                binding.llTuyaFinger.setBackgroundResource(R.drawable.shape_member_properior);
                binding.tvOperatorName.setText("更换");
            }else{
                binding.tvOperatorName.setText("去绑定");
                binding.llTuyaFinger.setBackgroundResource(R.drawable.shape_member_family);
            }

        }

    }
    /**
     * Masks a value as its first 6 characters, " **** **** " and its last 4, so "1234567890"
     * becomes "123456 **** **** 7890". Null or empty input gives a fixed all-star mask, and input
     * of 1 to 6 characters gives an empty string.
     */
    String composeUserId(String name) {
        if (TextUtils.isEmpty(name)) {
            return "**** **** **** ****";
        }
        StringBuilder sb = new StringBuilder();
        if (name.length() > 6) {
            sb.append(name.substring(0, 6));
            sb.append(" **** **** ");
            sb.append(name.substring(name.length() - 4));
        }
        return sb.toString();
    }
    /**
     * The finger parameter receives the password code, and duress is 1 or 0 as chosen by the
     * switch listener.
     */
    public interface PwdWorn{
        void worn(String deviceCode, int duress, String finger, String prodocutSn);
    }

    public void setWornbind(PwdWorn wornbind) {
        this.wornbind = wornbind;
    }
}
