/*
 * Shows a three-month future price chart from any of three posted events that carries enough price
 * data, or an empty placeholder when there is too little. init sets the fragment status, binds
 * views from the activity and opens the event bus. Each onEvent overload reads getFuturePrice from
 * its event's data. When at least three entries exist, it fills the chart from the first three and
 * starts its animation. AssessmentFragment posts the AssFutureEvent and AssParamsEvent handled
 * here once its requests return.
 */
package com.belmera.usedcar.fragment.report;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.log.L;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.CarDataEvent;
import com.belmera.usedcar.ui.common.FuturePriceView;

/**
 * 柱状图
 *
 */
public class FutureTableHistogramFragment extends AbsBaseFragment {

    @InjectView(R.id.car_name_title_tv)
    TextView carNameTitleTv;

    @InjectView(R.id.table_future)
    LinearLayout mTableFuture;

    @InjectView(R.id.futureChart_llyt)
    LinearLayout futureChart;

    @InjectView(R.id.empty_future)
    LinearLayout empty_future;

    @InjectView(R.id.title_table_llyt)
    LinearLayout mTitleTableLlyt;

    @InjectView(R.id.future_price_anim)
    FuturePriceView priceView;

    /**
     * Holds the last AssFutureEvent that carried non-null data; the other two event types do not
     * update it.
     */
    private AssFutureEvent mAssFutureEvent;

    @Override
    public void setFragmentType(int fragmentType) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.table_future;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // Uses the same status value that AssessmentFragment sets when its data arrives.
        this.setFragmentStatus(3);
        // The activity is the view source, so these ids are looked up in the activity's whole view
        // tree.
        ButterKnife.inject(this, getActivity());
        openEventBus();
    }

    /**
     * 接收报告
     */

    public void onEvent(AssFutureEvent assFutureEvent) {
        L.i("logo:未来图表："+assFutureEvent.getData());
        if (assFutureEvent != null && assFutureEvent.getData() != null) {
            mAssFutureEvent = assFutureEvent;
            // Three is the minimum because indices 0, 1 and 2 are read below. A list of two
            // entries shows the placeholder, and entries past the third are ignored.
            if(assFutureEvent.getData().getFuturePrice() != null && assFutureEvent.getData().getFuturePrice().size() >= 3){
                futureChart.setVisibility(View.VISIBLE);
                empty_future.setVisibility(View.GONE);
                // Each price is shown as "-" + price + "元", paired with the month values in list
                // order. For example, prices 1200, 1500 and 1800 give "-1200元", "-1500元" and
                // "-1800元".
                priceView.setData(assFutureEvent.getData().getFuturePrice().get(0).getMonth(),assFutureEvent.getData().getFuturePrice().get(1).getMonth(),assFutureEvent.getData().getFuturePrice().get(2).getMonth(),"-"+assFutureEvent.getData().getFuturePrice().get(0).getPrice()+"元","-"+assFutureEvent.getData().getFuturePrice().get(1).getPrice()+"元","-"+assFutureEvent.getData().getFuturePrice().get(2).getPrice()+"元");
                priceView.startPriceAnim();
            }else{
                futureChart.setVisibility(View.GONE);
                empty_future.setVisibility(View.VISIBLE);
            }
        } else {
            futureChart.setVisibility(View.GONE);
            empty_future.setVisibility(View.VISIBLE);
        }
    }

    public void onEvent(AssParamsEvent assParamsEvent) {
        L.i("logo:未来图表："+assParamsEvent.getData());
        // When the data is null, this handler changes nothing, so the chart keeps whatever state
        // an earlier event left.
        if (assParamsEvent != null && assParamsEvent.getData() != null) {
            if(assParamsEvent.getData().getFuturePrice() != null && assParamsEvent.getData().getFuturePrice().size() >= 3){
                futureChart.setVisibility(View.VISIBLE);
                empty_future.setVisibility(View.GONE);
                priceView.setData(assParamsEvent.getData().getFuturePrice().get(0).getMonth(),assParamsEvent.getData().getFuturePrice().get(1).getMonth(),assParamsEvent.getData().getFuturePrice().get(2).getMonth(),"-"+assParamsEvent.getData().getFuturePrice().get(0).getPrice()+"元","-"+assParamsEvent.getData().getFuturePrice().get(1).getPrice()+"元","-"+assParamsEvent.getData().getFuturePrice().get(2).getPrice()+"元");
                priceView.startPriceAnim();
            }else{
                futureChart.setVisibility(View.GONE);
                empty_future.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Applies the same three-entry rule to CarDataEvent, whose data also exposes getFuturePrice.
     */
    public void onEvent(CarDataEvent carDataEvent) {
        if (carDataEvent != null && carDataEvent.getData() != null) {
            if(carDataEvent.getData().getFuturePrice() != null && carDataEvent.getData().getFuturePrice().size() >= 3){
                futureChart.setVisibility(View.VISIBLE);
                empty_future.setVisibility(View.GONE);
                priceView.setData(carDataEvent.getData().getFuturePrice().get(0).getMonth(),carDataEvent.getData().getFuturePrice().get(1).getMonth(),carDataEvent.getData().getFuturePrice().get(2).getMonth(),"-"+carDataEvent.getData().getFuturePrice().get(0).getPrice()+"元","-"+carDataEvent.getData().getFuturePrice().get(1).getPrice()+"元","-"+carDataEvent.getData().getFuturePrice().get(2).getPrice()+"元");
                priceView.startPriceAnim();
            }else{
                futureChart.setVisibility(View.GONE);
                empty_future.setVisibility(View.VISIBLE);
            }
        }
    }

}
