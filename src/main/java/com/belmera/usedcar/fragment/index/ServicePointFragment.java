/*
 * Shows a tappable summary of service point and city counts that opens the store map. onStart
 * first fills the description with the default counts 32 and 15, then queues a ServiceStoreApi
 * request built with this fragment. setServicePoint rebuilds the text from other counts by
 * replacing the words "service" and "city" in the string resource and marking each number in bold
 * and color. Views are injected in init and released in onDestroyView.
 */
package com.belmera.usedcar.fragment.index;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.APIHelper;
import com.belmera.usedcar.VelvimexApplication;
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.ServiceStoreApi;
import com.belmera.usedcar.ui.CarMapActivity;
import com.belmera.usedcar.ui.HomeActivity;
import com.belmera.usedcar.utils.IntentUtils;

public class ServicePointFragment extends AbsBaseFragment {

    @InjectView(R.id.index_service_point_layout)
    FrameLayout servicePointLayout;
    @InjectView(R.id.index_map_desc_tv)
    protected TextView desc;

    @OnClick(R.id.index_service_point_layout)
    public void startMap(View view) {
        // The host must be a HomeActivity, because its current latitude and longitude are read
        // through a cast; the city is read from VelvimexApplication.city at tap time.
        Intent intent = new Intent();
        intent.putExtra("city", VelvimexApplication.city);
        intent.putExtra("lat", ((HomeActivity) getActivity()).getmCurrentLat());
        intent.putExtra("lng", ((HomeActivity) getActivity()).getmCurrentLng());
        IntentUtils.startIntent(getActivity(), CarMapActivity.class, intent);
    }

    /**
     * Last description text built by setServicePoint or setServicePointDefault.
     */
    private String descString = "";

    @Override
    protected int getContentLayout() {
        return R.layout.index_service_point_fg;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        ButterKnife.inject(this, contentView);
    }

    @Override
    public void setFragmentType(int fragmentType) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so the text goes back to the default counts each time before the
        // request is queued.
        setServicePointDefault(32, 15);
        requestGetApi();

        setFragmentStatus(3);
        return;
    }

    public void requestGetApi() {
        APIHelper.getInstance().putNewAPI(new ServiceStoreApi(this));
    }

    public void setServicePoint(int servicePoint, int serviceCity) {
        descString = getResources().getString(R.string.index_map_des);
        String pointText = String.valueOf(servicePoint);
        String cityText = String.valueOf(serviceCity);
        // serviceStart is measured before any replacement, and cityStart after "service" has been
        // replaced, so it already matches the final text. With the text "service in city" and
        // counts 32 and 15, serviceStart is 0, the text becomes "32 in city", cityStart is 6, and
        // "32 in 15" gets spans on [0,2) and [6,8). replaceAll changes every occurrence, but only
        // the first one of each word is marked.
        int serviceStart = descString.indexOf("service");
        descString = descString.replaceAll("service", pointText);
        int cityStart = descString.indexOf("city");
        descString = descString.replaceAll("city", cityText);
        SpannableStringBuilder builder = new SpannableStringBuilder(descString);
        StyleSpan sService = new StyleSpan(Typeface.BOLD);
        StyleSpan sCity = new StyleSpan(Typeface.BOLD);
        // Both color spans use the same color resource; separate span objects are needed because
        // setting one span object again moves it instead of adding a second range.
        ForegroundColorSpan redSpan = new ForegroundColorSpan(
                VelvimexApplication.getAppContext().getResources().getColor(R.color.color_text_orange_fc8825));
        ForegroundColorSpan orabgeSpan = new ForegroundColorSpan(
                VelvimexApplication.getAppContext().getResources().getColor(R.color.color_text_orange_fc8825));
        // The spans cover each number where its word stood, over the number's full length.
        if (serviceStart >= 0) {
            // Reached only when the word was found; a missing word gives an index of -1, and no
            // span is set for it.
            builder.setSpan(orabgeSpan, serviceStart, serviceStart + pointText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            builder.setSpan(sService, serviceStart, serviceStart + pointText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        if (cityStart >= 0) {
            builder.setSpan(redSpan, cityStart, cityStart + cityText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            builder.setSpan(sCity, cityStart, cityStart + cityText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        desc.setText(builder);
    }

    public void setServicePointDefault(int servicePoint, int serviceCity) {
        // The counts are passed as format arguments and also put in place of the words "service"
        // and "city", so placeholders of either kind in the resource are filled.
        descString = VelvimexApplication.getAppContext().getResources()
                .getString(R.string.index_map_des, servicePoint, serviceCity);
        descString = descString.replaceAll("service", String.valueOf(servicePoint));
        descString = descString.replaceAll("city", String.valueOf(serviceCity));
        SpannableStringBuilder builder = new SpannableStringBuilder(descString);
        StyleSpan sService = new StyleSpan(Typeface.BOLD);
        StyleSpan sCity = new StyleSpan(Typeface.BOLD);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(
                VelvimexApplication.getAppContext().getResources().getColor(R.color.color_text_orange_fc8825));
        ForegroundColorSpan orabgeSpan = new ForegroundColorSpan(
                VelvimexApplication.getAppContext().getResources().getColor(R.color.color_text_orange_fc8825));
        // Unlike setServicePoint, the marks sit at fixed ranges, characters 5 to 6 and 19 to 20,
        // two characters each, whatever the text or counts.
        builder.setSpan(orabgeSpan, 5, 7, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(sService, 5, 7, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(redSpan, 19, 21, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(sCity, 19, 21, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        desc.setText(builder);
    }
}
