/*
 * Stand-in for the image picker library (com.zzti.fengyongge.imagepicker), which no registry here
 * serves: photoSelect opens PhotoSelectorActivity for a result. Only the members the app calls.
 */
package com.zzti.fengyongge.imagepicker;

import android.app.Activity;
import android.content.Intent;

public final class ImagePickerInstance {

    private static final ImagePickerInstance INSTANCE = new ImagePickerInstance();

    private ImagePickerInstance() {
    }

    public static ImagePickerInstance getInstance() {
        return INSTANCE;
    }

    public void photoSelect(Activity activity, int limit, boolean showCamera, int requestCode) {
        Intent intent = new Intent(activity, PhotoSelectorActivity.class);
        intent.putExtra(PhotoSelectorActivity.EXTRA_LIMIT, limit);
        activity.startActivityForResult(intent, requestCode);
    }
}
