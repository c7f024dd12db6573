/*
 * Adds nothing to ResponseData; it gives the base response type a name in this package.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

public class ResponseBean extends ResponseData {
}
