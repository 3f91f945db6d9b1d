/*
 * Reads and writes booleans and longs in the private "config" preferences file. Anything that is
 * not a Boolean is cast to Long, so numbers and their defaults must be passed as Long, such as 0L,
 * not Integer.
 */
package com.zenbevio.www.a;

import android.content.Context;
import android.content.SharedPreferences;

// The type of the default or the value picks the getter or the setter.
public class SpUtil {
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static Object get(Context context, String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return sp(context).getBoolean(key, (Boolean) defaultValue);
        }
        return sp(context).getLong(key, (Long) defaultValue);
    }

    public static void put(Context context, String key, Object value) {
        if (value instanceof Boolean) {
            // apply updates the in-memory copy at once and writes to disk later, so a get right
            // after sees the value.
            sp(context).edit().putBoolean(key, (Boolean) value).apply();
        } else {
            sp(context).edit().putLong(key, (Long) value).apply();
        }
    }
}
