package com.galdarix.util;

import android.app.Activity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;

/**
 * A one-column options picker over a list of names, opened on the given name; the chosen index
 * goes to the listener.
 */
public class SingleOptionsPicker {

    public interface OnPickerOptionsClickListener {
        void onOptionsSelect(int options1, int options2, int options3);
    }

    public static void openOptionsPicker(Activity activity, List<String> names, String selected, OnPickerOptionsClickListener listener) {
        OptionsPickerView<String> picker = new OptionsPickerBuilder(activity,
                (options1, options2, options3, v) -> listener.onOptionsSelect(options1, options2, options3))
                .setSelectOptions(Math.max(0, names.indexOf(selected)))
                .build();
        picker.setPicker(names);
        picker.show();
    }
}
