/*
 * Static helpers that build and show the app's dialogs. Most of them configure a NiceDialog
 * builder with a layout id, a convert callback that fills the views and wires the clicks, and
 * cancel, margin, height and gravity options, then show it through the activity's support
 * FragmentManager. Callers get results only through the listener interfaces declared here, and
 * each listener call is guarded by a null check, so a caller that only needs the dialog to close
 * may pass null. Nothing is shared between calls: each helper captures its arguments in its
 * callback, so every call builds a fresh dialog. showLoadingDialog uses a plain AlertDialog
 * instead and returns it, so the caller owns dismissing it.
 */
package com.zalladex.nayun.util;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalladex.nayun.BaseNiceDialog;
import com.zalladex.nayun.NiceDialog;
import com.zalladex.nayun.ViewConvertListener;
import com.zalladex.nayun.ViewHolder;
import com.zalladex.nayun.base.AddressAdapter;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.nayun.common.R;
import com.zalladex.nayun.common.databinding.ItemSelectBinding;
import com.zalladex.nayun.util.vercodeinput.VerCodeInputView;

import java.util.List;

public class DialogManager {

    /**
     * Called only after both code inputs in settingSafePassword hold the same text and that text
     * is six characters long.
     */
    public interface ISettingSafePwdListener{
        void inputSameSafePwd(String pwd);
    }

    /**
     * Single-button dialogs call confirm() from the tv_ok click, before dismissing, so the dialog
     * is still attached while it runs.
     */
    public interface IConfirmListener {
        void confirm();
    }

    /**
     * Receives the zero-based index into the options list passed to showListDialog, not the option
     * text.
     */
    public interface ISelectListener {
        void onSelect(int position);
    }
    /**
     * Two-button dialogs map confirm to tv_ok and cancel to tv_cancel; the share dialog maps them
     * to tv_quick_share and tv_complete. Neither method runs when the dialog closes any other way,
     * because only the button handlers call them.
     */
    public interface IConfirmAndCancelListener {
        void confirm();

        void cancel();
    }

    /**
     * One method per action row in showTakePhotoDialog; the cancel row calls neither.
     */
    public interface ITakePhotoListener {
        void takeCamera();

