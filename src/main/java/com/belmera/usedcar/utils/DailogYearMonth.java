/*
 * Builds a dialog with year, month and optional day wheels, pre-selected from a DateInfo, and on
 * confirm passes the chosen values as strings to the listener. Years run from the listed year to
 * the later of that year and the delisted year, or this year when no delisted year is set. When
 * days are shown, one listener on the year and month wheels rebuilds the day list to fit the
 * chosen month.
 */
package com.belmera.usedcar.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.DateInfo;
import com.belmera.usedcar.ui.views.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 类介绍：年月（可带日）滚轮选择对话框；年份从上市年份（默认1950）到停产年份（默认今年）
 */
public class DailogYearMonth {

    public interface CYPOnDailogDateYearMonthClickListener {
        void onConfirmOk(String year, String month, String day);
    }

    public static void showDateDailog(Activity activity, DateInfo info, final boolean withDay,
                                      final CYPOnDailogDateYearMonthClickListener listener) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_year_month);
        final WheelView yearWv = (WheelView) dialog.findViewById(R.id.year_month_year_wv);
        final WheelView monthWv = (WheelView) dialog.findViewById(R.id.year_month_month_wv);
        final WheelView dayWv = (WheelView) dialog.findViewById(R.id.year_month_day_wv);

        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        int first = toInt(info.getListedYear(), 1950);
        final List<String> years = numbers(first, Math.max(first, toInt(info.getDelistedYear(), thisYear)));
        // A missing or unparseable year becomes -1, which is never in the list, so the next line
        // falls back to the last and latest year.
        int yearIndex = years.indexOf(String.valueOf(toInt(info.getYear(), -1)));
        yearWv.setItems(years);
        yearWv.setSeletion(yearIndex < 0 ? years.size() - 1 : yearIndex);
        monthWv.setItems(numbers(1, 12));
        // Clamps to months 1..12, then converts to a 0-based index: 15 gives 11 and 0 gives 0.
        monthWv.setSeletion(Math.max(0, Math.min(toInt(info.getMonth(), 1), 12) - 1));
        dayWv.setVisibility(withDay ? View.VISIBLE : View.GONE);
        if (withDay) {
            dayWv.setItems(numbers(1, days(years.get(yearWv.getSeletedIndex()), monthWv.getSeletedIndex())));
            dayWv.setSeletion(Math.max(0, toInt(info.getDay(), 1) - 1));
            // 年或月变化时按当月天数重建日
            WheelView.OnWheelViewListener daysListener = new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    // setItems clamps the old day index, so day 31 becomes day 30 when a 30-day
                    // month is picked.
                    dayWv.setItems(numbers(1, days(years.get(yearWv.getSeletedIndex()), monthWv.getSeletedIndex())));
                }
            };
            yearWv.setOnWheelViewListener(daysListener);
            monthWv.setOnWheelViewListener(daysListener);
        }

        dialog.findViewById(R.id.year_month_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.year_month_confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Month and day go out 1-based, and day is an empty string without the day wheel.
                // The listener is called without a null check, so it must be non-null.
                listener.onConfirmOk(years.get(yearWv.getSeletedIndex()),
                        String.valueOf(monthWv.getSeletedIndex() + 1),
                        withDay ? String.valueOf(dayWv.getSeletedIndex() + 1) : "");
            }
        });
        dialog.show();
        // Width is set after show to 90% of the screen, e.g. 1080 px gives 972 px.
        dialog.getWindow().setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static int days(String year, int monthIndex) {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Calendar months are 0-based like the wheel index, so index 1 (February) gives 29 in a
        // leap year and 28 otherwise. parseInt only ever sees digits here, because the year list
        // is built by numbers.
        c.set(Integer.parseInt(year), monthIndex, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<String>();
        for (int i = from; i <= to; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    /**
     * Trims before parsing, so " 12 " gives 12; null or non-numeric text gives the default.
     */
    private static int toInt(String value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
