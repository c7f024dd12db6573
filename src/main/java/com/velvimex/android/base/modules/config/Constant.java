/*
 * Holds package-visible names for a config file and a preferences directory.
 */
package com.velvimex.android.base.modules.config;

public class Constant {
    static final String CONFIG_FILENAME = "config.ini";
    static final String PROPERTY_FILE_PATH = "/data/data/com.belmera.usedcar/shared_prefs/";
}
