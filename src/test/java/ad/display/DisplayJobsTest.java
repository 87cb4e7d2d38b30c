/*
 * Drives the display-side ad containers and checks what reaches the game's callback, the host's
 * report list and the views. Each test builds a game activity whose content is one frame layout.
 * Loads post their work on the main looper, so every check comes after idleFor. Banner, template
 * and feed tests click the creative and its close view. Reward tests let the video's length pass.
 * Interstitial tests bind a control to a UI controller and then watch that controller's layout.
 */
package ad.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.GameActivity;
import ad.Recorder;

import com.android.support.sdk.Guda;
import com.miui.zeus.mimo.sdk.ad.interstitial.InterstitialUIControllerNew;
import com.xiaomi.ad.mediation.AdCreativeView;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DisplayJobsTest {
    private GameActivity activity;
    private FrameLayout container;
    /**
     * JUnit builds a new test instance for each test, so every test starts with an empty recorder.
     */
    private final Recorder recorder = new Recorder();

    @Before
    public void startGame() {
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    /**
     * Advances the paused main looper's clock by millis and runs each task that is due by then; 0
     * runs only what is due now.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static AdOptions.RequestConfig config(String adId) {
        AdOptions.RequestConfig config = new AdOptions.RequestConfig();
        config.adId = adId;
        return config;
    }

    /**
     * The creative is read as child 0, and the cast fails if any other view sits there.
     */
    private static AdCreativeView creativeIn(ViewGroup group) {
        return (AdCreativeView) group.getChildAt(0);
    }

    @Test
    public void bannerShowsInTheContainerAndReportsItsEvents() {
        // Reports are a static list shared across tests, so it is cleared before the one-entry
        // check below.
        Guda.reports.clear();
        BannerAdAdapter adapter = new BannerAdAdapter(AdWrapper.getInstance());
        adapter.load(activity, container, recorder, config("banner"));
        idleFor(0);
        AdCreativeView banner = creativeIn(adapter.adView);
        banner.performClick();
        banner.closeView.performClick();
        idleFor(0);
        // Every result here has an empty message, which is why each string ends in a space. The
        // close click is expected to empty the banner's own view.
        assertEquals(Arrays.asList("OPEN ", "CLICK ", "CLOSE "), recorder.heard);
        assertEquals(Arrays.asList("cf84eb10f4fd44c2 21 banner"), Guda.reports);
        assertEquals(0, adapter.adView.getChildCount());
    }

    @Test
    public void bannerLoadAndRenderErrorsReachTheCallback() {
        BannerAdAdapter adapter = new BannerAdAdapter(AdWrapper.getInstance());
        // An empty ad id is the case that is expected to fail the load with an empty message.
        adapter.load(activity, container, recorder, config(""));
        idleFor(0);
        assertEquals(Arrays.asList("FAIL "), recorder.heard);
        // A render failure sent through a listener built straight on the adapter passes its
        // message on and is expected to hide the banner view.
        new BannerActionListener(adapter, 0).onAdRenderFail(3, "render");
        idleFor(0);
        assertEquals("FAIL render", recorder.heard.get(1));
        assertEquals(View.GONE, adapter.adView.getVisibility());
    }

    @Test
    public void rewardVideoRewardsOrSkipsAndLetsTheVideoGo() {
        RewardVideoAdapter adapter = new RewardVideoAdapter(AdWrapper.getInstance());
        adapter.load(activity, recorder, config("reward"));
        // Waiting the video's full length lets it finish. The test then expects the reward, the
        // shared rewarded flag set to true, and the host's ad JSON written.
        idleFor(MMRewardVideoAd.VIDEO_MILLIS);
        assertEquals(Arrays.asList("OPEN ", "completion", "SUCCESS "), recorder.heard);
        assertTrue(AdWrapper.getInstance().rewarded);
        String state = StringLookup.decode("cb9efa19f5e477d92e488f");
        assertTrue(Guda.otherAdJson.optBoolean(state) && Guda.otherAdJson.has(StringLookup.decode("ce9bdd")));
        assertNull(adapter.rewardVideoAd);

        Recorder skipped = new Recorder();
        adapter.load(activity, skipped, config("reward"));
        idleFor(0);
        // Finishing the activity before the video ends is the skip case. It is heard as close and
        // then FAIL, and both the flag and the host's state key read false.
        activity.finish();
        idleFor(MMRewardVideoAd.VIDEO_MILLIS);
        assertEquals(Arrays.asList("OPEN ", "close", "FAIL "), skipped.heard);
        assertFalse(AdWrapper.getInstance().rewarded || Guda.otherAdJson.optBoolean(state));
    }

    @Test
    public void rewardVideoLoadErrorReachesTheCallback() {
        new RewardVideoAdapter(AdWrapper.getInstance()).load(activity, recorder, config(""));
        idleFor(0);
        assertEquals(Arrays.asList("FAIL "), recorder.heard);
    }

    @Test
    public void templateAdIsPlacedAndReportsItsEvents() {
        // The template adds its own frame layout to the container as child 0 and places the
        // creative inside it.
        new TemplateAdContainer(AdWrapper.getInstance()).load(activity, container, recorder, config("template"));
        idleFor(0);
        FrameLayout layout = (FrameLayout) container.getChildAt(0);
        AdCreativeView ad = creativeIn(layout);
        ad.performClick();
        ad.closeView.performClick();
        idleFor(0);
        assertEquals(Arrays.asList("OPEN ", "CLICK ", "CLOSE "), recorder.heard);
        assertEquals(0, layout.getChildCount());
    }

    @Test
    public void templateLoadAndRenderErrorsReachTheCallback() {
        TemplateAdContainer template = new TemplateAdContainer(AdWrapper.getInstance());
        template.load(activity, container, recorder, config(""));
        idleFor(0);
        // After the empty-id load's "FAIL 1", a render failure through a listener made with index
        // 0 is expected to add "FAIL 0".
        new AdContainer$4(template, 0, new FrameLayout(activity), null).onAdRenderFailed();
        idleFor(0);
        assertEquals(Arrays.asList("FAIL 1", "FAIL 0"), recorder.heard);
    }

    private AdResponse response(String tagId) {
        AdResponse response = new AdResponse();
        response.feedAd = new MMFeedAd(tagId);
        response.container = container;
        response.activity = activity;
        return response;
    }

    @Test
    public void feedAdShowsOnceAndReportsClicks() {
        TemplateAdContainer feed = new TemplateAdContainer(AdWrapper.getInstance());
        feed.load(activity, recorder, config("feed"));
        // The response is handed over directly, without a feed request. The ad opens once, and a
        // click on either the creative or the container reports CLICK.
        feed.handleResponse(response("feed"));
        idleFor(0);
        creativeIn(container).performClick();
        container.performClick();
        assertEquals(Arrays.asList("OPEN ", "CLICK ", "CLICK "), recorder.heard);

        Recorder failed = new Recorder();
        feed.load(activity, failed, config(""));
        AdContainer$3 listener = new AdContainer$3(feed, container);
        // A feed ad registered with an empty tag fails. The shown call that follows adds nothing,
        // so only one FAIL is heard.
        response("").feedAd.registerView(activity, container, listener);
        idleFor(0);
        listener.onAdShown(null);
        assertEquals(Arrays.asList("FAIL "), failed.heard);
    }

    @Test
    public void interstitialClickFollowsItsFlags() {
        // As the test reads the flags, (true, true) hides the layout on a click and keeps its
        // child, (false, true) removes the child, and (false, false) ignores the click.
        InterstitialUIControllerNew closing = new InterstitialUIControllerNew(activity);
        InterstitialAd closeable = new InterstitialAd(true, true);
        closeable.bindUi(closing, activity);
        closeable.show();
        closing.getLayout().performClick();
        assertEquals(View.GONE, closing.getLayout().getVisibility());
        assertEquals(1, closing.getLayout().getChildCount());

        InterstitialUIControllerNew skipping = new InterstitialUIControllerNew(activity);
        new InterstitialAd(false, true).bindUi(skipping, activity);
        skipping.getLayout().performClick();
        assertEquals(0, skipping.getLayout().getChildCount());

        InterstitialUIControllerNew neither = new InterstitialUIControllerNew(activity);
        new InterstitialAd(false, false).bindUi(neither, activity);
        neither.getLayout().performClick();
        assertEquals(View.VISIBLE, neither.getLayout().getVisibility());
        assertEquals(1, neither.getLayout().getChildCount());
    }

    @Test
    public void delayedAndTimedInterstitialsActAfterTheirDelay() {
        InterstitialUIControllerNew delayedUi = new InterstitialUIControllerNew(activity);
        DelayedInterstitialAd delayed = new DelayedInterstitialAd("placement", 2000);
        delayed.bindUi(delayedUi, activity);
        delayed.show();
        // 1999 ms is one short of the 2000 ms delay, so the layout has no parent yet; the next
        // millisecond attaches it.
        idleFor(1999);
        assertNull(delayedUi.getLayout().getParent());
        idleFor(1);
        assertNotNull(delayedUi.getLayout().getParent());

        InterstitialUIControllerNew timedUi = new InterstitialUIControllerNew(activity);
        // The controller's ad is shown first, so the timed control has something to take off when
        // its 3000 ms are up.
        timedUi.getAd().show(activity);
        TimedInterstitialAd timed = new TimedInterstitialAd(3000);
        timed.bindUi(timedUi, activity);
        timed.show();
        idleFor(3000);
        assertNull(timedUi.getLayout().getParent());
    }

    @Test
    public void dismissBeforeTheDelayStopsTheTask() {
        InterstitialUIControllerNew ui = new InterstitialUIControllerNew(activity);
        DelayedInterstitialAd delayed = new DelayedInterstitialAd("placement", 2000);
        delayed.bindUi(ui, activity);
        delayed.show();
        // Dismissing removes the delayed task from the shared main handler, so even after 5000 ms
        // the layout never gets a parent.
        delayed.dismiss();
        idleFor(5000);
        assertNull(ui.getLayout().getParent());
    }
}
