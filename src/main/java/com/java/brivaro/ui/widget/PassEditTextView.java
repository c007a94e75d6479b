/*
 * Draws the typed characters of an EditText as centred glyphs, or as filled circles, inside a row
 * of equal square cells, with the normal background and cursor hidden. The constructor reads
 * styled attributes, limits input to count characters and creates only the paint that matches
 * isDrawCircle. onSizeChanged computes startX so the row is centred horizontally, and onDraw
 * places each character from that offset. Every text change reports to the listener and then
 * forces a redraw.
 */
package com.java.brivaro.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.Style;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import com.java.eques_eye.R;

public class PassEditTextView extends EditText {
	private Paint paintText;
	private int startX;

	/**
	 * Serves as both the cell width and the vertical centre (height / 2) for text and circles.
	 */
	private int height = 5;// 每个矩形边的长度

	/**
	 * Also the maximum input length through the LengthFilter, and the cell count used in the width
	 * check.
	 */
	private int count = 12;// 矩形总的个数

	private int lineWidth = 1;// 矩形边的宽度
	private int lineColor = -1;// 矩形边的颜色
	private int stokesColor = -1;// 矩形内部默认填充颜色
	private int focusStokeColor = -1;// 获取焦点的矩形内部填充颜色

	// 获取焦点矩形的边的颜色
	private int focusLineColor = -1;

	// 文本的颜色
	private int textColor = -1;

	// 文本的大小
	private int textSize = 48;

	/**
	 * Set to start + lengthAfter; typing a third character at start 2 with lengthAfter 1 gives 3.
	 */
	private int position = 0;
	private OnFinishListener onFinishListener;

	// 是否需要绘制边
	private boolean isDrawLine = false;

	// 每个矩形之间的间隔
	private int spaceWidth = 0;

	// 是否画园
	private boolean isDrawCircle = false;

	private int circleRadius = 10;

	private int circleColor = -1;

	public void setOnFinishListener(OnFinishListener onFinishListener) {
		this.onFinishListener = onFinishListener;
	}

	private Paint paintCircle;

	public PassEditTextView(Context context) {
		this(context, null);
	}

