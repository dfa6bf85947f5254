/*
 * Drives a composer link dialog: each onInput enables the positive and neutral buttons only for
 * link-like text, positive inserts [tag]link[/tag] at the editor's cursor and closes, neutral
 * opens the link with ACTION_VIEW, and negative closes.
 */
package app.composer;

import al.android.net.R;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.appyet.activity.post.MessageComposerActivity;

/**
 * A link dialog's input and buttons: Analyze puts the link into the editor inside its tag.
 */
public class LinkDialogCallback extends MaterialDialog.ButtonCallback implements MaterialDialog.InputCallback {
	public final MessageComposerActivity activity;
	public final String tag;

	public LinkDialogCallback(MessageComposerActivity activity, String tag) {
		this.activity = activity;
		this.tag = tag;
	}

	@Override
	public void onInput(MaterialDialog dialog, CharSequence input) {
		boolean link = input.toString().startsWith("http") && input.length() > 8;
		dialog.getActionButton(DialogAction.POSITIVE).setEnabled(link);
		dialog.getActionButton(DialogAction.NEUTRAL).setEnabled(link);
	}

	@Override
	public void onPositive(MaterialDialog dialog) {
		EditText editor = activity.findViewById(R.id.text_editor);
		String link = "[" + tag + "]" + dialog.getInputEditText().getText() + "[/" + tag + "]";
		editor.getText().insert(editor.getSelectionStart(), link);
		dialog.dismiss();
	}

	@Override
	public void onNeutral(MaterialDialog dialog) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(dialog.getInputEditText().getText().toString())));
	}

	@Override
	public void onNegative(MaterialDialog dialog) {
		dialog.dismiss();
	}
}
