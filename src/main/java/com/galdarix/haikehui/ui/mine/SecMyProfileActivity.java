package com.galdarix.haikehui.ui.mine;

import com.galdarix.haikehui.R;

/**
 * The community user's profile (route /app/zalladex/secprofile): the household profile screen on
 * its own layout, whose views carry the same ids.
 */
public class SecMyProfileActivity extends MyProfileActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_profile_sec;
    }
}