	public PassEditTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The one-argument constructor passes null attrs, so every read falls back to the current
		// field value.
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.PassEditTextView);

		if (null != typedArray) {
			height = typedArray.getDimensionPixelSize(
					R.styleable.PassEditTextView_height, height);
			count = typedArray.getInt(R.styleable.PassEditTextView_count, count);
			lineWidth = typedArray.getDimensionPixelSize(
					R.styleable.PassEditTextView_lineWidth, lineWidth);

			lineColor = typedArray.getColor(
					R.styleable.PassEditTextView_lineColor, lineColor);
			focusLineColor = typedArray.getColor(
					R.styleable.PassEditTextView_focusLineColor, focusLineColor);
			focusStokeColor = typedArray.getColor(
					R.styleable.PassEditTextView_focusStokeColor,
					focusStokeColor);
			stokesColor = typedArray.getColor(
					R.styleable.PassEditTextView_stokesColor, stokesColor);
			textColor = typedArray.getColor(
					R.styleable.PassEditTextView_textEtColor, textColor);
			spaceWidth = typedArray.getDimensionPixelSize(
					R.styleable.PassEditTextView_spaceWidth, spaceWidth);
			textSize = typedArray.getDimensionPixelSize(
					R.styleable.PassEditTextView_textEtSize, textSize);
			isDrawCircle = typedArray.getBoolean(
					R.styleable.PassEditTextView_isDrawCircle, isDrawCircle);
			isDrawLine = typedArray.getBoolean(
					R.styleable.PassEditTextView_isDrawLine, isDrawLine);
			circleRadius = typedArray.getDimensionPixelSize(
					R.styleable.PassEditTextView_circleRadius, circleRadius);
			circleColor = typedArray.getColor(
					R.styleable.PassEditTextView_circleColor, circleColor);

			typedArray.recycle();
		}
		setBackgroundColor(Color.TRANSPARENT);
		setCursorVisible(false);

		// Capping the text at count keeps the draw loops from placing characters past the last
		// cell.
		InputFilter[] filters = { new InputFilter.LengthFilter(count) };
		setFilters(filters);
		init();
	}

	private void init() {
		initPaint();
	}

	/**
	 * Only one paint is built and the other stays null, so onDraw must branch on the same
	 * isDrawCircle flag.
	 */
	private void initPaint() {
		if (!isDrawCircle) {
			paintText = new Paint(Paint.ANTI_ALIAS_FLAG);
			paintText.setTextAlign(Align.CENTER);
			paintText.setAntiAlias(true);
			paintText.setTextSize(textSize);
			paintText.setColor(textColor);
		} else {
			paintCircle = new Paint(Paint.ANTI_ALIAS_FLAG);
			paintCircle.setAntiAlias(true);
			paintCircle.setStrokeWidth(2);
			paintCircle.setStyle(Style.FILL);
			paintCircle.setColor(circleColor);
		}

	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Only the cells are checked against the width; spaceWidth is not included here.
		if (count * height > w) {
			throw new IllegalArgumentException("View must be less than the "
					+ "width of the screen!");
		}
		// With w 600, count 12, height 40 and spaceWidth 5: (600 - 480 - 55) / 2 = 32, which
		// becomes startX.
		int space = (w - count * height - (count - 1) * spaceWidth) / 2;
		startX = space;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		drawRectBorder(canvas);
		drawRectFocused(canvas, position);

		if (!isDrawCircle) {
			drawText(canvas);
		} else {
			drawCircle(canvas);
		}
	}

	private void drawCircle(Canvas canvas) {
		String text = getText().toString();
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			drawRectFocused(canvas, i);
			// The cell's left edge is startX + i * (height + spaceWidth), plus half a cell; with
			// the numbers above, i = 2 gives 32 + 80 + 10 + 20 = 142.
			canvas.drawCircle(
					startX + i * height + i * spaceWidth + height / 2, height
							/ 2, circleRadius, paintCircle);
		}

	}

	private void drawText(Canvas canvas) {
		String text = getText().toString();
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			drawRectFocused(canvas, i);
			FontMetrics metrics = paintText.getFontMetrics();
			// top is negative and bottom positive, so subtracting their mean centres the glyph on
			// height / 2; with top -50, bottom 12 and height 40 the baseline is 20 + 25 - 6 = 39.
			int y = (int) (height / 2 - metrics.top / 2f - metrics.bottom / 2f);
			String content = String.valueOf(chars[i]);
			canvas.drawText(content, startX + i * height + i * spaceWidth
					+ height / 2, y, paintText);
		}
	}

	private void drawRectBorder(Canvas canvas) {
		for (int i = 0; i < count; i++) {
		}
	}

	private void drawRectFocused(Canvas canvas, int position) {
		if (position > (count - 1)) {
			return;
		}
	}

	/**
	 * Exactly one of the two methods runs on each text change, chosen by the length check in
	 * onTextChanged.
	 */
	public interface OnFinishListener {
		public void onEnterFinish(String content);
		public void onEnterFail(String content);

	}

	@Override
	protected void onTextChanged(CharSequence text, int start,
								 int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		position = start + lengthAfter;
		// The 6 to 12 range is fixed and does not follow count; empty text goes to the fail
		// branch.
		if (!TextUtils.isEmpty(text) && text.toString().length() >= 6 && text.toString().length() <= 12) {
			if (onFinishListener != null) {
				onFinishListener.onEnterFinish(text.toString());
			}
		} else if (onFinishListener != null) {
			onFinishListener.onEnterFail(text.toString());
		}
		// Needed so onDraw repaints the cells with the new text.
		invalidate();
	}

}
