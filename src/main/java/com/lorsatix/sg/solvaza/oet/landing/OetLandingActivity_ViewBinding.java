/*
 * Binds the trade landing screen's tab layout, three tab labels and view pager into
 * OetLandingActivity's fields, and clears them again in unbind, which throws if called twice.
 */
package com.lorsatix.sg.solvaza.oet.landing;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorsatix.javaui.ScrollDisabledViewPager;
import com.lorsatix.sg.syviro.R;

public final class OetLandingActivity_ViewBinding implements Unbinder {

	public OetLandingActivity target;

	public OetLandingActivity_ViewBinding(OetLandingActivity target) {
		// Uses the window's decor view as the root, so the activity's content view must already be
		// set.
		this(target, target.getWindow().getDecorView());
	}

	public OetLandingActivity_ViewBinding(OetLandingActivity target, View source) {
		this.target = target;
		target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
		target.tvTrade = Utils.findRequiredViewAsType(source, R.id.tvTrade, "field 'tvTrade'", TextView.class);
		target.tvMyStock = Utils.findRequiredViewAsType(source, R.id.tvMyStock, "field 'tvMyStock'", TextView.class);
		target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
		// The pager must be a ScrollDisabledViewPager, or the lookup throws.
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ScrollDisabledViewPager.class);
	}

	@Override
	public void unbind() {
		OetLandingActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Nulled first, so a second unbind fails at the check above.
		this.target = null;
		target.tabLayout = null;
		target.tvTrade = null;
		target.tvMyStock = null;
		target.tvOrderStatus = null;
		target.viewPager = null;
	}
}
