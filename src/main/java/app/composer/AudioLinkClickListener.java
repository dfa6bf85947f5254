package app.composer;

import al.android.net.R;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.InputType;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.appyet.activity.post.MessageComposerActivity;

public class AudioLinkClickListener implements View.OnClickListener {
	public final MessageComposerActivity activity;

	public AudioLinkClickListener(MessageComposerActivity activity) {
		this.activity = activity;
		
	}

	@Override
	public void onClick(View v) {
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		
		// prefill with a link from the clipboard, if there is one
		String content = "http://";
		ClipData cdata = clipboard.getPrimaryClip();
		if (cdata != null && cdata.getItemCount() > 0 && cdata.getItemAt(0).getText() != null) {
			String clipText = String.valueOf(cdata.getItemAt(0).getText());
			if(clipText.startsWith("http://") || clipText.startsWith("https://"))
				content = clipText;
		}
		
		MaterialDialog.Builder md = new MaterialDialog.Builder(activity);
		md.callback = new AudioDialogCallback(this);
		md.title(R.string.audio);
		md.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
		md.autoDismiss = false;
		// Makes the library call the input callback as the text changes rather than only on
		// submit.
		md.alwaysCallInputCallback = true;
		md.input(activity.getString(R.string.hint_share_a_link), content, new AudioLinkInputCallback(this));
		md.positiveText(R.string.analyze);
		md.negativeText(R.string.cancel);
		md.neutralText(R.string.preview);
		md.cancelable = false;
		md.canceledOnTouchOutside = false;
		
		MaterialDialog dialog = md.show();
		// disable button
		if (!content.startsWith("http") || content.length() <= 8) {
			dialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
			dialog.getActionButton(DialogAction.NEUTRAL).setEnabled(false);
		}
	}
}
