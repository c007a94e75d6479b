/*
 * Screen for sending feedback text with optional images. The text box caps input at 180
 * characters, shows a live count, and enables the submit button only while it holds text. A
 * debounced click sends the text, the house id and the selected images to the presenter. Presenter
 * callbacks show a loading dialog during submission and close the screen with a toast on success.
 * The toolbar gives a back button and a link to the feedback history screen.
 */
package com.galdarix.haikehui.ui.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.galdarix.haikehui.R;
import com.galdarix.haikehui.base.BaseActivity;
import com.galdarix.haikehui.presenter.feedback.FeedbackPresenter;
import com.galdarix.haikehui.ui.feedback.activity.FeedbackHistoryActivity;
import com.zalladex.lechange.utils.NoDoubleClickListener;
import com.galdarix.haikehui.util.PictureSelect.PictureSelectoreView;
import com.galdarix.haikehui.view.feedback.IFeedBackView;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements IFeedBackView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_info)
    AppCompatEditText tvInfo;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.image_selector)
    PictureSelectoreView imageSelector;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.color_FAFAFA));
        titleMethod();
        tvInfolisen();
        onclick();
    }

    private void tvInfolisen() {
        tvInfo.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's current Editable rather than s, because trimming below
                // replaces the text.
                Editable editable = tvInfo.getText();
                int len = editable.length();
                tvSize.setText(len + "/180");

                // Over-long input, such as a paste reaching 200 characters, is cut to the first
                // 180. The cursor keeps its place unless that now lies past the end. The setText
                // call fires this watcher again, but that pass sees 180 characters and only
                // updates the count.
                if (len > 180) {
                    ToastUtils.show("超出字数限制");
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, 180);
                    tvInfo.setText(newStr);
                    // setText replaces the Editable, so it has to be fetched again before the
                    // selection is restored.
                    editable = tvInfo.getText();

                    //新字符串的长度
                    int newLen = editable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any character, including whitespace, enables submission; an empty field disables
                // it.
                if (s.length() > 0) {
                    btnCommit.setEnabled(true);
                } else {
                    btnCommit.setEnabled(false);
                }
            }
        });
    }

    private void onclick() {
        btnCommit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                // The images chosen in the picture selector are sent with the feedback.
                ArrayList<String> imageList = imageSelector.getimageList();

                // The house id from DbUtil is sent with the feedback.
                String houseId = DbUtil.getHouseId();


                presenter.postFeedBack(tvInfo.getText().toString(), houseId, imageList);

            }
        });
    }

    @Override
    protected FeedbackPresenter initPresenter() {
        return new FeedbackPresenter(this, this);
    }

    private void titleMethod() {

        // The left icon closes this screen and the right title opens the feedback history screen.
        new ToolbarHelper(toolbar).setLeftImgVisible(true).setLeftImg(R.mipmap.back_icon_black, view -> {
            finish();
        })
                .setTitleVisible(true).setTitle("意见反馈")
                .setRightTitleVisible(true).setRightTitle("历史记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(FeedbackActivity.this, FeedbackHistoryActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    public void showLoading() {
        showLoadingDialog("正在提交");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showFailedMessage(String message) {

    }

    @Override
    public void postSuccess() {
        ToastUtils.show("提交成功");
        // The screen closes once the submission succeeds.
        finish();
    }
}
