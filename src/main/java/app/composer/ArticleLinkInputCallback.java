/*
 * Same url-tag link callback as ArticleDialogCallback, for the listener's composer.
 */
package app.composer;

public class ArticleLinkInputCallback extends LinkDialogCallback {
	public ArticleLinkInputCallback(ArticleLinkClickListener listener) {
		super(listener.activity, "url");
	}
}
