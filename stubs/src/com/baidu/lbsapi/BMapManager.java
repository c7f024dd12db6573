/*
 * Stand-in for the map SDK's manager type (com.baidu.lbsapi.BMapManager), which no registry serves. The
 * code only declares fields of this type.
 */
package com.baidu.lbsapi;

public class BMapManager {
}
