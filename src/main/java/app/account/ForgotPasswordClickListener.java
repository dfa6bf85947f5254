/*
 * Handles the submit click on the forgot-password screen. An email field that is empty or only
 * whitespace gets a required error. Otherwise the listener hides the soft keyboard, drops the
 * field's focus and starts the activity's ForgotPasswordTask. The field is read through the
 * activity's static accessor on each click.
 */
package app.account;

import al.android.net.R;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.appyet.activity.forum.ForumForgetPasswordActivity;

public class ForgotPasswordClickListener implements View.OnClickListener {
	public final ForumForgetPasswordActivity activity;

	public ForgotPasswordClickListener(ForumForgetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		boolean isError = false;
		// Validation
		if (ForumForgetPasswordActivity.getEmailField(activity).getText().toString().trim().equals("")) {
			ForumForgetPasswordActivity.getEmailField(activity).setError(activity.getString(R.string.required));
			isError = true;
		} else {
			ForumForgetPasswordActivity.getEmailField(activity).setError(null);
		}

		if (!isError) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(ForumForgetPasswordActivity.getEmailField(activity).getWindowToken(), 0);
			ForumForgetPasswordActivity.getEmailField(activity).clearFocus();
			
			activity.new ForgotPasswordTask().execute();
		}
	}
}
