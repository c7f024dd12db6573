/*
 * Formats epoch milliseconds as text with the SimpleDateFormat patterns kept as constants, turns
 * second counts into zero-padded clock strings, and tests whether an instant falls in the current
 * day, month or year. Every formatting method goes through getTime(long, String), which builds a
 * new formatter in the China locale on each call, so no formatter object is shared between calls.
 * The current-time helpers read System.currentTimeMillis() once and pass that value on.
 */
package com.belmera.usedcar.utils;

import android.annotation.SuppressLint;
import android.text.format.DateUtils;
import android.text.format.Time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 时间工具类，提供一些时间相关的操作。
 */
public class TimeUtils {
	
	private TimeUtils() {
		// Prevent this class to be instantiated.
	}

	static final boolean DEBUG = false;

	/**
	 * The FILENAME variants leave out dashes, spaces and colons. The millis variants use a single
	 * S, which prints the millisecond count with no zero padding, so 5 ms shows as 5.
	 */
	public static final String TEMPLATE_DATE = "yyyy-MM-dd";
	public static final String TEMPLATE_TIME = "HH:mm:ss";
	public static final String TEMPLATE_DATE_FILENAME = "yyyyMMdd";
	public static final String TEMPLATE_TIME_FILENAME = "HHmmss";
	public static final String TEMPLATE_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
	public static final String TEMPLATE_DATE_TIME_EXCLUDE_SECOND = "yyyy-MM-dd HH:mm";
	public static final String TEMPLATE_DATE_TIME_WITH_MILLIS = "yyyy-MM-dd HH:mm:ss.S";
	public static final String TEMPLATE_DATE_TIME_FILENAME = "yyyyMMdd_HHmmss";
	public static final String TEMPLATE_DATE_TIME_FILENAME_WITH_MILLIS = "yyyyMMdd_HHmmssS";
	/** 格式为：01月27日 09:00 */
	public static final String TEMPLATE_DATE_TIME_O_CLOCK_EXCLUDE_YEAR = "MM月dd日 HH:00";
	/** 格式为：09:00 */
	public static final String TEMPLATE_DATE_TIME_O_CLOCK_ONLY = "HH:00";

	public static final long SECOND_IN_MILLIS = DateUtils.SECOND_IN_MILLIS;
	public static final long MINUTE_IN_MILLIS = DateUtils.MINUTE_IN_MILLIS;
	public static final long HOUR_IN_MILLIS = DateUtils.HOUR_IN_MILLIS;
	public static final long DAY_IN_MILLIS = DateUtils.DAY_IN_MILLIS;
	public static final long WEEK_IN_MILLIS = DateUtils.WEEK_IN_MILLIS;

	/**
	 * Built up by multiplication to 60, 3600, 86400 and 604800 seconds; the clock-string methods
	 * compare durations against these to choose a branch.
	 */
	public static final long MINUTE_IN_SECONDS = 60;
	public static final long HOUR_IN_SECONDS = MINUTE_IN_SECONDS * 60;
	public static final long DAY_IN_SECONDS = HOUR_IN_SECONDS * 24;
	public static final long WEEK_IN_SECONDS = DAY_IN_SECONDS * 7;

	/**
	 * Uses the device's default time zone, because SimpleDateFormat applies it unless told
	 * otherwise; an invalid pattern makes the constructor throw IllegalArgumentException.
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getTime(long currentTimeInMillis, String dateFormat) {
		SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.CHINA);
		return sdf.format(new Date(currentTimeInMillis));
	}

	/**
	 * 获取当前的时间所有年月日
	 * 
	 * @param dateFormat
	 *            如：yyyyMMdd、yyyy-MM-dd、yyyy/MM/dd
	 * @return
	 */
	public static String getCurrentTime(String dateFormat) {
		return getTime(getCurrentTimeInLong(), dateFormat);
	}

	/**
	 * 获取当前时间（毫秒）
	 * 
	 * @return
	 */
	public static long getCurrentTimeInLong() {
		return System.currentTimeMillis();
	}

	public static String getCurrentDateTimeWithMillis() {
		return getTime(getCurrentTimeInLong(), TEMPLATE_DATE_TIME_WITH_MILLIS);
	}

	public static String getCurrentDateTime() {
		return getTime(getCurrentTimeInLong(), TEMPLATE_DATE_TIME);
	}

	public static String getCurrentDate() {
		return getTime(getCurrentTimeInLong(), TEMPLATE_DATE);
	}

	public static String getCurrentTime() {
		return getTime(getCurrentTimeInLong(), TEMPLATE_TIME);
	}

	public static String getDateTime(long currentTimeInMillis) {
		return getTime(currentTimeInMillis, TEMPLATE_DATE_TIME);
	}

	public static String getDateTimeExcludeSecond(long currentTimeInMillis) {
		return getTime(currentTimeInMillis, TEMPLATE_DATE_TIME_EXCLUDE_SECOND);
	}

