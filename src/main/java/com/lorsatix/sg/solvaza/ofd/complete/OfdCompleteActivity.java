/*
 * Shows the result screen after a fixed deposit placement or maturity change. createCompleteIntent
 * packs the placement response, the entry source, the portfolio details and a related-portfolio
 * flag into extras. setUpActivityUI reads them back, hands the response to the presenter and fills
 * a summary card, an info list, an expandable detail card and footer notes from it. Expanding the
 * card swaps its content container and shows the notes; collapsing hides them. Close and back
 * share one routing rule driven by a boolean in the app settings and by the entry source, and
 * analytics labels also depend on the entry source and currency.
 */
package com.lorsatix.sg.solvaza.ofd.complete;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.sg.syviro.R;
import resources.TextAppearance;

import app.util.AnalyticsTracker;
import app.util.CommonUtils;

import com.lorsatix.android.solvaza.components.DBSDetailView;
import com.lorsatix.android.solvaza.components.models.DetailModel;
import com.lorsatix.android.solvaza.components.notes.Link;
import com.lorsatix.android.solvaza.components.notes.NoteView;
import com.lorsatix.android.solvaza.components.widget.DBSExpandableCardV3;
import com.lorsatix.javaui.accountlist.DBSInformationView;
import com.lorsatix.javaui.model.InfoModel;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardNavigation;
import com.lorsatix.sg.syviro.ui.deeplink.DashboardTab;
import com.lorsatix.sg.solvaza.base.WealthAppBaseActivity;
import com.lorsatix.sg.solvaza.models.PortfolioAccountDetailsModel;
import com.lorsatix.sg.solvaza.models.common.FooterNote;
import com.lorsatix.sg.solvaza.models.ofd.initiate.model.FixedDepositDetails;
import com.lorsatix.sg.solvaza.models.ofd.initiate.response.InitiateFDPlacementResponse;
import com.lorsatix.sg.solvaza.pm.accountdetails.AccountDetailActivity;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.ui.components.DBSTextView;
import com.google.common.collect.Lists;

import notes.NoteFooters;
import notes.NoteLinks;
import presenters.OfdCompletePresenter;
import analytics.OfdAnalytics;

import java.util.List;

public final class OfdCompleteActivity extends WealthAppBaseActivity<OfdCompletePresenter> implements AppView, NoteLinks.LinkClickListener {

    @BindView(R.id.ec_preview)
    DBSExpandableCardV3 ecPreview;

    @BindView(R.id.ll_notes)
    LinearLayout notesLayout;

    @BindView(R.id.nv_notes)
    NoteView nvNotes;

    @BindView(R.id.sv_base)
    NestedScrollView svBase;

    @BindView(R.id.btn_view)
    ImageView btnCard;
    @BindView(R.id.btn_view_portfolio)
    DBSButton viewPortfolioButton;
    @BindView(R.id.btn_home)
    DBSButton homeButton;
    @BindView(R.id.tv_logout)
    DBSTextView logoutTextView;

    @BindView(R.id.info_view_ofd_complete)
    DBSInformationView informationView;
    @BindView(R.id.tv_card_primary_header)
    AppCompatTextView tvCardPrimaryField1;
    @BindView(R.id.tv_card_primary_currency)
    AppCompatTextView tvCardPrimaryField2;
    @BindView(R.id.tv_card_primary_amount)
    AppCompatTextView tvCardPrimaryAmount;

    /**
     * Entry source read from the intent and compared against fixed strings to pick analytics
     * events and the close/back destination, so it must be set before bindFixedDepositDetails
     * runs.
     */
    public String entryFrom;
    public PortfolioAccountDetailsModel portfolioDetails;
    public boolean isRelatedPortfolio;
    /**
     * Built once in bindFixedDepositDetails; onPreviewToggled swaps the card between this one-row
     * container and expandedContainer.
     */
    public LinearLayout collapsedContainer;
    public LinearLayout expandedContainer;

    /**
     * The extra keys here must match the ones read in setUpActivityUI; the response and portfolio
     * details go in as parcelables and come back through getParcelableExtra.
     */
    public static Intent createCompleteIntent(Context context, InitiateFDPlacementResponse response, String entryFrom, PortfolioAccountDetailsModel portfolioDetails, boolean isRelatedPortfolio) {
        Intent intent = new Intent(context, OfdCompleteActivity.class);
        intent.putExtra("COMPLETE_DETAILS", response);
        intent.putExtra("COMPLETE_DETAILS_ENTRY_FROM", entryFrom);
        intent.putExtra("PORTFOLIO_ACCOUNT_DETAILS", portfolioDetails);
        intent.putExtra("IS_RELATED_PORTFOLIO", isRelatedPortfolio);
        return intent;
    }

