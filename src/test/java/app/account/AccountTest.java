/*
 * Robolectric tests of the account screens against a ForumServer started for each test on the port
 * of the forum_url string; submit fills a screen's fields, clicks its button and runs pending
 * main-thread work, and the tests then check field errors, toasts, finishing and started intents.
 */
package app.account;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import al.android.net.R;

import android.app.*;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.*;

import com.appyet.activity.forum.*;
import com.appyet.activity.post.MessageComposerActivity;
import com.sun.net.httpserver.HttpServer;

import forum.ForumServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
	HttpServer forum;

	@Before
	public void startForum() throws Exception {
		forum = ForumServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.forum_url)).getPort());
		// With background work run on the calling thread, doInBackground completes during the
		// click, and idling the main looper in submit then delivers onPostExecute.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@After
	public void stopForum() {
		// Frees the port for the next test's server, which starts with no accounts.
		forum.stop(0);
	}

	// fills a new screen's fields (id, text, ...), presses its button and waits for the forum
	static Activity submit(Class<? extends Activity> screen, int button, Object... fields) {
		Activity activity = Robolectric.setupActivity(screen);
		for (int i = 0; i < fields.length; i += 2)
			((EditText) activity.findViewById((Integer) fields[i])).setText((String) fields[i + 1]);
		activity.findViewById(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	static Activity signUp(String confirm) {
		return submit(ForumSignUpActivity.class, R.id.sign_up, R.id.username, "ann", R.id.email, "ann@a.org", R.id.password, "pw", R.id.confirm_password, confirm);
	}

	static Activity signIn(String password) {
		return submit(ForumSignInActivity.class, R.id.sign_in, R.id.username, "ann", R.id.password, password);
	}

	static Activity forgot(String email) {
		return submit(ForumForgetPasswordActivity.class, R.id.forgot_password, R.id.email, email);
	}

	static CharSequence error(Activity activity, int field) {
		return ((EditText) activity.findViewById(field)).getError();
	}

	static String text(ListActivity list, int row, int id) {
		return ((TextView) list.getListAdapter().getView(row, null, list.getListView()).findViewById(id)).getText().toString();
	}

	@Test
	public void blankOrDifferentFieldsShowErrorsAndSendNothing() {
		// A blank password is stopped before sending: only the password gets "Required", while the
		// username "ann" has no error.
		assertNull(error(signIn("  "), R.id.username));
		assertEquals("Required", error(signIn("  "), R.id.password));
		Activity signUp = submit(ForumSignUpActivity.class, R.id.sign_up);
		for (int field : new int[] { R.id.username, R.id.email, R.id.password, R.id.confirm_password })
			assertEquals("Required", error(signUp, field));
		// "pw " differs from "pw" only by a trailing space and must still count as a mismatch.
		assertEquals("Passwords do not match", error(signUp("pw "), R.id.confirm_password));
		assertEquals("Required", error(forgot(""), R.id.email));
		// No account exists in this test, so any request sent here would end in a toast; none
		// showing means nothing was sent.
		assertNull(getTextOfLatestToast());
	}

	@Test
	public void signUpThenSignInOpensTheProfileWhoseButtonOpensTheComposer() {
		// Pressing sign_up on the sign-in screen must start the sign-up screen.
		Intent next = shadowOf(submit(ForumSignInActivity.class, R.id.sign_up)).getNextStartedActivity();
		assertEquals(ForumSignUpActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(signUp("pw").isFinishing());
		assertEquals("Account created", getTextOfLatestToast());
		Activity signIn = signIn("pw");
		assertTrue(signIn.isFinishing());
		// Builds the profile from the intent sign-in started, so its username and email extras are
		// the ones under test.
		ForumProfileActivity profile = Robolectric.buildActivity(ForumProfileActivity.class, shadowOf(signIn).getNextStartedActivity()).setup().get();
		assertEquals("ann Email ann@a.org", text(profile, 0, R.id.label) + " " + text(profile, 2, R.id.label) + " " + text(profile, 2, R.id.value));
		ListAdapter rows = profile.getListAdapter();
		// Row 4 is the button row; clicking its btn view must start the composer.
		rows.getView(4, null, profile.getListView()).findViewById(R.id.btn).performClick();
		assertEquals(MessageComposerActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
		// each row type has its own view type, so a recycled row keeps its layout
		HashSet<Integer> types = new HashSet<Integer>();
		// Each of the five rows must report a type not seen before and lower than
		// getViewTypeCount.
		for (int i = 0; i < rows.getCount(); i++)
			assertTrue(types.add(rows.getItemViewType(i)) && rows.getItemViewType(i) < rows.getViewTypeCount());
	}

	@Test
	public void refusedOrUnreachableSignInStaysOnTheScreen() {
		signUp("pw");
		assertNull(shadowOf(signIn("wrong")).getNextStartedActivity());
		assertEquals("Wrong user name or password", getTextOfLatestToast());
		// With the server stopped the request fails, so ForumTask's unreachable message is toasted
		// instead.
		forum.stop(0);
		signIn("pw");
		assertEquals("Cannot reach the forum", getTextOfLatestToast());
	}

	@Test
	public void forgotPasswordForAKnownAndAnUnknownEmail() {
		signUp("pw");
		// A known email gets 200, so the default onAccepted toasts and finishes; an unknown one
		// gets 404 and the screen stays.
		assertTrue(forgot("ann@a.org").isFinishing());
		assertEquals("Reset mail sent to ann@a.org", getTextOfLatestToast());
		assertFalse(forgot("bob@a.org").isFinishing());
		assertEquals("Unknown email", getTextOfLatestToast());
	}
}
