/*
 * Shows one event's details and lets the signed-in user apply to it with an optional remark.
 * initView reads the event id from the launching intent and asks the presenter for the event.
 * getEventApplyInfoSuccess fills the screen and keeps the picture URL, which sharing later uses as
 * the thumbnail. The apply button sends the event id, the stored user and family ids, and the
 * remark. On success the activity posts event_refresh on the navigation bus and closes. Sharing
 * runs on a worker thread because it blocks while Glide fetches the thumbnail.
 */
package com.galdarix.haikehui.ui.event;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galdarix.haikehui.App;
import com.galdarix.haikehui.R;
import com.galdarix.haikehui.base.BaseActivity;
import com.galdarix.haikehui.entity.event.EventApplyBean;
import com.galdarix.haikehui.presenter.event.EventApplyPresenter;
import com.galdarix.haikehui.util.DateUtil;
import com.galdarix.haikehui.util.DialogUtil;
import com.galdarix.haikehui.view.event.IEventApplyView;
import com.galdarix.util.WXShareUtil;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.ThreadManager;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.nayun.util.livedatabus.LiveDataBus;
import com.hjq.toast.ToastUtils;

import java.util.concurrent.ExecutionException;

public class EventApplyActivity extends BaseActivity<EventApplyPresenter> implements IEventApplyView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_event_pic)
    ImageView picIv;
    @BindView(R.id.tv_event_name)
    TextView eventNameTv;
    @BindView(R.id.tv_event_desc)
    TextView eventDescTv;
    @BindView(R.id.tv_event_time)
    TextView eventTimeTv;
    @BindView(R.id.tv_event_deadline)
    TextView eventDeadlineTv;
    @BindView(R.id.tv_event_max_num)
    TextView eventMaxNumTv;
    @BindView(R.id.tv_event_part_in_num)
    TextView eventPartInNumTv;
    @BindView(R.id.tv_event_limit_num)
    TextView eventLimitNumTv;
    @BindView(R.id.tv_event_fee)
    TextView eventFeeTv;
    @BindView(R.id.tv_event_address)
    TextView eventAddressTv;
    @BindView(R.id.tv_event_contact)
    TextView eventContactTv;
    @BindView(R.id.tv_event_contact_telphone)
    TextView eventContactPhoneTv;
    @BindView(R.id.et_event_apply_remark)
    AppCompatEditText remarkEt;
    @BindView(R.id.tv_event_apply_count)
    TextView applyCountTv;
    /**
     * Set from the intent in initView. getStringExtra returns null when the extra is missing, so
     * this can become null despite its default, and that value is then sent with the apply
     * request.
     */
    private String activityId = "";
    /**
     * Holds the event picture URL once the event info arrives. shareToWx reads it to build the
     * thumbnail.
     */
    private String thumbUrl = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_event_apply;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        ToolbarHelper toolbarHelper = new ToolbarHelper(toolbar);
        // The left icon closes the screen and the right icon opens the share dialog.
        toolbarHelper.setLeftImgVisible(true).setLeftImg(R.mipmap.back_icon_black, view -> finish())
                .setTitleVisible(true).setTitle(getString(R.string.event_apply)).setRightImgVisible(true).setRightImg(R.mipmap.share_icon, view -> share());
        // Only afterTextChanged does work: it shows the remark length over 100, so typing "hello"
        // shows 5/100. It only displays the count; nothing here stops input past 100.
        remarkEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                applyCountTv.setText(editable.toString().length() + "/100");
            }
        });
        // The id is read before the request so that the presenter receives this intent's id; the
        // screen stays unfilled until getEventApplyInfoSuccess runs.
        activityId = getIntent().getStringExtra("id");
        presenter.getEventApplyInfo(activityId);
    }

    @Override
    protected EventApplyPresenter initPresenter() {
        // The activity serves as both the lifecycle owner and the view for its presenter.
        return new EventApplyPresenter(this, this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog(getString(R.string.loading));
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showFailedMessage(String message) {

    }

    @Override
    public void getEventApplyInfoSuccess(EventApplyBean bean) {
        // A null bean leaves the screen and thumbUrl as they were.
        if (bean == null) return;
        thumbUrl = bean.getPicturePath();
        // Glide is given this activity, so the load is tied to this screen's lifecycle. Glide
        // refuses a destroyed activity, so an answer that comes after the user left loads nothing.
        if (!isDestroyed()) {
            Glide.with(this).load(bean.getPicturePath()).placeholder(R.mipmap.blank_white).into(picIv);
        }
        eventNameTv.setText(bean.getActivityName());
        // The event content is treated as HTML and shown as styled text.
        eventDescTv.setText(Html.fromHtml(bean.getActivityContent()));
        // Start and end times are parsed from the bean's time strings into timestamps and
        // formatted with DateUtil, then joined as start-end. The deadline below uses a different
        // DateUtil formatter.
        String startTime = DateUtil.formatTimeYMDHmStamp(DateUtil.parseTZ2TimeStamp(bean.getActivityStartTime()));
        String endTime = DateUtil.formatTimeYMDHmStamp(DateUtil.parseTZ2TimeStamp(bean.getActivityEndTime()));
        eventTimeTv.setText(startTime + "-" + endTime);
        String temp1 = DateUtil.formatTimeStamp(DateUtil.parseTZ2TimeStamp(bean.getDeadline()));
        eventDeadlineTv.setText(temp1);
        // Counts and the fee get their unit string resource appended directly, with no number
        // formatting or spacing.
        eventMaxNumTv.setText(bean.getPersonNumMax() + getString(R.string.num_unit));
        eventPartInNumTv.setText(bean.getPersonNum() + getString(R.string.num_unit));
        eventLimitNumTv.setText(bean.getPersonNumLimit() + getString(R.string.unit_person));
        eventFeeTv.setText(bean.getActivityExpense() + getString(R.string.money_unit));
        eventAddressTv.setText(bean.getActivityAddress());
        eventContactTv.setText(bean.getContactPerson());
        eventContactPhoneTv.setText(bean.getContactPhone());
    }

    @Override
    public void commitEventApplySuccess(Object result) {
        ToastUtils.show(getString(R.string.apply_success_2));
        // LiveData.postValue delivers event_refresh on the main thread after this method returns,
        // so observers of the navigation channel hear it while this screen is already finishing.
        LiveDataBus.get().with("navigation", String.class).postValue("event_refresh");
        finish();
    }

    @OnClick({R.id.btn_apply})
    public void onClick(View view) {
        // The id check limits the handler to the apply button, the only view bound to it.
        if (view.getId() == R.id.btn_apply) {
            String remark = remarkEt.getText().toString();
            // The user and family ids come from the local DbUtil store, not from the event data.
            // The last argument to commitEventApply is always an empty string here.
            String custId = DbUtil.getUserId();
            String familyId = DbUtil.getFamilyId();
            presenter.commitEventApply(activityId, custId, familyId, remark, "");

        }
    }

    /**
     * Choosing the first share option runs shareToWx with scene 0 and the second with scene 1.
     * Both run on the ThreadManager executor, which keeps the blocking image fetch off the UI
     * thread.
     */
    private void share() {
        DialogUtil.showShareDialog(this, new DialogUtil.IShareListener() {
            @Override
            public void shareWx() {
                ThreadManager.instance().getExeService().execute(() -> shareToWx(0));
            }

            @Override
            public void shareWxPyq() {
                ThreadManager.instance().getExeService().execute(() -> shareToWx(1));
            }
        });
    }

    /**
     * Glide is given the application rather than the activity, so the fetch does not depend on
     * this screen's lifecycle. submit(75, 75).get() blocks until a 75 by 75 bitmap is ready.
     */
    private void shareToWx(int scene) {
        String about = getString(R.string.nayun_app_name);
        try {
            Bitmap bitmap = Glide.with(App.getInstance()).asBitmap().load(thumbUrl).submit(75, 75).get();
            // The link is fixed whichever event is open; only the thumbnail depends on the loaded
            // event.
            WXShareUtil.shareToWXSceneSession(App.getInstance().getWXApi(), "http://share.example/#/pages/home/app", about, "", bitmap, scene);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
