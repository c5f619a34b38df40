/*
 * Binds the nationality screen's six view fields by ID from a source view and clears them again on
 * unbind. The constructor looks up each view with ButterKnife's findRequiredViewAsType, which
 * throws if an ID is missing from the layout or the view has the wrong type. unbind can succeed
 * only once per binding.
 */
package com.lorsatix.sg.syviro.ui.dashboard.sgs.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.ViewIds;

public final class SgsNationalalitySelectionActivity_ViewBinding implements Unbinder
{
	public SgsNationalalitySelectionActivity target;

	/**
	 * The source is the view hierarchy holding all six IDs. The three rows are cast to
	 * RelativeLayout and the three ticks to AppCompatImageView, matching the activity's field
	 * types.
	 */
	public SgsNationalalitySelectionActivity_ViewBinding(SgsNationalalitySelectionActivity target, View source)
	{
		this.target = target;

		target.sgCitizen = Utils.findRequiredViewAsType(source, ViewIds.sg_citizen, "field 'sgCitizen'", RelativeLayout.class);
		target.sgPrCitizen = Utils.findRequiredViewAsType(source, ViewIds.sg_citizen_pr, "field 'sgPrCitizen'",
				RelativeLayout.class);
		target.sgNonPrCitizen = Utils.findRequiredViewAsType(source, ViewIds.sg_non_pr, "field 'sgNonPrCitizen'", RelativeLayout.class);
		target.mSeniorCityZenGreenTick =  Utils.findRequiredViewAsType(source, ViewIds.senior_cityzen_iv, "field 'mSeniorCityZenGreenTick'", AppCompatImageView.class);
        target.mSingporePermResidentGreenTick =  Utils.findRequiredViewAsType(source, ViewIds.sing_pr_iv, "field 'mSingporePermResidentGreenTick'", AppCompatImageView.class);
        target.mNoPermResidentGreenTick =  Utils.findRequiredViewAsType(source, ViewIds.non_pr_iv, "field 'mNoPermResidentGreenTick'", AppCompatImageView.class);

	}

	@Override
	public void unbind()
	{
		SgsNationalalitySelectionActivity target = this.target;
		// A second unbind finds target already null and throws instead of silently doing nothing.
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		// target is cleared before the fields, so any later unbind call fails the check above.
		this.target = null;

		target.sgCitizen = null;
		target.sgPrCitizen = null;
		target.sgNonPrCitizen = null;
        target.mSeniorCityZenGreenTick =  null;
        target.mSingporePermResidentGreenTick =  null;
        target.mNoPermResidentGreenTick =  null;
    }
}
