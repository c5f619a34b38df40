/*
 * Lets the user pick a source account for a transfer from a list passed in the launching intent,
 * and hands the pick back to the caller as an activity result. createIntent packs the account
 * list, feature type, title and any preselected parent or child account into extras. initUI
 * unpacks them into a MultiCurrencyComponent and wires in the two click listeners built in the
 * constructor. A parent tap returns the parent account alone; a child tap returns the parent plus
 * the child model, trimming the child's currency code when MCSA grouping is on. The cross icon
 * finishes with no result set.
 */
package com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.lorsatix.javaui.remit_mca_expandable.component.MultiCurrencyComponent;
import com.lorsatix.javaui.remit_mca_expandable.multicurrency.model.AccountChildModel;
import com.lorsatix.javaui.remit_mca_expandable.multicurrency.model.ResultParentAccount;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;

import analytics.AnalyticsTracker;

import app.syviro.util.SyviroUtils;
import app.inject.own.OWNCompletionMvpView;
import app.notice.StringUtils2;
import app.throttle.ThrottledClickListener;

import account.feature.AccountFeature;

import views.ViewUtils;

import resources.DrawableIds;
import resources.LayoutIds;
import resources.StringRes;
import resources.ViewIds;

import accountmodel.AccountItem;

import features.FeatureFlags;

import java.util.ArrayList;
import java.util.List;

