/*
 * Binds fingerprint entries to rows with a duress switch, a name line and a bind action. The
 * switch mirrors each entry's duress flag. A user toggle is reported through the Wornbind callback
 * set with setWornbind, but only for fingerprints bound to a member; unbound ones are switched
 * back off.
 */
package com.java.brivaro.ui.adapter;

import android.text.TextUtils;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.nayun.entity.DeviceFinger;
import com.hjq.toast.ToastUtils;
import com.java.eques_eye.R;
import com.java.eques_eye.databinding.ItemBrivaroFingerManagerBinding;

import java.util.List;

public class BrivaroFingerManagerAdapter extends BaseBindingAdapter<ItemBrivaroFingerManagerBinding, DeviceFinger>
            implements LoadMoreModule
{
    /**
     * Receives switch changes; it must be set before a bound entry's switch is toggled, since worn
     * is called on it directly.
     */
    Wornbind wornbind;

    public BrivaroFingerManagerAdapter(List<DeviceFinger> data) {
        super(data);
    }

    @Override
    protected void convert(VBViewHolder<ItemBrivaroFingerManagerBinding> holder, DeviceFinger item) {
        ItemBrivaroFingerManagerBinding itemBinding = holder.getVb();
        itemBinding.ivAvatar.setImageResource(R.mipmap.zhiwen);
        if (itemBinding == null) {
            return;
        }
        // The listener is removed first so that setting this entry's state does not fire a
        // listener left over from the entry the recycled row showed before.
        itemBinding.switchDrive.setOnCheckedChangeListener(null);
        // Any nonzero duress value shows the switch on.
        if (item.getDuress() == 0) {
            itemBinding.switchDrive.setChecked(false);
        } else {
            itemBinding.switchDrive.setChecked(true);
        }
        itemBinding.switchDrive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only entries with a user id report changes, e.g. switching on sends wornMode 1
                // with the device code, fingerprint code and product SN.
                if (!TextUtils.isEmpty(item.getUserId())) {
                    // 通知
                    if (isChecked) {
                        wornbind.worn(item.getDeviceCode(), 1, item.getFingerprintCode(), item.getProductSn());
                    } else {
                        wornbind.worn(item.getDeviceCode(), 0, item.getFingerprintCode(), item.getProductSn());
                    }
                } else {
                    // Without a bound member the switch is reverted to off and a toast says a
                    // member must be bound first.
                    itemBinding.switchDrive.setChecked(false);
                    ToastUtils.show("开启胁持告警需要绑定成员");
                }
            }
        });
        // With a user name the line reads name then fingerprint name in parentheses, e.g.
        // "Ann(Left)"; otherwise only the fingerprint name.
        itemBinding.tvFingerName.setText(TextUtils.isEmpty(item.getUserName()) ? item.getFingerprintName() : item.getUserName()+"("+item.getFingerprintName()+")");
        if (!TextUtils.isEmpty(item.getUserId())) {
            itemBinding.llTuyaFinger.setBackgroundResource(R.drawable.shape_member_properior);
            itemBinding.tvOperatorName.setText("更换");
        } else {
            itemBinding.tvOperatorName.setText("去绑定");
            itemBinding.llTuyaFinger.setBackgroundResource(R.drawable.shape_member_family);
        }
    }

    /**
     * Same masking as the face adapter: "13812345678" gives "138123 **** **** 5678".
     */
    String composeUserId(String phone) {
        if (TextUtils.isEmpty(phone)) return "**** **** **** ****";
        StringBuilder userId = new StringBuilder();
        if (phone.length() > 6) {
            userId.append(phone.substring(0, 6));
            userId.append(" **** **** ");
            userId.append(phone.substring(phone.length() - 4));
        }
        return userId.toString();
    }

    public void setWornbind(Wornbind wornbind) {
        this.wornbind = wornbind;
    }

    /**
     * id carries the device code, wornMode is 1 for on and 0 for off, and state carries the
     * fingerprint code.
     */
    public interface Wornbind{
        void worn(String id ,int wornMode ,String state,String productSn);
    }
}
