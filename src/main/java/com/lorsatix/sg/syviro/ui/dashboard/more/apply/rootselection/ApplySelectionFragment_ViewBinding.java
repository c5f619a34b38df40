/*
 * Wires the fragment's toolbar, pending-applications row and back button from an inflated view,
 * and undoes that wiring on unbind. The constructor sets the fields directly and sends back-button
 * clicks to goToMoreScreen. unbind then clears those fields and the click listener.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.apply.rootselection;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.javaui.NavigationBar;

import res.ViewIds;

public class ApplySelectionFragment_ViewBinding implements Unbinder {
	public ApplySelectionFragment target;

	public View backButtonView;

	public ApplySelectionFragment_ViewBinding(final ApplySelectionFragment target, View source) {
		this.target = target;

		View view;
		// Fails if the view is missing or has the wrong type; the quoted text names the field in
		// that error.
		target.toolbar = Utils.findRequiredViewAsType(source, ViewIds.nb_navigationbar_id,
				"field 'toolbar'", NavigationBar.class);
		target.pendingAppsLayout = Utils.findRequiredViewAsType(source, ViewIds.resume_saved_ll,
				"field 'pendingAppsLayout'", LinearLayout.class);
		view = Utils.findRequiredView(source, ViewIds.back_btn, "method 'goToMoreScreen'");
		backButtonView = view;
		// DebouncingOnClickListener drops clicks that arrive in quick succession.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.goToMoreScreen();
			}
		});
	}

	@Override
	public void unbind() {
		ApplySelectionFragment target = this.target;
		// Bindings can be cleared only once; a second unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.pendingAppsLayout = null;

		// Removes the click listener so the view no longer holds a reference to the fragment.
		backButtonView.setOnClickListener(null);
		backButtonView = null;
	}
}
