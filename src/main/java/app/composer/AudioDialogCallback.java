/*
 * Wraps an audio link in audio tags for the listener's composer.
 */
package app.composer;

public class AudioDialogCallback extends LinkDialogCallback {
	public AudioDialogCallback(AudioLinkClickListener listener) {
		super(listener.activity, "audio");
	}
}
