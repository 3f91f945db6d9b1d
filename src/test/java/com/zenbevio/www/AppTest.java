/*
 * Robolectric tests that run the real activities against the ad classes, whose static queues
 * decide what each load returns. Each test fills a queue, triggers app code, then checks the
 * resulting dialogs, toasts, views or log lines. startGame runs before each test: it queues one
 * banner text and starts MainActivity, so the ad helpers are initialised and banner holds its
 * container.
 */
package com.zenbevio.www;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.view.*;
import android.widget.*;

import com.heytap.msp.mobad.api.ad.*;
import com.heytap.msp.mobad.api.params.NativeAdvanceData;
import com.zenbevio.www.a.SpUtil;
import com.zenbevio.www.protocol.ProtocolActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * File URL of the ad.png test resource, used as the native ad's image and logo URL.
     */
    private final String image = "file://" + AppTest.class.getResource("/ad.png").getPath();
    private ViewGroup banner;

    @Before
    public void startGame() {
        // Queued before MainActivity starts, because its onCreate loads the banner at once.
        BannerAd.ADS.add("banner");
        banner = start(MainActivity.class).findViewById(R.id.banner_container);
    }

    private static <T extends Activity> T start(Class<T> type) {
        // setup runs create, start and resume, so onCreate has finished when get returns.
        return Robolectric.buildActivity(type).setup().get();
    }

    private static String next(Activity activity) {
        // getNextStartedActivity removes the Intent it returns, so each call yields the next
        // started activity, or null.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static Dialog openNative(NativeAdvanceData ad) {
        NativeAdvanceAd.ADS.add(ad);
        Native640X320Activity.openAd();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void privacyIsAskedUntilAgreedForThisVersion() {
        // With nothing stored, PrivateActivity is expected to open the agreement.
        assertEquals(ProtocolActivity.class.getName(), next(start(PrivateActivity.class)));
        ProtocolActivity protocol = start(ProtocolActivity.class);
        protocol.findViewById(R.id.disagree_bn).performClick();
        assertEquals(false, SpUtil.get(protocol, PrivateActivity.SP_PRIVACY, false));
        assertNull(shadowOf(protocol).getNextStartedActivity());
        assertTrue(protocol.isFinishing());

        protocol = start(ProtocolActivity.class);
        protocol.findViewById(R.id.agree_bn).performClick();
        assertEquals(true, SpUtil.get(protocol, PrivateActivity.SP_PRIVACY, false));
        // The long default makes SpUtil read with getLong; 1 is the recorded version code.
        assertEquals(1L, SpUtil.get(protocol, PrivateActivity.SP_VERSION_CODE, 0L));
        assertEquals(SplashActivity.class.getName(), next(protocol));
        assertTrue(protocol.isFinishing());
        assertEquals(SplashActivity.class.getName(), next(start(PrivateActivity.class)));
        // A stored version code of 0 differs from the current 1, so the agreement must be asked
        // again.
        SpUtil.put(protocol, PrivateActivity.SP_VERSION_CODE, 0L);
        assertEquals(ProtocolActivity.class.getName(), next(start(PrivateActivity.class)));
    }

    @Test
    public void splashOpensMainWhichShowsTheBanner() {
        assertEquals(MainActivity.class.getName(), next(start(SplashActivity.class)));
        assertEquals("banner", ((TextView) banner.getChildAt(0)).getText().toString());
    }

    @Test
    public void servedAdShowsInDialogAndCloseBringsBannerBack() throws InterruptedException {
        // Creative type 3 with both images should fill the title, description, button and image in
        // a dialog, and take the banner away while the dialog shows.
        Dialog dialog = openNative(new NativeAdvanceData(true, 3, "t", "d", "b", image, image));
        assertTrue(dialog.isShowing());
        assertEquals("tdb", text(dialog, R.id.title_tv) + text(dialog, R.id.desc_tv) + text(dialog, R.id.click_bn));
        assertEquals(0, banner.getChildCount());
        ImageView img = dialog.findViewById(R.id.img_iv);
        // The image loads off the main thread, so this polls up to 100 times, 20 ms apart (about 2
        // s), draining the main looper each time.
        for (int i = 0; i < 100 && img.getDrawable() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(img.getDrawable());
        dialog.findViewById(R.id.close_iv).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, banner.getChildCount());
    }

    @Test
    public void videoAdWithoutTitleShowsVideoAndEmptyTitle() {
        // Type 13 with a null title expects the video area shown, the image hidden and the title
        // empty rather than null.
        Dialog dialog = openNative(new NativeAdvanceData(true, 13, null, "d", "b", image, null));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.video_container).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.img_iv).getVisibility());
        assertEquals("", text(dialog, R.id.title_tv));
    }

    @Test
    public void noAdOrInvalidAdShowsInterstitial() {
        InterstitialAd.ADS.add("ad1");
        // With the native queue empty the load fails and the queued interstitial is shown instead;
        // an invalid native ad (valid false) falls back the same way.
        Native640X320Activity.openAd();
        assertEquals("ad1", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        InterstitialAd.ADS.add("ad2");
        openNative(new NativeAdvanceData(false, 3, "t", "d", "b", null, null));
        assertEquals("ad2", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void servedVideoRewardsUnityElseToast() {
        // One queued scene lets the first showAd play and reward, which reaches the UnityPlayer
        // log. The second call finds the queue empty, shows the failure toast and logs no second
        // reward.
        RewardVideoAd.SCENES.add(1);
        RewardVideoActivity.showAd(1);
        assertEquals("RewardNode.RewardSuccess()", ShadowLog.getLogsForTag("UnityPlayer").get(0).msg);
        RewardVideoActivity.showAd(1);
        assertEquals("广告加载失败,请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowLog.getLogsForTag("UnityPlayer").size());
    }
}
