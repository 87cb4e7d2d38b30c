package ad.sdk.bridge;

/**
 * Hears the button of the dialog that DialogManager shows; the activity the dialog is for is one.
 */
public interface DialogContentListener {
	void onContentClick();
}
