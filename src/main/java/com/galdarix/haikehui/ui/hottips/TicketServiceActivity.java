/*
 * Shows a ticket-booking menu whose four rows each open a shared in-app web page at a fixed
 * address. The overrides supply the layout and set up the status bar and a toolbar with a back
 * arrow. ButterKnife routes row taps to onClick, which picks the address from the tapped view's id
 * and passes it under the "url" extra. No presenter is created, so the bound toolbar is the
 * screen's only state.
 */
package com.galdarix.haikehui.ui.hottips;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toolbar;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdarix.haikehui.R;
import com.galdarix.haikehui.base.BaseActivity;
import com.galdarix.haikehui.base.BasePresenter;
import com.zalladex.nayun.base.CommonWebActivity;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;

public class TicketServiceActivity extends BaseActivity {

    /**
     * One fixed address per ticket row; onClick chooses whichever one matches the tapped row.
     */
    private static final String BUS_TICKET_URL = "https://t.ctrip.cn/GYCUkmR";
    private static final String SCENIC_TICKET_URL = "https://t.ctrip.cn/GVHoTvS";
    private static final String PLANE_TICKET_URL = "https://t.ctrip.cn/GVgUo99";
    private static final String TRAIN_TICKET_URL = "https://t.ctrip.cn/GVHoTuA";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * This screen has no presenter because all it does is launch web pages.
     */
    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_ticket_service;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.color_FAFAFA));
        // The back arrow only finishes this activity, returning to whatever screen launched it.
        new ToolbarHelper(toolbar)
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true)
                .setTitle(getString(R.string.order_ticket));
    }

    /**
     * Every id listed here needs a matching case below; a tap on an id with no case builds no
     * intent and does nothing.
     */
    @OnClick({R.id.rl_train_ticket, R.id.rl_bus_ticket, R.id.rl_plane_ticket, R.id.rl_scenic_ticket, })
    public void onClick(View view) {
        Intent intent;
        // Each case starts CommonWebActivity with its row's address under the key "url", so the
        // receiving screen must read that same key.
        switch (view.getId()) {
            case R.id.rl_train_ticket:
                intent = new Intent(this, CommonWebActivity.class);
                intent.putExtra("url", TRAIN_TICKET_URL);
                startActivity(intent);
                break;
            case R.id.rl_bus_ticket:
                intent = new Intent(this, CommonWebActivity.class);
                intent.putExtra("url", BUS_TICKET_URL);
                startActivity(intent);
                break;
            case R.id.rl_plane_ticket:
                intent = new Intent(this, CommonWebActivity.class);
                intent.putExtra("url", PLANE_TICKET_URL);
                startActivity(intent);
                break;
            case R.id.rl_scenic_ticket:
                intent = new Intent(this, CommonWebActivity.class);
                intent.putExtra("url", SCENIC_TICKET_URL);
                startActivity(intent);
                break;

        }
    }
}
