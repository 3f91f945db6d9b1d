/*
 * Returns this app's version code as a long through PackageInfoCompat, which also works below
 * Android P. If the package lookup fails, it logs the error and returns 0.
 */
package com.zenbevio.www.a;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

public class VersionUtil {
    public static long getVersionCode(Context context) {
        try {
            return PackageInfoCompat.getLongVersionCode(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.log("VersionUtil", e.toString());
            return 0;
        }
    }
}
