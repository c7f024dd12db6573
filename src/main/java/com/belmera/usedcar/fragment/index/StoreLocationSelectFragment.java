/*
 * Shows cities grouped by area for selection, each area as a title line above a shaded
 * XCFlowLayout of tappable city labels. Data comes from CacheUtils or from a StoreAreaApi queued
 * on APIHelper; setStoreAreaData caches city codes, rebuilds contentLayout with one block per area
 * and marks the base fragment status. A tap posts a CityEvent on EventBus, informs a known host
 * activity or finishes either of two subscribe activities, and dismisses the StoreCityWindow if
 * one is set. getContentHeight and setStyle let a host measure and lay out the list. All view work
 * needs init to have run first.
 */
package com.belmera.usedcar.fragment.index;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.APIHelper;
import com.belmera.usedcar.VelvimexApplication;
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.StoreAreaApi;
import com.belmera.usedcar.bean.CityData;
import com.belmera.usedcar.bean.CityEvent;
import com.belmera.usedcar.bean.StoreArea;
import com.belmera.usedcar.bean.StoreAreaInfo;
import com.belmera.usedcar.ui.CarMapActivity;
import com.belmera.usedcar.ui.HomeActivity;
import com.belmera.usedcar.ui.LoveCarsActivity;
import com.belmera.usedcar.ui.StrategyActivity;
import com.belmera.usedcar.ui.common.StoreCityWindow;
import com.belmera.usedcar.ui.common.XCFlowLayout;
import com.belmera.usedcar.ui.subscribe.SubscribeCityActivity;
import com.belmera.usedcar.ui.subscribe.SubscribeLocationCityActivity;
import com.belmera.usedcar.utils.CacheUtils;
import com.belmera.usedcar.utils.DeviceUtils;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StoreLocationSelectFragment extends AbsBaseFragment {
    /**
     * Filled by the view injector in init; null before that.
     */
    @InjectView(R.id.store_content_ll)
    LinearLayout contentLayout;
    @InjectView(R.id.store_location_title)
    TextView title;
    /**
     * Popup hosting this fragment; closed after a tap; may be null.
     */
    private StoreCityWindow window;
    /**
     * When true, setStoreAreaData caches city codes and sets the status but keeps the current
     * rows; this class only reads it.
     */
    boolean createStatus = false;
    /**
     * Despite the names, these values serve as pixels for padding and margins and as sp for text
     * size; only the labels' top margin goes through dip2px.
     */
    private static final int DP_4=4;
    private static final int DP_5=5;
    private static final int DP_8=8;
    private static final int DP_10=10;
    private static final int DP_12=12;
    private static final int DP_15=15;
    private static final int DP_16=16;
    private static final int DP_35=35;

    /**
     * Row heights in dp, picked by city count in createFlowView and converted with dip2px.
     */
    private  final static int LINE_FIRST = 66;
    private  final static int LINE_SECOND = 124;
    private  final static int LINE_THRIST = 164;
    private  final static int LINE_FOURTH = 194;


    /**
     * measure(0, 0) passes UNSPECIFIED specs for both sides, so the result is the natural height
     * of all rows with no parent limit; contentLayout must already be injected.
     */
    public int getContentHeight(){
        contentLayout.measure(0,0);
        return contentLayout.getMeasuredHeight();
    }


    public static StoreLocationSelectFragment newInstance() {
        StoreLocationSelectFragment contentFragment =new StoreLocationSelectFragment();
        return contentFragment;
    }
    @Override
    public void setFragmentType(int fragmentType) {

    }

    public StoreCityWindow getWindow() {
        return window;
    }

    public void setWindow(StoreCityWindow window) {
        this.window = window;
    }

    /**
     * Keyed on the city name: a cache miss queues StoreAreaApi(this), a hit renders the cached
     * data directly.
     */
    public void requestApi(String city){
        if(CacheUtils.getInstance().getStore(city)==null){
            APIHelper.getInstance().putNewAPI(new StoreAreaApi(this));
        }else{
            setStoreAreaData(CacheUtils.getInstance().getStore(city));
        }
    }

    /**
     * Same flow keyed on "all" with StoreAreaApi(this, 0); the no-network retry uses this
     * overload.
     */
    public void requestApi(){
        if(CacheUtils.getInstance().getStore("all")==null){
            APIHelper.getInstance().putNewAPI(new StoreAreaApi(this, 0));
        }else{
            setStoreAreaData(CacheUtils.getInstance().getStore("all"));
        }
    }

    /**
     * Gives contentLayout full width, wrap height, 5px top and 10px bottom margin; init must have
     * run.
     */
    public void setStyle(){
        LinearLayout.LayoutParams parmas = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        parmas.setMargins(0, 5, 0, 10);
        contentLayout.setLayoutParams(parmas);
    }



    /**
     * Collects all city names from the cached "all" data into a set and checks membership; false
     * when the cache or its data is missing or the city is not listed. Example: areas {A: [X], B:
     * null, C: [Z]} give {X, Z}, so "Z" is true.
     */
    public static boolean isInServiceArea(String city){
        boolean inArea= false;
        StoreAreaInfo storeAreaInfo = CacheUtils.getInstance().getStore("all");

        Set<String> ares=new HashSet<>();
        List<StoreAreaInfo.Area> data = new ArrayList<>();
        if(storeAreaInfo!=null){

            if(storeAreaInfo.getData()==null){
                return inArea;
            }else{
                // Skips any area whose list is null; cities in later areas are still counted.
                for (StoreAreaInfo.Area area : storeAreaInfo.getData()) {
                    if(area.getAreaList()==null){
                        continue;
                    }else{
                        for (StoreArea stateArea: area.getAreaList()) {
                            ares.add(stateArea.getCity());
                        }
                    }
                }
            }
        }

        if(ares.contains(city)){
            inArea=true;
        }
        return inArea;
    }


    /**
     * GONE frees the title's space as well as hiding it; title is null until init.
     */
    public void setTitleVisiable(boolean visiable) {
        if(!visiable){
            title.setVisibility(View.GONE);
        }else{
            title.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected int getContentLayout() {
        return R.layout.store_area_fragment_select;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // Injection must come first so the views exist for every later call.
        ButterKnife.inject(this, contentView);
        if(CacheUtils.getInstance().getStore("all")!=null){
        }

        setFragmentStatus(3);

    }



    private void cacheCity(StoreAreaInfo storeAreaInfo) {
        if (storeAreaInfo.getData() != null) {
            setCode(storeAreaInfo.getData());
        }
    }

    /**
     * Writes each city name with its code into CacheUtils, skipping areas whose list is null.
     */
    private void setCode(List<StoreAreaInfo.Area> datum) {
        if(datum!=null){
            for (StoreAreaInfo.Area faList : datum) {
                if(faList.getAreaList()==null){
                    continue;
                }
                for (StoreArea store : faList.getAreaList()) {
                    CacheUtils.getInstance().put(store.getCity(), store.getCityCode());
                }
            }
        }

    }




    /**
     * Returns on null input or null data. City codes are cached before any view check, so they are
     * stored even when no rows can be drawn yet. Unlike the sibling list, the status is set both
     * when createStatus skips drawing and after rows are rebuilt, but not when contentLayout is
     * null. Old rows are cleared first so repeated calls do not stack blocks; an area "East" is
     * titled "East   ".
     */
    public void setStoreAreaData(StoreAreaInfo storeAreaInfo) {
        if (null == storeAreaInfo||storeAreaInfo.getData() == null) {
            return;
        }
        if(!CacheUtils.getInstance().isHaveCityMap()){
            cacheCity(storeAreaInfo);
        }
        if (null == contentLayout) {
            return;
        }
        if(createStatus){
            setFragmentStatus(3);
            return;
        }
        contentLayout.removeAllViews();
        for (StoreAreaInfo.Area area : storeAreaInfo.getData()) {
            String areaName = area.getAreaName();
            createFlowView(areaName + "   ", area.getAreaList());
        }
        setFragmentStatus(3);

    }


    @TargetApi(16)
    private void createFlowView(String title, final List<StoreArea> postionArea) {
        if (postionArea == null) {
            return;
        }
        if (postionArea.size() < 1) {
            return;
        }

        TextView areaTitle = new TextView(VelvimexApplication.getAppContext());
        areaTitle.setText(title);
        areaTitle.setTextSize(DP_16);
        areaTitle.setPadding(DP_35, DP_5,DP_5, DP_5);
        areaTitle.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);

        areaTitle.setTextColor(VelvimexApplication.getAppContext().getResources().getColor(R.color.black));

        LinearLayout areaLinerLayout = new LinearLayout(contentLayout.getContext());
        areaLinerLayout.setOrientation(LinearLayout.VERTICAL);
        areaTitle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        areaLinerLayout.addView(areaTitle);
        int h;
        // Height by city count: up to 4 gives 66dp, 5 to 8 gives 124dp, 9 to 12 gives 164dp, more
        // gives 194dp; shared bounds 4 and 8 fall to the earlier branch. Example: 10 cities give
        // 164dp.
        if(postionArea.size()<=4){
            h = DeviceUtils.dip2px(VelvimexApplication.getAppContext(), LINE_FIRST);
        }else if(postionArea.size()>=4&&postionArea.size()<=8){
            h = DeviceUtils.dip2px(VelvimexApplication.getAppContext(), LINE_SECOND);
        }else if(postionArea.size()>=8&&postionArea.size()<=12){
            h = DeviceUtils.dip2px(VelvimexApplication.getAppContext(), LINE_THRIST);
        }else{
            h = DeviceUtils.dip2px(VelvimexApplication.getAppContext(), LINE_FOURTH);
        }
        // The whole block takes full width at height h, with 5px above and 15px below.
        LinearLayout.LayoutParams flowLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h);
        flowLayoutParams.setMargins(0, DP_5, 0, DP_15);
        areaLinerLayout.setLayoutParams(flowLayoutParams);

        XCFlowLayout flowLayout = new XCFlowLayout(areaLinerLayout.getContext());
        // One params object is shared by all labels: 35px left, 5px right, 5dp top and 15px
        // bottom.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        lp.leftMargin = DP_35;
        lp.rightMargin = DP_5;
        lp.topMargin = DeviceUtils.dip2px(getContext(), DP_5);
        lp.bottomMargin = DP_15;

        // Only the flow part is shaded, so the title sits on the parent's background.
        flowLayout.setBackgroundColor(VelvimexApplication.getAppContext().getResources().getColor(R.color.color_text_f3f2ed));

        for (int i = 0; i < postionArea.size(); i++) {
            final StoreArea storeArea = postionArea.get(i);
            TextView view = new TextView(flowLayout.getContext());
            view.setText(storeArea.getCity());
            view.setFocusable(false);
            view.setTextSize(DP_15);
            view.setTextColor(Color.BLACK);
            // Text turns white on press and black on any other action; returning false lets the
            // click and pressed background still work.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        ((TextView) v).setTextColor(Color.WHITE);
                    } else {
                        ((TextView) v).setTextColor(Color.BLACK);
                    }
                    return false;
                }
            });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                view.setBackground(VelvimexApplication.getAppContext().getResources().getDrawable(R.drawable.city_press));
            } else {
                view.setBackgroundDrawable(VelvimexApplication.getAppContext().getResources().getDrawable(R.drawable.city_press));
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts the tapped city as CityData on EventBus, then the first matching
                    // activity type is told about it. The two subscribe activities are not called
                    // directly; they get only the event and are finished.
                    final CityEvent cityEvent = new CityEvent();
                    cityEvent.setData(new CityData(storeArea.getCity(), 1, CityData.CHOOSE_TYPE_CLICK, Double.valueOf(storeArea.getLat()).doubleValue(), Double.valueOf(storeArea.getLng()).doubleValue(),storeArea.getCityCode()));
                    EventBus.getDefault().post(cityEvent);

                    if(getActivity() instanceof CarMapActivity){
                        ((CarMapActivity)getActivity()).reLocateMap(storeArea,storeArea.getCityShort());
                    }else if(getActivity() instanceof HomeActivity){
                        ((HomeActivity)getActivity()).setLocationCity(storeArea.getCity(),storeArea.getCityShort(),storeArea.getCityData(),storeArea.getCityCode());
                    }else if(getActivity() instanceof StrategyActivity){
                        ((StrategyActivity)getActivity()).setLocationCity(storeArea.getCity(),storeArea.getCityShort(),storeArea.getCityData(),storeArea.getCityCode());
                    }else if(getActivity() instanceof LoveCarsActivity){
                        ((LoveCarsActivity)getActivity()).setLocationCity(storeArea.getCity(),storeArea.getCityShort(),storeArea.getCityData(),storeArea.getCityCode());
                    }else if(getActivity() instanceof SubscribeCityActivity){
                        getActivity().finish();
                    }else if(getActivity() instanceof SubscribeLocationCityActivity){
                        getActivity().finish();
                    }
                    // Dismissed last, after the host has handled the choice.
                    if (window != null) {
                        window.dismiss();
                    }
                }
            });

            flowLayout.addView(view, lp);
        }
        areaLinerLayout.addView(flowLayout);
        contentLayout.addView(areaLinerLayout);
    }


    @Override
    protected void onNoNetworkClick(View view) {
        // Retries with the no-argument requestApi, reloading the "all" data or taking it from
        // cache.
        super.onNoNetworkClick(view);
        requestApi();
    }

}
