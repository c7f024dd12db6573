/*
 * Custom view that draws three rows, each a month label on the left, a light price bar and a
 * price, then animates a darker cover bar on each row shrinking to a different length. setData
 * stores the six strings and computes all geometry from the current width and text sizes. onLayout
 * recomputes it when the size changes, since data set before the first layout sees a width of 0.
 * startPriceAnim runs PriceAnimation, which moves each cover's right edge left per frame and
 * redraws. initData resets the covers to full length, so the animation only replays after new data
 * or a layout change.
 */
package com.belmera.usedcar.ui.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class FuturePriceView extends View {

	private Paint mDatePaint;
	private Paint mPricePaint;
	private Paint mPriceCoverPaint;
	private Paint mPriceBackPaint;
	private String[] month = new String[3];
	private String[] price = new String[3];
	// 放价格的矩形左端距离控件左端的距离
	private float REC_LEFT;
	// 放价格的矩形上端距离控件上端的距离
	private float REC_TOP;
	private float REC_RIGHT;
	// 覆盖在右侧矩形上的矩形的右端距离左端的距离
	private float REC_RIGHT_COVER;
	/**
	 * Right edge of each row's cover bar; the animation lowers these from REC_RIGHT.
	 */
	private float REC_RIGHT_COVER_NUMBER[] = new float[3];
	// 覆盖在右侧矩形上的矩形的下端
	private float REC_BOTTOM_COVER;
	// 放价格的矩形的高度
	private float REC_HEIGHT = dp2px(40);
	private float REC_BOTTOM;
	// 矩形之间的间隔
	private float VIEW_SPACE_V = dp2px(10);
	// 日期与矩形之间的水平间隔
	private float VIEW_SPACE_H = dp2px(10);
	// 相邻矩形之间的纵向距离
	private float REC_SPACE = REC_HEIGHT + VIEW_SPACE_V;
	// 日期与日期的间隔
	private float MONTH_SPACE = REC_SPACE;
	/**
	 * Field initializers run after the View constructor has set the context, so dp2px and sp2px
	 * can read display metrics here, and before initPaint, which needs TEXT_SIZE.
	 */
	private float TEXT_SIZE = sp2px(12);
	private float DATE_OFFSET_X = dp2px(10);
	private float DATE_OFFSET_Y = dp2px(25);
	private float PRICE_OFFSET_X;
	private float PRICE_ONE_NUMBER;
	private float PRICE_OFFSET_Y = dp2px(25);
	private PriceAnimation mPriceAnim;
	private float VIEW_WIDTH;
	private float VIEW_HEIGHT;
	private float density;
	private DisplayMetrics dm;

	public FuturePriceView(Context context) {
		super(context);
		initPaint();
		initAnimation();
		dm = context.getResources().getDisplayMetrics();
		density = dm.density;
	}
	
	public FuturePriceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint();
		initAnimation();
		dm = context.getResources().getDisplayMetrics();
		density = dm.density;
		Log.i("FuturePrice", "density-->>" + density);

	}

	private void initAnimation() {
		mPriceAnim = new PriceAnimation();
		mPriceAnim.setDuration(1500);

	}

	private void initPaint() {
		mDatePaint = new Paint();
		mDatePaint.setColor(Color.parseColor("#7da7bc"));
		mDatePaint.setTextAlign(Paint.Align.LEFT);
		mDatePaint.setTextSize(TEXT_SIZE);
		mDatePaint.setAntiAlias(true);
		mPricePaint = new Paint();
		mPricePaint.setColor(Color.parseColor("#72abf2"));
		mPricePaint.setTextAlign(Paint.Align.LEFT);
		mPricePaint.setTextSize(TEXT_SIZE);
		mPricePaint.setAntiAlias(true);
		mPriceBackPaint = new Paint();
		mPriceBackPaint.setColor(Color.parseColor("#E2F1FF"));
		mPriceBackPaint.setStyle(Paint.Style.FILL);
		mPriceBackPaint.setAntiAlias(true);
		mPriceCoverPaint = new Paint();
		mPriceCoverPaint.setColor(Color.parseColor("#89BAF5"));
		mPriceCoverPaint.setStyle(Paint.Style.FILL);
		mPriceCoverPaint.setAntiAlias(true);

	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Nothing is drawn until setData has supplied the strings.
		if (month[0] == null) {
			return;
		}
		for (int i = 0; i < 3; i++) {
			canvas.drawText(month[i], 0, DATE_OFFSET_Y + i * MONTH_SPACE,
					mDatePaint);
		}
		// Row i spans REC_TOP + i*REC_SPACE to REC_HEIGHT + i*REC_SPACE. At density 2, REC_TOP is
		// 10px and REC_SPACE is 100px, so row 1 spans 110 to 180px.
		for (int i = 0; i < 3; i++) {
			canvas.drawRect(REC_LEFT, REC_TOP + i * REC_SPACE, REC_RIGHT,
					REC_BOTTOM + i * REC_SPACE, mPriceBackPaint);
		}
		// Prices are painted before the covers, so a price shows only where its cover has pulled
		// back from it.
		for (int i = 0; i < 3; i++) {
			if (i == 0) {
				canvas.drawText(price[i], PRICE_OFFSET_X, PRICE_OFFSET_Y + i
						* MONTH_SPACE, mDatePaint);
			} else {
				// Each extra character beyond the first price's length moves the text left by one
				// digit width, lining its end up with the first price. For example, "9.5" then
				// "12.5" gives number 1, a shift of one "0" width.
				int number = price[i].length() - price[0].length();
				canvas.drawText(price[i], PRICE_OFFSET_X - number
						* PRICE_ONE_NUMBER, PRICE_OFFSET_Y + i * MONTH_SPACE,
						mDatePaint);

			}
		}
		for (int i = 0; i < 3; i++) {
			canvas.drawRect(REC_LEFT, REC_TOP + i * REC_SPACE,
					REC_RIGHT_COVER_NUMBER[i], REC_BOTTOM_COVER + i
							* REC_SPACE, mPriceCoverPaint);
		}

	}

	public void startPriceAnim() {
		startAnimation(mPriceAnim);

	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Width and height are read in initData, so geometry is rebuilt once layout gives the view
		// its real size.
		if (changed && month[0] != null) {
			initData();
		}
	}

	public void setData(String monthOne, String monthTwo, String monthThree,
			String priceOne, String priceTwo, String priceThree) {
		month[0] = monthOne;
		month[1] = monthTwo;
		month[2] = monthThree;
		price[0] = priceOne;
		price[1] = priceTwo;
		price[2] = priceThree;
		initData();
		invalidate();

	}

	private void initData() {
		VIEW_WIDTH = getWidth();
		VIEW_HEIGHT = getHeight();
		Log.i("FuturePrice", "viewWidth-->>" + VIEW_WIDTH
				+ "  viewHeight-->>" + VIEW_HEIGHT);
		// The bars start one horizontal gap after the first month label. With a 60px label and a
		// 20px gap, REC_LEFT is 80px.
		REC_LEFT = getTextWidth(mDatePaint, month[0]) + VIEW_SPACE_H;
		REC_TOP = DATE_OFFSET_Y - REC_HEIGHT / 2;
		REC_RIGHT = VIEW_WIDTH - DATE_OFFSET_X;
		REC_BOTTOM = REC_HEIGHT;
		// With width 600px, a 60px label and a 20px gap, prices start at x = 500px, while bars end
		// at REC_RIGHT = 580px.
		PRICE_OFFSET_X = VIEW_WIDTH - getTextWidth(mDatePaint, month[0])
				- VIEW_SPACE_H * 2;
		PRICE_ONE_NUMBER = getTextWidth(mDatePaint, "0");
		REC_RIGHT_COVER = REC_RIGHT;
		REC_BOTTOM_COVER = REC_BOTTOM;
		// Resetting lengths and covers to the full bar undoes a finished animation, which lets
		// startPriceAnim run again.
		lengthOne = REC_RIGHT;
		lengthTwo = REC_RIGHT;
		lengthThree = REC_RIGHT;
		for (int i = 0; i < 3; i++) {
			REC_RIGHT_COVER_NUMBER[i] = REC_RIGHT;
		}

	}

	private float getTextWidth(Paint mPaint, String text) {
		Rect rect = new Rect();
		// Bounds come from the glyphs' ink, not the advance width, so the result can be slightly
		// narrower than the space the text takes.
		mPaint.getTextBounds(text, 0, text.length(), rect);
		return rect.width();
	}

	// dp转px
	private float dp2px(float dpValue) {
		float scale = getContext().getResources().getDisplayMetrics().density;
		return dpValue * scale;
	}

	// sp转px
	private float sp2px(float spValue) {
		float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;
		return (spValue * fontScale);

	}

	private class PriceAnimation extends Animation {

		@Override
		protected void applyTransformation(float interpolatedTime,
				Transformation t) {
			super.applyTransformation(interpolatedTime, t);

			// Each frame takes speed × density × 2/3 pixels off a cover, ignoring
			// interpolatedTime, so the total distance depends on how many frames fall within 1500
			// ms. At density 3, cover one moves 6px per frame. A cover stops once it reaches 80%,
			// 64% or 50% of REC_RIGHT, and may overshoot by one step.
			if (lengthOne > (REC_RIGHT / 5.0) * 4.0) {
				lengthOne = lengthOne - speedOne * density/3*2;
				REC_RIGHT_COVER_NUMBER[0] = lengthOne;

			}
			if (lengthTwo > (REC_RIGHT / 5.0) * 3.2) {
				lengthTwo = lengthTwo - speedTwo * density/3*2;
				REC_RIGHT_COVER_NUMBER[1] = lengthTwo;

			}
			if (lengthThree > (REC_RIGHT / 5.0) * 2.5) {
				lengthThree = lengthThree - speedThree * density/3*2;
				REC_RIGHT_COVER_NUMBER[2] = lengthThree;
				// Redraws are requested only from the third cover's branch.
				invalidate();
			}

		}

	}

	/**
	 * Relative per-frame speeds of the three covers, scaled by density in PriceAnimation.
	 */
	private float speedOne = 3;
	private float speedTwo = 5;
	private float speedThree = 7;
	private float lengthOne;
	private float lengthTwo;
	private float lengthThree;
}
