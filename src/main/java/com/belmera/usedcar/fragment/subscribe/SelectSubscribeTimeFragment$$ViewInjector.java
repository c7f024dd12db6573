/*
 * Binds SelectSubscribeTimeFragment's three tab TextViews, tab indicator ImageView and three
 * ListViews by id. It also routes clicks on the three tabs to onSubscribeClick, so all three share
 * one handler that switches on the view id. reset clears all seven fields.
 */
package com.belmera.usedcar.fragment.subscribe;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class SelectSubscribeTimeFragment$$ViewInjector<T extends SelectSubscribeTimeFragment>
  implements ButterKnife.Injector<T>
{
  /**
   * paramT is final because the anonymous click listeners below capture it.
   */
  public void inject(ButterKnife.Finder paramFinder, final T paramT, Object paramObject)
  {
    // The error text names both the field and the click method, since this one view serves both
    // bindings.
    View localView = (View) paramFinder.findRequiredView(paramObject, R.id.tab_subscribe_tv_left, "field 'tabSubscribeTvLeft' and method 'onSubscribeClick'");
    paramT.tabSubscribeTvLeft = ((TextView) paramFinder.castView(localView, R.id.tab_subscribe_tv_left, "field 'tabSubscribeTvLeft'"));
    // DebouncingOnClickListener drops a click that arrives while the previous one is still being
    // handled, so a quick double tap calls onSubscribeClick once.
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View paramView)
      {
        paramT.onSubscribeClick(paramView);
      }
    });
    localView = (View) paramFinder.findRequiredView(paramObject, R.id.tab_subscribe_tv_center, "field 'tabSubscribeTvCenter' and method 'onSubscribeClick'");
    paramT.tabSubscribeTvCenter = ((TextView) paramFinder.castView(localView, R.id.tab_subscribe_tv_center, "field 'tabSubscribeTvCenter'"));
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View paramView)
      {
        paramT.onSubscribeClick(paramView);
      }
    });
    localView = (View) paramFinder.findRequiredView(paramObject, R.id.tab_subscribe_tv_right, "field 'tabSubscribeTvRight' and method 'onSubscribeClick'");
    paramT.tabSubscribeTvRight = ((TextView) paramFinder.castView(localView, R.id.tab_subscribe_tv_right, "field 'tabSubscribeTvRight'"));
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View paramView)
      {
        paramT.onSubscribeClick(paramView);
      }
    });
    // The indicator and the three lists are only bound here. Their listeners and adapters are set
    // later by the fragment once data arrives.
    localView = (View) paramFinder.findRequiredView(paramObject, R.id.tab_iv_line, "field 'tabIvLine'");
    paramT.tabIvLine = ((ImageView) paramFinder.castView(localView, R.id.tab_iv_line, "field 'tabIvLine'"));
    localView = (View) paramFinder.findRequiredView(paramObject, R.id.lv_subscribe_left, "field 'lvSubscribeLeft'");
    paramT.lvSubscribeLeft = ((ListView) paramFinder.castView(localView, R.id.lv_subscribe_left, "field 'lvSubscribeLeft'"));
    localView = (View) paramFinder.findRequiredView(paramObject, R.id.lv_subscribe_center, "field 'lvSubscribeCenter'");
    paramT.lvSubscribeCenter = ((ListView) paramFinder.castView(localView, R.id.lv_subscribe_center, "field 'lvSubscribeCenter'"));
    localView = (View) paramFinder.findRequiredView(paramObject, R.id.lv_subscribe_right, "field 'lvSubscribeRight'");
    paramT.lvSubscribeRight = ((ListView) paramFinder.castView(localView, R.id.lv_subscribe_right, "field 'lvSubscribeRight'"));
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views themselves.
   */
  public void reset(T paramT)
  {
    paramT.tabSubscribeTvLeft = null;
    paramT.tabSubscribeTvCenter = null;
    paramT.tabSubscribeTvRight = null;
    paramT.tabIvLine = null;
    paramT.lvSubscribeLeft = null;
    paramT.lvSubscribeCenter = null;
    paramT.lvSubscribeRight = null;
  }
}
