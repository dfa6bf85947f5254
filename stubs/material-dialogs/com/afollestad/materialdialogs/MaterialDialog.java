package com.afollestad.materialdialogs;

import static com.afollestad.materialdialogs.DialogAction.*;

import android.app.AlertDialog;
import android.content.Context;
import android.text.*;
import android.view.View;
import android.widget.*;

import java.util.*;

/**
 * Stand-in for the material-dialogs library (see README): the members this app calls, on the
 * platform's AlertDialog.
 */
public class MaterialDialog extends AlertDialog implements View.OnClickListener, TextWatcher {
	final Builder builder;
	EditText input;
	ListView list;

	MaterialDialog(Builder builder) {
		super(builder.context);
		this.builder = builder;
	}

	// a button calls its callbacks, and closes the dialog only when autoDismiss is set
	@Override
	public void onClick(View v) {
		ButtonCallback c = builder.callback;
		if (v == getActionButton(POSITIVE)) {
			if (builder.listCallbackMultiChoice != null) {
				List<Integer> checked = new ArrayList<Integer>();
				for (int i = 0; i < list.getCount(); i++)
					if (list.isItemChecked(i)) checked.add(i);
				builder.listCallbackMultiChoice.onSelection(this, checked.toArray(new Integer[0]), builder.items);
			}
			if (c != null) c.onPositive(this);
			if (builder.onPositiveCallback != null) builder.onPositiveCallback.onClick(this, POSITIVE);
		} else if (v == getActionButton(NEUTRAL)) {
			if (c != null) c.onNeutral(this);
		} else {
			if (c != null) c.onNegative(this);
			if (builder.onNegativeCallback != null) builder.onNegativeCallback.onClick(this, NEGATIVE);
		}
		if (builder.autoDismiss) dismiss();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {}

	@Override
	public void afterTextChanged(Editable s) {
		// Without alwaysCallInputCallback this stub never calls the input callback, unlike the
		// library, which then calls it once when the positive button is pressed.
		if (builder.alwaysCallInputCallback) builder.inputCallback.onInput(this, s);
	}

	public Button getActionButton(DialogAction a) {
		return getButton(-1 - a.ordinal());
	}

	public EditText getInputEditText() {
		return input;
	}

	public static class Builder {
		final Context context;
		final MaterialDialog dialog;
		InputCallback inputCallback;
		CharSequence[] items;
		public ButtonCallback callback;
		public int inputType;
		public boolean autoDismiss = true;
		public boolean alwaysCallInputCallback;
		public boolean cancelable = true;
		public boolean canceledOnTouchOutside = true;
		public Integer[] selectedIndices = {};
		// never called
		public Object listCallback;
		public Object listCallbackSingleChoice;
		public ListCallbackMultiChoice listCallbackMultiChoice;
		public SingleButtonCallback onPositiveCallback;
		public SingleButtonCallback onNegativeCallback;

		public Builder(Context context) {
			this.context = context;
			dialog = new MaterialDialog(this);
		}

		/**
		 * These setters return nothing in this stub, unlike the library's builder, whose setters
		 * return the builder for chaining.
		 */
		public void title(int res) {
			dialog.setTitle(res);
		}

		public void input(CharSequence hint, CharSequence prefill, InputCallback callback) {
			dialog.setView(dialog.input = new EditText(context));
			dialog.input.setHint(hint);
			dialog.input.setText(prefill);
			inputCallback = callback;
		}

		/**
		 * Any item list here is multiple-choice, unlike the library, where items alone give a
		 * plain list and the choice mode follows the callback that is set.
		 */
		public void items(int res) {
			items = context.getResources().getTextArray(res);
			dialog.setView(dialog.list = new ListView(context));
			dialog.list.setId(android.R.id.list);
			dialog.list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
			dialog.list.setAdapter(new ArrayAdapter<CharSequence>(context, android.R.layout.simple_list_item_multiple_choice, items));
		}

		public void positiveText(int res) {
			dialog.setButton(BUTTON_POSITIVE, context.getText(res), (OnClickListener) null);
		}

		public void neutralText(int res) {
			dialog.setButton(BUTTON_NEUTRAL, context.getText(res), (OnClickListener) null);
		}

		public void negativeText(int res) {
			dialog.setButton(BUTTON_NEGATIVE, context.getText(res), (OnClickListener) null);
		}

		public MaterialDialog show() {
			dialog.setCancelable(cancelable);
			dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
			if (dialog.input != null) dialog.input.setInputType(inputType);
			for (Integer i : selectedIndices)
				dialog.list.setItemChecked(i, true);
			dialog.show();
			for (DialogAction a : DialogAction.values())
				dialog.getActionButton(a).setOnClickListener(dialog);
			if (dialog.input != null) dialog.input.addTextChangedListener(dialog);
			return dialog;
		}
	}

	public abstract static class ButtonCallback {
		public void onPositive(MaterialDialog dialog) {}
		public void onNegative(MaterialDialog dialog) {}
		public void onNeutral(MaterialDialog dialog) {}
	}

	public interface InputCallback {
		void onInput(MaterialDialog dialog, CharSequence input);
	}


	public interface ListCallbackMultiChoice {
		boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text);
	}

	public interface SingleButtonCallback {
		void onClick(MaterialDialog dialog, DialogAction which);
	}
}
