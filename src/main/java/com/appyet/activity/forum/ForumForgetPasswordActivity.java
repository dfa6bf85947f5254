/*
 * Shows the forgot-password form and gives its button to ForgotPasswordClickListener;
 * ForgotPasswordTask posts the email field to the forum's forgot path, and ForumTask's default
 * onAccepted toasts the answer and closes this screen.
 */
package com.appyet.activity.forum;

import al.android.net.R;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import app.account.ForgotPasswordClickListener;

/**
 * Asks the forum to send a password reset mail to an account's email.
 */
public class ForumForgetPasswordActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forum_forget_password);
		findViewById(R.id.forgot_password).setOnClickListener(new ForgotPasswordClickListener(this));
	}

	public static EditText getEmailField(ForumForgetPasswordActivity activity) {
		return activity.findViewById(R.id.email);
	}

	public class ForgotPasswordTask extends ForumTask {
		public ForgotPasswordTask() {
			// Only the email view is posted, under the name "email" taken from its id.
			super(ForumForgetPasswordActivity.this, "forgot", R.id.email);
		}
	}
}
