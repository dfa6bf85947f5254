/*
 * Validates the sign-up form and, if every check passes, hides the keyboard for all four fields,
 * clears their focus and starts the activity's SignUpTask. Username, email, password and
 * confirmation are each tested for being blank after trimming, then password and confirmation are
 * compared for exact equality. Every check runs on each click, so all failing fields show their
 * errors together, and a field that passes loses its old error.
 */
package app.account;

import al.android.net.R;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.appyet.activity.forum.ForumSignUpActivity;

public class SignUpClickListener implements View.OnClickListener {
	public final ForumSignUpActivity activity;

	public SignUpClickListener(ForumSignUpActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Any failing check sets this and nothing resets it, so one failure is enough to stop the
		// submit. For example, username "bob", email "   ", password "pw" and confirmation "pw"
		// mark only the email field, and no task starts.
		boolean isError = false;
		// Validation
		if (ForumSignUpActivity.getUsernameField(activity).getText().toString().trim().equals("")) {
			ForumSignUpActivity.getUsernameField(activity).setError(activity.getString(R.string.required));
			isError = true;
		} else {
			ForumSignUpActivity.getUsernameField(activity).setError(null);
		}

		if (ForumSignUpActivity.getEmailField(activity).getText().toString().trim().equals("")) {
			ForumSignUpActivity.getEmailField(activity).setError(activity.getString(R.string.required));
			isError = true;
		} else {
			ForumSignUpActivity.getEmailField(activity).setError(null);
		}

		if (ForumSignUpActivity.getPasswordField(activity).getText().toString().trim().equals("")) {
			ForumSignUpActivity.getPasswordField(activity).setError(activity.getString(R.string.required));
			isError = true;
		} else {
			ForumSignUpActivity.getPasswordField(activity).setError(null);
		}
		// The match check below always runs after this one. It overwrites this field's error with
		// the mismatch message when the passwords differ.
		if (ForumSignUpActivity.getConfirmPasswordField(activity).getText().toString().trim().equals("")) {
			ForumSignUpActivity.getConfirmPasswordField(activity).setError(activity.getString(R.string.required));
			isError = true;
		} else {
			ForumSignUpActivity.getConfirmPasswordField(activity).setError(null);
		}
		
		// The comparison is untrimmed, so "abc" and "abc " do not match even though both pass the
		// blank checks. Equal fields keep the error that the blank check gave.
		if(!ForumSignUpActivity.getPasswordField(activity).getText().toString().equals(ForumSignUpActivity.getConfirmPasswordField(activity).getText().toString())){
			ForumSignUpActivity.getConfirmPasswordField(activity).setError(activity.getString(R.string.password_not_match));
			isError = true;
		}

		// On failure none of this runs, so the keyboard and focus stay as they were while the user
		// corrects the marked fields.
		if (!isError) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(ForumSignUpActivity.getUsernameField(activity).getWindowToken(), 0);
			imm.hideSoftInputFromWindow(ForumSignUpActivity.getEmailField(activity).getWindowToken(), 0);
			imm.hideSoftInputFromWindow(ForumSignUpActivity.getPasswordField(activity).getWindowToken(), 0);
			imm.hideSoftInputFromWindow(ForumSignUpActivity.getConfirmPasswordField(activity).getWindowToken(), 0);
			ForumSignUpActivity.getUsernameField(activity).clearFocus();
			ForumSignUpActivity.getEmailField(activity).clearFocus();
			ForumSignUpActivity.getPasswordField(activity).clearFocus();
			ForumSignUpActivity.getConfirmPasswordField(activity).clearFocus();
			
			// The inner task is created with the activity as its enclosing instance, and a new one
			// is made on every successful click.
			activity.new SignUpTask().execute();
		}
	}
}
