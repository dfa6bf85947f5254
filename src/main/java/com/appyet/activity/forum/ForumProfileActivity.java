/*
 * Builds a fixed five-row profile from the intent's username and email extras, shows it through
 * ProfileAdapter, and registers itself as the adapter's listener so that the button row starts
 * MessageComposerActivity.
 */
package com.appyet.activity.forum;

import al.android.net.R;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;

import com.appyet.activity.post.MessageComposerActivity;

import app.model.ProfileItem;
import app.model.ProfileItem.ItemType;
import app.profile.ProfileAdapter;

import java.util.ArrayList;

/**
 * The signed-in user's profile; its button opens the message composer.
 */
public class ForumProfileActivity extends ListActivity implements ProfileAdapter.ProfileListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ArrayList<ProfileItem> items = new ArrayList<ProfileItem>();
		// The rows go avatar, section, email, divider, button; AccountTest reads rows 0 and 2 and
		// clicks row 4, so reordering them breaks those checks.
		items.add(new ProfileItem(ItemType.Item_Avatar, getIntent().getStringExtra("username"), null));
		items.add(new ProfileItem(ItemType.Section, null, null));
		items.add(new ProfileItem(ItemType.Item, getString(R.string.email), getIntent().getStringExtra("email")));
		items.add(new ProfileItem(ItemType.Divider, null, null));
		items.add(new ProfileItem(ItemType.Item_Button, getString(R.string.new_message), null));
		ProfileAdapter adapter = new ProfileAdapter(this, R.layout.profile_item, items);
		adapter.listener = this;
		setListAdapter(adapter);
	}

	@Override
	public void onButtonClick(ProfileItem item) {
		startActivity(new Intent(this, MessageComposerActivity.class));
	}
}
