/*
 * Shows one day's booking slots in an AdapterView, building each row in code as a horizontal
 * LinearLayout with the slot text and a status label. getView reuses a recycled row and finds both
 * TextViews by child index, so the order set when a row is created (time first, status second)
 * must stay as it is. Each slot's state picks the status text through getStatusText and sets the
 * colours of both labels.
 */
package com.belmera.usedcar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmera.usedcar.bean.SubscribeTimeInfo;
import com.belmera.usedcar.common.helper.SubscribeInfoHelper;
import com.belmera.usedcar.utils.DeviceUtils;

import java.util.List;

/**
 * 类介绍：一天里的预约时段：每行时段和余量，状态0的时段不能预约，显示为灰色
 */
public class SubscribeTimeAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<SubscribeTimeInfo.TimeSpaceListEntity> mList;

    public SubscribeTimeAdapter(Context context, List<SubscribeTimeInfo.TimeSpaceListEntity> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty; the adapter view asks getView only for positions below this
        // count, so a null list is never indexed there.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 0过时，1充足，2紧张，其余有限
     */
    private String getStatusText(int state) {
        switch (state) {
            case 0:
                return SubscribeInfoHelper.SUB_TIME_STATUS_OUT;
            case 1:
                return SubscribeInfoHelper.SUB_TIME_STATUS_FULL;
            case 2:
                return SubscribeInfoHelper.SUB_TIME_STATUS_NERVOUS;
            default:
                return SubscribeInfoHelper.SUB_TIME_STATUS_LIMITED;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(mContext);
            int padding = DeviceUtils.dip2px(mContext, 12);
            row.setPadding(padding, padding, padding, padding);
            row.setGravity(Gravity.CENTER_VERTICAL);
            TextView time = new TextView(mContext);
            // Width 0 with weight 1 lets the time text fill whatever width the status label
            // leaves.
            row.addView(time, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(new TextView(mContext));
        }
        SubscribeTimeInfo.TimeSpaceListEntity item = mList.get(position);
        TextView time = (TextView) row.getChildAt(0);
        TextView status = (TextView) row.getChildAt(1);
        time.setText(item.getTimeSpace());
        status.setText(getStatusText(item.getState()));
        // Colours are set on every bind because a recycled row may still carry another slot's
        // colours.
        int color = item.getState() == 0 ? Color.GRAY : Color.DKGRAY;
        time.setTextColor(color);
        // State 1 gives green 0xff2e8b57, and any state other than 0 or 1 gives orange 0xffe67e22.
        status.setTextColor(item.getState() == 0 ? Color.GRAY : item.getState() == 1 ? 0xff2e8b57 : 0xffe67e22);
        return row;
    }
}
