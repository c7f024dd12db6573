/*
 * Binds the views of a TalkingFragment. The two comment rows and their time labels become fields.
 * The two rows and the "more" view send taps to the fragment's single onClick, which tells them
 * apart by id. reset nulls the four fields so the fragment keeps no views after they are released.
 */
package com.belmera.usedcar.fragment.lovecars;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class TalkingFragment$$ViewInjector<T extends TalkingFragment>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    // findRequiredView fails if the layout lacks the id, and castView checks that the view is
    // really a TextView; the description string names the member in either error.
    View firstView = (View) finder.findRequiredView(source, R.id.first_tv, "field 'firstTv' and method 'onClick'");
    target.firstTv = (TextView) finder.castView(firstView, R.id.first_tv, "field 'firstTv'");
    firstView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onClick(clickedView);
      }
    });
    View secondView = (View) finder.findRequiredView(source, R.id.second_tv, "field 'secondTv' and method 'onClick'");
    target.secondTv = (TextView) finder.castView(secondView, R.id.second_tv, "field 'secondTv'");
    secondView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onClick(clickedView);
      }
    });
    View sayTime1View = (View) finder.findRequiredView(source, R.id.love_car_say_time_tv, "field 'sayTime1Tv'");
    target.sayTime1Tv = (TextView) finder.castView(sayTime1View, R.id.love_car_say_time_tv, "field 'sayTime1Tv'");
    View sayTime2View = (View) finder.findRequiredView(source, R.id.love_car_say_time2_tv, "field 'sayTime2Tv'");
    target.sayTime2Tv = (TextView) finder.castView(sayTime2View, R.id.love_car_say_time2_tv, "field 'sayTime2Tv'");
    // This view is only clicked and never stored, which is why reset leaves it alone.
    View moreView = (View) finder.findRequiredView(source, R.id.cheyishuo_more_tv, "method 'onClick'");
    moreView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void reset(T target)
  {
    target.firstTv = null;
    target.secondTv = null;
    target.sayTime1Tv = null;
    target.sayTime2Tv = null;
  }
}
