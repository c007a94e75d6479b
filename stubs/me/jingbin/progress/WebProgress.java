/*
 * Stand-in for WebProgress (me.jingbin.progress), which no registry here serves: a thin
 * horizontal bar drawn across the top of a web page, as wide as the page's loading progress.
 */
package me.jingbin.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WebProgress extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int startColor = Color.parseColor("#00D81B60");
    private int endColor = Color.parseColor("#D81B60");
    private int progress;

    public WebProgress(Context context) {
        this(context, null);
    }

    public WebProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void show() {
        setAlpha(1f);
        setVisibility(VISIBLE);
    }

    /**
     * Hides at once, whereas the library first runs the bar to the end and fades it out.
     */
    public void hide() {
        setVisibility(GONE);
    }

    /**
     * Jumps straight to the value, where the library animates toward it.
     */
    public void setWebProgress(int newProgress) {
        setProgress(newProgress);
    }

    public void setProgress(int newProgress) {
        progress = Math.max(0, Math.min(100, newProgress));
        invalidate();
    }

    public void setColor(String startColor, String endColor) {
        this.startColor = Color.parseColor(startColor);
        this.endColor = Color.parseColor(endColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float right = getWidth() * progress / 100f;
        paint.setShader(new LinearGradient(0, 0, Math.max(right, 1), 0, startColor, endColor, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, right, getHeight(), paint);
    }
}
