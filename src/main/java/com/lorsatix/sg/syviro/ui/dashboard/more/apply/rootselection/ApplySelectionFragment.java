/*
 * Shows a list of card types to apply for and sends the user's pick to the matching presenter
 * initiate method; the presenter's results come back through the view callbacks, and each one is
 * passed to ApplyCardNavigator with this fragment. View setup runs 20 ms after setUpFragmentUI, so
 * fields filled there stay at their defaults until then. showError sets returnToDashboard before
 * opening a dialog, and onOkButtonPressed reads and clears it, opening a dashboard activity and
 * finishing the host. Screen analytics fire on resume when this fragment is the last one in the
 * manager, and again whenever the back stack empties.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.apply.rootselection;

import applyselection.ApplySelectionPresenter;
import applyselection.ApplySelectionView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cardtypes.CardTypeAdapter;

import checks.ResponseChecks;
import util.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.models.applycard.supplementary.PendingApplicationsResponse;
import com.lorsatix.sg.syviro.models.applycard.supplementary.SuppCardEligibilityCheckResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.addcardtowallet.InitiateAddCardWalletResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.ApplyCardInitiateServiceResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.response.ApplyCreditCardResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.cashlinereview.response.ReviewsMenuResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.pelvetia.response.PelvetiaApplicationTxnResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.debitcard.DebitCardApplicationTxnResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.debitcard.InitiateDebitCardResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.templimitreview.response.TempLimitInitResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applysupplementarycard.SuppCardWebViewActivity;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.ApplyCardUtility;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.models.AlraLixResponse;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.CulUtility;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity;

import app.applycard2.ApplyCardNavigator;
import app.applycard2.ApplyCreditCardResultType;

import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsTracker;

import app.service.ErrorHandler;

import applyhost.ApplyCardHost;

import flags.FeatureFlagProvider;

import app.ui.decor.EdgeDividerDecoration;

import app.analytics.ButtonClickAnalytics;

import logging.Logger;

public class ApplySelectionFragment extends AppBaseFragment<ApplySelectionPresenter>
		implements ApplySelectionView {

	/**
	 * Made visible only in setUpViews, and only when the arguments carry pending credit card
	 * applications; tapping it opens SuppCardWebViewActivity.
	 */
	@BindView(ViewIds.resume_saved_ll)
	LinearLayout pendingAppsLayout;
	@BindView(ViewIds.nb_navigationbar_id)
	protected NavigationBar toolbar;
	/**
	 * Assigned only in the delayed setUpViews, so it is null until then.
	 */
	public AppBaseActivity activity;
	/**
	 * Nothing in this class assigns it; it is passed unchanged to
	 * presenter.handleElevationSuccess.
	 */
	public ApplyCreditCardResultType applyFlow;
	/**
	 * Set to true by showError just before it shows a dialog; onOkButtonPressed acts on it once
	 * and then resets it to false.
	 */
	public boolean returnToDashboard = false;
	/**
	 * Read from the arguments under "pending_apps_response" and forwarded to
	 * SuppCardWebViewActivity under the same key.
	 */
	public PendingApplicationsResponse pendingApplicationsResponse;
	/**
	 * The listener instance is kept so that exactly this object can be removed later; a new lambda
	 * would not match the registered one.
	 */
	private FragmentManager.OnBackStackChangedListener backStackListener;

	/**
	 * The bundle becomes the fragment arguments, which setUpViews checks for the
	 * "pending_apps_response" key.
	 */
	public static ApplySelectionFragment newInstance(Bundle bundle) {
		ApplySelectionFragment alraLixFragment = new ApplySelectionFragment();
		alraLixFragment.setArguments(bundle);
		return alraLixFragment;
	}

	@Override
	public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
		super.setUpFragmentUI(intent, savedInstanceState, view);
		// new Handler() uses the calling thread's looper, so setup runs 20 ms later on that
		// thread.
		new Handler().postDelayed(() -> setUpViewsDelayed(view), 20);
	}

	private void setUpViewsDelayed(View view) {
		setUpViews(view);
	}

	private void setUpViews(View view) {
		try {
			activity = (AppBaseActivity) getActivity();
			Bundle argVal = getArguments();
			if (argVal != null && argVal.containsKey("pending_apps_response")) {
				pendingApplicationsResponse = (PendingApplicationsResponse) argVal.getParcelable("pending_apps_response");
				// An empty list leaves the row with whatever visibility the layout gives it.
				if (!pendingApplicationsResponse.getCreditCardApplications().isEmpty()) {
					pendingAppsLayout.setVisibility(View.VISIBLE);
					pendingAppsLayout.setClickable(true);
				}
			}

			// The listener is attached whether or not the row was made visible, and it wraps the
			// response in a nested bundle under "supp_card_bundle".
			pendingAppsLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					new AnalyticsTracker().trackButtonClick("myapp.genericButtonClickthrough", "login:settings:cards",
							"btnResumeSuppCard");
					Bundle supCardBundle = new Bundle();
					supCardBundle.putParcelable("pending_apps_response", pendingApplicationsResponse);
					Intent intent = new Intent(getAppBaseActivity(), SuppCardWebViewActivity.class);
					intent.putExtra("supp_card_bundle", supCardBundle);
					getAppBaseActivity().startActivity(intent);
				}
			});
			// The order of these labels sets the row order in the list.
			List<String> cardTypes = getCardTypeLabels();
			AppCompatTextView title = toolbar.findViewById(ViewIds.text);
			title.setText(getAppString(StringRes.cul_applyCard_title));
			// The adapter reports both index and label, but the selection is resolved by label.
			CardTypeAdapter cardTypeAdapter = new CardTypeAdapter(cardTypes, this::onCardTypeSelected);
			RecyclerView rv = view.findViewById(ViewIds.rv_list_of_cards_id);
			RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
			rv.addItemDecoration(new EdgeDividerDecoration(getContext()));
			rv.setLayoutManager(mLayoutManager);
			rv.setAdapter(cardTypeAdapter);

			Logger.info("==>%s", "123" + "<==");
			FragmentManager fm = getFragmentManager();
			if (fm != null) {
				// Any earlier listener is removed before a fresh one is added, so repeated setup
				// never leaves two listeners each calling trackScreen.
				if (backStackListener != null) {
					fm.removeOnBackStackChangedListener(backStackListener);
				}
				backStackListener = () -> onBackStackChanged(fm);
				fm.addOnBackStackChangedListener(backStackListener);
			}
		} catch (Exception ex) {
			// An exception at any step is logged and the remaining steps are skipped, so the list
			// or back stack listener may be left unset.
			Logger.error(ex);
		}
	}

	public final void onCardTypeSelected(int index, String label) {
		handleCardTypeSelection(index, label);
	}

	@Override
	public void onDestroyView() {
		// Unregisters the listener so the fragment manager stops calling into this fragment once
		// its view is gone.
		FragmentManager fm = getFragmentManager();
		if (fm != null && backStackListener != null) {
			fm.removeOnBackStackChangedListener(backStackListener);
		}
		backStackListener = null;
		super.onDestroyView();
	}

	// Tracks the screen again once the back stack is emptied down to this fragment
	public final void onBackStackChanged(FragmentManager fm) {
		if (fm.getBackStackEntryCount() == 0) {
			trackScreen();
		}
	}

	/**
	 * Each selection first gives the host a fresh ApplyModelItem, which requires the activity to
	 * implement ApplyCardHost. The label is compared case-insensitively with the same string
	 * resources getCardTypeLabels used; for example, tapping the debit row matches
	 * cul_apply_cards_dc_label and calls initiateDebitCardApplication. A label that matches none
	 * of them only resets the item. The index is logged but not used.
	 */
	public final void handleCardTypeSelection(int index, String label) {
		Logger.debug("feature fragement index" + index);

		((ApplyCardHost) getActivity()).setApplyModelItem(new ApplyModelItem());

		if (getString(StringRes.cul_apply_cards_cc_label).equalsIgnoreCase(label)) {
			presenter.initiateCreditCardApplication();
		} else if (getString(StringRes.cul_apply_cards_dc_label).equalsIgnoreCase(label)) {
			presenter.initiateDebitCardApplication();
		} else if (getString(StringRes.cul_apply_cards_supplementary_new_label).equalsIgnoreCase(label)) {
			presenter.initiateEvraVioApplication();
		}
	}

	/**
	 * Credit comes first and debit last, with the supplementary label between them only when
	 * CulUtility.isEvraVioEnabled() is true; so debit is at index 2 with that flag on and at index
	 * 1 with it off.
	 */
	public final List<String> getCardTypeLabels() {
		List<String> typeStrings = new ArrayList<>();
		typeStrings.add(getString(StringRes.cul_apply_cards_cc_label));
		if (CulUtility.isEvraVioEnabled()) {
			typeStrings.add(getString(StringRes.cul_apply_cards_supplementary_new_label));
		}
		typeStrings.add(getString(StringRes.cul_apply_cards_dc_label));
		return typeStrings;
	}

	/**
	 * Uses the same page name as the resume-row click tracking.
	 */
	private void trackScreen() {
		new AnalyticsTracker.TrackerBuilder()
				.put("app.page.category.pageType", "settings")
				.put("app.page.pageInfo.pageName", "login:settings:cards")
				.put("app.page.category.subCategory1", "settings")
				.put("app.page.category.subCategory2", "settings")
				.build()
				.trackWithoutContext(true);
	}

	/**
	 * Finishes the whole host activity instead of popping this fragment.
	 */
	@OnClick(ViewIds.back_btn)
	public void goToMoreScreen() {
		ButtonClickAnalytics.trackButtonClick("btnClose");
		getActivity().finish();
	}

	@Override
	public boolean onBackButtonPressed() {
		// Always returns true, even when activity is still null and nothing is finished.
		if (activity instanceof AppBaseActivity) {
			ButtonClickAnalytics.trackButtonClick("btnClose");
			activity.finish();
		}
		return true;
	}

	@Override
	public <E extends BaseResponse> void onElevationSuccess(E response) {
		super.onElevationSuccess(response);

		ResponseChecks.checkResponse(response);

		ErrorHandler errorHandler = new ErrorHandler<>(this);
		if (response.isValid()) {
			Logger.debug("onElevationSuccess");

			if (presenter.canHandleElevation(response)) {
				presenter.handleElevationSuccess(response, this, 0, applyFlow);
			}
		} else {
			errorHandler.handleResponse(response);
		}
	}

	@Override
	public void onFragmentResume() {

		super.onFragmentResume();

		List<Fragment> fragmentList = getFragmentManager().getFragments();
		// Only the last fragment in the manager's list counts, so a resume while another fragment
		// sits above this one records no screen view.
		if (fragmentList.size() > 0 && fragmentList.get(fragmentList.size() - 1) instanceof ApplySelectionFragment) {
			trackScreen();
		}
	}

	@Override
	public void onOkButtonPressed(Object tag, String requestCode) {

		super.onOkButtonPressed(tag, requestCode);

		if (returnToDashboard) {

			FeatureFlagProvider flagProvider = this.flagProvider;
			Intent dashboard;
			// With no flag provider, or the "isDashboardUplift" flag off, DashboardActivity is
			// opened.
			if (flagProvider != null && flagProvider.isEnabled("isDashboardUplift")) {
				dashboard = new Intent(getAppBaseActivity(), DashboardReactActivity.class);
			} else {
				dashboard = new Intent(getAppBaseActivity(), DashboardActivity.class);
			}
			// CLEAR_TOP plus tab 0 brings the user back to the dashboard's first tab, and the host
			// activity is then finished.
			dashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			dashboard.putExtra("tab", 0);
			getViewContext().startActivity(dashboard);
			getActivity().finish();

			returnToDashboard = false;
		}

	}

	@Override
	public int layoutId() {
		return LayoutIds.fragment_apply_selection;
	}

	@Override
	public void launchApplyCard(ApplyCardUtility.applyCardFlow flow, boolean withCCCL) {
		ApplyCardNavigator.launchApplyCard(this, flow, withCCCL);
	}

	@Override
	public void onInitiateAddCardWallet(InitiateAddCardWalletResponse initiateAddCardWalletResponse) {
		ApplyCardNavigator.showAddCardWallet(this, initiateAddCardWalletResponse);
	}

	@Override
	public void onTempLimitInit(TempLimitInitResponse res, int reqCode) {
		ApplyCardNavigator.openTempLimitReview(this, res, reqCode);
	}

	@Override
	public void onApplyCardInitiated(ApplyCardInitiateServiceResponse applyCardCritrResponse) {
		ApplyCardNavigator.showCreditCardSelection(this, applyCardCritrResponse);
	}

	@Override
	public void onInitiateDebitCard(InitiateDebitCardResponse initiateDebitCardResponse) {
		ApplyCardNavigator.showDebitCardSelection(this, initiateDebitCardResponse);
	}

	@Override
	public void onPelvetiaApplicationTxn(PelvetiaApplicationTxnResponse response) {
		ApplyCardNavigator.showPelvetiaFlow(this, response);
	}

	@Override
	public void onSuppCardEligibilityChecked(SuppCardEligibilityCheckResponse response) {
		ApplyCardNavigator.handleSuppCardEligibility(this, response);
	}

	@Override
	public void onApplyCreditCard(ApplyCreditCardResponse response, ApplyCreditCardResultType flow) {
		ApplyCardNavigator.handleApplyCreditCardResponse(this, response, flow);
	}

	@Override
	public void onDebitCardApplicationTxn(DebitCardApplicationTxnResponse response) {
		ApplyCardNavigator.handleDebitCardApplicationTxn(this, response);
	}

	@Override
	public void onReviewsMenu(ReviewsMenuResponse res, int requestFor) {
		ApplyCardNavigator.openPelveTiaLimitReview(this, res, requestFor);
	}

	@Override
	public void onAlraLix(AlraLixResponse response) {
		ApplyCardNavigator.handleAlraLix(this, response);
	}

	@Override
	public void onShowApplySelection(PendingApplicationsResponse response) {
		ApplyCardNavigator.showApplySelection(this, response);
	}

	@Override
	public void onPendingApplications(PendingApplicationsResponse response) {
		ApplyCardNavigator.handlePendingApplications(this, response);
	}

	@Override
	public Context getViewContext() {
		return getContext();
	}

	@Override
	public AppBaseActivity getAppBaseActivity() {
		return (AppBaseActivity) getActivity();
	}

	@Override
	public void openSuppCardWebView() {
		ApplyCardNavigator.openSuppCardWebView(this);
	}

	@Override
	public void onSuppCardPending(PendingApplicationsResponse response) {
		ApplyCardNavigator.openSuppCardPending(this, response);
	}

	@Override
	public void gotoDashboard(String moreFrgTag) {
		ApplyCardNavigator.gotoDashboard(this, moreFrgTag);
	}

	/**
	 * Sends the error text through ApplyCardNavigator.trackPageInfo; showError uses it to record
	 * which error path was taken.
	 */
	public void logError(String errorMsg) {
		ApplyCardNavigator.trackPageInfo(this, errorMsg);
	}

	@Override
	public void showMessageAndGoDashboard(String title, String message) {
		ApplyCardNavigator.showMessageAndGoDashboard(this, title, message);
	}

	@Override
	public void showError(@NonNull BaseResponse baseResponse) {

		try {
			// Supplementary cards unavailable: the OK button leads back to the dashboard
			if (CulUtility.isEvraVioEnabled() == false) {
				returnToDashboard = true;
				showDialog(this, null, "",
						getString(StringRes.supp_card_service_down_msg),
						getString(StringRes.syviro_alert),
						getString(StringRes.ok));
				return;
			}

			String staTusCode = baseResponse.getStatusCode();
			// A blank status message becomes "", so the logged text never contains "null".
			String message = StringUtils.isBlank(baseResponse.getStatusMsg()) ? "" : baseResponse.getStatusMsg();
			if (StringUtils.isBlank(staTusCode)) {
				super.showError(baseResponse);
			} else {
				switch (staTusCode) {
					case "dbs.suppcard.eligible.cards.not.found":
						returnToDashboard = true;
						showDialog(this, null, "",
								getString(StringRes.suppcard_error_msg),
								getString(StringRes.suppcard_error_title),
								getString(StringRes.ok));
						logError("login:apply:cards:credit:supp_card:main_error:negative_status");
						break;
					case "dbs.suppcard.eligible.cards.sna":
						returnToDashboard = true;
						showDialog(this, null, "",
								getString(StringRes.fx_rate_error_message),
								getString(StringRes.card_120k_something_wrong_title),
								getString(StringRes.ok));
						logError("login:apply:cards:credit:supp_card:main_error:downtime_vbatch");
						break;

					default:
						super.showError(baseResponse);
						logError(staTusCode + "_" + message);
						break;
				}
			}
		} catch (Exception ex) {
			// This calls the showError overload that takes an Exception, not this method.
			showError(ex);
		}
	}
}
