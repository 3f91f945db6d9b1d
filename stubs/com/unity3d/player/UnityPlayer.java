// Unity player stand-in.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    /**
     * Only logs the call, unlike Unity, which delivers it to that GameObject's method.
     */
    public static void UnitySendMessage(String gameObject, String method, String arg) {
        Log.i("UnityPlayer", gameObject + "." + method + "(" + arg + ")");
    }
}
