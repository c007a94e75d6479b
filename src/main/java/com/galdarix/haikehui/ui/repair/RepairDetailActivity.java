/*
 * Shows one repair report, loaded by the id in the launching intent, and lets the user revoke it,
 * rate it or add a follow-up review, depending on which operations the server lists. initView sets
 * up the toolbar, the process list and a five-star picker, then asks the presenter for the report.
 * The presenter answers through getDetailSuccess, which fills the fields, builds the image banner
 * and sets up tvReturn for the first allowed operation. A successful rating or follow-up reloads
 * the report, while a successful revoke returns the list position to the caller and closes the
 * screen.
 */
package com.galdarix.haikehui.ui.repair;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galdarix.haikehui.App;
import com.galdarix.haikehui.R;
import com.galdarix.haikehui.base.BaseActivity;
import com.galdarix.haikehui.entity.home.Banner;
import com.galdarix.haikehui.entity.repair.RepairInfoBean;
import com.galdarix.haikehui.entity.repair.RepairProcessBean;
import com.galdarix.haikehui.presenter.repair.RepairInfoPresenter;
import com.galdarix.haikehui.ui.home.view.ImageResourceViewHolder;
import com.galdarix.haikehui.ui.hottips.ImagePreviewActivity;
import com.galdarix.haikehui.ui.repair.adapter.RatingAdapter;
import com.galdarix.haikehui.ui.repair.adapter.RepairDetailAdapter;
import com.zalladex.lechange.utils.NoDoubleClickListener;
import com.galdarix.haikehui.view.repair.IRepairInfoView;
import com.zalladex.nayun.util.DateUtil;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.utils.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class RepairDetailActivity extends BaseActivity<RepairInfoPresenter> implements IRepairInfoView {

    @BindView(R.id.banner_viewpager)
    BannerViewPager bannerViewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_odd)
    TextView tvOdd;
    @BindView(R.id.tv_repair_type)
    TextView tvType;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.rv_process)
    RecyclerView rv;
    @BindView(R.id.tv_recall)
    TextView tvReturn;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_appraise)
    AppCompatEditText tvAppraise;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.llpingjia)
    LinearLayout llpingjia;
    @BindView(R.id.tv_chase_appraise)
    AppCompatEditText tvChaseAppraise;
    @BindView(R.id.tv_chase_size)
    TextView tvChaseSize;
    @BindView(R.id.ll_zhuiping)
    LinearLayout llZhuiping;
    @BindView(R.id.rv_stars)
    RecyclerView rvStars;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.tv_fen)
    TextView tvFen;


    private RepairDetailAdapter mAdapter;

    private List<RepairProcessBean> mDataList = new ArrayList<>();

    /**
     * Report id from the "id" extra; every presenter request uses it, and when it is empty no
     * report is requested.
     */
    private String id;
    /**
     * Index of this report in the caller's list, returned by recallSuccess; stays -1 when the
     * intent carries no "position".
     */
    private int position = -1;
    /**
     * Score sent with a rating: a star tap sets it to index + 1 and tvFen sets it to 0, so tapping
     * the third star stores 3 and shows "3.0".
     */
    int xingxingstar = 5;//星星列表默认全亮
    @Override
    protected int getContentViewId() {
        return R.layout.activity_repair_detail;
    }

    @Override
    protected RepairInfoPresenter initPresenter() {
        return new RepairInfoPresenter(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, ContextCompat.getColor(this,R.color.color_FAFAFA));
        ToolbarHelper toolbarHelper = new ToolbarHelper(toolbar);
        toolbarHelper.setLeftImgVisible(true).setLeftImg(R.mipmap.back_icon_black, v -> finish()).setTitleVisible(true).setTitle(getString(R.string.detail));
        rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RepairDetailAdapter(mDataList);
        rv.setAdapter(mAdapter);
        mAdapter.setDetailListener(new RepairDetailAdapter.IDetailListener() {
            @Override
            public void showPreviewImages(ArrayList<String> list, int index) {

                // An empty image list opens no preview.
                if (list.size() <= 0) return;
                showImagePreview(list, index);
            }
        });
        // id must be read here, before the request below, because getRepairInfo needs it.
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            position = getIntent().getIntExtra("position", -1);
        }
        if (!TextUtils.isEmpty(id)) {
            presenter.getRepairInfo(id);
        }
        rvStars.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The adapter and both click listeners share this list and rebuild it in place, so the
        // adapter keeps the same list reference and only needs notifyDataSetChanged.
        final List<Integer> data = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            data.add(R.mipmap.star);
        }
        final RatingAdapter adapter = new RatingAdapter(R.layout.item_score, data);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                data.clear();
                for (int i = 0; i < 5; i++) {
                    // Star i is lit when i < position + 1; tapping position 1 lights stars 0 and 1
                    // and dims stars 2 to 4.
                    if (i >= (position + 1)) {
                        data.add(R.mipmap.no_star);
                    } else {
                        data.add(R.mipmap.star);
                    }
                }
                xingxingstar = position + 1;
                tvScore.setText(xingxingstar + ".0");
                adapter.notifyDataSetChanged();
            }
        });
        rvStars.setAdapter(adapter);

        // Sets all five stars to unlit and the score to 0, which is the only way to send a score
        // below 1.
        tvFen.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                data.clear();
                for (int i = 0; i < 5; i++) {

                    data.add(R.mipmap.no_star);
                }
                xingxingstar = 0;
                tvScore.setText(xingxingstar + ".0");
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Styles the banner pager and its indicator, binds each Banner to an ImageResourceViewHolder
     * using the item_page_indicator layout, builds the pager with create(), and then gives it the
     * list.
     */
    private void refreshBanner(final List<Banner> list) {
        int spacing = getResources().getDimensionPixelOffset(R.dimen.dp_10);
        int graySize = getResources().getDimensionPixelOffset(R.dimen.dp_4);
        int indicatorMargin = BannerUtils.dp2px(10);

        bannerViewPager.setIndicatorSliderGap(BannerUtils.dp2px(6))
                .setScrollDuration(800)
                .setIndicatorGravity(4)
                .setIndicatorSlideMode(4)
                .setIndicatorStyle(4)
                .setIndicatorSliderGap(BannerUtils.dp2px(4))
                .setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.dp_4))
                .setIndicatorMargin(indicatorMargin, indicatorMargin, indicatorMargin * 2, indicatorMargin)
                .setIndicatorSliderColor(ContextCompat.getColor(App.getInstance(), android.R.color.white), ContextCompat.getColor(App.getInstance(), R.color.color_FA5A5C))
                .setIndicatorSliderWidth(graySize, spacing)
                .setOnPageClickListener(position -> {
                    // Ignores a click index beyond the list.
                    if (position >= list.size()) return;
                    Banner banner = list.get(position);
                    if (banner == null) return;
                    banner.getLinkUrl();
                }).setAdapter(new BaseBannerAdapter<Banner, ImageResourceViewHolder>() {
            @Override
            protected void onBind(ImageResourceViewHolder holder, Banner data, int position, int pageSize) {
                holder.bindData(data, position, pageSize);
            }

            @Override
            public ImageResourceViewHolder createViewHolder(View itemView, int viewType) {
                return new ImageResourceViewHolder(itemView, getResources().getDimensionPixelOffset(R.dimen.dp_8));
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_page_indicator;
            }
        }).create();
        bannerViewPager.refreshData(list);

    }

    @Override
    public void getDetailSuccess(RepairInfoBean data) {
        // A null response leaves the screen as it was.
        if (data == null) return;
        mDataList.clear();
        List<RepairProcessBean> bodyDetails = data.getBodyDetails();
        // The process list is replaced only when the report has at least one step.
        if (bodyDetails != null && bodyDetails.size() > 0) {
            mAdapter.setNewData(bodyDetails);
        }
        // Concatenating with "" turns the value into its string form before it is shown.
        tvOdd.setText(data.getReportNo() + "");
        tvType.setText(data.getTypeDesc());
        // Only the CREATED status is recoloured; other states keep the layout's colour.
        if (data.getHandleStatus().equals("CREATED")){
            tvState.setTextColor(getResources().getColor(R.color.color_FA5A5C));
        }
        tvState.setText(data.getStatusUserView());
        tvAddress.setText(data.getLocation());
        // The creation time string is parsed to a timestamp and then reformatted for display.
        String currentTime = DateUtil.formatTimeYMDHmStamp(DateUtil.parseTZ2TimeStamp(data.getCreateTime()));
        tvTime.setText(currentTime);
        tvInfo.setText(data.getReportDesc());
        List<String> stringList = data.getSubmitImageUrls();
        // Each image URL becomes a Banner with only its picture URL set; with no URLs the banner
        // is hidden.
        if (stringList.size() > 0) {
            List<Banner> banners = new ArrayList<>();
            for (int i = 0; i < stringList.size(); i++) {
                Banner banner = new Banner();
                banner.setPictureUrl(stringList.get(i));
                banners.add(banner);
            }
            bannerViewPager.setVisibility(View.VISIBLE);
            refreshBanner(banners);
        } else {
            bannerViewPager.setVisibility(View.GONE);
        }
        List<String> availableOperations = data.getAvailableOperations();
        // Both views are hidden first so that every reload starts from the same state; the
        // branches then show only what the first matching operation needs, checked in the order
        // REVOKE, EVALUATE, ADDITIONAL_EVALUATE.
        llZhuiping.setVisibility(View.GONE);
        tvReturn.setVisibility(View.GONE);
        // For REVOKE the button keeps the click handler attached by the binding, which routes to
        // onClick and its confirmation dialog.
        if (availableOperations.contains("REVOKE")) {
            //撤销
            tvReturn.setVisibility(View.VISIBLE);

        } else if (availableOperations.contains("EVALUATE")) {
            //评价
            tvReturn.setVisibility(View.VISIBLE);
            tvReturn.setVisibility(View.VISIBLE);
            tvReturn.setText("评价");
            // Attaches the 100-character counter and the rule that enables the button only when
            // text is present.
            initChaseNumber(tvAppraise, tvSize);
            // This listener replaces the one attached by the binding, so onClick's revoke dialog
            // no longer runs from this button.
            tvReturn.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Two-step button: the first tap reveals the rating panel, relabels the button
                    // "提交" and disables it until the field has text; the second tap posts the
                    // text, id and star score.
                    if (tvReturn.getText().equals("提交")) {
                        presenter.post(tvAppraise.getText().toString(), id, xingxingstar);  //评价
                    } else {

                        llpingjia.setVisibility(View.VISIBLE);
                        llpingjia.setFocusable(true);
                        llpingjia.setFocusableInTouchMode(true);
                        tvReturn.setBackground(getResources().getDrawable(R.drawable.selector_get_verify_code));
                        tvAppraise.requestFocus();
                        tvReturn.setText("提交");
                        tvReturn.setEnabled(false);
                    }
                }
            });
        } else if (availableOperations.contains("ADDITIONAL_EVALUATE")) {
            //追评
            llZhuiping.setVisibility(View.VISIBLE);
            llpingjia.setVisibility(View.GONE);
            // The follow-up field gets the same counter and the same button-enable rule.
            initChaseNumber(tvChaseAppraise, tvChaseSize);

            tvReturn.setVisibility(View.VISIBLE);
            tvReturn.setText("提交");
            tvReturn.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Posts the id and the follow-up text; the button is already labelled "提交", so
                    // no reveal step is needed.
                    presenter.postZhuiPing(id, tvChaseAppraise.getText().toString());

                }
            });
        }
    }

    @Override
    public void pingjiaSuccess() {
        // Reloading brings in the new status and available operations after the rating.
        presenter.getRepairInfo(id);
    }

    @Override
    public void zhuiPingSuccess() {

        // Same reload as after a rating, so the screen reflects the added review.
        presenter.getRepairInfo(id);
    }

    @Override
    public void recallSuccess() {


        // Returns the list position so the caller can locate the revoked report; it is -1 if none
        // was passed in.
        Intent intent = new Intent();
        intent.putExtra("position", position);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void showFailedMessage(String msg) {

    }

    /**
     * Keeps a live "n/100" counter under the given field, cuts the text back to 100 characters
     * when it is longer, and enables tvReturn only while the field is non-empty. The same button
     * is shared by the rating and follow-up fields.
     */
    private void initChaseNumber(final AppCompatEditText tvChaseAppraise, final TextView tvChaseSize) {
        tvChaseAppraise.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Editable editable = tvChaseAppraise.getText();
                int len = editable.length();
                // The counter first shows the untrimmed length, such as "105/100"; the setText
                // below fires this callback again at length 100, which rewrites it to "100/100"
                // and skips the trim, so the call does not recurse further.
                tvChaseSize.setText(len + "/100");
                if (len > 100) {
                    ToastUtils.show("超出字数限制");
                    // The cursor is saved before setText replaces the text, then clamped to the
                    // new length; a cursor at 105 ends at 100.
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, 100);
                    tvChaseAppraise.setText(newStr);
                    editable = tvChaseAppraise.getText();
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
            public void afterTextChanged(Editable editable) {
                // Keeps the submit button disabled while the field is empty, including right after
                // the reveal step.
                if (editable.length() > 0) {
                    tvReturn.setEnabled(true);
                } else {
                    tvReturn.setEnabled(false);
                }
            }
        });

    }

    @Override
    public void showLoading() {
        showLoadingDialog(getResources().getString(R.string.loading));
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void pingjiaLoading() {
        // Uses its own dialog text while a rating or follow-up is being submitted.
        showLoadingDialog("正在提交");
    }

    /**
     * The binding routes taps on tv_recall here; only confirming the dialog calls recall, whose
     * success path is recallSuccess, while cancelling does nothing.
     */
    @OnClick(R.id.tv_recall)
    public void onClick(View v) {
        if (v.getId() == R.id.tv_recall) {
            DialogManager.showConfirmAndCancelDialog(this, getString(R.string.recall_order), ContextCompat.getColor(App.getInstance(), R.color.color_1A1003),
                    getString(R.string.ok), ContextCompat.getColor(App.getInstance(), R.color.color_FA5A5C), getString(R.string.no), ContextCompat.getColor(App.getInstance(), R.color.color_FA5A5C), new DialogManager.IConfirmAndCancelListener() {
                        @Override
                        public void confirm() {
                            presenter.recall(id);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
        }
    }



    /**
     * Opens the full-screen preview at the tapped image; start_item_position is always 0.
     */
    private void showImagePreview(ArrayList<String> images, int index) {
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        intent.putStringArrayListExtra("imageList", images);
        intent.putExtra("start_item_position", 0);
        intent.putExtra("start_item_image_position", index);
        startActivity(intent);
    }
}
