/*
 * Binds a list row's title text and tick image by ID into the adapter's view holder, and clears
 * them on unbind. A missing ID or a wrong view type makes the lookup throw; a second unbind throws
 * IllegalStateException.
 */
package com.lorsatix.sg.syviro.ui.dashboard.simplemode;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.ViewIds;

public class PersonalizeDisplayAdapter$CountryViewHolder_ViewBinding implements Unbinder
{

	public PersonalizeDisplayAdapter.CountryViewHolder target;

	public PersonalizeDisplayAdapter$CountryViewHolder_ViewBinding(PersonalizeDisplayAdapter.CountryViewHolder target, View view)
	{
		this.target = target;

		// The holder constructor calls ButterKnife.bind, so both fields are set before it hides
		// the tick.
		target.mTitle = Utils.findRequiredViewAsType(view, ViewIds.title, "field 'mTitle'", AppCompatTextView.class);
		target.mTick = Utils.findRequiredViewAsType(view, ViewIds.tick, "field 'mTick'", AppCompatImageView.class);

	}

	@Override
	public void unbind()
	{
		PersonalizeDisplayAdapter.CountryViewHolder target = this.target;
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mTitle = null;
		target.mTick = null;

	}

}
