package com.java.brivaro.util;

import android.content.Context;

/**
 * The user's own settings (mute state, account name), kept with the Brivaro settings.
 */
public class UserPreference extends BrivaroPreference {

    public UserPreference(Context context) {
        super(context);
    }
}
