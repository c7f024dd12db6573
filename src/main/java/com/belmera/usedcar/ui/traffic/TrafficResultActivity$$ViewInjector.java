/*
 * Binds the seven TextView fields of TrafficResultActivity to views in source by resource id, in
 * the ButterKnife injector form. inject fetches each view with findRequiredView, which fails with
 * the quoted field description when the id is absent, then castView casts it to the field's type.
 * reset clears the same seven fields. Each id and field pair here must match an @InjectView
 * annotation on the activity.
 */
package com.belmera.usedcar.ui.traffic;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class TrafficResultActivity$$ViewInjector<T extends TrafficResultActivity> implements ButterKnife.Injector<T> {
  /**
   * The view local is reused for each lookup; every field is assigned right after its own lookup,
   * so order among pairs does not matter.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.traffic_warm, "field 'traffic_warm'");
    target.traffic_warm = finder.castView(view, R.id.traffic_warm, "field 'traffic_warm'");
    view = finder.findRequiredView(source, R.id.traffic_time, "field 'traffic_time'");
    target.traffic_time = finder.castView(view, R.id.traffic_time, "field 'traffic_time'");
    view = finder.findRequiredView(source, R.id.traffic_place, "field 'traffic_place'");
    target.traffic_place = finder.castView(view, R.id.traffic_place, "field 'traffic_place'");
    view = finder.findRequiredView(source, R.id.traffic_description, "field 'traffic_description'");
    target.traffic_description = finder.castView(view, R.id.traffic_description, "field 'traffic_description'");
    view = finder.findRequiredView(source, R.id.traffic_fine, "field 'traffic_fine'");
    target.traffic_fine = finder.castView(view, R.id.traffic_fine, "field 'traffic_fine'");
    view = finder.findRequiredView(source, R.id.traffic_scroe, "field 'traffic_scroe'");
    target.traffic_scroe = finder.castView(view, R.id.traffic_scroe, "field 'traffic_scroe'");
    view = finder.findRequiredView(source, R.id.traffic_deal, "field 'traffic_deal'");
    target.traffic_deal = finder.castView(view, R.id.traffic_deal, "field 'traffic_deal'");
  }

  /**
   * Nulling the fields drops the activity's references to the views once it is unbound.
   */
  @Override public void reset(T target) {
    target.traffic_warm = null;
    target.traffic_time = null;
    target.traffic_place = null;
    target.traffic_description = null;
    target.traffic_fine = null;
    target.traffic_scroe = null;
    target.traffic_deal = null;
  }
}
