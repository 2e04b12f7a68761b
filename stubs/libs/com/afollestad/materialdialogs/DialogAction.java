package com.afollestad.materialdialogs;

/**
 * Stand-in for material-dialogs (served only for the old support library): which button was hit.
 */
public enum DialogAction {
    /**
     * This stub has no NEUTRAL value; material-dialogs also has NEUTRAL.
     */
    POSITIVE,
    NEGATIVE
}
