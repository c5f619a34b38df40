/*
 * Binds the display-settings activity's five view fields by ID from a view hierarchy and clears
 * them on unbind. The constructor looks up each view with ButterKnife's findRequiredViewAsType,
 * which throws if an ID is missing or the view has the wrong type. unbind can succeed only once.
 */
package com.lorsatix.sg.syviro.ui.dashboard.simplemode;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.javaui.SimpleModeToggleView;

import res.ViewIds;

public class PersonalizeDisplayActivity_ViewBinding implements Unbinder
{

	public PersonalizeDisplayActivity target;

	/**
	 * Fills the navigation bar, both guideline texts, the recycler view and the mode toggle, which
	 * setUpActivityUI then uses directly.
	 */
	public PersonalizeDisplayActivity_ViewBinding(PersonalizeDisplayActivity target, View view)
	{
		this.target = target;

		target.mNavigationBar = Utils.findRequiredViewAsType(view, ViewIds.navigationBar, "field 'mNavigationBar'", NavigationBar.class);
		target.mSimpleModeGuideLine = Utils.findRequiredViewAsType(view, ViewIds.guidline, "field 'mSimpleModeGuideLine'", AppCompatTextView.class);
		target.mSimpleModeSubGuideLine = Utils.findRequiredViewAsType(view, ViewIds.guidline_sub, "field 'mSimpleModeSubGuideLine'", AppCompatTextView.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(view, ViewIds.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
		target.mSimpleModeToggleView = Utils.findRequiredViewAsType(view, ViewIds.simplemode, "field 'mSimpleModeToggleView'", SimpleModeToggleView.class);

	}

	@Override
	public void unbind()
	{
		PersonalizeDisplayActivity target = this.target;
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		// target is cleared before the fields are nulled, so a second unbind hits the null check
		// and throws IllegalStateException.
		this.target = null;

		target.mNavigationBar = null;
		target.mSimpleModeGuideLine = null;
		target.mSimpleModeSubGuideLine = null;
		target.mRecyclerView = null;
		target.mSimpleModeToggleView = null;
	}

}
