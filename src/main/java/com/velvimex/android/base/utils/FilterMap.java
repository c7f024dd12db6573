/*
 * HashMap with an extra filterPut that skips values that are null or whose toString is empty.
 */
package com.velvimex.android.base.utils;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * 类介绍：过滤空值的Map，filterPut不放入null或空串
 */
public class FilterMap<K, V> extends HashMap<K, V> {

    public void filterPut(K key, V value) {
        // Only the string form is checked, so Integer 0 is kept because "0" is not empty; a plain
        // put still accepts any value.
        if (value != null && !TextUtils.isEmpty(value.toString())) {
            put(key, value);
        }
    }
}
