/*
 * Robolectric tests of the composer: open puts a text on the clipboard, clicks a composer button
 * and returns the newest dialog, and each test presses dialog buttons and checks the dialog,
 * editor text, saveEnabled or a started intent.
 */
package app.composer;

import static com.afollestad.materialdialogs.DialogAction.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import al.android.net.R;

import android.content.*;
import android.view.MotionEvent;
import android.widget.*;

import com.afollestad.materialdialogs.MaterialDialog;
import com.appyet.activity.post.MessageComposerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ComposerTest {
	final MessageComposerActivity composer = Robolectric.setupActivity(MessageComposerActivity.class);
	final EditText editor = composer.findViewById(R.id.text_editor);

	MaterialDialog open(int button, String clip) {
		composer.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(null, clip));
		composer.findViewById(button).performClick();
		return (MaterialDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void optionsSaveTheCheckedBoxAndCancelKeepsIt() {
		// First round: the box starts unchecked, is checked and confirmed; second: it starts
		// checked, is unchecked and cancelled, so saveEnabled must stay true.
		for (boolean save : new boolean[] { true, false }) {
			MaterialDialog dialog = open(R.id.options, "");
			ListView list = dialog.findViewById(android.R.id.list);
			assertEquals(!save, list.isItemChecked(0));
			list.setItemChecked(0, save);
			dialog.getActionButton(save ? POSITIVE : NEGATIVE).performClick();
			assertTrue(!dialog.isShowing() && MessageComposerActivity.isSaveEnabled(composer));
		}
	}

	@Test
	public void analyzePutsTheClipboardLinkIntoTheEditorInItsTag() {
		int[] buttons = { R.id.audio, R.id.video, R.id.article };
		for (int i = 0; i < 3; i++) {
			MaterialDialog dialog = open(buttons[i], "https://a.org/" + i);
			dialog.getActionButton(POSITIVE).performClick();
			assertFalse(dialog.isShowing());
		}
		assertEquals("[audio]https://a.org/0[/audio][video]https://a.org/1[/video][url]https://a.org/2[/url]", editor.getText().toString());
	}

	@Test
	public void analyzeAndPreviewNeedAFullLinkAndCancelLeavesTheEditor() {
		MaterialDialog dialog = open(R.id.video, "not a link");
		Button analyze = dialog.getActionButton(POSITIVE), preview = dialog.getActionButton(NEUTRAL);
		assertEquals("http://", dialog.getInputEditText().getText().toString());
		assertFalse(analyze.isEnabled() || preview.isEnabled());
		// Typing a longer http text reaches onInput through the dialog's text watcher and must
		// enable both.
		dialog.getInputEditText().setText("http://a.org/v");
		assertTrue(analyze.isEnabled() && preview.isEnabled());
		preview.performClick();
		// Preview must start ACTION_VIEW for the typed link and leave the dialog open.
		Intent viewer = shadowOf(composer).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW + " http://a.org/v", viewer.getAction() + " " + viewer.getDataString());
		assertTrue(dialog.isShowing());
		dialog.getActionButton(NEGATIVE).performClick();
		assertEquals("false ", dialog.isShowing() + " " + editor.getText());
	}

	@Test
	public void theEditorKeepsItsParentFromInterceptingUntilTheTouchEnds() {
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP }) {
			editor.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
			// DOWN and MOVE must leave the parent LinearLayout told not to intercept; UP must
			// release it.
			assertEquals(action != MotionEvent.ACTION_UP, shadowOf((LinearLayout) editor.getParent()).getDisallowInterceptTouchEvent());
		}
	}
}
