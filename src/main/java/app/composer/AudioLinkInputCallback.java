/*
 * Same audio-tag link callback as AudioDialogCallback, for the listener's composer.
 */
package app.composer;

public class AudioLinkInputCallback extends LinkDialogCallback {
	public AudioLinkInputCallback(AudioLinkClickListener listener) {
		super(listener.activity, "audio");
	}
}
