/*
 * Drives the bridge side of the code: the SDK entry's start, login and exit dialog; the reward-ad
 * controller with its entry list, failover, stale answers and time-out; the reward video request;
 * the dialog manager; and the reflective provider proxy. Each test first hands the activity's
 * application and the activity itself to SdkEntry. Asynchronous steps run only when idleFor
 * advances the main looper.
 */
package ad.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import ad.GameActivity;
import ad.Recorder;

import com.android.support.sdk.Guda;
import com.gu.GuSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BridgeJobsTest {
	/**
	 * This is the key under which config() stores the entry list. decode hands the token back
	 * unchanged.
	 */
	private static final String LIST = StringCipher.decode("d28cc015");
	private GameActivity activity;
	private final Recorder recorder = new Recorder();

	@Before
	public void startGame() {
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		SdkEntry.aaaaOaaaaaao(activity.getApplication(), activity);
	}

	private static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static void clickDialog(int which) {
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(which).performClick();
		idleFor(0);
	}

	@Test
	public void sdkStartsLogsInAndExitsThroughTheDialog() {
		SdkEntry entry = SdkEntry.aaaaOaaaaaao();
		assertSame(entry, SdkEntry.aaaaOaaaaaao());
		entry.aaaaOaaaaaao(activity);
		idleFor(0);
		assertTrue(entry.ready && entry.adEnabled);
		// A failed config init, sent through the activity handler's listener, clears both flags;
		// the login that follows sets them again.
		new SdkEntry.ActivityHandler.ConfigInitListener(new SdkEntry.ActivityHandler(entry, Looper.getMainLooper(), activity)).onFailed(1);
		assertFalse(entry.ready || entry.adEnabled);

		entry.aaaOaaaaaOo(activity);
		idleFor(0);
		assertTrue("a login starts the ads", entry.ready && entry.adEnabled);

		entry.aaaOaaaaaoa(activity);
		idleFor(0);
		// The negative button closes the dialog and leaves both the entry and the activity
		// running. A second exit answered with positive finishes both.
		clickDialog(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(ShadowAlertDialog.getLatestDialog().isShowing());
		assertFalse(SdkEntry.isFinished(entry) || activity.isFinishing());
		entry.aaaOaaaaaoa(activity);
		idleFor(0);
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(SdkEntry.isFinished(entry) && activity.isFinishing());
	}

	@Test
	public void failedLoginShowsTheExitDialog() {
		// With the activity already finishing, the login is expected to fail and show the exit
		// dialog.
		activity.finish();
		SdkEntry.aaaaOaaaaaao().aaaOaaaaaOo(activity);
		idleFor(0);
		assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
	}

	private JSONObject config(String entries) throws Exception {
		return new JSONObject().put(LIST, entries);
	}

	@Test
	public void controllerLoadsARewardAdOnceAndReusesItsConfig() throws Exception {
		AdController controller = AdController.aaaaOaaaaaao(activity);
		assertSame(controller, AdController.aaaaOaaaaaao(activity));
		Recorder second = new Recorder();
		// The lookup maps slotA to slotA-slot, so the success message carries the looked-up id.
		// The second load, made while the first one runs, hears nothing.
		controller.aaaaOaaaaaao(config("slotA").toString(), recorder, name -> name + "-slot");
		controller.aaaaOaaaaaao(second);
		idleFor(GuSdk.VIDEO_MILLIS);
		assertEquals(Arrays.asList("video 0", "video 1", "success slotA-slot"), recorder.heard.subList(0, 3));
		assertTrue("a load while one runs is not started", second.heard.isEmpty());

		// Loading without a config reuses the last one with the default lookup, so slotA succeeds
		// unchanged. The first recorder still counts only one success.
		controller.aaaaOaaaaaao(second);
		idleFor(GuSdk.VIDEO_MILLIS);
		assertTrue("the default lookup takes the last config's entry", second.heard.contains("success slotA"));
		assertEquals(1, recorder.heard.stream().filter(s -> s.startsWith("success")).count());
	}

	@Test
	public void failoverTakesTheNextEntryAndFailsOnceWhenNoneIsLeft() throws Exception {
		AdController controller = AdController.aaaaOaaaaaao(activity);
		String separator = StringCipher.decode("8e");
		// The list has an empty entry before the separator, so the first try fails over to slotB.
		// A list holding only the separator leaves nothing to try and fails once, with an empty
		// message.
		controller.aaaaOaaaaaao(config(separator + "slotB").toString(), recorder, StringLookup.DEFAULT);
		idleFor(GuSdk.VIDEO_MILLIS);
		assertTrue(recorder.heard.contains("success slotB"));

		Recorder none = new Recorder();
		controller.aaaaOaaaaaao(config(separator).toString(), none, StringLookup.DEFAULT);
		idleFor(20000);
		assertEquals(Arrays.asList("failure "), none.heard);
	}

	@Test
	public void staleAnswerIsIgnoredAndTimeOutFailsOnce() throws Exception {
		AdController controller = AdController.aaaaOaaaaaao(activity);
		// The config carries controller.deadline + 1 under a cipher key. That answer does not
		// match the running request, so nothing is heard and the entry stays slotC.
		JSONObject stale = config("slotC").put(StringCipher.decode("d088d825f3f04a"), controller.deadline + 1);
		RewardAdRequest.handleResponse(new RewardAdRequest(activity, controller), stale, recorder, StringLookup.DEFAULT);
		idleFor(GuSdk.VIDEO_MILLIS);
		assertTrue(recorder.heard.isEmpty());
		assertEquals("slotC", stale.getString(LIST));

		// Nothing left, and a delay past the deadline: the time-out answers.
		controller.aaaaOaaaaaao(config("").put(StringCipher.decode("cb9eef18f6e744c2"), 60000).toString(),
				recorder, StringLookup.DEFAULT);
		// The time-out fires after resolveTimeoutMillis and fails the request once. The extra
		// 60000 ms add nothing, and the slotD load after that shows the loading state was cleared.
		idleFor(AdController.resolveTimeoutMillis(controller));
		assertEquals(Arrays.asList("failure "), recorder.heard);
		idleFor(60000);
		assertEquals(1, recorder.heard.size());
		Recorder next = new Recorder();
		controller.aaaaOaaaaaao(config("slotD").toString(), next, StringLookup.DEFAULT);
		idleFor(GuSdk.VIDEO_MILLIS);
		assertTrue("loading was cleared", next.heard.contains("success slotD"));
	}

	@Test
	public void configInitFailureFailsTheRequest() throws Exception {
		AdController controller = AdController.aaaaOaaaaaao(activity);
		controller.aaaaOaaaaaao(config("slotE").toString(), recorder, StringLookup.DEFAULT);
		JSONObject running = new JSONObject().put(StringCipher.decode("d088d825f3f04a"), controller.deadline);
		// A config-init failure on a listener stamped with the running deadline fails the request,
		// and slotE never reports success.
		new ConfigInitListener(controller, recorder, StringLookup.DEFAULT, null, "", running).onFailed(1);
		idleFor(GuSdk.VIDEO_MILLIS);
		assertEquals("failure ", recorder.heard.get(0));
		assertFalse(recorder.heard.contains("success slotE"));
	}

	@Test
	public void rewardVideoRequestPlaysAndReports() {
		RewardVideoAd ad = new RewardVideoAd(new AdContext());
		AdSdkConfig.AdInfo info = new AdSdkConfig.AdInfo();
		info.slotId = "slotF";
		// The request plays the slot's video to its end. The listener hears start, then OPEN,
		// completion and SUCCESS, and the host's ad JSON gets its status set.
		ad.aaaaOaaaaaao(activity, new FrameLayout(activity), recorder, info);
		idleFor(MMRewardVideoAd.VIDEO_MILLIS);
		assertEquals(Arrays.asList("start", "OPEN ", "completion", "SUCCESS "), recorder.heard);
		String status = StringCipher.decode("cb9efa19f5e477d92e488f");
		assertTrue(Guda.otherAdJson.optBoolean(status) && Guda.otherAdJson.has(StringCipher.decode("ce9bdd")));
		// Once a load has answered, waiting the time-out must not add a fifth entry.
		idleFor(AdSdkConfig.delayMillisA);
		assertEquals("a load that answered has no time-out", 4, recorder.heard.size());

		Recorder left = new Recorder();
		ad.load(activity, left, info);
		idleFor(0);
		// Finishing the activity during the video is heard as close and then CLOSE, and the host
		// status reads false.
		activity.finish();
		idleFor(MMRewardVideoAd.VIDEO_MILLIS);
		assertEquals(Arrays.asList("start", "OPEN ", "close", "CLOSE "), left.heard);
		assertFalse(Guda.otherAdJson.optBoolean(status));

		Recorder failed = new Recorder();
		// An empty slot id fails the load at once, with an empty message.
		info.slotId = "";
		ad.load(activity, failed, info);
		idleFor(0);
		assertEquals(Arrays.asList("FAIL "), failed.heard);
	}

	@Test
	public void requestThatDoesNotAnswerTimesOut() {
		// This anonymous request never answers. After delayMillisA it reports TIMEOUTAD, and the
		// host gets the placement, event 0 and an empty slot id.
		AdRequest request = new AdRequest("placement", new AdContext()) {
		};
		Guda.reports.clear();
		request.load(activity, recorder, new AdSdkConfig.AdInfo());
		idleFor(AdSdkConfig.delayMillisA);
		assertEquals(Arrays.asList("TIMEOUTAD "), recorder.heard);
		assertEquals(Arrays.asList("placement 0 "), Guda.reports);
	}

	@Test
	public void dialogManagerShowsOnBroadcastAndHandsOnItsButton() {
		DialogManager manager = DialogManager.aaaaOaaaaaao();
		assertSame(manager, DialogManager.aaaaOaaaaaao());
		// The manager answers a broadcast whose action is its class name, limited to this package.
		// Its positive button calls the activity's onContentClick and drops the dialog.
		activity.sendBroadcast(new Intent(DialogManager.class.getName()).setPackage(activity.getPackageName()));
		idleFor(0);
		AlertDialog dialog = DialogManager.getDialog(manager);
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idleFor(0);
		assertEquals(1, activity.contentClicks);
		assertFalse(dialog.isShowing());
		assertNull(DialogManager.getDialog(manager));
	}

	/**
	 * Each answer is built from both arguments in order, so the proxy test can see that a call
	 * reached this class with its arguments unchanged.
	 */
	public static final class EchoProvider implements AdProvider {
		@Override
		public String aaaOaaaaaOo(String key, String fallback) {
			return key + fallback;
		}

		@Override
		public boolean aaaOaaaaaoa(String key, String fallback) {
			return key.equals(fallback);
		}

		@Override
		public String aaaaOaaaaaao(String input, String context) {
			return context + input;
		}
	}

	@Test
	public void providerProxyAnswersThroughTheNamedClass() {
		ReflectAdProxy proxy = new ReflectAdProxy(EchoProvider.class.getName());
		assertEquals("ab", proxy.aaaOaaaaaOo("a", "b"));
		assertTrue(proxy.aaaOaaaaaoa("a", "a"));
		assertEquals("ba", proxy.aaaaOaaaaaao("a", "b"));
	}

	/**
	 * A class name that cannot be found is refused when the proxy is constructed.
	 */
	@Test(expected = IllegalArgumentException.class)
	public void providerProxyRefusesAnUnknownClass() {
		new ReflectAdProxy("ad.NoSuchProvider");
	}
}