    /**
     * Fills every data view from one response: the header card, four info rows, a collapsed
     * container holding only the from-account row, and an expanded container with the full list.
     * It then fires one of two analytics events, and because it reads the entryFrom field, callers
     * must set that field first.
     */
    private void bindFixedDepositDetails(InitiateFDPlacementResponse initiateFDPlacementResponse) {

        // The header card is written only when a principal amount is present; otherwise its three
        // text views keep whatever the layout gives them.
        if (!TextUtils.isEmpty(initiateFDPlacementResponse.getFixedDepositDetails().getPrinicipalAmount())) {
            tvCardPrimaryField1.setText(getString(R.string.text_principal_amount));
            tvCardPrimaryField2.setText(initiateFDPlacementResponse.getFixedDepositDetails().getCurrency());
            tvCardPrimaryAmount.setText(initiateFDPlacementResponse.getFixedDepositDetails().getPrinicipalAmount());
        }

        FixedDepositDetails fdDetails = initiateFDPlacementResponse.getFixedDepositDetails();
        List<InfoModel> infoModelList = Lists.newArrayList();
        infoModelList.add(new InfoModel(getString(R.string.text_placement_period), fdDetails.getPlacementPeriod()));
        infoModelList.add(new InfoModel(getString(R.string.text_interest_rate_pa), fdDetails.getRatePercentage()));
        // The two amount rows carry the currency and a text style, while the first two rows hold
        // only a label and a value.
        infoModelList.add(new InfoModel(getString(R.string.text_interest_amount), fdDetails.getInterestAmount(), fdDetails.getCurrency(), TextAppearance.Medium_White_14sp));
        infoModelList.add(new InfoModel(getString(R.string.text_total_amount_at_maturity), fdDetails.getTotalAmount(), fdDetails.getCurrency(), TextAppearance.Medium_White_14sp));

        informationView.setData(infoModelList);

        // The collapsed view repeats the from-account row that also heads the expanded list, so
        // the card shows the source account in both states.
        collapsedContainer = new LinearLayout(this);
        collapsedContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        collapsedContainer.setOrientation(LinearLayout.VERTICAL);
        List<DetailModel> detailModels = Lists.newArrayList();
        DBSDetailView dbsDetailView = new DBSDetailView(this);
        detailModels.add(new DetailModel(getString(R.string.text_from_account), fdDetails.getFromAccount(), DetailModel.ColumnType.SINGLE_COLUMN));
        dbsDetailView.setData(detailModels);
        collapsedContainer.addView(dbsDetailView);

        // prepare the expanded container for the detail view
        expandedContainer = new LinearLayout(this);
        expandedContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        expandedContainer.setOrientation(LinearLayout.VERTICAL);
        List<DetailModel> expandedDetails = Lists.newArrayList();
        // Rows are added in display order. The portfolio row uses the nickname when it is non-null
        // and non-empty and otherwise a fixed fallback string, with the portfolio id as a third
        // line.
        DBSDetailView expandedDetailView = new DBSDetailView(this);

        // from account
        expandedDetails.add(new DetailModel(getString(R.string.text_from_account), fdDetails.getFromAccount(), DetailModel.ColumnType.SINGLE_COLUMN));

        // portfolio
        expandedDetails.add(new DetailModel(getString(R.string.text_portfolio), fdDetails.getPortfolioNickName() != null &&
                !fdDetails.getPortfolioNickName().isEmpty() ? fdDetails.getPortfolioNickName() : getString(R.string.acc_wealth_port),
                fdDetails.getPortfolioId(), DetailModel.ColumnType.SINGLE_WITH_THIRD_ROW));

        // value date
        expandedDetails.add(new DetailModel(getString(R.string.text_value_date), fdDetails.getValueDate(), DetailModel.ColumnType.SINGLE_COLUMN));

        // maturity date
        expandedDetails.add(new DetailModel(getString(R.string.text_maturity_date), fdDetails.getMaturityDate(), DetailModel.ColumnType.SINGLE_COLUMN));

        // maturity instructions
        if (!TextUtils.isEmpty(fdDetails.getMaturityInstructions())) {
            // When this flag string equals "true" in any case, the label text is appended in
            // brackets: instructions "A" with label "B" give "A (B)". An empty instruction leaves
            // the row out entirely.
            if (fdDetails.getShowONLabel().equalsIgnoreCase("true")) {
                expandedDetails.add(new DetailModel(getString(R.string.text_maturity_instruction), fdDetails.getMaturityInstructions() +
                        " (" + fdDetails.getOnLabelText() + ")", DetailModel.ColumnType.SINGLE_COLUMN));
            } else {
                expandedDetails.add(new DetailModel(getString(R.string.text_maturity_instruction), fdDetails.getMaturityInstructions(), DetailModel.ColumnType.SINGLE_COLUMN));
            }
        }

        // transaction no
        expandedDetails.add(new DetailModel(getString(R.string.text_transaction_id), initiateFDPlacementResponse.getTransactionId(), DetailModel.ColumnType.SINGLE_COLUMN));

        // order number
        expandedDetails.add(new DetailModel(getString(R.string.text_order_number), fdDetails.getOrderRef(), DetailModel.ColumnType.SINGLE_COLUMN));

        expandedDetailView.setData(expandedDetails);
        expandedContainer.addView(expandedDetailView);

        // The listener is set and the collapsed container is installed, so the card starts
        // collapsed, which matches notesLayout being hidden in setUpActivityUI.
        ecPreview.setToggleListener(this::onPreviewToggled);
        ecPreview.setContainer(collapsedContainer);

        // The change-maturity entry gets its own event; every other entry source, including null,
        // is tracked as a completed placement.
        if (TextUtils.equals(entryFrom, "VERIFY_PAGE_ENTRY_FROM_CHANGE_MATURITY")) {
            OfdAnalytics.trackChangeMaturity(initiateFDPlacementResponse.getFixedDepositDetails().getCurrency(), initiateFDPlacementResponse.getTransactionId());
        } else {
            // Trigger Analytics for completion
            trackCompletion(initiateFDPlacementResponse.getTransactionId(), initiateFDPlacementResponse.getFixedDepositDetails().getCurrency());
        }
    }

