package com.afollestad.materialdialogs;

/**
 * Stand-in for material-dialogs' DialogAction, in the order of AlertDialog's buttons -1, -2, -3.
 */
public enum DialogAction {
	POSITIVE, NEGATIVE, NEUTRAL
}
