/*
 * Connects the activity's body text view. The constructor finds tv_body in the given root view and
 * assigns it to the activity, and unbind later clears both the activity reference and that field.
 */
package com.lorsatix.sg.solvaza.oet.trade.notes;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.ui.components.DBSTextView;

import oet.equity.navigation.id;

public final class NotesCashAndBuyingPowerActivity_ViewBinding implements Unbinder {

	public NotesCashAndBuyingPowerActivity activity;

	public NotesCashAndBuyingPowerActivity_ViewBinding(NotesCashAndBuyingPowerActivity target, View source) {
		this.activity = target;
		target.tvBody = Utils.findRequiredViewAsType(source, id.tv_body, "field \'tvBody\'", DBSTextView.class);
	}

	@Override
	public void unbind() {
		NotesCashAndBuyingPowerActivity target = this.activity;
		// A second unbind finds the activity reference already cleared and fails with
		// IllegalStateException.
		if(target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			this.activity = null;
			target.tvBody = null;
		}
	}
}
