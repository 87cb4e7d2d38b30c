package ad;

import android.app.Activity;

import ad.sdk.bridge.DialogContentListener;

/** The game's activity in the tests and the example: it hears the manager's dialog button. */
public class GameActivity extends Activity implements DialogContentListener {
	public int contentClicks;

	@Override
	public void onContentClick() {
		contentClicks++;
	}
}
