package com.galdarix.haikehui.entity.home;

import com.zalladex.apkupdate.entity.AppVersion;

/**
 * Answer of estate-frontend/version: the latest version and its download address.
 */
public class AppVersionBean extends AppVersion {
}
