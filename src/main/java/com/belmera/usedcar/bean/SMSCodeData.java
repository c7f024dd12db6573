package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

/**
 * Desc : 短信验证码
 */

public class SMSCodeData extends ResponseData {
}
