/*
 * Stand-in for Android-PickerView's OptionsPickerBuilder (com.bigkoo.pickerview), which no
 * registry here serves. Only the members the app calls; the texts, colours and the preselected
 * option reach the picker, the other look settings are accepted as they are.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    public final Context context;
    public final OnOptionsSelectListener listener;
    public String title, cancelText = "取消", submitText = "确定";
    public int selectOption;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        title = text;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String text) {
        submitText = text;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option) {
        selectOption = option;
        return this;
    }

    /**
     * This setter and every size, spacing, colour, restore and label setter below store nothing,
     * so the dialog keeps its default look, unlike Android-PickerView, which applies them.
     */
    public OptionsPickerBuilder setContentTextSize(int size) {
        return this;
    }

    public OptionsPickerBuilder setTitleSize(int size) {
        return this;
    }

    public OptionsPickerBuilder setSubCalSize(int size) {
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        return this;
    }

    public OptionsPickerBuilder setBgColor(int color) {
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int color) {
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        return this;
    }

    public OptionsPickerBuilder isRestoreItem(boolean restore) {
        return this;
    }

    public OptionsPickerBuilder isCenterLabel(boolean center) {
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
