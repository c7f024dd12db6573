/*
 * Declares nothing, so it holds only what ResponseData provides.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

public class Assessments extends ResponseData{
}
