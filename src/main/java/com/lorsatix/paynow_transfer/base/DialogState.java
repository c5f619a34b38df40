package com.lorsatix.paynow_transfer.base;

/**
 * A {@link UiState} posted to a view model's dialog state, which its screen turns into
 * progress or error dialogs.
 */
public abstract class DialogState extends UiState {
}
