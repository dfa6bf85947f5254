/*
 * Gives the sign-in button to SignInClickListener, and SignInTask posts the username and password
 * fields to the forum's login path. On a 200 answer the body is taken as the account's email and
 * sent, with the typed username, to ForumProfileActivity as extras.
 */
package com.appyet.activity.forum;

import al.android.net.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.account.SignInClickListener;

/**
 * The launcher: signs a forum user in, and opens the sign-up and forgot-password screens.
 */
public class ForumSignInActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forum_sign_in);
		findViewById(R.id.sign_in).setOnClickListener(new SignInClickListener(this));
	}

	public void openSignUp(View v) {
		startActivity(new Intent(this, ForumSignUpActivity.class));
	}

	public void openForgotPassword(View v) {
		startActivity(new Intent(this, ForumForgetPasswordActivity.class));
	}

	public static EditText getUsernameField(ForumSignInActivity activity) {
		return activity.findViewById(R.id.username);
	}

	public static EditText getPasswordField(ForumSignInActivity activity) {
		return activity.findViewById(R.id.password);
	}

	/** Opens the profile with the email that the forum answers. */
	public class SignInTask extends ForumTask {
		public SignInTask() {
			super(ForumSignInActivity.this, "login", R.id.username, R.id.password);
		}

		@Override
		protected void onAccepted(String email) {
			// The username comes from the field as it reads when the answer arrives, not from the
			// posted form.
			String username = getUsernameField(ForumSignInActivity.this).getText().toString();
			startActivity(new Intent(activity, ForumProfileActivity.class).putExtra("username", username).putExtra("email", email));
			// Finishing after starting the profile takes sign-in off the back stack; AccountTest
			// checks isFinishing.
			finish();
		}
	}
}
