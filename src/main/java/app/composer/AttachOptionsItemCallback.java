/*
 * Sets the composer's saveEnabled from each reported selection; any set of checked indices without
 * index 0, including an empty one, turns it off.
 */
package app.composer;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Arrays;

/**
 * Keeps whether "Save a copy" (item 0) is checked.
 */
public class AttachOptionsItemCallback implements MaterialDialog.ListCallbackMultiChoice {
	public final AttachOptionsClickListener listener;

	public AttachOptionsItemCallback(AttachOptionsClickListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
		listener.activity.saveEnabled = Arrays.asList(which).contains(0);
		return true;
	}
}
