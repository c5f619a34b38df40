/*
 * Settings screen that turns a simple display mode on or off, lists the quick links that mode
 * shows, and saves the choice through the presenter. setUpActivityUI reads the current mode from
 * FeatureFlags2, sets the toggle, and shows the guidelines and list only when the mode is on. The
 * toggle callbacks update selectedMode and mark the screen changed, which enables the save button.
 * Saving joins the selected item ids into a comma string for presenter.saveDisplaySettings; the
 * saveAndExit callback then writes preferences and reopens the dashboard. A personalize fragment
 * can be pushed with the current items as JSON. Back handling asks for confirmation whenever there
 * are unsaved changes on the screen or in the fragment.
 */
package com.lorsatix.sg.syviro.ui.dashboard.simplemode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.javaui.SimpleModeToggleView;
import com.lorsatix.javaui.test.ActivityHelper;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;
import com.lorsatix.sg.syviro.utils.Constants;
import com.google.gson.reflect.TypeToken;

import analytics.AnalyticsTracker;

import app.syviro.util.SyviroUtils;
import app.onboarding.di.OnboardingTourHelper;
import app.support.FeatureFlags2;
import app.ui.decor.EdgeDividerDecoration;

import androidx.core.content.ContextCompat;

import personalize.PersonalizeDisplayPresenter;
import personalize.PersonalizeDisplayView;

import res.ColorRes;
import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

import logging.Logger;

