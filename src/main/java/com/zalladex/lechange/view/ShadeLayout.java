/*
 * Draws a blurred translucent ring and a thin outline circle centred behind a RelativeLayout's
 * children, and on startAnim briefly lights one side of the ring. A global layout listener records
 * the size and centre and rebuilds both ring paints. startAnim chooses a sweep gradient whose
 * single opaque stop faces the requested direction, then runs a 200 ms animator that grows the
 * highlight's stroke width and blur from 10 to 20, redrawing each frame. isShow gates drawing of
 * the highlight and is cleared when the animation ends.
 */
package com.zalladex.lechange.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

public class ShadeLayout extends RelativeLayout {
    /**
     * Direction codes for startAnim; any other value changes nothing and starts no animation.
     */
    public static final int CTR_LEFT=0x01;
    public static final int CTR_TOP=0x02;
    public static final int CTR_RIGHT=0x03;
    public static final int CTR_BOTTOM=0x04;

    private String TAG="ShadeLayout";

    private int mMeasuredWidth;
    private int mMeasuredHeight;
    private int mCenterX;
    private int mCenterY;

    private Paint mBackgroundPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stroke width and blur radius of the background ring, and twice this value insets both rings
     * from the nearer edge.
     */
    private float mBackgroundMaskRadius=20f;
    private float mBackgroundRadius=0;
    private static final float LIGHT_MASK_MIN_RADIUS=10f;
    private static final float LIGHT_MASK_MAX_RADIUS=20f;


    private Paint mLightPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mLightRadius=0;
    private float lightMaskRadius=10f;
    /**
     * Each frame's value becomes lightMaskRadius, the highlight's stroke width and blur radius.
     */
    private ValueAnimator mLightAnimator=ValueAnimator.ofFloat(LIGHT_MASK_MIN_RADIUS, LIGHT_MASK_MAX_RADIUS);

    /**
     * True from startAnim until the animator ends; dispatchDraw draws the highlight only while it
     * is set.
     */
    private boolean isShow=false;


    private Paint mCirclePaint=new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShadeLayout(Context context) {
        this(context,null);
    }

    public ShadeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips drawing itself by default; clearing the flag lets this layout paint
        // its rings.
        setWillNotDraw(false);
        mBackgroundPaint.setStyle(Paint.Style.STROKE);
        mBackgroundPaint.setStrokeWidth(mBackgroundMaskRadius);
        mLightPaint.setStrokeWidth(lightMaskRadius);
        mLightPaint.setStyle(Paint.Style.STROKE);


        mCirclePaint.setColor(Color.parseColor("#f6f6f6"));
        mCirclePaint.setStrokeWidth(1f);
        mCirclePaint.setStyle(Paint.Style.STROKE);

