/*
 * Shows a code-entry field as a row of inputNum square boxes, with one transparent EditText laid
 * over the row that receives all typing. The constructor reads the styled attributes, then
 * initViews builds the boxes and the overlay. From then on textWatcher copies the EditText's
 * characters one per box, toggles the cursor and long-press, and reports the full code to the
 * OnCompleteListener. setAutoWidth marks the view so that the next onMeasure with a positive width
 * spreads the boxes across that width by recomputing the gaps.
 */
package com.galdarix.haikehui.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galdarix.haikehui.R;
import com.zalladex.nayun.util.DensityUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 输入验证码的自定义view
 */

public class VerCodeInputView extends FrameLayout {

    private int textColor;
    private int textSize;
    private int editTextBg;
    private int inputType;
    private int childPadding;

    private int inputNum;

    private int inputWidth;
    private int inputHeight;
    private List<TextView> textViewList;
    private EditText editText;

    public OnCompleteListener listener;

    public interface OnCompleteListener {
        void onComplete(String content);
    }

    public VerCodeInputView(Context context) {
        this(context, null);
    }

    public VerCodeInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerCodeInputView(Context context,
                            AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VerCodeInputView, defStyle, 0);
        // Values are read by position in R.styleable.VerCodeInputView, so each index here must
        // stay in step with the order of that styleable. Missing attributes fall back to 6 boxes,
        // 43dp boxes, 7.5dp gaps, 24sp text, the selector background and numeric input.
        inputNum = array.getInteger(1, 6);
        inputWidth = array.getDimensionPixelSize(6, DensityUtil.dip2px(context, 43));
        // Boxes are always square, because no attribute sets the height separately.
        inputHeight = inputWidth;
        childPadding = array.getDimensionPixelSize(2, DensityUtil.dip2px(context, 7.5f));
        textColor = array.getColor(3, Color.parseColor("#333333"));
        // This pixel value is later passed to TextView.setTextSize with the pixel unit.
        textSize = array.getDimensionPixelSize(4, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, context.getResources().getDisplayMetrics()));
        editTextBg = array.getResourceId(0, R.drawable.selector_verify_code);
        inputType = array.getInt(5, InputType.TYPE_CLASS_NUMBER);
        array.recycle();

        textViewList = new ArrayList<>(inputNum);//缓存子view


        initViews();
    }

    private void initListener() {
        // 手势监听
        GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return true;
            }
        });
    }

    /**
     * One-shot flag, set by setAutoWidth and cleared by onMeasure after the first measure that
     * yields a positive width.
     */
    private boolean isAuto = false;

    public void setAutoWidth() {
        isAuto = true;
        // The spacing depends on the measured width, so it is applied on the next measure pass
        // rather than here.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        if (isAuto) {
            if (measuredWidth > 0) {
                // Cleared before resetMargin because its setLayoutParams calls request another
                // layout, and that pass must measure normally instead of recomputing the gaps
                // again.
                isAuto = false;
                resetMargin(measuredWidth);
            }
        }
    }

    private void resetMargin(int width) {
        if (width > 0) {
            // Width left after placing every box, shared equally among the inputNum - 1 gaps.
            // Example: a width of 360px with six 43px boxes leaves 360 - 258 = 102, so each gap is
            // 102 / 5 = 20px and the 2px remainder goes unused. If the boxes already fill the
            // width or there is only one box, nothing changes.
            int temp = width - this.inputWidth * this.inputNum;
            if (temp > 0 && this.inputNum > 1) {
                this.childPadding = temp / (this.inputNum - 1);

                int count = textViewList.size();
                for (int i = 0; i < count; i++) {
                    View textView = textViewList.get(i);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
                    // The last box gets no right margin, so the row spans exactly inputNum boxes
                    // plus inputNum - 1 gaps, which matches the divisor above.
                    if (i != this.inputNum - 1) {
                        params.rightMargin = this.childPadding;
                    }
                    params.gravity = Gravity.CENTER;
                    textView.setLayoutParams(params);
                    textView.getLayoutParams().height = inputHeight;
                    textView.getLayoutParams().width = inputWidth;
                }
                editText.getLayoutParams().height = inputHeight;
            }
        }
    }

    public String getEditContent() {
        return editText.getText().toString();
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String content = editText.getText() == null ? "" :
                    editText.getText().toString();
            // While any character is present, the cursor and long-press selection are off so
            // nothing of the overlay shows over the boxes. An empty field gets them back.
            if (content.length() > 0) {
                //输入内容时不显示光标，不可长按选择。
                editText.setLongClickable(false);
                editText.setCursorVisible(false);
            } else {
                editText.setLongClickable(true);
                editText.setCursorVisible(true);
            }

            // Fires on every change while the text holds at least inputNum characters. The length
            // filter keeps it at most inputNum, so in practice this happens when the last box is
            // filled. The listener runs before the loop below updates the boxes.
            if (listener != null && content.length() >= inputNum) {
                listener.onComplete(content);
            }
            int cursorIndex = textViewList.size();
            // Box i shows character i and the rest are blanked. With six boxes and text "12", the
            // boxes read "1", "2" and four empty boxes, so deleting a character also clears its
            // box.
            for (int i = 0; i < cursorIndex; i++) {
                TextView textView = textViewList.get(i);
                if (i < content.length()) {
                    textView.setText(String.valueOf(content.charAt(i)));
                } else {
                    textView.setText("");
                }
            }
        }
    };

    private void initViews() {

        ArrayList<TextView> arrayList = new ArrayList<>(inputNum);
        textViewList = arrayList;
        // The row is added before the EditText so that the EditText sits above it in the
        // FrameLayout and receives touches and focus.
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(linearLayout);
        for (int i = 0; i < inputNum; i++) {
            TextView textView = new TextView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(inputWidth, inputHeight);
            if (i != inputNum - 1) {
                layoutParams.rightMargin = childPadding;
            }
            layoutParams.gravity = Gravity.CENTER;
            textView.setLayoutParams(layoutParams);
            textView.setTextColor(textColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setGravity(Gravity.CENTER);
            textView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            textView.setInputType(inputType);
            textView.setBackgroundResource(editTextBg);
            textView.setId(i);
            linearLayout.addView(textView);
            textViewList.add(textView);
        }
        //模拟输入框
        editText = new EditText(getContext());
        // Full width and one box high, so a tap anywhere along the row lands on the EditText.
        LayoutParams editParams = new LayoutParams(LayoutParams.MATCH_PARENT, inputHeight);
        editText.setLayoutParams(editParams);
        // The tiny text size, together with the transparent text colour and null background set
        // below, hides the EditText's own content so only the boxes show the code.
        editText.setTextSize(0.01f);
        // 修改光标颜色
        try {
            // Sets TextView's private cursor drawable field by reflection to a transparent shape.
            // Any exception, such as the field not existing, is caught and printed, and the view
            // is still built.
            Field mCursorField = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorField.setAccessible(true);
            mCursorField.set(editText, R.drawable.shape_edit_cursor_bg_transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Caps the real input at inputNum characters, which bounds what textWatcher copies into
        // the boxes.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputNum)});
        editText.setInputType(inputType);
        editText.setTextColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        editText.setBackground(null);
        editText.addTextChangedListener(textWatcher);
        addView(editText);
        initListener();

    }
}