	/**
	 * 获取验车时间
	 * 
	 * @param currentTimeInMillis
	 * @return
	 */
	public static String getCheckTime(long currentTimeInMillis) {
		// Builds a one-hour slot label: the pattern's literal 00 forces the minutes of both ends
		// to zero, and the end is one hour later, so 09:30 gives the month and day, then
		// 09:00-10:00. The date comes only from the start, so a start at 23:xx ends at 00:00 with
		// no new date shown.
		String date = getTime(currentTimeInMillis, TEMPLATE_DATE_TIME_O_CLOCK_EXCLUDE_YEAR);
		String time = getTime(currentTimeInMillis + HOUR_IN_MILLIS, TEMPLATE_DATE_TIME_O_CLOCK_ONLY);
		return date + "-" + time;
	}

	public static String getDate(long currentTimeInMillis) {
		return getTime(currentTimeInMillis, TEMPLATE_DATE);
	}

	public static String getTime(long currentTimeInMillis) {
		return getTime(currentTimeInMillis, TEMPLATE_TIME);
	}

	public static String getClockTimeWithHMS(int duration) {
		String seconds, minutes, hours;

		// Zero or negative durations give all zeros; under 60 s the seconds are padded by hand, so
		// 7 becomes 00:00:07.
		if (duration <= 0) {
			return "00:00:00";
		} else if (duration < MINUTE_IN_SECONDS) {
			if (duration < 10) {
				seconds = "00:00:0" + duration;
			} else {
				seconds = "00:00:" + duration;
			}
			return seconds;
		} else if (duration < HOUR_IN_SECONDS) {
			minutes = "" + TimeUnit.SECONDS.toMinutes(duration);
			if (minutes.length() <= 1) {
				minutes = "0" + minutes;
			}
			seconds = "" + (duration % MINUTE_IN_SECONDS);
			if (seconds.length() <= 1) {
				seconds = "0" + seconds;
			}
			return "00:" + minutes + ":" + seconds;
		} else {
			hours = "" + TimeUnit.SECONDS.toHours(duration);
			if (hours.length() <= 1) {
				hours = "0" + hours;
			}
			// This takes the minutes of what remains after whole hours. 3725 s is 1 h with 125 s
			// left, giving "01:02:05". Hours of more than two digits are printed in full.
			minutes = "" + TimeUnit.SECONDS.toMinutes(duration - TimeUnit.SECONDS.toHours(duration) * HOUR_IN_SECONDS);
			if (minutes.length() <= 1) {
				minutes = "0" + minutes;
			}
			// duration % 60 gives the right seconds here because whole hours are multiples of 60
			// s.
			seconds = "" + (duration % MINUTE_IN_SECONDS);
			if (seconds.length() <= 1) {
				seconds = "0" + seconds;
			}
			return hours + ":" + minutes + ":" + seconds;
		}
	}

	/**
	 * Leftover seconds are dropped, not rounded: 119 s gives 00:01 and 3725 s gives 01:02.
	 */
	public static String getClockTimeWithHM(int duration) {
		String minutes, hours;

		if (duration <= 0) {
			return "00:00";
		} else if (duration < HOUR_IN_SECONDS) {
			minutes = "" + TimeUnit.SECONDS.toMinutes(duration);
			if (minutes.length() <= 1) {
				minutes = "0" + minutes;
			}
			return "00:" + minutes;
		} else {
			hours = "" + TimeUnit.SECONDS.toHours(duration);
			if (hours.length() <= 1) {
				hours = "0" + hours;
			}
			minutes = "" + TimeUnit.SECONDS.toMinutes(duration - TimeUnit.SECONDS.toHours(duration) * HOUR_IN_SECONDS);
			if (minutes.length() <= 1) {
				minutes = "0" + minutes;
			}
			return hours + ":" + minutes;
		}
	}

	/**
	 * 根据传入的时间来判断是否是今天。(Android SDK自带)
	 * 
	 * @param whenInMillis
	 *            要判断的时间（毫秒）
	 * @return
	 */
	public static boolean isToday(long whenInMillis) {
		return DateUtils.isToday(whenInMillis);
	}

	/**
	 * 根据传入的时间来判断是否是本月份。
	 * 
	 * @param whenInMillis
	 *            要判断的时间（毫秒）
	 * @return
	 */
	public static boolean isThisMonth(long whenInMillis) {
		int year, month;

		// One Time object is reused, so year and month must be copied out before the second set()
		// overwrites them with the current clock; both sides use the same 0-based month numbering.
		Time time = new Time();
		time.set(whenInMillis);
		year = time.year;
		month = time.month;

		time.set(System.currentTimeMillis());
		return year == time.year && month == time.month;
	}

	/**
	 * 根据传入的时间来判断是否是本年份。
	 * 
	 * @param whenInMillis
	 *            要判断的时间（毫秒）
	 * @return
	 */
	public static boolean isThisYear(long whenInMillis) {
		int year;

		// As in isThisMonth, the year is saved before the Time is reset to now.
		Time time = new Time();
		time.set(whenInMillis);
		year = time.year;

		time.set(System.currentTimeMillis());
		return year == time.year;
	}
}
