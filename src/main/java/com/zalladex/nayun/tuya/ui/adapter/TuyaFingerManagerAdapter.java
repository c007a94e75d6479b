/*
 * Binds each DeviceFinger to a fingerprint list row. The duress switch mirrors getDuress, and the
 * title joins the member and fingerprint names. The action label and background depend on whether
 * a member is bound. Tapping the switch never changes duress locally. Instead it hands the device
 * code, requested duress value, fingerprint code and product SN to the Wornbind given through
 * setWornbind, which must be set before a row with a user ID is tapped.
 */
package com.zalladex.nayun.tuya.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.nayun.entity.DeviceFinger;
import com.zalladex.nayun.tuya.R;
import com.zalladex.nayun.tuya.databinding.ItemTuyaFingerManagerBinding;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class TuyaFingerManagerAdapter extends BaseBindingAdapter<ItemTuyaFingerManagerBinding, DeviceFinger> implements LoadMoreModule {

    /**
     * Receiver of duress requests; it is only called for rows whose user ID is not empty.
     */
    Wornbind wornbind;


    public void setWornbind(Wornbind wornbind) {
        this.wornbind = wornbind;
    }

    public TuyaFingerManagerAdapter(List<DeviceFinger> list) {
        super(list);
    }

    @Override
    protected void convert(VBViewHolder<ItemTuyaFingerManagerBinding> helper, final DeviceFinger tuyaFinger) {
        ItemTuyaFingerManagerBinding binding = helper.getVb();
        binding.ivAvatar.setImageResource(R.mipmap.zhiwen);
        if (binding != null) {
            // Any nonzero duress value shows the switch on; only 0 shows it off.
            if (tuyaFinger.getDuress() == 0) {
                binding.switchDrive.setChecked(false);
            } else {
                binding.switchDrive.setChecked(true);
            }
            binding.switchDrive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows without a bound member cannot request duress: the switch is forced off
                    // and a toast asks for a member to be bound, with no callback.
                    if (!TextUtils.isEmpty(tuyaFinger.getUserId())) {
                        // When the switch reports checked, it is unchecked and duress 1 is
                        // requested; otherwise it is checked and 0 is requested. The shown state
                        // only follows the result when convert runs again from getDuress.
                        if (binding.switchDrive.isChecked()) {
                            binding.switchDrive.setChecked(false);
                            wornbind.worn(tuyaFinger.getDeviceCode(), 1, tuyaFinger.getFingerprintCode(), tuyaFinger.getProductSn());
                        } else {
                            binding.switchDrive.setChecked(true);
                            wornbind.worn(tuyaFinger.getDeviceCode(), 0, tuyaFinger.getFingerprintCode(), tuyaFinger.getProductSn());
                        }
                    } else {
                        binding.switchDrive.setChecked(false);
                        ToastUtils.show("开启胁持告警需要绑定成员");
                    }
                }
            });
            // With a member name the title reads name(fingerprint), e.g. Admin and Thumb give
            // Admin(Thumb); otherwise only the fingerprint name is shown.
            if (TextUtils.isEmpty(tuyaFinger.getUserName())) {
                binding.tvFingerName.setText(tuyaFinger.getFingerprintName());
            } else {
                binding.tvFingerName.setText(tuyaFinger.getUserName() + "(" + tuyaFinger.getFingerprintName() + ")");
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
     * Masks an ID as its first six and last four characters around two star groups, e.g.
     * 1234567890 gives 123456 **** **** 7890. Null or empty gives the full star mask, and 1 to 6
     * characters give an empty string.
     */
    String composeUserId(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return "**** **** **** ****";
        } else {
            StringBuilder s = new StringBuilder();
            if (userId.length() > 6) {
                s.append(userId.substring(0, 6)).append(" **** **** ").append(userId.substring(userId.length() - 4));

                return s.toString();
            }
        }
        return "";
    }

    /**
     * Callback for duress requests: masterDevId receives the row's device code, and duress is 1 or
     * 0 depending on the switch.
     */
    public interface Wornbind {
        void worn(String masterDevId, int duress, String fingerprintCode, String productSn);
    }


}
