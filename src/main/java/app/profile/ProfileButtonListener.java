package app.profile;

import android.view.View;

import app.model.ProfileItem;

/**
 * Hands the clicked button row's item to the adapter's listener.
 */
public class ProfileButtonListener implements View.OnClickListener {
	public final ProfileAdapter adapter;
	public final ProfileItem item;

	public ProfileButtonListener(ProfileAdapter adapter, ProfileItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// The listener is read from the adapter on each click, not when the row is bound.
		ProfileAdapter.getListener(adapter).onButtonClick(item);
	}
}
