/*
 * Only closes the options dialog; the save choice reaches the composer through
 * AttachOptionsItemCallback, which the dialog calls with the checked indices.
 */
package app.composer;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class AttachOptionsPositiveCallback implements MaterialDialog.SingleButtonCallback {
	public AttachOptionsPositiveCallback(AttachOptionsClickListener listener) {
	}

	@Override
	public void onClick(MaterialDialog dialog, DialogAction which) {
		dialog.dismiss();
	}
}
