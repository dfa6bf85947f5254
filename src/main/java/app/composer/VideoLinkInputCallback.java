/*
 * Same video-tag link callback as VideoDialogCallback, for the listener's composer.
 */
package app.composer;

public class VideoLinkInputCallback extends LinkDialogCallback {
	public VideoLinkInputCallback(VideoLinkClickListener listener) {
		super(listener.activity, "video");
	}
}
