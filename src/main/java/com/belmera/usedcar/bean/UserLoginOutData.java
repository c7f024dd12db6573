/*
 * Logout response type that adds nothing to ResponseData, so only inherited members carry its
 * content.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

public class UserLoginOutData extends ResponseData {
}
