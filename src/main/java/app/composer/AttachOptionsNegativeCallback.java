/*
 * Closes the options dialog and does nothing else, so the composer's save choice is left as it
 * was.
 */
package app.composer;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class AttachOptionsNegativeCallback implements MaterialDialog.SingleButtonCallback {
	public AttachOptionsNegativeCallback(AttachOptionsClickListener listener) {
	}

	@Override
	public void onClick(MaterialDialog dialog, DialogAction which) {
		dialog.dismiss();
	}
}
