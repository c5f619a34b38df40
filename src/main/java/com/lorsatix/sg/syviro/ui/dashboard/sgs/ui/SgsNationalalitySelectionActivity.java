/*
 * Shows three residency choices (citizen, permanent resident, non-permanent resident), marks the
 * one passed in with a tick, and returns the user's pick to the caller. createIntent puts the
 * current position under "pos". setUpActivityUI reads it back, hides every tick, shows the
 * matching one and wires a throttled click handler to each row and to the close icon. Each row
 * handler puts the localized label under "selectedValue" and its position under "pos" in a result
 * intent, sets RESULT_OK and finishes. The close icon finishes without calling setResult.
 * Positions 0, 1 and 2 mean the same row in the launch extra, the result extra and
 * showSelectedTick.
 */
package com.lorsatix.sg.syviro.ui.dashboard.sgs.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.lorsatix.sg.syviro.ui.base.ActivityPresenter;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;

import app.throttle.ThrottledClickListener;

import views.ViewUtils;

import res.DrawableIds;
import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

public final class SgsNationalalitySelectionActivity extends AppBaseActivity<ActivityPresenter> implements AppView
{

    @BindView(ViewIds.sg_citizen)
    protected RelativeLayout sgCitizen;

    @BindView(ViewIds.sg_citizen_pr)
    protected RelativeLayout sgPrCitizen;

	@BindView(ViewIds.sg_non_pr)
	protected RelativeLayout sgNonPrCitizen;

    @BindView(ViewIds.senior_cityzen_iv)
    protected AppCompatImageView mSeniorCityZenGreenTick;

    @BindView(ViewIds.sing_pr_iv)
    protected AppCompatImageView mSingporePermResidentGreenTick;

    @BindView(ViewIds.non_pr_iv)
    protected AppCompatImageView mNoPermResidentGreenTick;

    @Override
    public int layoutId()
    {
        return LayoutIds.activity_sgs_nationality_selection;
    }

    /**
     * The position passed here becomes the ticked row on open. Any value other than 0, 1 or 2,
     * such as -1, leaves every row unticked.
     */
    public static Intent createIntent(Context app, int selectedPos)
    {
        final Intent intent = new Intent(app, SgsNationalalitySelectionActivity.class);
        intent.putExtra("pos", selectedPos);
        return intent;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent createIntent, Bundle savedInstanceState)
    {
        ImageView mDialogCloseIv = (ImageView) findViewById(ViewIds.image_top_nav_left);
        mDialogCloseIv.setImageResource(DrawableIds.ic_cross);

        // All three ticks are hidden first because showSelectedTick only ever makes one visible
        // and never hides the others.
        mSeniorCityZenGreenTick.setVisibility(View.GONE);
        mSingporePermResidentGreenTick.setVisibility(View.GONE);
        mNoPermResidentGreenTick.setVisibility(View.GONE);

        final Intent passedIntent = getIntent();
        // -1 is used when there is no intent or no "pos" extra. It matches no branch in
        // showSelectedTick, so no row is ticked.
        int selectedPos = -1;
        if (passedIntent != null)
        {
            selectedPos = passedIntent.getIntExtra("pos",-1);
        }
        showSelectedTick(selectedPos);

        // Throttled listeners keep a fast double tap from running a handler twice, which here
        // would mean finishing twice or setting the result twice.
        ViewUtils.setThrottledClick(mDialogCloseIv, new ThrottledClickListener(this::onBackClicked));

        ViewUtils.setThrottledClick(sgNonPrCitizen, new ThrottledClickListener(this::onNonPrClicked));

        ViewUtils.setThrottledClick(sgPrCitizen, new ThrottledClickListener(this::onPrClicked));

        ViewUtils.setThrottledClick(sgCitizen, new ThrottledClickListener(this::onCitizenClicked));

    }

	/**
	 * Ticks the non-PR row and returns its label with position 2 before closing. The caller gets
	 * both values through its activity result.
	 */
	private void onNonPrClicked(View view)
	{
        showSelectedTick(2);
        Intent intent = new Intent();
        String selectedItem = getString(StringRes.non_permanent_resident);
        intent.putExtra("selectedValue",selectedItem);
        intent.putExtra("pos",2);
        setResult(RESULT_OK,intent);
        finish();
	}

    private void onPrClicked(View view)
    {
        showSelectedTick(1);
        Intent intent = new Intent();
        String selectedItem = getString(StringRes.singapore_permanent_resident);
        intent.putExtra("selectedValue",selectedItem);
        intent.putExtra("pos",1);
        setResult(RESULT_OK,intent);
        finish();
    }

    private void onCitizenClicked(View view)
    {
        showSelectedTick(0);
        Intent intent = new Intent();
        String selectedItem = getString(StringRes.singapore_citizen);
        intent.putExtra("selectedValue",selectedItem);
        intent.putExtra("pos",0);
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * Closes without a result intent, so the caller receives no "selectedValue" or "pos".
     */
    private void onBackClicked(View view)
    {
        finish();
    }

    /**
     * Maps 0 to the citizen tick, 1 to the PR tick and 2 to the non-PR tick, and only ever shows a
     * tick. For example, opening with pos 0 and then tapping the non-PR row shows both ticks until
     * finish takes effect.
     */
    public final void showSelectedTick(int pos)
    {
        if(pos  == 0)
        {
            mSeniorCityZenGreenTick.setVisibility(View.VISIBLE);
        }
        else
        if(pos  == 1)
        {
            mSingporePermResidentGreenTick.setVisibility(View.VISIBLE);
        }
        else
        if(pos  == 2)
        {
            mNoPermResidentGreenTick.setVisibility(View.VISIBLE);
        }
    }
}