public class AccountListActivity extends
		AppBaseActivity<OWNCompletionMvpView> implements AppView {

	/**
	 * Extra keys shared by createIntent and initUI; the two INTENTKEY constants name the result
	 * extras set in onParentSelected and onChildSelected.
	 */
	public static final String ARG_NAVIGATION_TITLE = "navigationTitle";
	public static final String ARG_SOURCE_ACCOUNT_LIST = "sourceAccountList";
	public static final String ARG_ADAPTER_TYPE = "adapterType";
	public static final String INTENTKEYSELECTEDSOURCEACCOUNT = "com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.parent";
	public static final String INTENTKEYSELECTEDSOURCEACCOUNTCHILD = "com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.child";
	public static final String ARG_DEFAULT_SELECTED_SRC_ACCOUNT = "selectedSrcAcc";
	public static final String ARG_DEFAULT_SELECTED_SRC_ACCOUNT_CHILD = "selectedSrcAccChild";
	/**
	 * Built in the constructor, so each forwards to this instance's handler; initUI hands both to
	 * the list component.
	 */
	public final MultiCurrencyComponent.ChildClickListener childClickListener;
	public final MultiCurrencyComponent.ComponentListener parentClickListener;

	@BindView(ViewIds.text_toolbar_title)
	public AppCompatTextView navigationTitle;

	/**
	 * The list must be an ArrayList of parcelable items, since it is cast before being stored.
	 * adapterType must be non-null and is stored as its ordinal, which initUI decodes by position
	 * in AccountFeature.values(), so both sides depend on the enum's order. Either selected
	 * account may be null, which initUI treats as no preselection.
	 */
	public static Intent createIntent(Context context, List<? extends AccountItem> sourceAccountList,
			AccountFeature adapterType, String navigationTitle,
			ResultParentAccount selectedSrcAcc,
			AccountChildModel selectedSrcChildAccount) {

		Intent intent;
		intent = new Intent(context, AccountListActivity.class);
		Bundle bundle = new Bundle();
		bundle.putParcelableArrayList(ARG_SOURCE_ACCOUNT_LIST, (ArrayList) sourceAccountList);
		bundle.putInt(ARG_ADAPTER_TYPE, adapterType.ordinal());
		bundle.putString(ARG_NAVIGATION_TITLE, navigationTitle);
		bundle.putParcelable(ARG_DEFAULT_SELECTED_SRC_ACCOUNT,
				selectedSrcAcc);
		bundle.putParcelable(ARG_DEFAULT_SELECTED_SRC_ACCOUNT_CHILD,
				selectedSrcChildAccount);

		intent.putExtras(bundle);

		return intent;
	}

	/**
	 * Both branches send the same page-view event, except that the exchange-rates branch adds a
	 * subCategory2 of "transfer:fx".
	 */
	private void trackSourceFundPage() {
		if (SyviroUtils.isFromCheckExchangeRates()) {
			new AnalyticsTracker.TrackerBuilder()
					.put("app.page.pageInfo.pageName",
							"login:transfer:select_fund_source")
					.put("app.page.category.pageType",
							"forms - service - non-financial")
					.put("app.page.category.subCategory1",
							"transfer")
					.put("app.page.category.subCategory2",
							"transfer:fx")
					.build()
					.trackWithoutContext(true);
		} else {
			new AnalyticsTracker.TrackerBuilder()
					.put("app.page.pageInfo.pageName",
							"login:transfer:select_fund_source")
					.put("app.page.category.pageType",
							"forms - service - non-financial")
					.put("app.page.category.subCategory1",
							"transfer")
					.build()
					.trackWithoutContext(true);
		}
	}

	/**
	 * Items that are not a ResultParentAccount are ignored, and the screen stays open with no
	 * result.
	 */
	private void onParentSelected(AccountItem accountItem, int position) {

		if (accountItem instanceof ResultParentAccount) {
			ResultParentAccount srcAccount = (ResultParentAccount) accountItem;
			Intent data = new Intent();
			data.putExtra(INTENTKEYSELECTEDSOURCEACCOUNT, srcAccount);
			setResult(Activity.RESULT_OK, data);
			finish();
		}
	}

	/**
	 * When the intent has no extras, nothing is set up, not even the close button.
	 */
	private void initUI() {
		MultiCurrencyComponent recyclerView = findViewById(ViewIds.recycler_view);
		final Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// The select_fund_source string is used when the title extra is missing or null.
			String accountTitle = bundle.getString(ARG_NAVIGATION_TITLE, getString(StringRes.select_fund_source));
			navigationTitle.setText(accountTitle);
			List<ResultParentAccount> sourceAccounts = bundle.getParcelableArrayList(ARG_SOURCE_ACCOUNT_LIST);

			// A missing adapter-type extra reads as 0, which selects the first AccountFeature
			// constant.
			int accountType = bundle.getInt(ARG_ADAPTER_TYPE);
			recyclerView.setAdapterType(AccountFeature.values()[accountType]);
				recyclerView.setOnParentClickListener(parentClickListener);
				recyclerView.setOnChildClickListener(childClickListener);

			ResultParentAccount selectedSrcAcc = bundle
					.getParcelable(ARG_DEFAULT_SELECTED_SRC_ACCOUNT);
			// The MCSA grouping flag reaches the component only when a preselected parent account
			// was supplied.
			if (selectedSrcAcc != null) {
				recyclerView.setIsMCSAGroupingEnabled(FeatureFlags.isMcsaGroupingEnabled());
				recyclerView.setmSrcSelectedAccount(selectedSrcAcc);
			}
			if (bundle.getParcelable(ARG_DEFAULT_SELECTED_SRC_ACCOUNT_CHILD) != null) {
				recyclerView.setmSrcSelectedChildAccount((AccountChildModel)
						bundle.getParcelable(ARG_DEFAULT_SELECTED_SRC_ACCOUNT_CHILD));
			}

			recyclerView.setData(sourceAccounts);
			final ImageView btn_stateCross = findViewById(ViewIds.image_top_nav_left);
			btn_stateCross.setImageResource(DrawableIds.ic_cross);
			ViewUtils.setClickListener(btn_stateCross, new ThrottledClickListener(this::onCloseClicked));
			// Page tracking is skipped for SRS account lists. When multi-currency is enabled, it
			// is also skipped if the MCSA source flag is set; otherwise it runs.
			if (accountType != AccountFeature.SRS_ACCOUNTS.ordinal()) {
				if (FeatureFlags.isMultiCurrencyEnabled()) {
					if(!FeatureFlags.isMcsaSourceFlagSet()) {
						trackSourceFundPage();
					}
				} else {
					trackSourceFundPage();
				}

			}
		}
	}

	/**
	 * Records a close-button click against the page name held in the application settings. It then
	 * finishes without calling setResult, so the caller receives RESULT_CANCELED.
	 */
	public final void onCloseClicked(View view) {
		new AnalyticsTracker().trackButtonClick("myapp.genericButtonClickthrough",
				String.valueOf(MBApplication.getSettings().get("pagename")),
				"btnClose");
		finish();
	}

	@Override
	public int layoutId() {
		return LayoutIds.activity_ownsource_list;
	}

	@Override
	public TransitionView.Transition getViewTransition() {
		return TransitionView.Transition.VERTICAL;
	}
	/**
	 * Captures this in a local so the lambdas forward to the activity's own handlers; the final
	 * listener fields exist before initUI passes them on.
	 */
	public AccountListActivity(){
		AccountListActivity activity=this;
		parentClickListener= (position, item) -> {
			activity.onParentSelected(position,item);
		};
		childClickListener= (child,parent,parentIndex, childIndex) -> {
			activity.onChildSelected(child,parent,parentIndex,childIndex);
		};

	}

	/**
	 * The parent is always returned cast as a ResultParentAccount. With grouping on, a null child
	 * or one with no wallet currency yields no child extra, but the screen still finishes with
	 * RESULT_OK.
	 */
	public final void onChildSelected(Object child, AccountItem parent, int parentIndex, int childIndex) {
		Intent data = new Intent();
		data.putExtra(INTENTKEYSELECTEDSOURCEACCOUNT, (ResultParentAccount) parent
		);
		if (FeatureFlags.isMcsaGroupingEnabled()){
			AccountChildModel model = (AccountChildModel)child;
			if (model!= null && !StringUtils2.isEmpty(model.getWalletCcy())){
				String walletCcy = model.getWalletCcy();
				// A code longer than three characters marks a duplicate currency; keep only the first three
				if (walletCcy.length()> 3){
					data.putExtra("HAS_DUPLICATE_CURRENCY", true);
					walletCcy   = walletCcy.substring(0,3);

				}else {
					data.putExtra("HAS_DUPLICATE_CURRENCY", false);
				}
				model.setWalletCcy(walletCcy);
				data.putExtra(INTENTKEYSELECTEDSOURCEACCOUNTCHILD, model
				);
			}

		}else {
			data.putExtra(INTENTKEYSELECTEDSOURCEACCOUNTCHILD, (AccountChildModel)child
			);
		}

		setResult(Activity.RESULT_OK, data);
		finish();

	}

	@Override
	public void setUpActivityUI(@NonNull Intent intent,Bundle savedInstanceState) {

		initUI();
	}
}
