/*
 * Binds the traffic search form's eight views (plate input, plate prefix label, engine and frame
 * inputs, region label, city row and two hint images) to the target fragment and wires the search
 * row to searchResult. inject must run before the fragment touches these fields, and reset nulls
 * all eight afterwards.
 */
package com.belmera.usedcar.fragment.traffic;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class TSearchFragment$$ViewInjector<T extends TSearchFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each required lookup fails when the id is missing from source, and castView converts the
        // view to the field's declared type, so layout ids and field types have to agree.
        view = finder.findRequiredView(source, R.id.tSearch_Plate, "field 'tSearch_Plate'");
        target.tSearch_Plate = finder.castView(view, R.id.tSearch_Plate, "field 'tSearch_Plate'");
        view = finder.findRequiredView(source, R.id.search_plate_frist, "field 'search_plate_frist'");
        target.search_plate_frist = finder.castView(view, R.id.search_plate_frist, "field 'search_plate_frist'");
        view = finder.findRequiredView(source, R.id.tSearch_Engine, "field 'tSearch_Engine'");
        target.tSearch_Engine = finder.castView(view, R.id.tSearch_Engine, "field 'tSearch_Engine'");
        view = finder.findRequiredView(source, R.id.tSearch_Frame, "field 'tSearch_Frame'");
        target.tSearch_Frame = finder.castView(view, R.id.tSearch_Frame, "field 'tSearch_Frame'");
        view = finder.findRequiredView(source, R.id.tSearch_place, "field 'tSearch_place'");
        target.tSearch_place = finder.castView(view, R.id.tSearch_place, "field 'tSearch_place'");
        view = finder.findRequiredView(source, R.id.searchcity, "field 'searchcity'");
        target.searchcity = finder.castView(view, R.id.searchcity, "field 'searchcity'");
        view = finder.findRequiredView(source, R.id.image_hint1, "field 'image_hint1'");
        target.image_hint1 = finder.castView(view, R.id.image_hint1, "field 'image_hint1'");
        view = finder.findRequiredView(source, R.id.image_hint2, "field 'image_hint2'");
        target.image_hint2 = finder.castView(view, R.id.image_hint2, "field 'image_hint2'");
        view = finder.findRequiredView(source, R.id.traffic_search_rlyt, "method 'searchResult'");
        // Debouncing drops rapid repeat taps on the search row, so one burst of taps does not
        // queue several searches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0
            ) {
                target.searchResult();
            }
        });
    }

    /**
     * Only the fields are cleared; the listener set on the search row stays attached.
     */
    @Override public void reset(T target) {
        target.tSearch_Plate = null;
        target.search_plate_frist = null;
        target.tSearch_Engine = null;
        target.tSearch_Frame = null;
        target.tSearch_place = null;
        target.searchcity = null;
        target.image_hint1 = null;
        target.image_hint2 = null;
    }
}
