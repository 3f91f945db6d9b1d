/*
 * Walks the app's start-up path under Robolectric and prints what each screen shows. After queuing
 * banner texts, one native ad and one reward scene, it follows the launcher Intent from activity
 * to activity, pressing agree_bn wherever it exists, until an activity starts nothing. Then it
 * opens, prints and closes the native ad, prints the game screen again and plays a reward video.
 */
package com.zenbevio.www;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Context;
import android.content.Intent;
import android.view.*;
import android.widget.*;

import com.heytap.msp.mobad.api.ad.*;
import com.heytap.msp.mobad.api.params.NativeAdvanceData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

// Starts the app as a user would: mvn test -Dtest=StartApp. Not a test.
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Log output goes to stdout, so LogUtil and UnityPlayer lines appear between the printed
        // screens.
        ShadowLog.stream = System.out;
        String image = "file://" + StartApp.class.getResource("/ad.png").getPath();
        BannerAd.ADS.add("横幅：每日登录领金币");
        BannerAd.ADS.add("横幅：新关卡上线");
        NativeAdvanceAd.ADS.add(new NativeAdvanceData(true, 3, "新游戏上线", "领取新手礼包", "立即下载", image, image));
        RewardVideoAd.SCENES.add(1);
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            show(activity.getLocalClassName(), activity.getWindow().getDecorView());
            if (activity.findViewById(R.id.agree_bn) != null) {
                activity.findViewById(R.id.agree_bn).performClick();
            }
            // This is null once an activity started nothing, which ends the walk.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        Native640X320Activity.openAd();
        // Gives the image load time to finish before the dialog is printed.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        show("native ad", dialog.getWindow().getDecorView());
        dialog.findViewById(R.id.close_iv).performClick();
        show("closed", MainActivity.activity.getWindow().getDecorView());
        RewardVideoActivity.showAd(1);
    }

    // Prints what a screen shows.
    private static void show(String screen, View view) {
        if (screen != null) {
            System.out.println("== " + screen);
        }
        // Hidden text is skipped, and an image prints only once it has a drawable; any other view
        // group is walked depth first.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("   " + ((TextView) view).getText());
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            System.out.println("   [image]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                show(null, ((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
