/*
 * Shows a summary screen for one account's holdings. The launching Intent is built by one of two
 * factory methods and carries the account model, a parcelable holdings list, and either a parent
 * group type or a model-portfolio flag. setUpActivityUI copies those extras into fields, then
 * showSummaryFragment sets the toolbar title, wires the back icon and swaps in a
 * SummaryTabFragment. handleError reacts to two error actions: it either opens an account through
 * the presenter or launches portfolio selection for a result.
 */
package com.lorsatix.sg.solvaza.pm.accountdetails.summary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import wealthpm.ResId;
import wealthpm.ResLayout;
import wealthpm.PortfolioGroupTypes;

import butterknife.BindView;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.solvaza.base.ErrorCallback;
import com.lorsatix.sg.solvaza.base.WealthAppBaseActivity;
import com.lorsatix.sg.solvaza.pm.viewmodel.AccountMetadataModel;
import com.lorsatix.sg.solvaza.pm.viewmodel.GroupViewModel;
import com.lorsatix.sg.solvaza.portfolio.selection.PortfolioSelectionActivity;
import com.lorsatix.sg.solvaza.portfolio.selection.PortfolioType;
import com.lorsatix.ui.components.DBSTextView;

import app.fund.holdings.ActionPresenter;

import app.support.LocalizedStrings;

import views.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.PortfolioUtils;

public class SummaryDetailActivity extends WealthAppBaseActivity<ActionPresenter> implements AppView, ErrorCallback {

    public List<GroupViewModel> holdings;
    public AccountMetadataModel accountModel;
    /**
     * Boxed, but not null after setUpActivityUI, because getBooleanExtra defaults to false.
     */
    public Boolean modelPortfolioMode;
    /**
     * Null when the activity is launched through createModelPortfolioIntent, which triggers the
     * title fallback in showSummaryFragment.
     */
    public String parentGroupType;

    /**
     * These three views are filled in by SummaryDetailActivity_ViewBinding from the activity
     * layout.
     */
    @BindView(ResId.toolbar)
    Toolbar summaryToolbar;
    @BindView(ResId.tv_toolbar_title)
    DBSTextView sToolbarTitle;

    @BindView(ResId.iv_toolbar_left)
    AppCompatImageView sToolbarLeft;

    public static Intent createIntent(Context context, AccountMetadataModel accountModel, List<GroupViewModel> holdings, String parentGroupType) {
        Intent intent = new Intent(context, SummaryDetailActivity.class);
        intent.putExtra("account_portfolio", accountModel);
        // The cast needs holdings to be an ArrayList at runtime; any other List type throws
        // ClassCastException.
        intent.putParcelableArrayListExtra("holdings", (ArrayList<? extends GroupViewModel>) holdings);
        intent.putExtra("parentGroupType", parentGroupType);
        return intent;
    }

    /**
     * Leaves out parentGroupType, so the toolbar title comes from the first holding's group type.
     */
    public static Intent createModelPortfolioIntent(Context context, AccountMetadataModel accountModel, List<GroupViewModel> holdings, boolean isModelPortfolio) {
        Intent intent = new Intent(context, SummaryDetailActivity.class);
        intent.putExtra("account_portfolio", accountModel);
        intent.putParcelableArrayListExtra("holdings", (ArrayList<? extends GroupViewModel>) holdings);
        intent.putExtra("modelportfolio_mode", isModelPortfolio);
        return intent;
    }

    private void showSummaryFragment() {
        if (parentGroupType != null) {
            sToolbarTitle.setText(LocalizedStrings.localizePortfolioCategory(PortfolioGroupTypes.toCategory(parentGroupType), this));
        } else {
            // This fallback needs at least one holding, because an empty list makes get(0) throw.
            sToolbarTitle.setText(LocalizedStrings.localizePortfolioCategory(PortfolioGroupTypes.toCategory(holdings.get(0).getGroupType()), this));
        }
        ViewUtils.setClickListener(sToolbarLeft, this::onNavigationClicked);
        // The group-type fragment is built first and then replaced by the model-portfolio fragment
        // when the flag is true.
        SummaryTabFragment fragment = SummaryTabFragment.newInstanceWithGroupType(holdings, accountModel, parentGroupType);
        if (modelPortfolioMode) {
            fragment = SummaryTabFragment.newInstanceForModelPortfolio(holdings, accountModel, true);
        }
        replaceFragment(ResId.fl_summary_details, fragment, getSupportFragmentManager(), false);
    }

    @Override
    public int layoutId() {
        return ResLayout.activity_summary_details;
    }

    public final void onNavigationClicked(View view) {
        onBackPressed();
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {
        // Extras are read from getIntent() rather than from the intent parameter. Without an
        // Intent, nothing is shown.
        if (getIntent() != null) {
            holdings = getIntent().getParcelableArrayListExtra("holdings");
            accountModel = getIntent().getParcelableExtra("account_portfolio");
            modelPortfolioMode = getIntent().getBooleanExtra("modelportfolio_mode", false);
            parentGroupType = getIntent().getStringExtra("parentGroupType");
        } else {
            return;
        }

        showSummaryFragment();
    }

    private void openPortfolioSelection(String currentPortfolioId) {
        // The account's portfolios are split into WEALTH and RELATED lists, and request code 10001
        // marks the result that comes back.
        startActivityForResult(PortfolioSelectionActivity.createIntent(this,
                PortfolioUtils.filterByType(accountModel.getPortfolios(), PortfolioType.WEALTH),
                PortfolioUtils.filterByType(accountModel.getPortfolios(), PortfolioType.RELATED),
                currentPortfolioId), 10001);
    }


    @Override
    public void handleError(String screenName, String action, BaseResponse response, Bundle bundle) {
        // Any other action is ignored. Both handled cases use the portfolio id of the current
        // account.
        switch (action) {
            case "transferFunds":
                presenter.openAccount(this, accountModel.getPortfolioId());
                break;
            case "selectAnotherPortfolio":
                openPortfolioSelection(accountModel.getPortfolioId());
                break;
            default:
                break;
        }
    }
}
