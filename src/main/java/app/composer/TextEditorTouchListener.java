/*
 * Keeps the editor's parent from taking over touch gestures while the text editor is being
 * touched, and hands control back when the finger lifts.
 */
package app.composer;

import al.android.net.R;

import android.view.MotionEvent;
import android.view.View;

import com.appyet.activity.post.MessageComposerActivity;

public class TextEditorTouchListener implements View.OnTouchListener {

	public TextEditorTouchListener(MessageComposerActivity activity) {
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
        // keep the parent from intercepting touches while the editor is scrolled
        if (v.getId() == R.id.text_editor)
        {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // Masking drops the pointer-index bits so ACTION_UP is recognised on multi-touch
            // events too.
            switch (event.getAction() & MotionEvent.ACTION_MASK)
            {
                case MotionEvent.ACTION_UP:
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        // Returning false lets the editor still handle the touch itself.
        return false;
    }
}
