/*
 * Sends one form: the constructor reads the given views' text, doInBackground posts it to the
 * forum_url string plus path and notes whether the status was 200, and onPostExecute passes the
 * body to onAccepted, whose default toasts and finishes, or else toasts it.
 */
package com.appyet.activity.forum;

import al.android.net.R;

import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * Posts a screen's fields to the forum and shows its answer; an accepted form closes the screen.
 */
public class ForumTask extends AsyncTask<Void, Void, String> {
	public final Activity activity;
	public final String path;
	/**
	 * Each field adds name=value& with the value percent-encoded, so username "ann" and password
	 * "pw" give "username=ann&password=pw&".
	 */
	public final StringBuilder form = new StringBuilder();
	public boolean accepted;

	// each field goes under the name of its view's id
	public ForumTask(Activity activity, String path, int... fields) {
		this.activity = activity;
		this.path = path;
		for (int id : fields) {
			String value = ((TextView) activity.findViewById(id)).getText().toString();
			form.append(activity.getResources().getResourceEntryName(id)).append('=').append(Uri.encode(value)).append('&');
		}
	}

	@Override
	protected String doInBackground(Void... params) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(activity.getString(R.string.forum_url) + path).openConnection();
			connection.setDoOutput(true);
			connection.getOutputStream().write(form.toString().getBytes("UTF-8"));
			accepted = connection.getResponseCode() == HttpURLConnection.HTTP_OK;
			// The "\A" delimiter makes next() return the whole stream as one token; non-200
			// answers are read from the error stream.
			return new Scanner(accepted ? connection.getInputStream() : connection.getErrorStream(), "UTF-8").useDelimiter("\\A").next();
		} catch (IOException e) {
			// An I/O failure before the status is read, as when nothing listens on the port,
			// leaves accepted false, so this message is toasted.
			return activity.getString(R.string.forum_unreachable);
		}
	}

	@Override
	protected void onPostExecute(String answer) {
		if (accepted) {
			onAccepted(answer);
		} else {
			Toast.makeText(activity, answer, Toast.LENGTH_LONG).show();
		}
	}

	protected void onAccepted(String answer) {
		Toast.makeText(activity, answer, Toast.LENGTH_LONG).show();
		activity.finish();
	}
}
