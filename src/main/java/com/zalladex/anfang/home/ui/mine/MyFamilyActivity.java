/*
 * Shows the family members of a residential community as a vertical card list, and lets the user
 * switch which of their communities is shown. Setup reads the home community from the local
 * database, fills the header from intent extras, and asks the presenter for that community's
 * family list. The presenter answers through getFamilyList, which replaces the adapter's data.
 * Picking another community from the toolbar goes through openSelect, which fetches the list again
 * and updates the estateName field that both toolbar click handlers read.
 */
package com.zalladex.anfang.home.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.zalladex.anfang.home.R;
import com.zalladex.anfang.home.contact.IFamilyContact;
import com.zalladex.anfang.home.databinding.ActivityMyFamilyBinding;
import com.zalladex.anfang.home.entity.HouseItem;
import com.zalladex.anfang.home.presenter.MyFamilyPresenter;
import com.zalladex.anfang.home.ui.adapter.MyFamilyCardAdapter;
import com.galdarix.util.SingleOptionsPicker;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.EstateWeb;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;

import java.util.ArrayList;
import java.util.List;

public class MyFamilyActivity extends BaseMvpActivity<ActivityMyFamilyBinding, MyFamilyPresenter>
        implements IFamilyContact.IFamilyContactView {

    //家庭成员信息列表
    List<HouseItem> houseItemList = new ArrayList<>();

    //家庭成员信息列表适配器
    MyFamilyCardAdapter myFamilyCardAdapter;

    //加载数据的列表
    RecyclerView recyclerView;

    private ToolbarHelper toolbarHelper;

    //当前绑定社区名称
    private String estateName;

    @Override
    protected MyFamilyPresenter createPresenter() {
        return new MyFamilyPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        EstateWeb estateWeb = DbUtil.getHomeEstateInfo();
        if (estateWeb != null) {
            estateName = estateWeb.getEstateName();
            // A stored community with an empty name still gets a visible right-hand title, the
            // Chinese prompt meaning "select community".
            if (TextUtils.isEmpty(estateName)) {
                estateName = "选择社区";
            }
        }

        // Avatar and nickname are optional extras; when one is absent its view keeps its layout
        // default, and Glide shows the default avatar while an image loads.
        String avatar = getIntent().getStringExtra("CURRENT_USER_HEAD");
        if (avatar != null) {
            Glide
                    .with(this)
                    .load(avatar)
                    .placeholder(R.mipmap.default_avatar)
                    .into(mBinding.ivHeadImg);
        }
        String nick = getIntent().getStringExtra("CURRENT_NICKNAME");
        if (nick != null) {
            mBinding.tvNickname.setText(nick);
        }

        toolbarHelper = new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setRightTitleVisible(true)
                .setRightTitle(estateName, v -> openSelect(estateName))
                .setTitleVisible(true)
                .setTitle("我的家人")
                .setRightImgVisible(true)
                .setRightImg(R.mipmap.dropdown, v -> openSelect(estateName));


        //家庭成员卡片列表适配器
        myFamilyCardAdapter = new MyFamilyCardAdapter(R.layout.item_family_card, houseItemList);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView = findViewById(R.id.recycler_card_list);

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(myFamilyCardAdapter);

        //卡片点击事件
        findViewById(R.id.recycler_card_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The first fetch uses the home community; the cards appear only once the presenter calls
        // back getFamilyList.
        presenter.getFamilyList(DbUtil.getHomeEstateInfo());

        //初始化swipeRefreshLayout
        initRefreshLayout(mBinding.swipeLayout);
    }


    @Override
    protected void refresh(SwipeRefreshLayout refreshLayout) {
        super.refresh(refreshLayout);
    }



    /**
     * Builds the picker options from the user's community list in the same order, so the picked
     * position indexes both nameList and webList; for example, picking position 1 shows the second
     * name and fetches families for the second EstateWeb. The argument is the option preselected
     * when the picker opens, and with no stored list nothing opens.
     */
    void openSelect(String left) {
        List<EstateWeb> webList = DbUtil.getUserInfo().getEstateWebList();
        if (webList == null) return;
        List<String> nameList = new ArrayList<>();
        for (EstateWeb web : webList) {
            nameList.add(web.getEstateName());
        }
        SingleOptionsPicker.openOptionsPicker(this, nameList, left, new SingleOptionsPicker.OnPickerOptionsClickListener() {
            @Override
            public void onOptionsSelect(int optionPosition, int option2, int option3) {
                if (nameList == null || nameList.size() == 0)
                    return;

                toolbarHelper.setRightTitle(nameList.get(optionPosition));

                presenter.getFamilyList(webList.get(optionPosition));

                estateName = webList.get(optionPosition).getEstateName();
            }

        });


    }

    @Override
    public void getFamilyList(List<HouseItem> list) {
        // Replaces the whole card list rather than appending to it, so each community switch shows
        // only that community's families.
        myFamilyCardAdapter.setNewData(list);
    }


}
