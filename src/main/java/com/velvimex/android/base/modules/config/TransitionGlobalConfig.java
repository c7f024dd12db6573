/*
 * Overrides getConfigName so this UtilConfig subclass reports globalconfig.ini as its file name.
 */
package com.velvimex.android.base.modules.config;

class TransitionGlobalConfig extends UtilConfig {
    private static final String GLOBAL = "global";

    @Override
    protected String getConfigName() {
        return "globalconfig.ini";
    }
}
