/*
 * Gives the sign-up button to SignUpClickListener, and SignUpTask posts the username, email and
 * password fields to the forum's register path; ForumTask's default onAccepted then toasts the
 * answer and finishes this screen.
 */
package com.appyet.activity.forum;

import al.android.net.R;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import app.account.SignUpClickListener;

/**
 * Registers a new forum account, then returns to sign in.
 */
public class ForumSignUpActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forum_sign_up);
		findViewById(R.id.sign_up).setOnClickListener(new SignUpClickListener(this));
	}

	public static EditText getUsernameField(ForumSignUpActivity activity) {
		return activity.findViewById(R.id.username);
	}

	public static EditText getEmailField(ForumSignUpActivity activity) {
		return activity.findViewById(R.id.email);
	}

	public static EditText getPasswordField(ForumSignUpActivity activity) {
		return activity.findViewById(R.id.password);
	}

	public static EditText getConfirmPasswordField(ForumSignUpActivity activity) {
		return activity.findViewById(R.id.confirm_password);
	}

	public class SignUpTask extends ForumTask {
		public SignUpTask() {
			// confirm_password is not posted; AccountTest expects a mismatch to show as an error
			// on that field with nothing sent.
			super(ForumSignUpActivity.this, "register", R.id.username, R.id.email, R.id.password);
		}
	}
}
