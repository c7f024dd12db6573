/*
 * Draws a loading spinner: a bitmap, a thin outline circle and a small red dot that travels around
 * that circle, all centered on half the screen width and height. The outline radius R1 is
 * recomputed from the bitmap width on every draw. A Handler runnable, first posted 500 ms after
 * the view is attached, reposts itself every 5 ms. On each tick it advances the angle by 2 degrees
 * with setNewAngle, turns the angle into a point with getNewLocation, and invalidates the view.
 * Detaching removes the runnable and stops the loop. Angles count clockwise from the top of the
 * circle, because screen y grows downward.
 */
package com.belmera.usedcar.ui.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.belmera.usedcar.VelvimexApplication;
import com.belmera.usedcar.R;
import com.belmera.usedcar.utils.DeviceUtils;

import java.io.IOException;
import java.io.InputStream;

public class LoadingView extends View {

    private Paint mPaint;
    private Context mContext;
    /**
     * Overwritten by onDraw to half the bitmap width minus 10, so 146 only applies to
     * getNewLocation calls made before the first draw.
     */
    public int R1 = 146 ;          //外圆半径
    public final int R2 = 20 ;          //小圆半径
    /**
     * mWidth and mheight hold the spinner center, half the screen size, not the size of the view.
     */
    private float mWidth;
    private float mheight;
    private Bitmap mLoadingBitmap;
    //新角度
    private int newAngle = 30;
    //新角度
    private int newAngle1 ;
    //新位置
    public double newX;
    public double newY;
    private double newAngle11;
    private boolean flag = false;
    private Paint mPaint2;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initPaint();
    }

    /**
     * Renders the drawable at its intrinsic size. RGB_565 is used only for opaque drawables, since
     * it has no alpha channel. The drawable needs a positive intrinsic width and height, or
     * Bitmap.createBitmap throws.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width,height,drawable.getOpacity()!=PixelFormat.OPAQUE?Bitmap.Config.ARGB_8888: Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0 ,width,height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 开始旋转
     */
    private Handler mHandler = new Handler();
    /**
     * 每5毫秒推进角度并重绘
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Reposting before the work keeps the loop alive even when a later step throws,
                // because the exception is caught below.
                mHandler.postDelayed(this, 5);
                setNewAngle();
                getNewLocation();
                invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 设置小圆旋转角度
     */
    public void setNewAngle(){
        // Steps by 2 degrees; once the angle reaches 360 it restarts at 2. Starting from 30 the
        // values stay even (30, 32, …, 358, 360, 2, 4, …), so the exact 90/180/270/360 cases in
        // getNewLocation are hit.
        if (newAngle == 0){
            newAngle += 2;
        }else if(newAngle < 360){
            newAngle += 2;
        }else {
            newAngle = 0;
            newAngle += 2;
        }
    }

    /**
     * 获取小圆旋转角度
     * @return
     */
    public int getNewAngle(){
        return newAngle;
    }

    /**
     * Decodes the raw resource as RGB_565, two bytes per pixel with no alpha. The stream is closed
     * in finally even if decoding throws. BitmapFactory returns null when the data cannot be
     * decoded.
     */
    public static Bitmap readBitMap(Context context, int resId){
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        InputStream is = context.getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(is,null,opt);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void initPaint() {
        // Loaded through the application context, not this view's context.
        mLoadingBitmap = readBitMap(VelvimexApplication.getAppContext(), R.drawable.loading_xiaoyi);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //设置空心
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(0.1f);
        mPaint.setColor(getResources().getColor(R.color.white));

        mPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        //设置实心
        mPaint2.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint2.setColor(getResources().getColor(R.color.text_red));
        // Taken once at construction, so later screen-size changes are not picked up. onDraw uses
        // these values as view-local coordinates.
        mWidth = DeviceUtils.getScreenWidth(mContext) / 2;
        mheight = DeviceUtils.getScreenHeight(mContext) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a 200 px wide bitmap gives R1 = 90, so the dot orbits 10 px inside the bitmap's
        // edge.
        R1 = mLoadingBitmap.getWidth()/2 - 10;
        canvas.drawCircle(mWidth, mheight, R1, mPaint);
        // Offsetting by half the bitmap size puts the bitmap's center on (mWidth, mheight).
        canvas.drawBitmap(mLoadingBitmap, mWidth - mLoadingBitmap.getWidth()/2,
                mheight - mLoadingBitmap.getHeight()/2, mPaint2);
        // Recomputed here so the dot uses the R1 just set in this draw.
        getNewLocation();
        canvas.drawCircle((float) newX,(float) newY, 20, mPaint2);
    }

    /**
     * The animation loop starts half a second after the view is attached and keeps posting itself
     * until it is detached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mHandler.postDelayed(runnable, 500);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before super so no further tick can post or invalidate once the view is
        // detached.
        mHandler.removeCallbacks(runnable);
        super.onDetachedFromWindow();
    }

    /**
     * Folds the angle a into one quadrant, which amounts to x = cx + R1·sin(a) and y = cy −
     * R1·cos(a). Example: a = 30, R1 = 90 gives x = cx + 45 and y = cy − 77.9, up and to the right
     * of the center. Negative angles match no branch and leave the previous point unchanged.
     */
    public void getNewLocation(){
        if (newAngle == 0){
            newX = mWidth;
            newY = mheight - R1;
        } else if(newAngle == 90){
            newX = mWidth + R1;
            newY = mheight;
        }else if(newAngle == 180){
            newX = mWidth;
            newY = mheight + R1;
        }else if(newAngle == 270){
            newX = mWidth - R1;
            newY = mheight;
        }else if(newAngle == 360){
            newX = mWidth;
            newY = mheight - R1;
        }else if(newAngle >360){
            newAngle = 360;
            newX = mWidth;
            newY = mheight - R1;
        } else {
            if (newAngle > 0 && newAngle < 90){
                newX = mWidth + R1 * Math.sin(newAngle * Math.PI/180);
                newY = mheight - R1 * Math.cos(newAngle * Math.PI/180);
            } else if (newAngle >90 && newAngle < 180){
                // Example: 120 folds to 60, giving x = cx + R1·sin60 and y = cy + R1·cos60, which
                // is in the lower-right quadrant.
                newAngle1 = 180 - newAngle;
                newX = mWidth + R1 * Math.sin(newAngle1 * Math.PI/180);
                newY = mheight + R1 * Math.cos(newAngle1 * Math.PI/180);
            } else if (newAngle >180 && newAngle < 270){
                newAngle1 = 270 - newAngle;
                newX = mWidth - R1 * Math.cos(newAngle1 * Math.PI/180);
                newY = mheight + R1 * Math.sin(newAngle1 * Math.PI/180);
            } else if (newAngle >270 && newAngle < 360){
                newAngle1 = 360 - newAngle;
                newX = mWidth - R1 * Math.sin(newAngle1 * Math.PI/180);
                newY = mheight - R1 * Math.cos(newAngle1 * Math.PI/180);
            }
        }
    }
}