        ViewTreeObserver vto=getViewTreeObserver();
        // Size and centre are only known after layout, so each layout pass recomputes them and
        // rebuilds the paints; before the first pass every ring has radius 0.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mMeasuredWidth=getMeasuredWidth();
                mMeasuredHeight=getMeasuredHeight();
                mCenterX=mMeasuredWidth/2;
                mCenterY=mMeasuredHeight/2;
                setBackgroundMaskPaint();
                setLightMaskPaint();

            }
        });
        mLightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                lightMaskRadius= (float) animation.getAnimatedValue();
                mLightPaint.setStrokeWidth(lightMaskRadius);
                Log.i(TAG, "onAnimationUpdate: "+lightMaskRadius);
                // A BlurMaskFilter's radius is fixed at construction, so a new filter is built for
                // each frame.
                blurMaskFilter=new BlurMaskFilter(lightMaskRadius,BlurMaskFilter.Blur.NORMAL);
                mLightPaint.setMaskFilter(blurMaskFilter);
                invalidate();
            }
        });
        mLightAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isShow=false;
            }
        });

    }


    private void setBackgroundMaskPaint(){
        // For a 300×200 view, min(150, 100) − 2×20 = 60, leaving 40 px between the ring and the
        // shorter edge for stroke and blur.
        mBackgroundRadius=Math.min(mMeasuredWidth/2,mMeasuredHeight/2)-mBackgroundMaskRadius*2;
        // Both stops are the same translucent colour, giving an even tint all round.
        SweepGradient sweepGradient=new SweepGradient(mCenterX,mCenterY,new int[]{Color.parseColor("#8ff7f7f7"),Color.parseColor("#8ff7f7f7")},new float[]{0,1});
        mBackgroundPaint.setShader(sweepGradient);
        BlurMaskFilter blurMaskFilter=new BlurMaskFilter(mBackgroundMaskRadius,BlurMaskFilter.Blur.NORMAL);
        mBackgroundPaint.setMaskFilter(blurMaskFilter);
    }



    private BlurMaskFilter blurMaskFilter;

    private void setLightMaskPaint(){
        // Same radius as the background ring, so the highlight lies on top of it.
        mLightRadius=Math.min(mMeasuredWidth/2,mMeasuredHeight/2)-mBackgroundMaskRadius*2;
        // Uses the current lightMaskRadius, which the animator may be changing.
        blurMaskFilter=new BlurMaskFilter(lightMaskRadius,BlurMaskFilter.Blur.NORMAL);
        mLightPaint.setMaskFilter(blurMaskFilter);
    }

    public void startAnim(int ctr){
        SweepGradient sweepGradient=null;
        switch (ctr){
            // Sweep positions start at the right and run clockwise on screen, so 4/8 is the left;
            // the opaque stop fades to transparent at 3/8 and 5/8, lighting a 90° arc.
            case CTR_LEFT:
                sweepGradient=new SweepGradient(mCenterX,mCenterY,new int[]{Color.parseColor("#00f7f7f7"),Color.parseColor("#00f7f7f7"),Color.parseColor("#00f7f7f7")
                        ,Color.parseColor("#00f7f7f7"),Color.parseColor("#fdb24e"),Color.parseColor("#00f7f7f7"),Color.parseColor("#00f7f7f7")
                        ,Color.parseColor("#00f7f7f7"),Color.parseColor("#00f7f7f7")},new float[]{0,1/8f,2/8f,3/8f,4/8f,5/8f,6/8f,7/8f,1});
                break;
            // Position 6/8 of the sweep is the top.
            case CTR_TOP:
                sweepGradient=new SweepGradient(mCenterX,mCenterY,new int[]{Color.parseColor("#00f7f7f7"),Color.parseColor("#00f7f7f7"),Color.parseColor("#00f7f7f7")
                        ,Color.parseColor("#00f7f7f7"),Color.parseColor("#00f7f7f7"),Color.parseColor("#00f7f7f7"),Color.parseColor("#fdb24e")
                        ,Color.parseColor("#00f7f7f7"),Color.parseColor("#00f7f7f7")},new float[]{0,1/8f,2/8f,3/8f,4/8f,5/8f,6/8f,7/8f,1});
                break;
            case CTR_RIGHT:
                // The right sits at both 0 and 1, so the opaque colour goes at both ends to keep
                // the seam lit.
                sweepGradient=new SweepGradient(mCenterX,mCenterY,new int[]{Color.parseColor("#fdb24e"),Color.parseColor("#00f7f7f7"),Color.parseColor("#00f7f7f7")
                        ,Color.parseColor("#00f7f7f7"),Color.parseColor("#00f7f7f7"),Color.parseColor("#00f7f7f7")
                        ,Color.parseColor("#00f7f7f7"),Color.parseColor("#00f7f7f7"),Color.parseColor("#fdb24e")},new float[]{0,1/8f,2/8f,3/8f,4/8f,5/8f,6/8f,7/8f,1});
                break;
            case CTR_BOTTOM:
                // Position 2/8 of the sweep is the bottom.
                sweepGradient=new SweepGradient(mCenterX,mCenterY,new int[]{ Color.parseColor("#00f7f7f7"),Color.parseColor("#00f7f7f7"),Color.parseColor("#fdb24e")
                        ,Color.parseColor("#00f7f7f7"),Color.parseColor("#00f7f7f7"),Color.parseColor("#00f7f7f7"),Color.parseColor("#00f7f7f7")
                        ,Color.parseColor("#00f7f7f7"),Color.parseColor("#00f7f7f7")},new float[]{0,1/8f,2/8f,3/8f,4/8f,5/8f,6/8f,7/8f,1});
                break;
        }
        if (sweepGradient!=null){
            mLightPaint.setShader(sweepGradient);
            mLightAnimator.setDuration(200);
            // A repeated call restarts the 200 ms animation from the minimum width instead of
            // waiting for the running one.
            if (mLightAnimator.isRunning()){
                mLightAnimator.cancel();
            }
            // Set after cancel, because cancelling fires onAnimationEnd, which clears isShow.
            isShow=true;
            mLightAnimator.start();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.drawCircle(mCenterX,mCenterY,mBackgroundRadius,mBackgroundPaint);
        // Thin outline at the same radius, drawn over the blurred ring.
        canvas.drawCircle(mCenterX,mCenterY,mBackgroundRadius,mCirclePaint);
        if (isShow){
            canvas.drawCircle(mCenterX,mCenterY,mLightRadius,mLightPaint);
        }
        // The rings are drawn before the children so child views paint over them.
        super.dispatchDraw(canvas);
    }
}
