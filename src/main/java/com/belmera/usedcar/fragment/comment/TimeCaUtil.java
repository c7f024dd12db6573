/*
 * Parses the given time as a number and subtracts it from the current local time written as a
 * yyyyMMddHHmmss number, then tries to parse that difference with the same pattern; the result and
 * any exception are discarded, and the method returns nothing.
 */
package com.belmera.usedcar.fragment.comment;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeCaUtil {
    public static void getMin(String time) {
        long old = Long.parseLong(time);
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        long now = Long.parseLong(sdf.format(date));
        long real = now - old;
        String str = String.valueOf(real);
        try {
            sdf.parse(str).getTime();
        } catch (Exception e) {

        }
    }
}
