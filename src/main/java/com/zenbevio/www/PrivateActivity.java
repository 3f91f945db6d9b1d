/*
 * Routes startup by stored privacy consent: if consent was recorded and the saved version code
 * equals the installed one, SplashActivity opens, otherwise ProtocolActivity does. The activity
 * finishes itself in both cases, so pressing back never returns to it.
 */
package com.zenbevio.www;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.zenbevio.www.a.SpUtil;
import com.zenbevio.www.a.VersionUtil;
import com.zenbevio.www.protocol.ProtocolActivity;

public class PrivateActivity extends AppCompatActivity {
    public static PrivateActivity activity;
    public static String SP_PRIVACY = "sp_privacy";
    public static String SP_VERSION_CODE = "sp_version_code";
    public static long versionCode;
    public static long currentVersionCode;

    public static boolean isCheckPrivacy = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrivateActivity.activity = this;
        // full screen
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            //keep a notchOn
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }

        check();
    }

    private void check() {
        currentVersionCode = VersionUtil.getVersionCode(this);
        // The stored defaults of 0 and false make a first launch land on the privacy screen.
        versionCode = (long) SpUtil.get(this, SP_VERSION_CODE, 0l);
        isCheckPrivacy = (boolean) SpUtil.get(this, SP_PRIVACY, false);
        // A version change, for example stored 3 against installed 4, asks for consent again even
        // if it was given before.
        if (isCheckPrivacy && versionCode == currentVersionCode) {
            goNext();
        } else {
            showPrivacy();

        }
    }

    private void  goNext(){
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

    private void showPrivacy() {
        startActivity(new Intent(this, ProtocolActivity.class));
        finish();
    }

}
