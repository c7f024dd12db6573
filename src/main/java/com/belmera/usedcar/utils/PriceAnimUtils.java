/*
 * Shows a price and a bid count as rows of one-character TextViews inside a RelativeLayout, and
 * animates a change by sliding each differing old character up and out while the matching new
 * character slides in from below. The public start methods remember the previous value in static
 * fields and pass the old and new values to a private builder. The builder recreates an old row
 * and a hidden new row, compares them from the right, and fills index lists with one entry per
 * animation step. A Timer then posts a Handler message every 400 ms, and each message plays one
 * step. All state is static and shared by every caller, and clear() makes the next value display
 * without animation.
 */
package com.belmera.usedcar.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belmera.usedcar.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 应价格变化的动画而生
 * 
 *
 * 动画逻辑：
 * 1.如果改变后的金额显示的数值位数多，则会出现一个新添加的一个textview。
 * 2.比较改变后的金额和之前的金额，如果有不一样，则第一个金额的textview执行消失动画，第二个金额textview执行显示动画。
 * 
 */
@SuppressWarnings("deprecation")
public class PriceAnimUtils {
	
	/**
	 * Slot i holds the view for character i of the formatted old price (textView1) or new price
	 * (textView2). Every call to startPriceAnim overwrites these views.
	 */
	private static TextView[] textView1 = new TextView[10];
	private static TextView[] textView2 = new TextView[10];
	
	/**
	 * The same per-character views as above, for the old and new bid count.
	 */
	private static TextView[] textViewNumber1 = new TextView[5];
	private static TextView[] textViewNumber2 = new TextView[5];
	
	/**
	 * The price timer and its task are created when a run is scheduled. They are canceled and set
	 * to null when a run ends or when nothing changed, because a canceled Timer or TimerTask
	 * cannot be scheduled again.
	 */
	private static MyTimerTask timerTask;
	private static Timer timer;
	
	private static MyTimerTask2 timerTask2;
	private static Timer timer2;
	
	/**
	 * Raw lists of Integer positions. listIndex holds the positions in the old string whose
	 * character changed, and listAddIndex holds the positions of the extra leading characters that
	 * only the new string has.
	 */
	private static ArrayList listAddIndex;
	private static ArrayList listIndex;
	
	private static ArrayList listAddIndex2;
	private static ArrayList listIndex2;
	/**
	 * Gives, for each step, the position in the new string to animate in. It lists the changed
	 * positions shifted by the length difference first, then the extra leading positions. Its size
	 * equals listIndex.size() + listAddIndex.size().
	 */
	private static ArrayList listAllIndex;
	private static ArrayList listAllIndex2;
	
	//存储上次的价格
	private static String savePrice = null; 
	//存储上次的出价次数
	private static String saveNumber =null;
	
	/**
	 * The step counter into the lists. Each Handler message advances it, and it is reset to 0 when
	 * a run starts and when a run ends.
	 */
	private static int changedIndexNumber=0;
	private static int changedIndexNumber2=0;
	
	/**
	 * Set by the builders so that the Handler, which receives no context, can load the animation
	 * resources.
	 */
	private static Context context = null;
	
