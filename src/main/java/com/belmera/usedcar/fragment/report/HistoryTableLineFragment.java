/*
 * Shows a car's price history as a line chart, or an empty-state view when too little history is
 * available. Three onEvent handlers take events from the bus, each carrying data with a
 * historyPrice. When at least three history entries are present, they read the first three months
 * and prices, plus the y array and the unit, into fields. They then switch the chart on and pass
 * everything to reFresh, which hands it to the LineDiagramView. Injected views come from the
 * hosting activity, while the chart view is found in this fragment's own content view.
 */
package com.belmera.usedcar.fragment.report;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.components.chart.LineDiagramView;
import com.velvimex.android.base.log.L;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.CarDataEvent;

public class HistoryTableLineFragment extends AbsBaseFragment {

    @InjectView(R.id.car_name_his_title_tv)
    TextView carNameTv;
    @InjectView(R.id.history_linechart)
    LinearLayout lineChart;
    @InjectView(R.id.history_linechart2)
    LinearLayout lineChart2;
    @InjectView(R.id.empty_history)
    LinearLayout empty_history;
    @InjectView(R.id.table_history)
    LinearLayout mTableHistory;
    @InjectView(R.id.title_table_his_llyt)
    LinearLayout mTableHistoryLlyt;
    private View view;
    boolean isClick=true;

    /**
     * Prices of the first three history entries of the latest accepted event, kept as strings
     * until they are parsed for the chart.
     */
    String value1;
    String value2;
    String value3;

    /**
     * Month labels matching value1 to value3, in the same order.
     */
    String month1;
    String month2;
    String month3;

    String unit;//单位

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        setFragmentStatus(3);

        // Views are looked up in the activity rather than in contentView, so the activity's
        // hierarchy must contain every injected id.
        ButterKnife.inject(this,getActivity());

