/*
 * A profile row's type with a label and value; section and divider rows pass null for both.
 */
package app.model;

/**
 * One row of the profile list.
 */
public class ProfileItem {
	public enum ItemType {
		Item, Section, Item_Avatar, Item_Button, Divider
	}

	public final ItemType type;
	public final String label;
	public final String value;

	public ProfileItem(ItemType type, String label, String value) {
		this.type = type;
		this.label = label;
		this.value = value;
	}
}
