/*
 * Shows a multi-choice options dialog for the message composer. The first option is prechecked
 * when the activity reports saving as enabled. Item toggles go to AttachOptionsItemCallback and
 * the save and cancel buttons to their own callbacks, each built with this listener so it can
 * reach the activity.
 */
package app.composer;

import al.android.net.R;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.appyet.activity.post.MessageComposerActivity;

import java.util.ArrayList;
import java.util.List;

public class AttachOptionsClickListener implements View.OnClickListener {
	public final MessageComposerActivity activity;

	public AttachOptionsClickListener(MessageComposerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// indices of the options that start out checked
		List<Integer> items = new ArrayList<Integer>();
		if(MessageComposerActivity.isSaveEnabled(activity)){
			items.add(0);
		}
		
		MaterialDialog.Builder md = new MaterialDialog.Builder(activity);
		md.items(R.array.message_composer_option);
		md.selectedIndices = items.toArray(new Integer[items.size()]);
		// Clearing the plain and single-choice callbacks leaves multi-choice as the only list
		// mode.
		md.listCallback = null;
		md.listCallbackSingleChoice = null;
		md.listCallbackMultiChoice = new AttachOptionsItemCallback(this);
		md.positiveText(R.string.save);
		md.negativeText(R.string.cancel);
		md.onPositiveCallback = new AttachOptionsPositiveCallback(this);
		md.onNegativeCallback = new AttachOptionsNegativeCallback(this);
		
		md.show();
	}
}
