/*
 * Plays queued changes of two on-screen numbers as digit-by-digit roll animations: a price shown
 * with two decimals, and a count. Each queued value starts only after the current one finishes.
 * Callers enqueue strings with addPriceToQueue or addPriceNumberToQueue, which also store the
 * shared context and target layout, and then call startPriceQueue or startPriceNumberQueue. Each
 * start builds two overlapping rows of one-character TextViews and lists the right-aligned
 * positions that differ, plus any new leading positions; a Timer then posts message 1 or 2 every
 * 400 ms, and the handler animates one position per tick. When the lists are used up, the handler
 * stops the timer and polls the next value; the two channels keep separate timers, lists, counters
 * and view arrays but share the context and handler.
 */
package com.belmera.usedcar.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belmera.usedcar.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Desc: 队列动画：一个动画执行完毕后执行下一个动画
 */

public class PriceAnimQueueUtils {

	/**
	 * Shared by both channels and overwritten by every enqueue and every animation start; the
	 * handler passes it to the tick methods.
	 */
	private static Context context;
	/**
	 * Recreated for each animation that has changed positions, and cancelled and set to null when
	 * it ends, because a cancelled Timer or TimerTask cannot be scheduled again.
	 */
	private static MyTimerTask timerTask; //定时器更新任务
	private static MyTimerTask2 timerTask2;
	private static Timer timer,timer2;
	private static RelativeLayout layoutPrice,layoutPriceNumber;
	/**
	 * listIndex holds old-string positions that differ, listAddIndex holds new leading positions,
	 * and listAllIndex holds new-string positions to roll in, in tick order; the 2 variants serve
	 * the count channel.
	 */
	private static ArrayList listIndex,listIndex2,listAddIndex,listAddIndex2,listAllIndex,listAllIndex2;
	/**
	 * Number of positions of the current animation already animated, which is also the index into
	 * the lists for the next tick.
	 */
	private static int changedIndexNumber,changedIndexNumber2;
	/**
	 * Each animation overwrites these slots from index 0, so a formatted price must fit the 10
	 * slots and a count must fit the 5 slots.
	 */
	private static TextView[] textView1 = new TextView[10];
	private static TextView[] textView2 = new TextView[10];
	private static TextView[] textViewNumber1 = new TextView[5];
	private static TextView[] textViewNumber2 = new TextView[5];
	private static Queue<String> priceQueue = new LinkedList<>();
	private static Queue<String> priceNumberQueue = new LinkedList<>();
	/**
	 * Baselines the next value is compared with; each is replaced as soon as its animation starts
	 * and reset by clear().
	 */
	private static String savePrice = "0.00";
	private static String saveNumber = "0";
	/**
	 * Timer threads only send messages here; the view work runs in handleMessage on the Looper
	 * thread this handler was bound to when the class was initialized.
	 */
	private static Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 1://刷新报价
					// Receives the static context, which is the one stored by the latest enqueue
					// or animation start.
					changePriceWithAnim(context);
					break;
				case 2://刷新询价次数
					changePriceNumberWithAnim(context);
					break;
				default:
					break;
			}
		}
	};

	/**
	 * 添加最低报价到待播放队列里
	 */
	public static void addPriceToQueue(Context cont, RelativeLayout layout, String price){
		// Only records the value; nothing plays until startPriceQueue is called, and the layout
		// given last is used for every queued value.
		context = cont;
		layoutPrice = layout;
		priceQueue.add(price);
	}

	/**
	 * 添加询价次数到待播放队列里
	 */
	public static void addPriceNumberToQueue(Context cont, RelativeLayout layout, String PriceNumber){
		context = cont;
		layoutPriceNumber = layout;
		priceNumberQueue.add(PriceNumber);
	}

	/**
	 * 报价队列
	 */
	public static void startPriceQueue(){

		// An empty queue ends the chain; a finishing animation calls this method, and nothing
		// plays again until another start call.
		if (priceQueue.isEmpty()==false) {
			//把第1个从队中取出并输出,队中删除第1个
			String price = priceQueue.poll();
			startPriceChangeAnim(context,layoutPrice,price);
		}

	}

	/**
	 * 询价队列
	 */
	public static void startPriceNumberQueue(){

		if (priceNumberQueue.isEmpty()==false) {
			//把第1个从队中取出并输出,队中删除第1个
			String number = priceNumberQueue.poll();
			startPriceNumberChangeAnim(context,layoutPriceNumber,number);
		}

	}

	/**
	 * 改变报价
	 * @param cont 上下文
	 * @param layout 显示报价价格的布局
	 * @param newPrice 变后的价格
     */
	public static void startPriceChangeAnim (Context cont, RelativeLayout layout, String newPrice) {

		if (cont!=null && layout!=null && newPrice!=null && !newPrice.equals("")) {

			startPriceAnim(cont,layout,savePrice,newPrice);
			// The baseline moves right away, so the next value is compared with this one.
			savePrice = newPrice;

		}

	}

	/**
	 * 改变询价次数
	 * @param cont 上下文
	 * @param layout 显示询价次数的布局
	 * @param newPriceNumber 询价次数
	 */
	public static void startPriceNumberChangeAnim (Context cont, RelativeLayout layout, String newPriceNumber) {

		if (cont!=null && layout!=null && newPriceNumber!=null && !newPriceNumber.equals("")) {

			startPriceNumberAnim(cont,layout,saveNumber,newPriceNumber);
			saveNumber = newPriceNumber;

		}

	}

	/**
	 * Only the baselines are reset, so the next values roll from zero; queued values, timers and
	 * views stay as they are.
	 */
	public static void clear() {
		savePrice = "0.00";
		saveNumber = "0";
	}

	/**
	 * 改变报价
	 * @param cont 上下文
	 * @param layout 显示报价价格的布局
	 * @param oldPrice 变动前的报价
	 * @param newPrice 变动的新报价
	 */
	private static void startPriceAnim (Context cont, RelativeLayout layout, String oldPrice, String newPrice) {

		if (cont!=null && layout!=null && oldPrice!=null && !oldPrice.equals("") && newPrice!=null && !newPrice.equals("")) {

			// Drops the rows of the previous value, since both rows are rebuilt each time.
			layout.removeAllViews();

			if (timerTask == null) {
				timerTask = new MyTimerTask();
			}

			if (timer == null) {
				timer = new Timer();
			}

			// 把字符串转换为定点数
			DecimalFormat df = new DecimalFormat("0.00");
			String oldPriceNumber = df.format(Double.parseDouble(oldPrice)).toString();
			String priceNumber = df.format(Double.parseDouble(newPrice)).toString();

			// 获取当前屏幕分辨率状态
			DisplayMetrics dm = cont.getResources().getDisplayMetrics();
			double density = dm.density;

			// The row is 12 dp per character plus 4 dp wide: at density 2, "13.50" gives 5*24+8 =
			// 128 px, and at density 1 an extra 12 px is added.
			double width=12*dm.density;
			double pointWidth=4*dm.density;

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			int num=priceNumber.length();

			if (density==1) {

				params.width =(int)(num*width+pointWidth)+(int)width;

			}else {

				params.width =(int)(num*width+pointWidth);

			}

			context = cont;
			LinearLayout ll1=new LinearLayout(context);
			ll1.setLayoutParams(params);
			ll1.setOrientation(LinearLayout.HORIZONTAL);
			ll1.setGravity(Gravity.RIGHT);
			LinearLayout ll2=new LinearLayout(context);
			ll2.setLayoutParams(params);
			ll2.setOrientation(LinearLayout.HORIZONTAL);
			ll2.setGravity(Gravity.RIGHT);
			// Both rows are added without RelativeLayout rules, so they overlap and the new digits
			// sit on top of the old ones.
			layout.addView(ll1);
			layout.addView(ll2);

			int oldPriceNumLength = oldPriceNumber.length();
			int NumLength = priceNumber.length();
			char ch[] = oldPriceNumber.toCharArray();
			char text2[] = priceNumber.toCharArray();

			for(int index=0;index < oldPriceNumLength;index++){

				textView1[index] = new TextView(context);
				textView1[index].setTextSize(24);
				textView1[index].setTextColor(context.getResources().getColor(R.color.color_text_dark_red));
				textView1[index].setText(""+ch[index]);
				ll1.addView(textView1[index]);

			}

			for(int index=0;index < NumLength;index++){

				textView2[index] = new TextView(context);
				textView2[index].setTextSize(24);
				textView2[index].setTextColor(context.getResources().getColor(R.color.color_text_dark_red));
				textView2[index].setText(""+text2[index]);
				// New digits stay hidden while a roll will run; when the new string is shorter
				// they show at once, and the old row is hidden further down.
				textView2[index].setVisibility(NumLength>=oldPriceNumLength ? View.INVISIBLE : View.VISIBLE);
				ll2.addView(textView2[index]);
			}

			// A tick sequence starts only when the new string is at least as long as the old one;
			// a shorter value just replaces the views and moves on to the next queued price.
			if (NumLength>=oldPriceNumLength) {

				changedIndexNumber = 0;
				int i = oldPriceNumLength;
				int addIndex = NumLength-oldPriceNumLength;

				listIndex = new ArrayList();
				listAddIndex = new ArrayList();
				listAllIndex = new ArrayList();
				int temp1 =0,temp3 =0;

				// Positions are compared from the right so that different lengths stay aligned:
				// for old "9.99" and new "10.00" (addIndex 1), listIndex becomes [3,2,0] and
				// listAllIndex becomes [4,3,1], and then the next loop appends 0 to both
				// listAddIndex and listAllIndex.
				for(int index=0;index < oldPriceNumLength;index++){

					if(!String.valueOf(text2[i-1+addIndex]).equals(String.valueOf(ch[i-1]))){

						listIndex.add(temp1,i-1);//添加不同项的索引
						listAllIndex.add(temp3,i-1+addIndex);//添加所有包含的索引
						temp1++;
						temp3++;

					}

					--i;

				}

				int temp = addIndex;
				for(int index=0;index < addIndex;index++){

					listAddIndex.add(index,temp-1);//添加新增位的索引
					listAllIndex.add(temp3,temp-1);//添加所有包含的索引
					--temp;
					temp3++;

				}

				// Identical strings leave both lists empty; no timer starts, so one message is
				// posted to pull the next queued price.
				if(listIndex.size()==0&&listAddIndex.size()==0){//两个索引数组都为0，返回

					handler.sendEmptyMessage(1);
					return;

				}

				//尝试先取消当前的任务
				if (timerTask != null) {

					timerTask.cancel();

					timerTask = null;
					timerTask = new MyTimerTask();

				}

				if (timer != null) {

					timer.cancel();  //将原任务从队列中移除

					timer = null;
					timer = new Timer(); //新建一个任务

					timer.schedule(timerTask, 0, 400); //立即执行，每隔400ms执行一次

				}

			}else{

				// No roll runs: the lists are emptied so that the tick method sees zero positions
				// and goes straight to its finish branch, which cancels any old timer and polls
				// the next price.
				ll1.setVisibility(View.INVISIBLE);
				changedIndexNumber = 0;
				listIndex = new ArrayList();
				listAddIndex = new ArrayList();
				handler.sendEmptyMessage(1);

			}

		}

	}

	/**
	 * 改变询价次数
	 * @param cont 上下文
	 * @param layout 显示询价次数的布局
	 * @param oldNumber 变动前的询价次数
	 * @param newNumber 变动的询价次数
	 */
	private static void startPriceNumberAnim (Context cont, RelativeLayout layout, String oldNumber, String newNumber) {

		if (cont!=null && layout!=null && oldNumber!=null && !oldNumber.equals("") && newNumber!=null && !newNumber.equals("")) {

			layout.removeAllViews();

			if (timerTask2 == null) {
				timerTask2 = new MyTimerTask2();
			}

			if (timer2 == null) {
				timer2 = new Timer();
			}

			// 获取当前屏幕分辨率状态
			DisplayMetrics dm = cont.getResources().getDisplayMetrics();

			double width=10*dm.density;

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			int num=newNumber.length();
			// The width is 10 dp per digit plus half a digit; at density 3, "123" gives 90 + 15 =
			// 105 px, because the cast applies before the halving.
			params.width = (int) (num * width)+(int)width/2;

			context = cont;
			LinearLayout ll1=new LinearLayout(context);
			ll1.setLayoutParams(params);
			ll1.setOrientation(LinearLayout.HORIZONTAL);
			ll1.setGravity(Gravity.RIGHT);
			LinearLayout ll2=new LinearLayout(context);
			ll2.setLayoutParams(params);
			ll2.setOrientation(LinearLayout.HORIZONTAL);
			ll2.setGravity(Gravity.RIGHT);
			layout.addView(ll1);
			layout.addView(ll2);

			int oldNumberLength = oldNumber.length();
			int newNumberLength = newNumber.length();
			char ch[] = oldNumber.toCharArray();
			char text2[] = newNumber.toCharArray();

			for(int index=0;index < oldNumberLength;index++){

				textViewNumber1[index] = new TextView(context);
				textViewNumber1[index].setTextSize(20);
				textViewNumber1[index].setTextColor(context.getResources().getColor(R.color.color_text_orange_fc8825));
				textViewNumber1[index].setText(""+ch[index]);
				ll1.addView(textViewNumber1[index]);

			}

			for(int index=0;index < newNumberLength;index++){

				textViewNumber2[index] = new TextView(context);
				textViewNumber2[index].setTextSize(20);
				textViewNumber2[index].setTextColor(context.getResources().getColor(R.color.color_text_orange_fc8825));
				textViewNumber2[index].setText(""+text2[index]);
				textViewNumber2[index].setVisibility(newNumberLength>=oldNumberLength ? View.INVISIBLE : View.VISIBLE);
				ll2.addView(textViewNumber2[index]);
			}

			// This is the same right-aligned comparison as the price channel, applied to the raw
			// strings without number formatting; "99" to "100" rolls old positions 1 and 0 into
			// new positions 2 and 1, then the new leading position 0.
			if (newNumberLength>=oldNumberLength) {

				changedIndexNumber2 = 0;
				int i = oldNumberLength;
				int addIndex = newNumberLength-oldNumberLength;

				listIndex2 = new ArrayList();
				listAddIndex2 = new ArrayList();
				listAllIndex2 = new ArrayList();
				int temp1 =0,temp3 =0;

				for(int index=0;index < oldNumberLength;index++){

					if(!String.valueOf(text2[i-1+addIndex]).equals(String.valueOf(ch[i-1]))){

						listIndex2.add(temp1,i-1);//添加不同项的索引
						listAllIndex2.add(temp3,i-1+addIndex);//添加所有包含的索引
						temp1++;
						temp3++;

					}

					--i;

				}

				int temp = addIndex;
				for(int index=0;index < addIndex;index++){

					listAddIndex2.add(index,temp-1);//添加新增位的索引
					listAllIndex2.add(temp3,temp-1);//添加所有包含的索引
					--temp;
					temp3++;

				}

				// Identical counts start no timer; the single message reaches the finish branch,
				// which polls the next count.
				if(listIndex2.size()==0&&listAddIndex2.size()==0){//两个索引数组都为0，返回

					handler.sendEmptyMessage(2);
					return;

				}

				//尝试先取消当前的任务
				if (timerTask2 != null) {

					timerTask2.cancel();

					timerTask2 = null;
					timerTask2 = new MyTimerTask2();

				}

				if (timer2 != null) {

					timer2.cancel();  //将原任务从队列中移除

					timer2 = null;
					timer2 = new Timer(); //新建一个任务

					timer2.schedule(timerTask2, 0, 400); //立即执行，每隔400ms执行一次

				}

			}else{

				ll1.setVisibility(View.INVISIBLE);
				changedIndexNumber2 = 0;
				listIndex2 = new ArrayList();
				listAddIndex2 = new ArrayList();
				handler.sendEmptyMessage(2);

			}


		}

	}

	/**
	 * Runs on the handler thread once per count tick; each call animates one position, and the
	 * call after the last position finishes the sequence.
	 */
	private static void changePriceNumberWithAnim(Context context) {

		if(changedIndexNumber2 < (listIndex2.size()+listAddIndex2.size())){

			// With equal lengths, old and new positions coincide, so one index drives both views.
			if(listAddIndex2.size()==0){

				int tvOldIndex = Integer.parseInt(listIndex2.get(changedIndexNumber2).toString());
				int tvNewIndex = Integer.parseInt(listIndex2.get(changedIndexNumber2).toString());

				if(textViewNumber1[tvOldIndex]!=null){

					Animation top =AnimationUtils.loadAnimation(context, R.anim.out_to_up);
					textViewNumber1[tvOldIndex].startAnimation(top);

				}

				if(textViewNumber2[tvNewIndex]!=null){

					Animation bottom =AnimationUtils.loadAnimation(context, R.anim.in_from_down);
					textViewNumber2[tvNewIndex].startAnimation(bottom);

				}

				changedIndexNumber2++;

			}else{

				// With added leading digits, listAllIndex2 is longer than listIndex2; on the
				// trailing ticks, listIndex2.get throws and is caught, so only the new leading
				// digit rolls in.
				if(changedIndexNumber2<listAllIndex2.size()){

					try{//捕获索引越界异常

						int tvOldIndex = Integer.parseInt(listIndex2.get(changedIndexNumber2).toString());

						if(textViewNumber1[tvOldIndex]!=null){

							Animation top =AnimationUtils.loadAnimation(context, R.anim.out_to_up);
							textViewNumber1[tvOldIndex].startAnimation(top);

						}

					} catch (IndexOutOfBoundsException e){

						e.printStackTrace();

					}

					try{

						int tvNewIndex = Integer.parseInt(listAllIndex2.get(changedIndexNumber2).toString());

						if(textViewNumber2[tvNewIndex]!=null){

							Animation bottom =AnimationUtils.loadAnimation(context, R.anim.in_from_down);
							textViewNumber2[tvNewIndex].startAnimation(bottom);

						}

					} catch (IndexOutOfBoundsException e){

						e.printStackTrace();

					}

				}

				changedIndexNumber2++;

			}

		}else{//结束

			// The counter is reset, and the timer and task are cancelled and set to null so that
			// the next start creates fresh ones; then the next queued count starts.
			changedIndexNumber2 = 0;

			if (timer2 != null) {

				timer2.cancel();
				timer2 = null;

			}

			if (timerTask2 != null) {

				timerTask2.cancel(); //将原任务从队列中移除
				timerTask2 = null;

			}

			startPriceNumberQueue(); //继续执行下一个

		}

	}

	/**
	 * Price counterpart of changePriceNumberWithAnim: for "9.99" to "10.00", it rolls old 3, 2, 0
	 * out and new 4, 3, 1 in on ticks at 0, 400 and 800 ms, rolls new 0 alone at 1200 ms, and
	 * finishes at 1600 ms.
	 */
	private static void changePriceWithAnim(Context context) {

		if(changedIndexNumber < (listIndex.size()+listAddIndex.size())){

			if(listAddIndex.size()==0){

				int tvOldIndex = Integer.parseInt(listIndex.get(changedIndexNumber).toString());
				int tvNewIndex = Integer.parseInt(listIndex.get(changedIndexNumber).toString());

				if(textView1[tvOldIndex]!=null){

					Animation top =AnimationUtils.loadAnimation(context, R.anim.out_to_up);
					textView1[tvOldIndex].startAnimation(top);

				}

				if(textView2[tvNewIndex]!=null){

					Animation bottom =AnimationUtils.loadAnimation(context, R.anim.in_from_down);
					textView2[tvNewIndex].startAnimation(bottom);

				}

				changedIndexNumber++;

			}else{

				if(changedIndexNumber<listAllIndex.size()){

					try{//捕获索引越界异常

						int tvOldIndex = Integer.parseInt(listIndex.get(changedIndexNumber).toString());

						if(textView1[tvOldIndex]!=null){

							Animation top =AnimationUtils.loadAnimation(context, R.anim.out_to_up);
							textView1[tvOldIndex].startAnimation(top);

						}

					} catch (IndexOutOfBoundsException e){

						e.printStackTrace();

					}

					try{

						int tvNewIndex = Integer.parseInt(listAllIndex.get(changedIndexNumber).toString());

						if(textView2[tvNewIndex]!=null){

							Animation bottom =AnimationUtils.loadAnimation(context, R.anim.in_from_down);
							textView2[tvNewIndex].startAnimation(bottom);

						}

					} catch (IndexOutOfBoundsException e){

						e.printStackTrace();

					}

				}

				changedIndexNumber++;

			}

		}else{//结束

			changedIndexNumber = 0;

			if (timer != null) {

				timer.cancel();
				timer = null;

			}

			if (timerTask != null) {

				timerTask.cancel(); //将原任务从队列中移除
				timerTask = null;

			}

			startPriceQueue(); //继续执行下一个

		}

	}

	/**
	 * Runs on the Timer's background thread and only posts message 1, so all view changes happen
	 * in the handler.
	 */
	private static class MyTimerTask extends TimerTask {

		@Override
		public void run() {

			handler.sendEmptyMessage(1);

		}

	}

	/**
	 * Count-channel tick, which posts message 2 on the same 400 ms schedule.
	 */
	private static class MyTimerTask2 extends TimerTask {

		@Override
		public void run() {

			handler.sendEmptyMessage(2);

		}

	}

}