    /**
     * Static entry point used by the home button's anonymous listener to reach trackPageAction on
     * this instance.
     */
    public static void trackActivityClick(OfdCompleteActivity ofdCompleteActivity, String s) {
        ofdCompleteActivity.trackPageAction(s);
    }


    private void onLogoutClicked(View view) {
        presenter.logout();
    }


    /**
     * Sends one completion event with fixed category strings, the currency-based page key and the
     * transaction id.
     */
    private void trackCompletion(String transactionID, String currencyString) {
        String pageKey = buildPageKey(currencyString);

        AnalyticsTracker.trackEvent(Boolean.FALSE, pageKey, "forms - service - financial",
                "complete",
                "wealth_invest", "wealth_invest:fixed_deposit",
                "invest", "wealth",
                "wealth:invest:place_fixed_deposit",
                "place fixed deposit", "sg:place fixed deposit:step3:complete", transactionID);

    }

    /**
     * Bound to the top-left nav icon. If the settings flag is true, it is reset to false and the
     * home tab opens. Otherwise the initiate entry source opens the invest tab and anything else
     * just finishes. A missing flag counts as false.
     */
    @OnClick(R.id.image_top_nav_left)
    public void closeActivity() {
        if(MBApplication.getSettings().get("IS_FROM_IB_L2_QUICKLINK")!=null ?
                (Boolean) MBApplication.getSettings().get("IS_FROM_IB_L2_QUICKLINK") : false) {
            MBApplication.getSettings().put("IS_FROM_IB_L2_QUICKLINK", false);
            CommonUtils.openDashboard(this, DashboardNavigation.Helper.intentFor(DashboardTab.HOME));
        }
        else if(entryFrom.equals("VERIFY_PAGE_ENTRY_FROM_INITIATE"))
            CommonUtils.openDashboard(this, DashboardNavigation.Helper.intentFor(DashboardTab.INVEST));
        else
            finishActivity();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_ofd_complete;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {

        // Order matters: the presenter response and entryFrom must be in place before
        // bindFixedDepositDetails and setNotes read them.
        presenter.setResponse((InitiateFDPlacementResponse) getIntent().getParcelableExtra("COMPLETE_DETAILS"));
        entryFrom = getIntent().getStringExtra("COMPLETE_DETAILS_ENTRY_FROM");
        bindFixedDepositDetails(presenter.getResponse());
        setNotes();


        // The portfolio extras are only used by onViewPortfolioClicked, so reading them after
        // binding is enough; a missing related flag defaults to false.
        portfolioDetails = getIntent().getParcelableExtra("PORTFOLIO_ACCOUNT_DETAILS");
        isRelatedPortfolio = getIntent().getBooleanExtra("IS_RELATED_PORTFOLIO", false);

        viewPortfolioButton.setOnClickListener(v -> onViewPortfolioClicked());

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackActivityClick(OfdCompleteActivity.this, "btnReturnToHome");
                // Clears the quick-link flag before leaving, so a later closeActivity or
                // onBackPressed does not route home because of it.
                MBApplication.getSettings().put("IS_FROM_IB_L2_QUICKLINK", false);
                CommonUtils.openDashboard(OfdCompleteActivity.this, DashboardNavigation.Helper.intentFor(DashboardTab.HOME));
            }
        });

        logoutTextView.setOnClickListener(this::onLogoutClicked);
        // Notes start hidden to match the collapsed card; onPreviewToggled shows them on expand.
        notesLayout.setVisibility(View.GONE);
        // Reset the scroll position to the top on Android 7.x
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            // On API 24 and 25 only, the scroll view is forced to the top three ways: fullScroll,
            // smoothScrollTo and scrollTo.
            svBase.fullScroll(View.FOCUS_UP);
            svBase.smoothScrollTo(0, 0);
            svBase.scrollTo(0, 0);
        }
        svBase.setNestedScrollingEnabled(false);
    }


    /**
     * Opens the account detail screen for the stored portfolio and clears the flag as the home
     * button does. FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing instance of that
     * screen, and then this one finishes.
     */
    public final void onViewPortfolioClicked() {
        trackPageAction("btnViewPortfolioSumary");
        MBApplication.getSettings().put("IS_FROM_IB_L2_QUICKLINK", false);
        Intent homeIntent = AccountDetailActivity.createIntentFromModel(this, portfolioDetails, isRelatedPortfolio);

        // Close the activities above the target in the back stack
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(homeIntent);
        finish();

    }

    /**
     * Example: "SGD" gives "login:wealth_invest:fixed_deposit:place:sgd:complete", while "USD"
     * gives "login:wealth_invest:fixed_deposit:place:fcy:complete". The match is case-sensitive,
     * so "sgd" also maps to fcy.
     */
    public final String buildPageKey(String currencyString) {
        return "login:wealth_invest:fixed_deposit:place:" +
                (currencyString.equals("SGD") ? currencyString.toLowerCase() : "fcy") + ":" +
                "complete";
    }

    /**
     * Called by the card's toggle listener; each state sets both the container and the notes
     * visibility, so the two always change together.
     */
    public final void onPreviewToggled(boolean expanded) {

        if (expanded) {
            ecPreview.setContainer(expandedContainer);
            notesLayout.setVisibility(View.VISIBLE);
        } else {
            ecPreview.setContainer(collapsedContainer);
            notesLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickableSpanCLick(Link link) {
        // Null links are ignored; otherwise the link's URL is handed to CommonUtils.openUrl.
        if (link != null) {
            CommonUtils.openUrl(this, link.getUrl());
        }
    }

    /**
     * Passes this activity as the link listener, so clicks inside mapped notes arrive at
     * onClickableSpanCLick. It reads the presenter response set in setUpActivityUI.
     */
    public void setNotes() {
        List<FooterNote> footerNotesList = presenter.getResponse().getFooterNotes();
        nvNotes.setTitle(R.string.notes_caps, View.NO_ID);
        nvNotes.setData(this, NoteFooters.map(this, footerNotesList), this);

    }

    @Override
    public void onBackPressed() {
        // The superclass handling runs first, then the same routing as closeActivity.
        super.onBackPressed();
        if(MBApplication.getSettings().get("IS_FROM_IB_L2_QUICKLINK")!=null ?
                (Boolean) MBApplication.getSettings().get("IS_FROM_IB_L2_QUICKLINK") : false) {
            MBApplication.getSettings().put("IS_FROM_IB_L2_QUICKLINK", false);
            CommonUtils.openDashboard(this, DashboardNavigation.Helper.intentFor(DashboardTab.HOME));
        }
        else if(entryFrom.equals("VERIFY_PAGE_ENTRY_FROM_INITIATE"))
            CommonUtils.openDashboard(this, DashboardNavigation.Helper.intentFor(DashboardTab.INVEST));
        else
            finishActivity();
    }

    /**
     * Picks the page label from entryFrom: the initiate source maps to the place label, and every
     * other value, null included, maps to the edit label. s is passed as the action name.
     */
    public final void trackPageAction(String s) {
        String eventLabel;
        if (TextUtils.equals(entryFrom, "VERIFY_PAGE_ENTRY_FROM_INITIATE")) {
            eventLabel = "login:wealth_invest:fixed_deposit:place:complete";
        } else {
            eventLabel = "login:wealth_invest:fixed_deposit:edit:complete";
        }
        AnalyticsTracker.trackScreen(eventLabel, s);
    }
}
