/*
 * Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview), which no registry
 * here serves: a dialog with the options as a single-choice list; submit reports the chosen index.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    private final OptionsPickerBuilder options;
    private final List<T> items = new ArrayList<>();
    private int selected;

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
        selected = options.selectOption;
    }

    public void setPicker(List<T> optionsItems) {
        items.clear();
        if (optionsItems != null) {
            items.addAll(optionsItems);
        }
    }

    public void show() {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        if (selected >= labels.length) {
            selected = 0;
        }
        AlertDialog[] dialog = new AlertDialog[1];
        dialog[0] = new AlertDialog.Builder(options.context)
                .setTitle(options.title)
                .setSingleChoiceItems(labels, selected, (d, which) -> selected = which)
                .setNegativeButton(options.cancelText, null)
                .setPositiveButton(options.submitText, (d, which) -> {
                    if (options.listener != null && labels.length > 0) {
                        // The list has one column here, so the second and third indexes are always
                        // reported as 0.
                        options.listener.onOptionsSelect(selected, 0, 0, dialog[0].getButton(AlertDialog.BUTTON_POSITIVE));
                    }
                })
                .show();
    }
}