	/**
	 * TimerTask.run executes on the Timer's background thread, so the tasks only post messages,
	 * and the views are animated here on the looper thread this Handler was bound to. Message 1
	 * runs a price step and message 2 runs a count step.
	 */
	private static Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				changePriceWithAnim(context);
				break;
			case 2:
				changePriceNumberWithAnim(context);
				break;
			default:
				break;
			}
		}
	};
	
	
	/**
	 * 开始执行改变价格
	 * @param cont
	 * @param layout
	 * @param price 
	 */
	public static void startPriceChangeAnim(Context cont ,RelativeLayout layout ,String price) {
		// A null or empty price is ignored and leaves the stored price unchanged.
		if(cont==null||layout==null||price==null||price.equals("")) {
			return;
		}
		//如果上一个存储的price没有值，则将当前价格保存，如果上一个存储的price有值，则进行价格动画显示
		if(savePrice==null) {
			// On the first call the old and new values are equal, so the builder finds no changed
			// characters, cancels the timer and just shows the price without animation.
			savePrice = price;
			startPriceAnim(cont, layout, savePrice, price);
		}else {
			// The stored price is passed as the old value before it is overwritten with the new
			// one.
			startPriceAnim(cont,layout,savePrice,price);
			savePrice = price;
		}
	}
	
	/**
	 * 开始执行改变出价次数
	 * @param cont
	 * @param layout
	 * @param number
	 */
	public static void startPriceNumberChangeAnim(Context cont,RelativeLayout layout,String number) {
		if(cont==null||layout==null||number==null||number.equals("")) {
			return;
		}
		// Same first-call handling as for the price: the count is drawn once without animation.
		if(saveNumber==null) {
			saveNumber = number;
			startPriceNumberAnim(cont,layout,saveNumber,number);
		}else {
			startPriceNumberAnim(cont,layout,saveNumber,number);
			saveNumber =number;
		}
	}
	
	/**
	 * 清除缓存的价格和出价次数
	 */
	public static void clear() {
		// Resetting both values makes the next start call behave like a first call.
		if(savePrice!=null) {
			savePrice = null;
		}
		if(saveNumber!=null) {
			saveNumber = null;
		}
	}
	
	
	
	/**
	 * 当价格改变的时候启动动画效果
	 * @param cont 
	 * @param layout 在哪个布局上进行的添加使用的textview
	 * @param oldPrice
	 * @param newPrice
	 */
	private static void startPriceAnim(Context cont , RelativeLayout layout,String oldPrice,String newPrice){
		
		// The strings go to Double.parseDouble below, so a non-numeric price throws
		// NumberFormatException, which this method does not catch.
		if(cont==null||layout==null||oldPrice==null||oldPrice.equals("")||newPrice==null||newPrice.equals("")) {
			return;
		}
		// The context is kept for the Handler steps that run later.
		context = cont;
		//所在布局移除所有view
		layout.removeAllViews();
		
		if(timerTask==null) {
			timerTask = new MyTimerTask();
		}
		if(timer==null) {
			timer = new Timer();
		}
		
		// Both values are formatted to two decimals so the digits line up by position from the
		// right. For example, "98" becomes "98.00" and "105" becomes "105.00".
		DecimalFormat df=new DecimalFormat("0.00");
		//将价格格式化为0.00
		String s = df.format(Double.parseDouble(oldPrice)).toString();
		String s1= df.format(Double.parseDouble(newPrice)).toString();
		
		//得到屏幕显示参数
		DisplayMetrics dm = cont.getResources().getDisplayMetrics();
		//得到密度
		double density = dm.density;
		//定义每个字体的宽度
		double textSizeWidth = 12*dm.density;
		//定义小数点的宽度
		double pointSizeWidth = 4*dm.density;
		
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		
		//获得最后需要改变的价格最坏的情况是多了一个字体
		int length = s1.length();
		// Worked example for a 6-character new price. At density 2 the width is (int)(6*24+8) =
		// 152 px. At density 1.0 one extra character width is added: (int)(6*12+4) + 12 = 88 px.
		if(density==1.0) {
			params.width = (int)(length*textSizeWidth+pointSizeWidth)+(int)textSizeWidth;
		}else {
			params.width = (int)(length*textSizeWidth+pointSizeWidth);
		}
		
		// Both rows share the same params, so they have equal width. A RelativeLayout stacks
		// children with no rules at the same corner, so with right gravity the last characters of
		// both rows sit at the same x.
		LinearLayout linearLayout1 = new LinearLayout(context);
		linearLayout1.setLayoutParams(params);
		linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
		linearLayout1.setGravity(Gravity.RIGHT);
		
		LinearLayout linearLayout2 = new LinearLayout(context);
		linearLayout2.setLayoutParams(params);
		linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
		linearLayout2.setGravity(Gravity.RIGHT);
		
		// linearLayout2 is added second, so the new row is drawn over the old row.
		layout.addView(linearLayout1);
		layout.addView(linearLayout2);
		
		//初始化一个字符串长度
		int oldLength = s.length();
		int newLength = s1.length();
		//字符串转换成字符数组
		char[] charOld = s.toCharArray();
		char[] charNew = s1.toCharArray();
		
		for(int i=0;i<oldLength;i++) {
			textView1[i] = new TextView(context);
			textView1[i].setTextSize(24);
			textView1[i].setTextColor(context.getResources().getColor(R.color.color_text_dark_red));
			textView1[i].setText(charOld[i]+"");
			linearLayout1.addView(textView1[i]);
		}
		// The new characters start invisible. Only the views picked by the step lists receive the
		// in_from_down animation.
		for(int i=0;i<newLength;i++) {
			textView2[i] = new TextView(context);
			textView2[i].setTextSize(24);
			textView2[i].setTextColor(context.getResources().getColor(R.color.color_text_dark_red));
			textView2[i].setText(charNew[i]+"");
			textView2[i].setVisibility(View.INVISIBLE);
			linearLayout2.addView(textView2[i]);
		}
		
		// When the new price is shorter, the timer is stopped and no step lists are built, so no
		// animation is scheduled for this change.
		if(newLength<oldLength&&timer!=null) {
			timer.cancel();
			timer = null;
		}
		//当新的金额的位数比上一个大的时候，可能会造成到最后新增加的一个view的下标越界
		if(newLength>=oldLength) {
			// The step counter restarts because the lists below are rebuilt from scratch.
			changedIndexNumber=0;
			int numberLength = oldLength;
			int moreNumber = newLength-oldLength;
			//记录在旧的价格里面发生改变的字符的索引位置
			listIndex = new ArrayList();
			//记录新出现并且变化的的数字的索引位置
			listAddIndex = new ArrayList();
			//存储啊每一个改变发生变化的索引位置
			listAllIndex = new ArrayList();
			
			int j=0,k=0;//计数器
			// Example, "98.00" to "105.00" (moreNumber 1). The last three characters match. Then
			// new[2]='5' differs from old[1]='8', and new[1]='0' differs from old[0]='9'. This
			// gives listIndex [1,0] and listAllIndex [2,1].
			for(int i=0;i<oldLength;i++) {
				//比较首先进行最后一位数字的比较，然后再进行倒数第二位数字的比较。
				if(!String.valueOf(charNew[numberLength-1+moreNumber]).equals(String.valueOf(charOld[numberLength-1]))) {
					// j always equals the current size, so add(j, ...) appends, and entries are
					// ordered from the rightmost change leftward.
					listIndex.add(j, numberLength-1);
					//记录在改变之前在新的价格中所在的位置，因为可能会多出一个或者两个textview。
					listAllIndex.add(k, numberLength-1+moreNumber);
					j++;
					k++;
				}
				numberLength--;
			}
			
			//当新出现的金额位数不相同的时候，就要搭载新来的textView上面做动画。
			if(moreNumber!=0) {
				// The extra leading positions are added from right to left. With moreNumber 1,
				// listAddIndex becomes [0] and listAllIndex becomes [2,1,0] in the example above.
				int q = moreNumber;
				for(int i=0;i<moreNumber;i++) {
					listAddIndex.add(i, q-1);
					listAllIndex.add(k, q-1);
					q--;
					k++;
				}
				
			}
			
			// Identical strings produce no steps, so the timer is stopped and the new row stays
			// invisible.
			if(listIndex.size()==0&&listAddIndex.size()==0) {
				if(timer!=null) {
					timer.cancel();
					timer = null;
				}
				
				return;
			}
			else {
				//去除之间没有消除的定时任务。 
				if(timerTask!=null) {
					// Any run still in progress is canceled, so a new price cuts off the previous
					// sequence. A fresh task is needed because a canceled TimerTask cannot be
					// scheduled again.
					timerTask.cancel();
					timerTask = null;
					timerTask = new MyTimerTask();
				}
				//去除之间没有消除的定时器。
				if(timer!=null) {
					timer.cancel();
					timer = null;
					timer = new Timer();
					// The timer was created at the top of this method and is only nulled for
					// shorter prices, so it is non-null here. The first step runs at once and then
					// every 400 ms.
					timer.schedule(timerTask, 0, 400);
				}
					
			}
		}
	}
	
	/**
	 * 当出价次数改变的时候启动动画效果
	 * @param cont 
	 * @param layout 在哪个布局上进行的添加使用的textview
	 * @param oldNumber
	 * @param newNumber
	 */
	private static void startPriceNumberAnim(Context cont,RelativeLayout layout,String oldNumber,String newNumber) {
		// The count strings are used as they are, without numeric formatting, so characters are
		// compared one by one, right-aligned.
		if(cont==null||layout==null||oldNumber==null||oldNumber.equals("")||newNumber==null||newNumber.equals("")) {
			return;
		}
		context = cont;
		//所在布局移除所有view
		layout.removeAllViews();
		
		if(timerTask2==null) {
			timerTask2 = new MyTimerTask2();
		}
		if(timer2==null) {
			timer2 = new Timer();
		}
		//定义每个字体的宽度
		double textSizeWidth = 10*cont.getResources().getDisplayMetrics().density;
		
		//定义线性布局的LayoutParams
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		//得到宽度
		params.width = (int)(newNumber.length()*textSizeWidth)+(int)(textSizeWidth)/2;
		
		//定义第一个线性布局 linearLayout1
		LinearLayout linearLayout1 = new LinearLayout(context);
		// The row width is length × 10dp plus half a character. For "12" at density 2 that is
		// (int)(2*20) + 20/2 = 50 px.
		linearLayout1.setLayoutParams(params);
		linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
		linearLayout1.setGravity(Gravity.RIGHT);
		
		//定义第二个线性布局 linearLayout2
		LinearLayout linearLayout2 = new LinearLayout(context);
		linearLayout2.setLayoutParams(params);
		linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
		linearLayout2.setGravity(Gravity.RIGHT);
		
		//将两个布局添加进入总体的布局中
		layout.addView(linearLayout1);
		layout.addView(linearLayout2);
		
		//初始化一个字符串长度
		int oldNumberLength = oldNumber.length();
		// The old characters stay visible and the new ones start invisible, in the same stacked,
		// right-aligned rows as the price.
		int newNumberLength = newNumber.length();
		
		//字符串转换成字符数组
		char[] charNumberOld = oldNumber.toCharArray();
		char[] charNumberNew = newNumber.toCharArray();
		
		//对老字符串进行添加view，存进入linearLayout1
		for(int i=0;i<oldNumberLength;i++) {
			textViewNumber1[i] = new TextView(context);
			textViewNumber1[i].setTextSize(20);
			textViewNumber1[i].setTextColor(context.getResources().getColor(R.color.color_text_orange_fc8825));
			textViewNumber1[i].setText(charNumberOld[i]+"");
			linearLayout1.addView(textViewNumber1[i]);
		}
		//对新字符串进行添加view，存进入linearLayout2
		for(int i=0;i<newNumberLength;i++) {
			textViewNumber2[i] = new TextView(context);
			textViewNumber2[i].setTextSize(20);
			textViewNumber2[i].setTextColor(context.getResources().getColor(R.color.color_text_orange_fc8825));
			textViewNumber2[i].setText(charNumberNew[i]+"");
			textViewNumber2[i].setVisibility(View.INVISIBLE);
			linearLayout2.addView(textViewNumber2[i]);
		}
		
		// A shorter count cancels the timer without building steps, as for the price.
		if(newNumberLength<oldNumberLength&&timer2!=null) {
			timer2.cancel();
			timer2 = null;
		}
		//当新的金额的位数比上一个大的时候
		if(newNumberLength>=oldNumberLength) {
			// Same right-to-left comparison as for the price. For example, "9" to "10" gives
			// listIndex2 [0], listAllIndex2 [1,0] and listAddIndex2 [0].
			changedIndexNumber2=0;
			int numberLength2 = oldNumberLength;
			int moreNumber2 = newNumberLength-oldNumberLength;
			//存储如果出现之前已经存在的数字之后发生改变了以前的数值在listIndex
			listIndex2 = new ArrayList();
			//存储当出现一个新的数字之后的数值在listAddIndex
			listAddIndex2 = new ArrayList();
			//存储啊每一个改变发生变化的索引位置
			listAllIndex2 = new ArrayList();
			int j=0,k=0;//计数器
			for(int i=0;i<oldNumberLength;i++) {
				//与后面的数值相比较
				if(!String.valueOf(charNumberNew[numberLength2-1+moreNumber2]).equals(String.valueOf(charNumberOld[numberLength2-1]))) {
					listIndex2.add(j, numberLength2-1);
					//记录在改变之前在新的价格中所在的位置，因为可能会多出一个或者两个textview。
					listAllIndex2.add(k, numberLength2-1+moreNumber2);
					j++;
					k++;
				}
				numberLength2--;
			}
			
			//当新出现的金额位数不相同的时候，就要搭载新来的textView上面做动画。
			if(moreNumber2!=0) {
				// The extra leading positions of the count are appended from right to left after
				// the changed positions.
				int s = moreNumber2;
				for(int i=0;i<moreNumber2;i++) {
					listAddIndex2.add(i, s-1);
					listAllIndex2.add(k, s-1);
					s--;
					k++;
				}
				
			}
			
			// No differing characters means there is nothing to animate, so the count timer is
			// stopped.
			if(listIndex2.size()==0&&listAddIndex2.size()==0) {
				if(timer2!=null) {
					timer2.cancel();
					timer2 = null;
				}
				
				return;
			}else {
				// Replacing both the task and the timer cancels a count sequence that is still
				// running before the new one starts at 400 ms intervals.
				if(timerTask2!=null) {
					timerTask2.cancel();
					timerTask2 = null;
					timerTask2 = new MyTimerTask2();
				}
				if(timer2!=null) {
					timer2.cancel();
					timer2 = null;
					timer2 = new Timer();
					//启动定时任务 
					timer2.schedule(timerTask2, 0,400);
				}
					
			}
		}
	}
	
	/**
	 * 出价次数执行动画的函数
	 * @param context
	 */
	private static void changePriceNumberWithAnim(Context context) {
		// Called once per timer tick. It plays step changedIndexNumber2 or, after the last step,
		// ends the run.
		if (changedIndexNumber2 < (listIndex2.size() + listAddIndex2.size())) {
			
			//没有添加textview
			if (listAddIndex2.size() == 0) {
				//发生改变的数字所在textview的索引位置
				int oldTvIndex = Integer.parseInt(listIndex2.get(changedIndexNumber2).toString());
				
				//发生改变的数字所在textview的索引位置
				int newTvIndex = Integer.parseInt(listIndex2.get(changedIndexNumber2).toString());
				
				// With no added characters the lengths are equal, so the old and new views of a
				// changed character share the same index.
				if (textViewNumber1[oldTvIndex] != null) {
					//将旧的textview向上移动消失
					Animation animation1 = AnimationUtils.loadAnimation(context, R.anim.out_to_up);

					textViewNumber1[oldTvIndex].startAnimation(animation1);
				}

				if (textViewNumber2[newTvIndex] != null) {
					//新的textview从下方进入
					Animation animation2 = AnimationUtils.loadAnimation(context, R.anim.in_from_down);

					textViewNumber2[newTvIndex].startAnimation(animation2);
				}
				changedIndexNumber2++;

			} else {
				/*
				 * 如果添加了textview，旧的出价次数中可能找不到对应的textview
				 */
				if (changedIndexNumber2 < listAllIndex2.size()) {
					// With added characters, listIndex2.get throws IndexOutOfBoundsException once
					// the step passes the changed existing characters. The exception is caught, so
					// those steps only slide the new leading character in.
					try {
						//得到对应索引的textview的下标
						int oldTvIndex = Integer.parseInt(listIndex2.get(changedIndexNumber2).toString());

						
						if (textViewNumber1[oldTvIndex] != null) {
							//out_to_up动画
							Animation animation1 = AnimationUtils.loadAnimation(context, R.anim.out_to_up);

							textViewNumber1[oldTvIndex].startAnimation(animation1);
						}
					} catch (IndexOutOfBoundsException e) {
						e.printStackTrace();
					}

					try {
						
						int newTvIndex = Integer.parseInt(listAllIndex2.get(changedIndexNumber2).toString());
						
						if (textViewNumber2[newTvIndex] != null) {
							//获得动画
							Animation animation2 = AnimationUtils.loadAnimation(context, R.anim.in_from_down);

							textViewNumber2[newTvIndex].startAnimation(animation2);
						}
					} catch (IndexOutOfBoundsException e) {
						e.printStackTrace();
					}
					
				}
				changedIndexNumber2++;
				
			}
			
		} else {
			//执行完所有的动画
			changedIndexNumber2=0;
			// The last tick cancels the timer and task from inside the handler and resets the
			// counter for the next run.
			if(timer2!=null) {
				
				timer2.cancel();
				timer2=null;
			}
			if(timerTask2!=null) {
				
				timerTask2.cancel();
				timerTask2=null;
			}
		}
		
	}

	/**
	 * 价格执行动画的函数
	 * @param context
	 */
	private static void changePriceWithAnim(Context context) {
		// Same stepping as changePriceNumberWithAnim, driven by the price lists and message 1.
		if (changedIndexNumber < (listIndex.size() + listAddIndex.size())) {
			
			//没有添加textview
			if (listAddIndex.size() == 0) {
				//发生改变的数字所在textview的索引位置
				int oldTvIndex = Integer.parseInt(listIndex.get(changedIndexNumber).toString());
				
				//发生改变的数字所在textview的索引位置
				int newTvIndex = Integer.parseInt(listIndex.get(changedIndexNumber).toString());
				
				// Equal lengths mean the old and new views of a changed character share the same
				// index.
				if (textView1[oldTvIndex] != null) {
					//将旧的textview向上移动消失
					Animation animation1 = AnimationUtils.loadAnimation(context, R.anim.out_to_up);

					textView1[oldTvIndex].startAnimation(animation1);
				}

				if (textView2[newTvIndex] != null) {
					//新的textview从下方进入
					Animation animation2 = AnimationUtils.loadAnimation(context, R.anim.in_from_down);

					textView2[newTvIndex].startAnimation(animation2);
				}
				changedIndexNumber++;

			} else {
				/*
				 * 如果添加了textview，旧的价格中可能找不到对应的textview
				 */
				if (changedIndexNumber < listAllIndex.size()) {
					// Trace for "98.00" to "105.00". Step 0 moves old[1] out and new[2] in, and
					// step 1 moves old[0] out and new[1] in. At step 2, listIndex.get(2) throws
					// and only new[0] comes in. At step 3 the counter equals 3, so the run ends.
					try {
						//得到对应索引的textview的下标
						int oldTvIndex = Integer.parseInt(listIndex.get(changedIndexNumber).toString());

						
						if (textView1[oldTvIndex] != null) {
							//out_to_up动画
							Animation animation1 = AnimationUtils.loadAnimation(context, R.anim.out_to_up);

							textView1[oldTvIndex].startAnimation(animation1);
						}
					} catch (IndexOutOfBoundsException e) {
						e.printStackTrace();
					}

					try {
						
						int newTvIndex = Integer.parseInt(listAllIndex.get(changedIndexNumber).toString());
						
						if (textView2[newTvIndex] != null) {
							//获得动画
							Animation animation2 = AnimationUtils.loadAnimation(context, R.anim.in_from_down);

							textView2[newTvIndex].startAnimation(animation2);
						}
					} catch (IndexOutOfBoundsException e) {
						e.printStackTrace();
					}
					
				}
				changedIndexNumber++;
				
			}
			
		} else {
			//执行完所有的动画
			changedIndexNumber=0;
			// The final tick stops the timer and task and resets the counter.
			if(timer!=null) {
				
				timer.cancel();
				timer=null;
			}
			if(timerTask!=null) {
				
				timerTask.cancel();
				timerTask=null;
			}
		}
		
	}

	
	
	
	
	
	
	/**
	 * 执行价格改变的定时器
	 * 
	 *
	 */
	private static class MyTimerTask extends TimerTask{

		/**
		 * Runs on the Timer thread and only posts message 1, so the price step runs on the
		 * Handler's thread.
		 */
		@Override
		public void run() {
			handler.sendEmptyMessage(1);
		}
	}
	
	/**
	 * 执行出价次数的定时器
	 * 
	 *
	 */
	private static class MyTimerTask2 extends TimerTask{
		/**
		 * Posts message 2 to start the next bid-count step on the Handler's thread.
		 */
		@Override
		public void run() {
			handler.sendEmptyMessage(2);
		}
	}
}
