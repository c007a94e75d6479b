/*
 * Shows a user's feedback history as two tabs over one container, R.id.f_frame. Each tab is a
 * FeedbackHistoryFragment given a different state, 0 for the first title and 1 for the second.
 * Selecting a tab swaps that tab's fragment into the container. The toolbar's back arrow closes
 * the screen. No presenter is created, so nothing here loads data; ButterKnife fills the toolbar
 * and tab views in onCreate.
 */
package com.galdarix.haikehui.ui.feedback.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toolbar;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdarix.haikehui.R;
import com.galdarix.haikehui.base.BaseActivity;
import com.galdarix.haikehui.base.BasePresenter;
import com.galdarix.haikehui.ui.feedback.fragment.FeedbackHistoryFragment;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.nayun.util.tablayout.ViewPagerTabLayout;

import java.util.ArrayList;
import java.util.List;

public class FeedbackHistoryActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_property_pay)
    ViewPagerTabLayout tabLayout;

    @Override
    protected void initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(FeedbackHistoryActivity.this,
                ContextCompat.getColor(FeedbackHistoryActivity.this,
                        R.color.color_FAFAFA));

        titleMethod();

        // The order of these titles fixes the tab positions, 0 and 1, that the select listener
        // below maps to fragment1 and fragment2.
        List<CharSequence> titles = new ArrayList<>();
        titles.add("处理中");
        titles.add("已处理");

        tabLayout.setTabData(titles, 0);

        // Both fragments are built once and reused, so switching back to a tab puts the same
        // instance back into the container. setState(0) and setState(1) are their only difference.
        FeedbackHistoryFragment fragment1 = new FeedbackHistoryFragment();
        FeedbackHistoryFragment fragment2 = new FeedbackHistoryFragment();
        fragment1.setState(0);
        fragment2.setState(1);

        // Committing fragment1 up front keeps the container from being empty before any tab is
        // tapped.
        getSupportFragmentManager().beginTransaction().replace(R.id.f_frame, fragment1).commit();

        tabLayout.setOnTabLayoutItemSelectListener(new ViewPagerTabLayout.OnTabLayoutItemSelectListener() {
            @Override
            public void onTabLayoutItemSelect(int position) {
                // Only positions 0 and 1 are handled; any other position leaves the current
                // fragment in place.
                if (position == 0) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.f_frame, fragment1).commit();
                } else if (position == 1) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.f_frame, fragment2).commit();
                }
            }
        });
    }

    private void titleMethod() {
        new ToolbarHelper(toolbar)
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setTitleVisible(true)
                .setTitle("历史记录");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind runs after super.onCreate and fills the toolbar and tabLayout fields from the
        // activity's window.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_feedback_history;
    }

    @Override
    protected BasePresenter initPresenter() {
        // Returning null means this screen has no presenter of its own.
        return null;
    }
}
