/*
 * Binds QueryHistoryFragment's two TextView fields to views found by id in the given source
 * object. reset sets both fields back to null so the fragment keeps no view references once
 * unbound.
 */
package com.belmera.usedcar.fragment.report;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class QueryHistoryFragment$$ViewInjector<T extends QueryHistoryFragment>
  implements ButterKnife.Injector<T>
{
  public void inject(ButterKnife.Finder paramFinder, T paramT, Object paramObject)
  {
    // findRequiredView fails instead of returning null when the id is absent, and the quoted text
    // names the field in that error.
    View localView = (View) paramFinder.findRequiredView(paramObject, R.id.popTitle, "field 'popTitle'");
    paramT.popTitle = ((TextView) paramFinder.castView(localView, R.id.popTitle, "field 'popTitle'"));
    localView = (View) paramFinder.findRequiredView(paramObject, R.id.a_key_sell_car_history, "field 'aKeySellCar'");
    paramT.aKeySellCar = ((TextView) paramFinder.castView(localView, R.id.a_key_sell_car_history, "field 'aKeySellCar'"));
  }

  public void reset(T paramT)
  {
    paramT.popTitle = null;
    paramT.aKeySellCar = null;
  }
}
