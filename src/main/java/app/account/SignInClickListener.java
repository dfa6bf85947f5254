/*
 * Validates the sign-in form on click; when both fields pass, it hides the keyboard, clears focus
 * and starts the activity's SignInTask. Each field is checked on its own, so a blank username and
 * a blank password both get their error from the same click.
 */
package app.account;

import al.android.net.R;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.appyet.activity.forum.ForumSignInActivity;

public class SignInClickListener implements View.OnClickListener {
	public final ForumSignInActivity activity;

	public SignInClickListener(ForumSignInActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Failures are collected across both checks rather than returning early, and a field that
		// passes has any error from an earlier click removed.
		boolean isError = false;
		// Validation
		if (ForumSignInActivity.getUsernameField(activity).getText().toString().trim().equals("")) {
			ForumSignInActivity.getUsernameField(activity).setError(activity.getString(R.string.required));
			isError = true;
		} else {
			ForumSignInActivity.getUsernameField(activity).setError(null);
		}

		if (ForumSignInActivity.getPasswordField(activity).getText().toString().trim().equals("")) {
			ForumSignInActivity.getPasswordField(activity).setError(activity.getString(R.string.required));
			isError = true;
		} else {
			ForumSignInActivity.getPasswordField(activity).setError(null);
		}

		if (!isError) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(ForumSignInActivity.getUsernameField(activity).getWindowToken(), 0);
			imm.hideSoftInputFromWindow(ForumSignInActivity.getPasswordField(activity).getWindowToken(), 0);
			ForumSignInActivity.getUsernameField(activity).clearFocus();
			ForumSignInActivity.getPasswordField(activity).clearFocus();
			
			// Reached only when neither field is blank after trimming, so a password of only
			// spaces, such as "   ", stops before this point.
			activity.new SignInTask().execute();
		}
	}
}
