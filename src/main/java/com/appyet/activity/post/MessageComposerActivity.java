/*
 * Sets up the composer and attaches a listener, given this activity, to the editor and to each of
 * the four buttons; LinkDialogCallback and AttachOptionsItemCallback reach back through it to the
 * text_editor view and saveEnabled.
 */
package com.appyet.activity.post;

import al.android.net.R;

import android.app.Activity;
import android.os.Bundle;

import app.composer.ArticleLinkClickListener;
import app.composer.AttachOptionsClickListener;
import app.composer.AudioLinkClickListener;
import app.composer.TextEditorTouchListener;
import app.composer.VideoLinkClickListener;

/**
 * Writes a message; its buttons open the options and the audio, video and article link dialogs.
 */
public class MessageComposerActivity extends Activity {
	// the "Save a copy" option
	public boolean saveEnabled;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.message_composer);
		findViewById(R.id.text_editor).setOnTouchListener(new TextEditorTouchListener(this));
		findViewById(R.id.options).setOnClickListener(new AttachOptionsClickListener(this));
		findViewById(R.id.audio).setOnClickListener(new AudioLinkClickListener(this));
		findViewById(R.id.video).setOnClickListener(new VideoLinkClickListener(this));
		findViewById(R.id.article).setOnClickListener(new ArticleLinkClickListener(this));
	}

	/**
	 * Static reader used by ComposerTest; saveEnabled starts false and is written from the options
	 * list by AttachOptionsItemCallback.
	 */
	public static boolean isSaveEnabled(MessageComposerActivity activity) {
		return activity.saveEnabled;
	}
}
