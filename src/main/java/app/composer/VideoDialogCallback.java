/*
 * Wraps a video link in video tags for the listener's composer.
 */
package app.composer;

public class VideoDialogCallback extends LinkDialogCallback {
	public VideoDialogCallback(VideoLinkClickListener listener) {
		super(listener.activity, "video");
	}
}
