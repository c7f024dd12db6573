/*
 * Adds nothing to ResponseData, so only inherited members carry its content.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

public class Zanbean extends ResponseData {
}
