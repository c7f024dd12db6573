/*
 * Shows cities grouped by area as rows of tappable labels, built from store-area data that is read
 * from CacheUtils or requested by queueing a StoreAreaApi on APIHelper. requestApi picks cache or
 * network. setStoreAreaData first stores city-to-code pairs, then rebuilds contentLayout with one
 * row per area through createFlowView. Tapping a city posts a CityEvent on EventBus, passes the
 * choice to the host activity if it is one of four known types, and dismisses the StoreCityWindow
 * when one is set. init must run before rows can be built, because the injected views are null
 * until then.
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
import com.belmera.usedcar.utils.CacheUtils;
import com.belmera.usedcar.utils.DeviceUtils;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StoreLocationFragment extends AbsBaseFragment {
    /**
     * Both views are filled by the view injector inside init and are null before that.
     */
    @InjectView(R.id.store_content_ll)
    LinearLayout contentLayout;
    @InjectView(R.id.store_location_title)
    TextView title;
    /**
     * Popup that shows this fragment; closed after a city is tapped; may be null, and every use
     * checks for that.
     */
    private StoreCityWindow window;
    /**
     * When true, setStoreAreaData still caches city codes but leaves the current rows as they are;
     * this class only reads the flag.
     */
    boolean createStatus = false;//后去城市列表成功后需要每次重建列表

    public StoreLocationFragment(){

    }


    public static StoreLocationFragment newInstance() {
        StoreLocationFragment contentFragment =new StoreLocationFragment();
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
     * Uses the city name as the cache key: on a miss it queues StoreAreaApi(this), on a hit it
     * renders the cached data at once without a request.
     */
    public void requestApi(String city){
        if(CacheUtils.getInstance().getStore(city)==null){
            APIHelper.getInstance().putNewAPI(new StoreAreaApi(this));
        }else{
            setStoreAreaData(CacheUtils.getInstance().getStore(city));
        }
    }

    /**
     * Same as the city overload but keyed on "all" and queueing StoreAreaApi(this, 0); the
     * no-network retry goes through this overload.
     */
    public void requestApi(){
        if(CacheUtils.getInstance().getStore("all")==null){
            APIHelper.getInstance().putNewAPI(new StoreAreaApi(this, 0));
        }else{
            setStoreAreaData(CacheUtils.getInstance().getStore("all"));
        }
    }


    /**
     * maxColoum is the label count that still fits the smallest row height; padding is in pixels
     * for the area title, and mTextSize is in sp as TextView.setTextSize(float) takes it.
     */
    private int maxColoum = 4;
    private int padding = 5;
    private int mTextSize = 16;

    /**
     * Gathers every city name from the cached "all" data into a set and tests membership, so it
     * works without any view. It returns false when that cache is missing, its data is null or the
     * city is not listed. Example: areas {A: [X, Y], B: null, C: [Z]} give the set {X, Y, Z}, so
     * "Z" returns true and "W" false.
     */
    public static boolean isInServiceArea(String city){
        boolean inArea = false;
        StoreAreaInfo storeAreaInfo = CacheUtils.getInstance().getStore("all");
        Set<String> ares=new HashSet<>();
        List<StoreAreaInfo.Area> data = new ArrayList<>();

        if(storeAreaInfo!=null){

            if(storeAreaInfo.getData()==null){
                return inArea;
            }else{
                // Areas whose list is null are skipped, so cities in later areas are still
                // counted.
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
     * GONE also frees the title's space; title is null until init has run.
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
        return R.layout.store_area_fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // Injection must come first so contentLayout and title exist for later calls.
        ButterKnife.inject(this, contentView);


        setFragmentStatus(3);
    }


    /**
     * Only reached from setStoreAreaData, which has already checked data for null.
     */
    private void cacheCity(StoreAreaInfo storeAreaInfo) {
        if (storeAreaInfo.getData() != null) {
                    setCode(storeAreaInfo.getData());
        }
    }

    /**
     * Writes each city name with its city code into CacheUtils, skipping areas whose list is null.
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
     * Returns quietly on null input or null data. City codes are cached even when no row can be
     * drawn yet, so they are available before the fragment's views exist. Drawing stops when
     * contentLayout is still null or createStatus is set; otherwise old rows are removed so a
     * repeated call does not duplicate them. An area named "East" gets the title "  East :  ".
     */
    public void setStoreAreaData(StoreAreaInfo storeAreaInfo) {
        if (null == storeAreaInfo||storeAreaInfo.getData() == null) {
            return;
        }
        // City codes are stored only when CacheUtils reports it has no city map yet.
        if(!CacheUtils.getInstance().isHaveCityMap()){
            cacheCity(storeAreaInfo);
        }
        if (null == contentLayout||createStatus) {
            return;
        }
        contentLayout.removeAllViews();
        for (StoreAreaInfo.Area area : storeAreaInfo.getData()) {
            String areaName = area.getAreaName();
            createFlowView("  " + areaName + " :  ", area.getAreaList());
        }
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
        areaTitle.setTextSize(mTextSize);
        areaTitle.setPadding(padding, padding,padding, padding);
        areaTitle.setGravity(Gravity.CENTER);

        areaTitle.setTextColor(VelvimexApplication.getAppContext().getResources().getColor(R.color.black));

        LinearLayout areaLinerLayout = new LinearLayout(contentLayout.getContext());
        int h;
        // Row height by city count: up to 4 gives 40dp, 5 to 8 gives 74dp, 9 to 12 gives 110dp,
        // and more gives 150dp. The shared bounds 4 and 8 fall to the earlier branch. Example: 6
        // cities give 74dp, converted to pixels by dip2px.
        if(postionArea.size()<=maxColoum){
            h = DeviceUtils.dip2px(VelvimexApplication.getAppContext(), 40f);
        }else if(postionArea.size()>=maxColoum&&postionArea.size()<=8){
            h = DeviceUtils.dip2px(VelvimexApplication.getAppContext(), 74f);
        }else if(postionArea.size()>=8&&postionArea.size()<=12){
            h = DeviceUtils.dip2px(VelvimexApplication.getAppContext(), 110f);
        }else{
            h = DeviceUtils.dip2px(VelvimexApplication.getAppContext(), 150f);
        }
        // These params go to the title and, for now, to the row; the title keeps wrap width,
        // height h and 30px top and bottom margins.
        LinearLayout.LayoutParams flowLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, h);
        areaLinerLayout.setBackgroundColor(VelvimexApplication.getAppContext().getResources().getColor(R.color.color_text_f3f2ed));
        areaLinerLayout.setOrientation(LinearLayout.HORIZONTAL);
        flowLayoutParams.setMargins(0, 30, 0, 30);
        flowLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        areaTitle.setLayoutParams(flowLayoutParams);
        areaLinerLayout.addView(areaTitle);
        areaLinerLayout.setLayoutParams(flowLayoutParams);

        XCFlowLayout flowLayout = new XCFlowLayout(areaLinerLayout.getContext());
        // One params object serves every label: 15px left, 5px right and 15px top margin.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        lp.leftMargin = 15;
        lp.rightMargin = 5;
        lp.topMargin = 15;
        for (int i = 0; i < postionArea.size(); i++) {
            final StoreArea storeArea = postionArea.get(i);
            TextView view = new TextView(flowLayout.getContext());
            view.setText(storeArea.getCity());
            view.setFocusable(false);
            view.setTextColor(Color.BLACK);
            // Text turns white on press and black on any other action such as move, up or cancel.
            // Returning false lets the click listener and the pressed background still react.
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
            // setBackground exists from API 16; older devices use setBackgroundDrawable with the
            // same drawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                view.setBackground(VelvimexApplication.getAppContext().getResources().getDrawable(R.drawable.city_press));
            } else {
                view.setBackgroundDrawable(VelvimexApplication.getAppContext().getResources().getDrawable(R.drawable.city_press));
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds CityData from the label's city, with lat and lng converted through
                    // Double.valueOf, and posts it on EventBus. The first matching activity type
                    // then receives the choice; other hosts get only the event.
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
                    }
                    // The popup is dismissed last, after the activity has been told about the
                    // city.
                    if (window != null) {
                        window.dismiss();
                    }
                }
            });
            flowLayout.addView(view, lp);
        }

        // Replaces the row params set earlier with full width at the same height h and 30px
        // margins.
        LinearLayout.LayoutParams areaLinerLayoutParames = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h);
        areaLinerLayoutParames.setMargins(0, 30, 0, 30);
        areaLinerLayoutParames.gravity = Gravity.CENTER_VERTICAL;
        areaLinerLayout.setLayoutParams(areaLinerLayoutParames);
        areaLinerLayout.addView(flowLayout);
        contentLayout.addView(areaLinerLayout);

    }



    /**
     * Retries through the no-argument requestApi, so the "all" data is reloaded or taken from
     * cache.
     */
    @Override
    protected void onNoNetworkClick(View view) {
        super.onNoNetworkClick(view);
        requestApi();
    }

}
