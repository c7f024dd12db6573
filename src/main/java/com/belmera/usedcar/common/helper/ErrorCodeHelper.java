/*
 * Numeric error codes kept as shared constants; -1 marks a failed interface request, and the
 * others name specific failures such as an unknown car.
 */
package com.belmera.usedcar.common.helper;

public class ErrorCodeHelper {
    public static final int ERRORCODE_MESSAGE_OVERRUN = 10111;
    public static final int ERRORCODE_CAR_FAIL = 97;//加车失败
    public static final int ERRORCODE_EVALUATION_FAIL = 99;//评估失败
    public static final int ERRORCODE_CAR_NULL = 14;//查无此车
    public static final int ERRORCODE_REQUEST_FAIL = -1;//请求接口失败
    public static final int ERRORCODE_SUBSCRIBE_CAR = 20202;

}
