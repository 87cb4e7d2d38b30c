/*
 * Runs one scripted game session through both sides in numbered steps and prints what every
 * callback and listener hears. Each step starts its work and then advances the main looper by
 * whole seconds with wait, so the wait must cover the step's video or delay: 20 seconds for the
 * reward videos, and 3 for the 2000 ms interstitial delays. All steps share one activity, its
 * screen layout and the static host reports, which are printed at the end.
 */
package ad.sdk.bridge;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import ad.GameActivity;
import ad.display.AdOptions;
import ad.display.AdResponse;
import ad.display.AdWrapper;
import ad.display.BannerAdAdapter;
import ad.display.DelayedInterstitialAd;
import ad.display.InterstitialAd;
import ad.display.RewardVideoAdapter;
import ad.display.TemplateAdContainer;
import ad.display.TimedInterstitialAd;

import com.android.support.sdk.Guda;
import com.gu.mobilead.GudaAdCallback;
import com.gu.mobilead.GudaAdResult;
import com.miui.zeus.mimo.sdk.ad.interstitial.InterstitialUIControllerNew;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/**
 * The example: plays the game's part, with Robolectric as the Android host, and prints what each
 * callback and listener hears. Run it with: mvn -q test -Dtest=ExampleGame
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {

	/** The game's settings source that ReflectAdProxy is named. */
	public static final class GameSettings implements AdProvider {
		/**
		 * An empty key falls back, so ("", "fallback") gives "fallback" in step 5.
		 */
		@Override
		public String aaaOaaaaaOo(String key, String fallback) {
			return key.isEmpty() ? fallback : key;
		}

		/**
		 * True for any non-empty key, so "on" gives true.
		 */
		@Override
		public boolean aaaOaaaaaoa(String key, String fallback) {
			return !key.isEmpty();
		}

		/**
		 * Joins context and input with a slash, so ("in", "ctx") gives "ctx/in".
		 */
		@Override
		public String aaaaOaaaaaao(String input, String context) {
			return context + "/" + input;
		}
	}

	/**
	 * Prefixes each event with its step label, so the output of different steps can be told apart.
	 */
	private static final class Printer implements GudaAdCallback, ResultListener {
		private final String job;

		Printer(String job) {
			this.job = job;
		}

		private void print(String what) {
			System.out.println(job + ": " + what);
		}

		@Override
		public void onVideoStart() {
			print("video start");
		}

		@Override
		public void onVideoCompletion() {
			print("video completion");
		}

		@Override
		public void onVideoClose() {
			print("video close");
		}

		@Override
		public void onVideoFailure() {
			print("video failure");
		}

		@Override
		public void result(GudaAdResult result, String message) {
			print("result " + result + " " + message);
		}

		@Override
		public void onVideoEvent(int event) {
			print("video event " + event);
		}

		@Override
		public void onResult(boolean success, String message) {
			print((success ? "success " : "failure ") + message);
		}
	}

	/**
	 * Advances the main looper's clock by whole seconds, running every task that is due by then.
	 */
	private static void wait(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	private static AdOptions.RequestConfig slot(String adId) {
		AdOptions.RequestConfig config = new AdOptions.RequestConfig();
		config.adId = adId;
		return config;
	}

	@Test
	public void play() throws Exception {
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		FrameLayout screen = new FrameLayout(activity);
		activity.setContentView(screen);

		// 1. SDK start, login, exit dialog (the player stays).
		SdkEntry.aaaaOaaaaaao(activity.getApplication(), activity);
		SdkEntry entry = SdkEntry.aaaaOaaaaaao();
		// A login on its own is expected to leave the entry ready with ads enabled.
		entry.aaaOaaaaaOo(activity);
		wait(1);
		System.out.println("1 sdk: logged in, ready " + entry.ready + ", ads enabled " + entry.adEnabled);
		entry.aaaOaaaaaoa(activity);
		wait(1);
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		System.out.println("1 sdk: exit dialog declined, finished " + SdkEntry.isFinished(entry));

		// 2. Reward ad through the controller: the first entry of the list is empty, the next plays.
		JSONObject config = new JSONObject().put(StringCipher.decode("d28cc015"), StringCipher.decode("8e") + "slot-1");
		// The list is the separator followed by slot-1, so the empty first entry fails over to
		// slot-1. The 20 seconds cover its video.
		AdController.aaaaOaaaaaao(activity).aaaaOaaaaaao(config.toString(), new Printer("2 controller"), StringLookup.DEFAULT);
		wait(20);

		// 3. Reward video request on the bridge side.
		AdSdkConfig.AdInfo info = new AdSdkConfig.AdInfo();
		info.slotId = "slot-3";
		// After the video, the host's ad JSON holds what the request set; it is printed below.
		new RewardVideoAd(new AdContext()).load(activity, new Printer("3 reward request"), info);
		wait(20);
		System.out.println("3 reward request: host got " + Guda.otherAdJson);

		// 4. Dialog helper, shown on its broadcast; the player presses its button.
		DialogManager dialogs = DialogManager.aaaaOaaaaaao();
		activity.sendBroadcast(new Intent(DialogManager.class.getName()).setPackage(activity.getPackageName()));
		wait(1);
		// The positive button reaches the activity's onContentClick, which is counted in
		// contentClicks, and the manager drops its dialog.
		DialogManager.getDialog(dialogs).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		wait(1);
		System.out.println("4 dialog: button heard " + activity.contentClicks + " time(s), dialog gone " + (DialogManager.getDialog(dialogs) == null));

		// 5. Provider proxy.
		ReflectAdProxy proxy = new ReflectAdProxy(GameSettings.class.getName());
		// A class name that cannot be found is refused with IllegalArgumentException, which the
		// catch below prints.
		System.out.println("5 proxy: " + proxy.aaaOaaaaaOo("", "fallback") + ", " + proxy.aaaOaaaaaoa("on", "") + ", " + proxy.aaaaOaaaaaao("in", "ctx"));
		try {
			new ReflectAdProxy("game.Missing");
		} catch (IllegalArgumentException e) {
			System.out.println("5 proxy: unknown class refused: " + e.getMessage());
		}

		// 6. Banner, then one with an empty slot id.
		FrameLayout bannerSpace = new FrameLayout(activity);
		screen.addView(bannerSpace);
		new BannerAdAdapter(AdWrapper.getInstance()).load(activity, bannerSpace, new Printer("6 banner"), slot("banner-6"));
		wait(1);
		// This is the same container with an empty slot id, a load that is expected to answer
		// FAIL.
		new BannerAdAdapter(AdWrapper.getInstance()).load(activity, bannerSpace, new Printer("6 empty banner"), slot(""));
		wait(1);

		// 7. Reward video on the display side.
		new RewardVideoAdapter(AdWrapper.getInstance()).load(activity, new Printer("7 reward video"), slot("reward-7"));
		// The video is left to run for 20 seconds before the shared rewarded flag is printed.
		wait(20);
		System.out.println("7 reward video: rewarded " + AdWrapper.getInstance().rewarded);

		// 8. Template ad.
		FrameLayout templateSpace = new FrameLayout(activity);
		screen.addView(templateSpace);
		new TemplateAdContainer(AdWrapper.getInstance()).load(activity, templateSpace, new Printer("8 template"), slot("template-8"));
		wait(1);

		// 9. Feed ad from a feed load's response.
		TemplateAdContainer feed = new TemplateAdContainer(AdWrapper.getInstance());
		feed.load(activity, new Printer("9 feed"), slot("feed-9"));
		AdResponse response = new AdResponse();
		response.feedAd = new MMFeedAd("feed-9");
		response.container = new FrameLayout(activity);
		response.activity = activity;
		screen.addView(response.container);
		// The response's container is put on screen before the feed ad is handed over, and the
		// click on it afterwards reports CLICK.
		feed.handleResponse(response);
		wait(1);
		response.container.performClick();

		// 10. Interstitial controls.
		InterstitialUIControllerNew ui = new InterstitialUIControllerNew(activity);
		// All three controls bind to this one UI controller, so each later bind works on the same
		// layout.
		InterstitialAd close = new InterstitialAd(true, false);
		close.bindUi(ui, activity);
		close.show();
		ui.getLayout().performClick();
		System.out.println("10 interstitial: closed by a click, visible " + ui.getLayout().isShown());
		DelayedInterstitialAd delayed = new DelayedInterstitialAd("interstitial-10", 2000);
		delayed.bindUi(ui, activity);
		delayed.show();
		// Three seconds pass the 2000 ms delay, so the layout should be attached by now.
		wait(3);
		System.out.println("10 delayed: on screen after its delay " + (ui.getLayout().getParent() != null));
		TimedInterstitialAd timed = new TimedInterstitialAd(2000);
		timed.bindUi(ui, activity);
		timed.show();
		// The timed control's 2000 ms also pass within three seconds; the print shows whether the
		// layout is still attached.
		wait(3);
		System.out.println("10 timed: on screen after its time " + (ui.getLayout().getParent() != null));
		// reports is static and is not cleared in this run, so it lists every event the host was
		// handed, across all steps.
		System.out.println("host reports: " + Guda.reports);
	}
}