        openEventBus();
        // green must be set here before onResume and reFresh use it, and it comes from this
        // fragment's own layout rather than the activity.
        green= (LineDiagramView) contentView.findViewById(R.id.green);
        green.show();
    }

    /**
     * Y-axis values from the latest accepted event, passed unchanged to the chart.
     */
    int[] y ;


    private CarDataEvent mCarDataEvent;

    @Override
    public void onResume() {
        super.onResume();
        // Calls show again on every resume, relying on green having been set in init.
        green.show();
    }

    LineDiagramView green;

    @Override
    protected int getContentLayout() {
        return R.layout.table_history;
    }

    /**
     * drawText1 holds the point values, drawText2 their labels and unite the unit. An empty y
     * array only writes a log line and leaves the chart as it was.
     */
    public void reFresh(int[] y, float[] drawText1, String[] drawText2,String unite){

        int length = y.length;
        if (length<=0){
            L.i("reFresh","yParams.length==0");
        }else {
            String[] yParams = new String[length];
            for (int i=0;i<length;i++){
                yParams[i]=String.valueOf(y[i]);
            }

            green.setParams(y,drawText1,drawText2,unite);

            green.show();
        }
    }
    @Override
    public void setFragmentType(int fragmentType) {

    }

    /**
     * Accepts the event only when its history has three or more entries, and only the first three
     * are used. For example, prices "12.5", "12.1" and "11.8" become the floats 12.5, 12.1 and
     * 11.8, and the three months become their labels. A null event, null data, null historyPrice
     * or a shorter list hides the chart and shows the empty view instead.
     */
    public void onEvent(AssFutureEvent assFutureEvent){
        if (assFutureEvent != null && assFutureEvent.getData()!=null){
            if (assFutureEvent.getData().getHistoryPrice() != null && assFutureEvent.getData().getHistoryPrice().getHistory().size() >= 3) {
                lineChart.setVisibility(View.VISIBLE);
                empty_history.setVisibility(View.GONE);
                y = assFutureEvent.getData().getHistoryPrice().getY();
                month1 = assFutureEvent.getData().getHistoryPrice().getHistory().get(0).getMonth();
                month2 = assFutureEvent.getData().getHistoryPrice().getHistory().get(1).getMonth();
                month3 = assFutureEvent.getData().getHistoryPrice().getHistory().get(2).getMonth();
                value1 = assFutureEvent.getData().getHistoryPrice().getHistory().get(0).getPrice();
                value2 = assFutureEvent.getData().getHistoryPrice().getHistory().get(1).getPrice();
                value3 = assFutureEvent.getData().getHistoryPrice().getHistory().get(2).getPrice();
                unit = assFutureEvent.getData().getHistoryPrice().getUnit();
                String[] drawText2 = {month1, month2, month3};
                // Float.valueOf throws NumberFormatException on a price that is not numeric text,
                // so prices must arrive as plain numbers.
                float[] drawText1 = {Float.valueOf(value1), Float.valueOf(value2), Float.valueOf(value3)};

                reFresh(y, drawText1, drawText2,unit);
                L.i("logo::"+month1+month2+month3+"  "+value1+value2+value3);
            }else {
                lineChart.setVisibility(View.GONE);
                empty_history.setVisibility(View.VISIBLE);
            }
        }
        else {
            lineChart.setVisibility(View.GONE);
            empty_history.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Same handling as for AssFutureEvent, except that null data leaves both views as they are and
     * only writes a log line.
     */
    public void onEvent(AssParamsEvent assParamsEvent) {
        L.i("logo:assParamsEvent"+assParamsEvent.toString());
        if (assParamsEvent != null && assParamsEvent.getData() != null) {
            if (assParamsEvent.getData().getHistoryPrice() != null && assParamsEvent.getData().getHistoryPrice().getHistory().size() >= 3) {
                lineChart.setVisibility(View.VISIBLE);
                empty_history.setVisibility(View.GONE);
                y = assParamsEvent.getData().getHistoryPrice().getY();
                month1 = assParamsEvent.getData().getHistoryPrice().getHistory().get(0).getMonth();
                month2 = assParamsEvent.getData().getHistoryPrice().getHistory().get(1).getMonth();
                month3 = assParamsEvent.getData().getHistoryPrice().getHistory().get(2).getMonth();
                value1 = assParamsEvent.getData().getHistoryPrice().getHistory().get(0).getPrice();
                value2 = assParamsEvent.getData().getHistoryPrice().getHistory().get(1).getPrice();
                value3 = assParamsEvent.getData().getHistoryPrice().getHistory().get(2).getPrice();
                unit = assParamsEvent.getData().getHistoryPrice().getUnit();
                String[] drawText2 = {month1, month2, month3};
                float[] drawText1 = {Float.valueOf(value1), Float.valueOf(value2), Float.valueOf(value3)};

                reFresh(y, drawText1, drawText2, unit);
                L.i("logo::"+month1+month2+month3+"  "+value1+value2+value3);
            }else {
                lineChart.setVisibility(View.GONE);
                empty_history.setVisibility(View.VISIBLE);
            }
        } else {
            L.i("暂无数据");
        }
    }
    /**
     * Keeps the last received event, even a null one, in mCarDataEvent before checking it. The
     * display then follows the same three-entry rule as the other handlers.
     */
    public void onEvent(CarDataEvent carDataEvent) {
        this.mCarDataEvent = carDataEvent;
        if (carDataEvent != null && carDataEvent.getData() != null) {
            L.i("logo:接收爱车页面折线图数据："+carDataEvent.getData());
            if (carDataEvent.getData().getHistoryPrice() != null && carDataEvent.getData().getHistoryPrice().getHistory().size() >= 3) {
                lineChart.setVisibility(View.VISIBLE);
                empty_history.setVisibility(View.GONE);


                y = carDataEvent.getData().getHistoryPrice().getY();
                month1 = carDataEvent.getData().getHistoryPrice().getHistory().get(0).getMonth();
                month2 = carDataEvent.getData().getHistoryPrice().getHistory().get(1).getMonth();
                month3 = carDataEvent.getData().getHistoryPrice().getHistory().get(2).getMonth();
                value1 = carDataEvent.getData().getHistoryPrice().getHistory().get(0).getPrice();
                value2 = carDataEvent.getData().getHistoryPrice().getHistory().get(1).getPrice();
                value3 = carDataEvent.getData().getHistoryPrice().getHistory().get(2).getPrice();
                unit = carDataEvent.getData().getHistoryPrice().getUnit();
                String[] drawText2 = {month1, month2, month3};
                float[] drawText1 = {Float.valueOf(value1), Float.valueOf(value2), Float.valueOf(value3)};

                reFresh(y, drawText1, drawText2, unit);
                L.i("logo::"+month1+month2+month3+"  "+value1+value2+value3);
            }else {
                lineChart.setVisibility(View.GONE);
                empty_history.setVisibility(View.VISIBLE);
            }
        } else {
            lineChart.setVisibility(View.GONE);
            empty_history.setVisibility(View.VISIBLE);
        }


    }
}
