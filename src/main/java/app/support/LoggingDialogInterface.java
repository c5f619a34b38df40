/*
 * DialogInterface whose cancel and dismiss only write a debug log; info alerts hand it to their
 * callbacks.
 */
package app.support;

import android.content.DialogInterface;

import app.logging.Logger;

public class LoggingDialogInterface implements DialogInterface {

	@Override
	public void cancel() {
		Logger.debug("show info alert dialog onCancel");
	}

	@Override
	public void dismiss() {
		Logger.debug("show info alert dialog onDismiss");
	}
}