        void selectFromAlbum();
    }
    /**
     * Receives the index into the dataList given to showBottomAlertDialog.
     */
    public interface IAdapterClickListener{
        void onSelect(int position);
    }
    /**
     * Shows a centred, scrollable list of strings under a title and reports the tapped index, then
     * closes. It is tagged with the activity's simple class name.
     */
    public static void showListDialog(FragmentActivity fragmentActivity, String title, List<String> options, ISelectListener listener) {
        // Allows 50 for the title plus 50 per option, capped at 150: one option gives 100, and two
        // or more give 150, so longer lists get no extra height.
        int height = (50 + 50 * options.size()) <150?(50+50*options.size()):150;
        NiceDialog.init().setLayoutId(R.layout.dialog_select).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                RecyclerView rv = (RecyclerView) holder.getView(R.id.rv_select);
                holder.setText(R.id.tv_title, title);
                // A RecyclerView lays out no items until it has a layout manager, so this must be
                // set along with the adapter.
                rv.setLayoutManager(new LinearLayoutManager(fragmentActivity));
                SelectorAdapter selectorAdapter = new SelectorAdapter(options);
                rv.setAdapter(selectorAdapter);
                // The listener runs before dismiss, so a caller that opens another dialog from
                // onSelect does so while this one is still showing.
                selectorAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (listener!=null) {
                        listener.onSelect(position);
                    }
                    dialog.dismiss();
                });

            }
        }).setOutCancel(true).setHeight(height).setMargin(50)
                .setTheme(R.style.NiceDialogStyle)
                .setGravity(Gravity.CENTER)
                .show(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getClass().getSimpleName());
    }
    /**
     * Bottom-anchored chooser with three rows: camera, album and cancel. Each row closes the
     * dialog after its action.
     */
    public static void showTakePhotoDialog(FragmentActivity activity, ITakePhotoListener listener) {
        NiceDialog.init().setLayoutId(R.layout.dialog_select_photo).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                holder.setOnClickListener(R.id.tv_take_photo,(view)->{
                    if (listener!=null){
                        listener.takeCamera();
                    }
                    dialog.dismiss();
                });
                holder.setOnClickListener(R.id.tv_select_from_album,(view)->{
                    if (listener!=null){
                        listener.selectFromAlbum();
                    }
                    dialog.dismiss();
                });
                // Cancel only closes the dialog and never reaches the listener.
                holder.setOnClickListener(R.id.tv_cancel,(view)->{
                    dialog.dismiss();
                });
            }
        }).setGravity(Gravity.BOTTOM).showDialog(activity.getSupportFragmentManager(), "");
    }
    public static void showConfirmDialog(FragmentActivity activity, String title, @ColorInt int titleColor, String confirmStr, @ColorInt int confirmColor, IConfirmListener listener) {
        NiceDialog.init().setLayoutId(R.layout.dialog_confirm).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                holder.setText(R.id.title,title);
                holder.setTextColor(R.id.title,titleColor);
                holder.setText(R.id.tv_ok,confirmStr);
                holder.setTextColor(R.id.tv_ok,confirmColor);
                holder.setOnClickListener(R.id.tv_ok,(view)->{
                    if (listener!=null){
                        listener.confirm();
                    }
                    dialog.dismiss();
                });
            }
        }).setOutCancel(true).setMargin(60).setGravity(Gravity.CENTER).show(activity.getSupportFragmentManager(),activity.getClass().getSimpleName());

    }

    /**
     * Same callback as showConfirmDialog; only the layout dialog_confirm_2 differs.
     */
    public static void showConfirmDialog2(FragmentActivity activity, String title, @ColorInt int titleColor, String confirmStr, @ColorInt int confirmColor,IConfirmListener listener){
        NiceDialog.init().setLayoutId(R.layout.dialog_confirm_2).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                holder.setText(R.id.title,title);
                holder.setTextColor(R.id.title,titleColor);
                holder.setText(R.id.tv_ok,confirmStr);
                holder.setTextColor(R.id.tv_ok,confirmColor);
                holder.setOnClickListener(R.id.tv_ok,view->{
                    if (listener!=null){
                        listener.confirm();
                    }
                    dialog.dismiss();
                });
            }
        }).setOutCancel(true).setMargin(60).setGravity(Gravity.CENTER).show(activity.getSupportFragmentManager(),activity.getClass().getSimpleName());
    }
    /**
     * Adds a second text line (title_des) under the title, with its own colour; otherwise it
     * matches showConfirmDialog.
     */
    public static void showConfirmDialog3(FragmentActivity activity, String title, @ColorInt int titleColor,String titleContent,@ColorInt int titleContentColor,  String confirmStr, @ColorInt int confirmColor, IConfirmListener listener) {
        NiceDialog.init().setLayoutId(R.layout.dialog_confirm_3).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                holder.setText(R.id.title_des,titleContent);
                holder.setTextColor(R.id.title_des,titleContentColor);
                holder.setText(R.id.title,title);
                holder.setTextColor(R.id.title,titleColor);
                holder.setText(R.id.tv_ok,confirmStr);
                holder.setTextColor(R.id.tv_ok,confirmColor);
                holder.setOnClickListener(R.id.tv_ok,(view)->{
                    if (listener!=null){
                        listener.confirm();
                    }
                    dialog.dismiss();
                });
            }
        }).setOutCancel(true).setMargin(60).setGravity(Gravity.CENTER).show(activity.getSupportFragmentManager(),activity.getClass().getSimpleName());

    }
    /**
     * Two-button dialog with a title and body text. All four texts and colours come from the
     * caller, and it is shown with an empty tag.
     */
    public static void showContentWithConfirmAndCancelDialog(FragmentActivity activity, String title, @ColorInt int titleColor,String content,@ColorInt int contentColor,String confirmStr, @ColorInt int confirmColor,String cancelStr,@ColorInt int cancelColor, IConfirmAndCancelListener listener){
        NiceDialog.init().setLayoutId(R.layout.dialog_content_confirm_and_cancel).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                holder.setText(R.id.title,title);
                holder.setTextColor(R.id.title,titleColor);
                holder.setText(R.id.tv_content,content);
                holder.setTextColor(R.id.tv_content,contentColor);
                holder.setText(R.id.tv_ok,confirmStr);
                holder.setTextColor(R.id.tv_ok,confirmColor);
                holder.setText(R.id.tv_cancel,cancelStr);
                holder.setTextColor(R.id.tv_cancel,cancelColor);
                holder.setOnClickListener(R.id.tv_ok,(view)->{
                    if (listener!=null){
                        listener.confirm();
                    }
                    dialog.dismiss();
                });
                holder.setOnClickListener(R.id.tv_cancel,(view)->{
                    if (listener!=null){
                        listener.cancel();
                    }
                    dialog.dismiss();
                });
            }
        }).setOutCancel(true).setMargin(50).setGravity(Gravity.CENTER).showDialog(activity.getSupportFragmentManager(),"");
    }
    /**
     * Same wiring as showConfirmAndCancelDialog but inflates dialog_confirm_and_cancel_2.
     */
    public static void showConfirmAndCancelDialog2(FragmentActivity activity, String title, @ColorInt int titleColor, String confirmStr, @ColorInt int confirmColor,String cancelStr,@ColorInt int cancelColor,IConfirmAndCancelListener listener){
        NiceDialog.init().setLayoutId(R.layout.dialog_confirm_and_cancel_2).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                holder.setText(R.id.title,title);
                holder.setTextColor(R.id.title,titleColor);
                holder.setText(R.id.tv_ok,confirmStr);
                holder.setTextColor(R.id.tv_ok,confirmColor);
                holder.setText(R.id.tv_cancel,cancelStr);
                holder.setTextColor(R.id.tv_cancel,cancelColor);
                holder.setOnClickListener(R.id.tv_ok,(view)->{
                    if (listener!=null){
                        listener.confirm();
                    }
                    dialog.dismiss();
                });
                holder.setOnClickListener(R.id.tv_cancel,(view)->{
                    if (listener!=null){
                        listener.cancel();
                    }
                    dialog.dismiss();
                });


            }
        }).setOutCancel(true).setMargin(50).setGravity(Gravity.CENTER).showDialog(activity.getSupportFragmentManager(),"");
    }
    /**
     * Title plus OK and cancel buttons, each calling its listener method and then closing the
     * dialog.
     */
    public static void showConfirmAndCancelDialog(FragmentActivity activity, String title, @ColorInt int titleColor, String confirmStr, @ColorInt int confirmColor,String cancelStr,@ColorInt int cancelColor,IConfirmAndCancelListener listener){
        NiceDialog.init().setLayoutId(R.layout.dialog_confirm_and_cancel).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                holder.setText(R.id.title,title);
                holder.setTextColor(R.id.title,titleColor);
                holder.setText(R.id.tv_ok,confirmStr);
                holder.setTextColor(R.id.tv_ok,confirmColor);
                holder.setText(R.id.tv_cancel,cancelStr);
                holder.setTextColor(R.id.tv_cancel,cancelColor);
                holder.setOnClickListener(R.id.tv_ok,(view)->{
                    if (listener!=null){
                        listener.confirm();
                    }
                    dialog.dismiss();
                });
                holder.setOnClickListener(R.id.tv_cancel,(view)->{
                    if (listener!=null){
                        listener.cancel();
                    }
                    dialog.dismiss();
                });

            }
        }).setOutCancel(true).setMargin(50).setGravity(Gravity.CENTER).showDialog(activity.getSupportFragmentManager(),"");
    }
    /**
     * The caller supplies the height. Quick share reports confirm and the complete button reports
     * cancel, and both close the dialog.
     */
    public static void showShareQrCodeDialog(FragmentActivity activity,int height,IConfirmAndCancelListener listener){
        NiceDialog.init().setLayoutId(R.layout.dialog_app_share).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                holder.getView(R.id.tv_quick_share).setOnClickListener(view -> {
                    if (listener!=null){
                        listener.confirm();
                    }
                    dialog.dismiss();
                });
                holder.getView(R.id.tv_complete).setOnClickListener(view -> {
                    if (listener!=null){
                        listener.cancel();
                    }
                    dialog.dismiss();
                });
            }
        }).setOutCancel(true).setMargin(50).setHeight(height).setGravity(Gravity.CENTER).showDialog(activity.getSupportFragmentManager(),"");
    }

    /**
     * Binds each option string into item_select's tvName; item clicks come from
     * BaseBindingAdapter's setOnItemClickListener, as wired in showListDialog.
     */
    static class SelectorAdapter extends BaseBindingAdapter<ItemSelectBinding, String> {

        public SelectorAdapter(List<String> data) {
            super(data);
        }

        @Override
        protected void convert(VBViewHolder<ItemSelectBinding> holder, String item) {
            holder.getVb().tvName.setText(item);
        }
    }

    /**
     * Returns the dialog already showing. Back and outside taps cannot close it, so the caller
     * must keep the reference and dismiss it.
     */
    public static AlertDialog showLoadingDialog(FragmentActivity activity, String tips){
        AlertDialog loadingDialog = new AlertDialog.Builder(activity).create();
        Window window = loadingDialog.getWindow();
        // A ColorDrawable built with no colour is transparent, so only the inflated loading layout
        // is visible.
        window.setBackgroundDrawable(new ColorDrawable());
        loadingDialog.setCancelable(false);
        // show() comes before setContentView because AlertDialog installs its own layout when
        // first shown, which would replace a view set earlier.
        loadingDialog.show();
        View loadingView = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null);
        TextView tvLoading = (TextView) loadingView.findViewById(R.id.tv_loading);
        tvLoading.setText(tips);
        loadingDialog.setContentView(loadingView);
        loadingDialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 0.4 times DensityUtil.getScreenWidth, truncated to int: a width of 1080 gives
        // 432.
        params.width =(int) (DensityUtil.getScreenWidth(BaseApp.getInstance())*0.4);
        params.gravity = Gravity.CENTER;
        // Writing the params back is what applies the new width and centring to the showing
        // window.
        window.setAttributes(params);
        return loadingDialog;
    }
    /**
     * Toast-style success message that closes itself about 1000 ms after its view is bound.
     */
    public static void toastSuccessDialog(FragmentActivity activity,String title){
        NiceDialog.init().setLayoutId(R.layout.dialog_operator_success).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                holder.setText(R.id.tv_message,title);
                // The delayed dismiss is posted on the message view, so it runs on the main thread
                // after one second.
                holder.getView(R.id.tv_message).postDelayed(dialog::dismiss,1000);
            }
        }).setMargin(100).setOutCancel(true).setGravity(Gravity.CENTER).showDialog(activity.getSupportFragmentManager(),"toastSuccess");
    }
    /**
     * Same as toastSuccessDialog but with the failure layout and the tag toastFailed.
     */
    public static void toastFailedDialog(FragmentActivity activity,String title){
        NiceDialog.init().setLayoutId(R.layout.dialog_operator_failed).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                holder.setText(R.id.tv_message,title);
                holder.getView(R.id.tv_message).postDelayed(dialog::dismiss,1000);
            }
        }).setMargin(100).setOutCancel(true).setGravity(Gravity.CENTER).showDialog(activity.getSupportFragmentManager(),"toastFailed");

    }
    /**
     * Asks for a six-character password twice. The error label tracks whether the two entries
     * match, and only a matching pair reaches the listener.
     */
    public static void settingSafePassword(FragmentActivity activity, ISettingSafePwdListener listener){
        NiceDialog.init().setLayoutId(R.layout.dialog_set_safepwd).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                TextView tvWrong = (TextView) holder.getView(R.id.tv_wrong);
                ((VerCodeInputView)holder.getView(R.id.ver_code_input)).setOnCompleteListener(result -> {
                    // Finishing the first input can only hide the error, never show it, because
                    // the second input may not be filled in yet.
                    String verInput2Content = ((VerCodeInputView) holder.getView(R.id.ver_code_input_sec)).getEditContent();
                    if (TextUtils.equals(result, verInput2Content)){
                        tvWrong.setVisibility(View.INVISIBLE);
                    }
                });
                ((VerCodeInputView) holder.getView(R.id.ver_code_input_sec)).setOnCompleteListener(result->{
                    // Finishing the second input is the point where a mismatch is first shown.
                    String secondInput = ((VerCodeInputView)holder.getView(R.id.ver_code_input)).getEditContent();
                    if (TextUtils.equals(result, secondInput)){
                        tvWrong.setVisibility(View.INVISIBLE);
                    }else{
                        tvWrong.setVisibility(View.VISIBLE);
                    }
                });
                holder.setOnClickListener(R.id.tv_cancel,(view)->{
                    dialog.dismiss();
                });
                // Both inputs are re-read on OK rather than trusting the earlier completion
                // callbacks, since either field may have been edited since.
                holder.setOnClickListener(R.id.tv_ok,(view)->{
                    String first = ((VerCodeInputView)holder.getView(R.id.ver_code_input)).getEditContent();
                    String second = ((VerCodeInputView) holder.getView(R.id.ver_code_input_sec)).getEditContent();
                    // both inputs must match and be complete
                    if (!TextUtils.equals(second,first) || second == null || second.length()!=6){
                        // Reached for entries such as 123456 and 123465, or 12345 twice. Two nulls
                        // compare equal in TextUtils.equals, so the null check is what rejects
                        // them.
                        tvWrong.setVisibility(View.VISIBLE);
                        return;
                    }
                    // first equals second here, so which one is passed makes no difference.
                    if (listener!=null){
                        listener.inputSameSafePwd(first);
                    }
                    tvWrong.setVisibility(View.INVISIBLE);
                    dialog.dismiss();
                });
            }
        }).setMargin(50).setOutCancel(true).setGravity(Gravity.CENTER).showDialog(activity.getSupportFragmentManager(),"inputTempPwd");
    }
    /**
     * inputSafePwd gets the completed code plus a LiveData on which to report true (accept) or
     * false (reject). resetSafePwd gets whatever is currently typed, which may be incomplete.
     */
    public interface IVerifyResetSafePwdListener{
        void inputSafePwd(String safePwd,MutableLiveData<Boolean> resultLiveData);
        void resetSafePwd(String safePwd);
    }
    /**
     * Verification is asynchronous: the dialog stays open until the listener sets true on the
     * LiveData it was given, and a false value just shows the error.
     */
    public static void verifySafePassword(FragmentActivity activity,IVerifyResetSafePwdListener listener){
        NiceDialog.init().setLayoutId(R.layout.dialog_verify_safepwd).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                TextView tvError =(TextView) holder.getView(R.id.tv_wrong);
                // A new LiveData is made for each bind and observed with the dialog's view
                // lifecycle owner, so the observer is removed when the dialog's view is destroyed.
                MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();
                resultLiveData.observe(dialog.getViewLifecycleOwner(),(result)->{
                    // A null value is ignored; true closes the dialog, and false leaves it open
                    // with the error visible so the user can retype.
                    if (result!=null){
                        if (result){
                            dialog.dismiss();
                            tvError.setVisibility(View.INVISIBLE);
                        }else{
                            tvError.setVisibility(View.VISIBLE);
                        }
                    }
                });
                VerCodeInputView vcivInput = (VerCodeInputView) holder.getView(R.id.ver_code_input);
                // Each completed entry triggers one verification call, so retyping after a false
                // result asks again.
                vcivInput.setOnCompleteListener(result->{
                    if (listener!=null){
                        listener.inputSafePwd(result,resultLiveData);
                    }
                });
                // Reset passes the current input and closes the dialog without waiting for any
                // result.
                holder.setOnClickListener(R.id.tv_reset,(view)->{
                    String safePwd = vcivInput.getEditContent();
                    if (listener!=null){
                        listener.resetSafePwd(safePwd);
                    }
                    dialog.dismiss();
                });
            }
        }).setMargin(50).setOutCancel(true).setGravity(Gravity.CENTER).showDialog(activity.getSupportFragmentManager(),"verifySafePassword");
    }
    /**
     * The first two methods are fired by link spans in the policy text; the other two are fired by
     * the decline and agree buttons.
     */
    public interface IPolicyListener{
        void navigateProtocol();
        void navigatePolicy();

        void navigatePhoneLogin();
        void allowQuickLogin();
    }
    /**
     * setOutCancel(false) means the user is expected to leave through one of the two buttons, each
     * of which closes the dialog after its callback.
     */
    public static void showSecretPolicyDialog(FragmentActivity activity,IPolicyListener listener){
        NiceDialog.init().setLayoutId(R.layout.dialog_secret_policy).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                // Makes the protocol part of the text clickable; updateDrawState drops the
                // underline and applies color_00EA99.
                ClickableSpan mserserClickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (listener!=null){
                            listener.navigateProtocol();
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(ContextCompat.getColor(BaseApp.getInstance(),R.color.color_00EA99));
                    }
                };
                // Same styling as the protocol span, but the click goes to navigatePolicy.
                ClickableSpan privacyClickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (listener !=null){
                            listener.navigatePolicy();
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(ContextCompat.getColor(BaseApp.getInstance(),R.color.color_00EA99));
                    }
                };




                String policyProtocol = BaseApp.getInstance().getString(R.string.policy_protocol);
                String protocol = BaseApp.getInstance().getString(R.string.protocol);
                String policy = BaseApp.getInstance().getString(R.string.policy);
                SpannableString ssb = new SpannableString(policyProtocol);
                // policy_protocol must contain both strings, otherwise indexOf returns -1 and
                // setSpan rejects the negative start. For "Read the Terms and Privacy" with
                // protocol "Terms", the span is 9 to 14; only the first occurrence is linked.
                int servIndexStart = policyProtocol.indexOf(protocol);
                int servIndexEnd = servIndexStart +protocol.length();
                int privacyIndexStart = policyProtocol.indexOf(policy);
                int privacyIndexEnd = privacyIndexStart +policy.length();
                // INCLUSIVE_EXCLUSIVE covers the start index but not the end index, matching the
                // start and end computed above.
                ssb.setSpan(mserserClickableSpan,servIndexStart, servIndexEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ssb.setSpan(privacyClickableSpan, privacyIndexStart, privacyIndexEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                TextView tv_policy = (TextView) holder.getView(R.id.tv_policy);
                // Without LinkMovementMethod, touches never reach the ClickableSpans and the links
                // do nothing.
                tv_policy.setMovementMethod(LinkMovementMethod.getInstance());
                tv_policy.setText(ssb);


                // Declining the policy routes the user to phone login rather than just closing the
                // dialog.
                holder.setOnClickListener(R.id.tv_policy_cancel,(view)->{
                    if (listener!=null){
                        listener.navigatePhoneLogin();
                    }
                    dialog.dismiss();
                });
                holder.setOnClickListener(R.id.tv_policy_agree,(view)->{
                    if (listener!=null){
                        listener.allowQuickLogin();
                    }
                    dialog.dismiss();
                });
            }
        }).setOutCancel(false).setMargin(30).setGravity(Gravity.CENTER).show(activity.getSupportFragmentManager(),"xxxx");
    }

    /**
     * Bottom sheet listing dataList with dividers and a close icon. The caller sets the height,
     * and a tap reports its index and closes the dialog.
     */
    public static void showBottomAlertDialog(FragmentActivity fragmentActivity,String title, List<String> dataList,int height,IAdapterClickListener listener){
        NiceDialog.init().setLayoutId(R.layout.dialog_bottom_alert).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                holder.setText(R.id.tv_title,title);
                holder.getView(R.id.iv_close).setOnClickListener(view -> {
                    dialog.dismiss();
                });
                RecyclerView rvAreaCode = (RecyclerView) holder.getView(R.id.rv_select);
                rvAreaCode.setLayoutManager(new LinearLayoutManager(fragmentActivity, RecyclerView.VERTICAL,false));
                DividerItemDecoration decoration = new DividerItemDecoration(fragmentActivity, RecyclerView.VERTICAL);
                // Uses the divider_area_code drawable in place of the default divider.
                decoration.setDrawable(ContextCompat.getDrawable(fragmentActivity,R.drawable.divder_area_code));
                rvAreaCode.addItemDecoration(decoration);
                AddressAdapter areaCodeAdapter = new AddressAdapter(dataList);
                rvAreaCode.setAdapter(areaCodeAdapter);

                // The close icon dismisses without calling the listener; only an item tap reports
                // a position.
                areaCodeAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (listener!=null){
                        listener.onSelect(position);
                    }
                    dialog.dismiss();

                });
            }
        }).setOutCancel(true).setHeight(height).setGravity(Gravity.BOTTOM).showDialog(fragmentActivity.getSupportFragmentManager(),"alert");
    }
}
