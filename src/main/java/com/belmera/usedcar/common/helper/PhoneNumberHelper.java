/*
 * Holds the customer service phone number as one shared string.
 */
package com.belmera.usedcar.common.helper;

/**
 * 电话相关
 */
public class PhoneNumberHelper {
    public static final String SERVICE_PHONE = "400-0000-000";
}