import dashboard.DashboardProvider;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PersonalizeDisplayActivity extends AppBaseActivity<PersonalizeDisplayPresenter> implements PersonalizeDisplayView, SimpleModeToggleView.ToggleListener, PersonalizeDisplayFragment.Callback
{
	/**
	 * Shared by the page-view and button-click analytics calls so both report the same page.
	 */
	private static final String SCREEN_NAME = "login:settings:simple_mode:personalised_display";
	@BindView(ViewIds.navigationBar)
	NavigationBar mNavigationBar;

	@BindView(ViewIds.guidline)
	AppCompatTextView mSimpleModeGuideLine;

	@BindView(ViewIds.guidline_sub)
	AppCompatTextView mSimpleModeSubGuideLine;

	@BindView(ViewIds.recycler_view)
	RecyclerView mRecyclerView;

	@BindView(ViewIds.simplemode)
	SimpleModeToggleView mSimpleModeToggleView;

	public DashboardProvider userProfile;

	public PersonalizeDisplayAdapter adapter;

	/**
	 * Holds Constants.SIMPLE_MODE_ON or SIMPLE_MODE_OFF once setUpActivityUI has run; before that
	 * it is empty.
	 */
	public String selectedMode = "";

	/**
	 * The navigation bar's logout view, relabelled as Save. It is assigned in setUpActivityUI and
	 * must be set before updateSaveButton runs.
	 */
	public AppCompatTextView saveButton;

	/**
	 * Current quick-link items. Their ids are joined on save, and the list is serialized into the
	 * fragment's arguments.
	 */
	public List<PersonalizeDisplayAdapter.ListItem2> selectedItems;

	/**
	 * Non-null only while the personalize fragment is shown. onBackPressed and
	 * handleBackNavigation branch on it.
	 */
	public PersonalizeDisplayFragment displayFragment = null;

	/**
	 * Comma-joined ids built by onSaveClicked; saveAndExit writes this value to preferences, so it
	 * reflects the most recent save.
	 */
	public String selectedIds = "";

	/**
	 * Set by either toggle callback or by fragment changes, and never reset here. It drives the
	 * save button state and the unsaved-changes prompt.
	 */
	public boolean changed = false;

	public String appType = "";

	private void trackButtonClick(String button)
	{
		new AnalyticsTracker().trackButtonClick("myapp.genericButtonClickthrough", SCREEN_NAME, button);
	}

	/**
	 * Recomputes appType on every call, so the value passed to the fragment comes from the most
	 * recent page view. It runs on setup and again whenever the fragment is popped.
	 */
	private void trackPageView()
	{

		appType = FeatureFlags2.getAnalyticsAppType(preferenceInterface);

		String dynamicEnv = ActivityHelper.getEnvironment();
		new AnalyticsTracker.TrackerBuilder().put("app.page.pageInfo.pageName", SCREEN_NAME).put("app.page.category.pageType", "forms-service-non-financial").
				put("app.page.category.pageTitle", "personalised_display").put("section", "settings").put("app.page.category.subSection1", "simple_mode").
				put("app.page.category.subCategory1", "settings").put("app.page.category.subCategory2", "settings:simple_mode").
				put("app.page.pageInfo.siteHierarchy", String.format("sg|en|mb|%s|login|settings|simple_mode|personalised_display", dynamicEnv)).put("app.user.segment.customerStatus", "existing").
				put("app.page.pageInfo.destinationURL", "").put("app.page.pageInfo.apptype", appType).
				build().trackWithoutContext(true);
	}

	@Override
	public int layoutId()
	{
		return LayoutIds.activity_personalize_display;
	}

	/**
	 * Joins ids with commas and no trailing comma. Items with ids "a", "b" and "c" give "a,b,c";
	 * an empty list gives "". The mode is the default display mode unless selectedMode is
	 * SIMPLE_MODE_ON.
	 */
	private void onSaveClicked(View v)
	{
		trackButtonClick("btnSave");
		boolean isSimpleMode = selectedMode.equals(Constants.SIMPLE_MODE_ON);
		selectedIds = "";
		String mode = Constants.DISPLAY_MODE_DEFAULT;
		StringBuilder stringBuilder = new StringBuilder("");
		for (int i = 0; i < selectedItems.size(); i++)
		{
			stringBuilder.append(selectedItems.get(i).getId());
			if (i != selectedItems.size() - 1)
			{
				stringBuilder.append(",");
			}
		}

		selectedIds = stringBuilder.toString();
		if (isSimpleMode)
		{
			mode = Constants.DISPLAY_MODE_SIMPLE;
		}
		Logger.d("SelectedQuicklikIds%s", selectedIds);
		presenter.saveDisplaySettings(mode, selectedIds, selectedMode);
	}

	private void onBackClicked(View view)
	{
		onBackPressed();
	}

	/**
	 * Used by the unsaved-changes dialog's OK button. It pops the fragment if one is open and
	 * otherwise finishes the activity.
	 */
	public static void discardChanges(PersonalizeDisplayActivity personalizeDisplayActivity)
	{
		personalizeDisplayActivity.handleBackNavigation();
	}

	/**
	 * Every error overload, whether it receives a string, a response or a throwable, ends in
	 * onLoadFailed: progress hidden and the sort-out dialog shown.
	 */
	@Override
	public void showError(@NonNull String s)
	{
		onLoadFailed();
	}

	@Override
	public void showError(@NonNull BaseResponse baseResponse)
	{
		onLoadFailed();
	}

	/**
	 * If the open fragment has changes, the screen is marked changed first. handleBackNavigation
	 * then pops the fragment, or finishes the activity when none is open. The list is then rebuilt
	 * from the new items, which become selectedItems.
	 */
	@Override
	public void showItems(List<PersonalizeDisplayAdapter.ListItem2> items)
	{

		if (displayFragment != null && displayFragment.hasChanges())
		{
			changed = true;
			updateSaveButton();
		}
		handleBackNavigation();
		adapter = null;
		mRecyclerView.setAdapter(null);
		this.selectedItems = items;
		adapter = new PersonalizeDisplayAdapter(items);
		mRecyclerView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void showError(Throwable throwable)
	{
		onLoadFailed();
	}

	@Override
	public void showMaskedError(@NonNull BaseResponse baseResponse)
	{
		onLoadFailed();
	}

	/**
	 * Hides the list and guidelines but keeps selectedItems, so turning the mode back on reloads
	 * the items from preferences.
	 */
	@Override
	public void onSimpleModeOff()
	{
		changed = true;
		updateSaveButton();
		setGuidelinesVisible(false);
		selectedMode = Constants.SIMPLE_MODE_OFF;

	}

	/**
	 * loadItems runs on every switch-on, rereading the quick-link preference and replacing the
	 * adapter.
	 */
	@Override
	public void onSimpleModeOn()
	{
		changed = true;
		selectedMode = Constants.SIMPLE_MODE_ON;
		updateSaveButton();
		setGuidelinesVisible(true);
		loadItems();
	}

	@Override
	public void openLearnMore()
	{
		// Picks the uplift or simple-mode tour according to the profile's flow.
		OnboardingTourHelper.showQuickTour(this, userProfile.isUpliftFlow() ? Constants.DISPLAY_MODE_UPLIFT : Constants.DISPLAY_MODE_SIMPLE, null);
	}

	/**
	 * Serializes selectedItems with a Gson TypeToken under the "is" key and pushes the fragment
	 * with a horizontal transition. It hides the navigation bar, which handleBackNavigation shows
	 * again.
	 */
	@Override
	public void showPersonalizeFragment()
	{
		Bundle bundle = new Bundle();
		Type type = new TypeToken<List<PersonalizeDisplayAdapter.ListItem2>>()
		{
		}.getType();
		bundle.putString("is", gson.toJson(selectedItems, type));
		bundle.putString("appType", appType);
		displayFragment = new PersonalizeDisplayFragment();
		displayFragment.setArguments(bundle);
		replaceFragment(ViewIds.container, displayFragment, getSupportFragmentManager(), true, TransitionView.Transition.HORIZONTAL);
		displayFragment.setCallback(this);
		mNavigationBar.setVisibility(View.GONE);
	}

	/**
	 * Stores selectedIds and the display mode, updates the simple-mode flag, then starts the
	 * dashboard on tab 0 flagged as changed and finishes this screen.
	 */
	@Override
	public void saveAndExit()
	{
		boolean isSimpleMode = selectedMode.equals(Constants.SIMPLE_MODE_ON);
		preferenceInterface.putString(Constants.PREF_QUICK_LINK_IDS, selectedIds);
		preferenceInterface.putString(Constants.PREF_DISPLAY_MODE, isSimpleMode ? Constants.DISPLAY_MODE_SIMPLE : Constants.DISPLAY_MODE_DEFAULT);
		FeatureFlags2.setSimpleModeCustomer(String.valueOf(isSimpleMode));
		Intent intent = FeatureFlags2.buildDashboardIntent(this);
		intent.putExtra("tab", 0);
		intent.putExtra(Constants.EXTRA_DISPLAY_CHANGED, true);
		startActivity(intent);
		finish();
	}

	@Override
	public void showSortOutDialog()
	{
		showDialog(null, null, getAppString(StringRes.ok_en), getString(StringRes.sm_sort_out), getString(StringRes.sm_sort_out_title), getAppString(StringRes.ok));
	}

	/**
	 * Color, clickability and enabled state all follow changed: colorB3 and active when true,
	 * disable_save and inactive when false.
	 */
	public final void updateSaveButton()
	{
		final int colorId = changed ? ColorRes.colorB3 : ColorRes.disable_save;
		saveButton.setTextColor(ContextCompat.getColor(this, colorId));
		saveButton.setClickable(changed);
		saveButton.setEnabled(changed);
	}

	public final void setGuidelinesVisible(boolean visible)
	{
		mSimpleModeGuideLine.setVisibility(visible ? View.VISIBLE : View.GONE);
		mSimpleModeSubGuideLine.setVisibility(visible ? View.VISIBLE : View.GONE);
		mRecyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	public TransitionView.Transition getViewTransition()
	{
		return TransitionView.Transition.VERTICAL;
	}

	/**
	 * With a back-stack entry, the fragment is popped directly only if it exists and has no
	 * changes; otherwise the dialog is shown. With no back-stack entry, the dialog is shown if
	 * changed is true, and the default back behaviour runs if not.
	 */
	@Override
	public void onBackPressed()
	{
		if (getSupportFragmentManager().getBackStackEntryCount() > 0)
		{
			if (displayFragment != null && !displayFragment.hasChanges())
			{
				handleBackNavigation();
			}
			else
			{
				showUnsavedChangesDialog();
			}
		}
		else if (changed)
		{
			showUnsavedChangesDialog();
		}
		else
		{
			super.onBackPressed();
		}
	}

	/**
	 * With the fragment open, this pops it, re-tracks the page view, clears the reference,
	 * restores the navigation bar and switches back to a vertical transition. Without it, the
	 * activity finishes.
	 */
	public final void handleBackNavigation()
	{
		if (displayFragment != null)
		{
			getSupportFragmentManager().popBackStack();
			trackPageView();
			displayFragment = null;
			mNavigationBar.setVisibility(View.VISIBLE);
			updateTransitionType(TransitionView.Transition.VERTICAL);
		}
		else
		{
			finish();
		}
	}

	/**
	 * Reads the stored quick-link ids, filters them for the eDocs setting, writes the filtered
	 * string back, and maps it to items. In the uplift flow the adapter shows fixed titles with
	 * empty ids and values, but selectedItems still holds the mapped preference items that
	 * onSaveClicked joins.
	 */
	public final void loadItems()
	{
		mSimpleModeToggleView.setUpliftFlow(userProfile.isUpliftFlow());
		String quickTabItems = preferenceInterface.getString(Constants.PREF_QUICK_LINK_IDS);
		quickTabItems = FeatureFlags2.filterQuickLinks(quickTabItems, SyviroUtils.isEDocsEnabled());
		preferenceInterface.putString(Constants.PREF_QUICK_LINK_IDS, quickTabItems);
		selectedItems = QuickLinksMapper.mapItems(this, quickTabItems);
		if (userProfile.isUpliftFlow())
		{
			// Both title lists have six entries, so indexing the brand-specific list by
			// wealth.size() stays in range.
			List<String> wealth = new ArrayList<>(Arrays.asList("PayNow", "Local Transfer", "Pay Bills", "Pay Credit Card Bill", "Scan & Pay", "eDocuments"));
			List<String> solvaZa = new ArrayList<>(Arrays.asList("Transfer Money", "Equity Order Status", "Invest Equity", "Wealth Transactions", "Equity Watchlist", "PayNow"));
			List<PersonalizeDisplayAdapter.ListItem2> listItems = new ArrayList<>();
			for (int i = 0; i < wealth.size(); i++)
			{
				listItems.add(new PersonalizeDisplayAdapter.ListItem2(SyviroUtils.isSolvazaBrand() ? solvaZa.get(i) : wealth.get(i), "", ""));
			}
			adapter = new PersonalizeDisplayAdapter(listItems);
		}
		else
		{
			adapter = new PersonalizeDisplayAdapter(selectedItems);
		}
		mRecyclerView.setAdapter(adapter);
	}

	public final void onLoadFailed()
	{
		hideProgress();
		showSortOutDialog();

	}

	@Override
	public void setUpActivityUI(@NonNull Intent createIntent, Bundle savedInstanceState)
	{
		super.setUpActivityUI(createIntent, savedInstanceState);
		trackPageView();
		saveButton = mNavigationBar.findViewById(ViewIds.logout);
		saveButton.setText(StringRes.sm_save);
		saveButton.setAllCaps(false);
		updateSaveButton();
		AppCompatTextView mTitle = mNavigationBar.findViewById(ViewIds.title);
		mTitle.setText(getAppString(StringRes.more_grid_item_personalise_display));
		mTitle.setVisibility(View.VISIBLE);
		// Routed through onBackPressed so the back icon gets the same unsaved-changes checks as
		// the system back button.
		mNavigationBar.findViewById(ViewIds.back_icon).setOnClickListener(v -> PersonalizeDisplayActivity.this.onBackClicked(v));
		final boolean isSimpleMode = FeatureFlags2.isSimpleModeOn();
		selectedMode = isSimpleMode ? Constants.SIMPLE_MODE_ON : Constants.SIMPLE_MODE_OFF;
		mSimpleModeToggleView.setMode(isSimpleMode);
		mSimpleModeToggleView.setListener(this);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		mRecyclerView.addItemDecoration(new EdgeDividerDecoration(this));
		mRecyclerView.setHasFixedSize(true);
		// The list and guidelines start visible only in simple mode, and items are loaded only
		// then; otherwise selectedItems stays null until the mode is turned on.
		setGuidelinesVisible(isSimpleMode);
		if (isSimpleMode)
		{
			loadItems();
		}
		saveButton.setOnClickListener(PersonalizeDisplayActivity.this::onSaveClicked);
	}

	/**
	 * OK discards changes through discardChanges. Cancel only logs, leaving the user on the
	 * current screen with changes kept.
	 */
	public final void showUnsavedChangesDialog()
	{
		showCustomAlertBuilder(getAppString(StringRes.sm_unsaved_changes), getString(StringRes.sm_unsaved_msg), getAppString(StringRes.paynow_profile_deregister_payee_positivebtn_text), getAppString(StringRes.paynow_profile_deregister_payee_negativebtn_text), new AppBaseActivity.OkCancelListener()
		{

			@Override
			public void onOk()
			{
				Logger.d("onClickOk");
				discardChanges(PersonalizeDisplayActivity.this);
			}

			@Override
			public void onCancel()
			{
				Logger.d("onNegBtnClickListener");
			}
		});
	}
}
