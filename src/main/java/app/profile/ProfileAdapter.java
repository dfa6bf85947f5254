/*
 * Adapts a list of ProfileItem rows to five row layouts: label and value, section header, divider,
 * label with avatar, and button. getItemViewType and getViewTypeCount tell the list which rows can
 * share recycled views. getView inflates the matching layout only when no recycled view is given,
 * then binds the item's text. Button rows report clicks through ProfileButtonListener, which gets
 * this adapter and the item.
 */
package app.profile;

import al.android.net.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.model.ProfileItem;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;

public class ProfileAdapter extends ArrayAdapter<ProfileItem>{

	public interface ProfileListener {
		void onButtonClick(ProfileItem item);
    }
	
	/**
	 * The owner sets this; getListener returns it to code outside the instance.
	 */
	public ProfileListener listener;

    public ProfileAdapter(Context context, int textViewResourceId, ArrayList<ProfileItem> items) {
        super(context, textViewResourceId, items);
    }
    
    @Override
    public int getItemViewType(int position) {
    	ProfileItem item = getItem(position);
		// Divider and any other type fall through to 4, so the values 0 to 4 match the five types
		// reported by getViewTypeCount.
		if(item.type == ProfileItem.ItemType.Item){
    		return 0;
    	} else if(item.type == ProfileItem.ItemType.Section){
    		return 1;
    	} else if(item.type == ProfileItem.ItemType.Item_Avatar){
    		return 2;
    	} else if(item.type == ProfileItem.ItemType.Item_Button){
    		return 3;
    	} else {
    		return 4;
    	}
	}
    
    @Override
    public int getViewTypeCount() {
			return 5;
	}
    
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reusing convertView without checking its layout works because the list passes back only
        // a view of the same type as this position.
        View v = convertView;
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ProfileItem item = getItem(position);
        if(item.type == ProfileItem.ItemType.Item){
        	if(v == null) {
            	v = inflater.inflate(R.layout.profile_item, parent, false);
        	}
    		TextView labelField = v.findViewById(R.id.label);
    		TextView valueField = v.findViewById(R.id.value);
    		labelField.setText(item.label);
    		valueField.setText(item.value);
    	} else if(item.type == ProfileItem.ItemType.Section){
    		if(v == null) {
            	v = inflater.inflate(R.layout.section, parent, false);
        	}
    	} else if(item.type == ProfileItem.ItemType.Divider){
        	if(v == null) {
            	v = inflater.inflate(R.layout.divider, parent, false);
        	}
        } else if(item.type == ProfileItem.ItemType.Item_Avatar) {
        	if(v == null) {
            	v = inflater.inflate(R.layout.profile_item_avatar, parent, false);
        	}
        	TextView labelField = v.findViewById(R.id.label);
    		SimpleDraweeView avatar = v.findViewById(R.id.avatar);
    		labelField.setText(item.label);
    		// The avatar view is made visible on each bind, including on a recycled row.
    		avatar.setVisibility(View.VISIBLE);
        } else if(item.type == ProfileItem.ItemType.Item_Button){
        	if(v == null) {
            	v = inflater.inflate(R.layout.profile_item_button, parent, false);
        	}
        	FButton b = v.findViewById(R.id.btn);
        	b.setText(item.label);
        	// A new listener replaces the old one on each bind, so a recycled button reports the
        	// item now shown at this position.
        	b.setOnClickListener(new ProfileButtonListener(this, item));
        }
        return v;
    }
    
	public static ProfileListener getListener(ProfileAdapter adapter) {
		return adapter.listener;
	}
}
