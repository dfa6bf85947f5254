/*
 * Wraps an article link in url tags for the listener's composer.
 */
package app.composer;

public class ArticleDialogCallback extends LinkDialogCallback {
	public ArticleDialogCallback(ArticleLinkClickListener listener) {
		super(listener.activity, "url");
	}
}
