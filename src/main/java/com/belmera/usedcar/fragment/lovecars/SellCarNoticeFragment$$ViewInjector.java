/*
 * Connects the notice row of a SellCarNoticeFragment to that fragment's onClick through
 * ButterKnife's finder, so a tap reaches it after a short debounce. No fields are bound, so reset
 * has nothing to clear.
 */
package com.belmera.usedcar.fragment.lovecars;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class SellCarNoticeFragment$$ViewInjector<T extends SellCarNoticeFragment>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    View view = (View) finder.findRequiredView(source, R.id.notice_ll, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener()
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
  }
}
