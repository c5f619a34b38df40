/*
 * Shows the given portfolios as a single-choice list and returns the id of the tapped one.
 * createIntent puts the wealth portfolios first, then the related ones, into one list extra.
 * setUpActivityUI reads that list back, labels each entry, checks the current portfolio and
 * finishes with RESULT_OK when a row is tapped. Each list position maps to the same index in the
 * portfolio list.
 */
package com.lorsatix.sg.solvaza.portfolio.selection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.base.ActivityPresenter;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.solvaza.base.WealthAppBaseActivity;
import com.lorsatix.sg.solvaza.portfolio.selection.models.PortfolioModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the customer pick a portfolio: the customer's wealth portfolios first, then the related
 * ones, the current one checked. The id of the portfolio picked goes back to the caller as the
 * result's "SELECTED_PORTFOLIO". Leaving without a pick cancels.
 */
public class PortfolioSelectionActivity extends WealthAppBaseActivity<ActivityPresenter> implements AppView {

    /**
     * Intent keys written by createIntent and read in setUpActivityUI.
     */
    private static final String EXTRA_PORTFOLIOS = "PORTFOLIOS";
    private static final String EXTRA_CURRENT = "CURRENT_PORTFOLIO";

    /**
     * Null lists are skipped, so the list extra is always present, even if empty.
     */
    public static Intent createIntent(Context context, List<PortfolioModel> wealthPortfolios, List<PortfolioModel> relatedPortfolios, String currentPortfolioId) {
        ArrayList<PortfolioModel> portfolios = new ArrayList<>();
        if (wealthPortfolios != null) {
            portfolios.addAll(wealthPortfolios);
        }
        if (relatedPortfolios != null) {
            portfolios.addAll(relatedPortfolios);
        }
        Intent intent = new Intent(context, PortfolioSelectionActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_PORTFOLIOS, portfolios);
        intent.putExtra(EXTRA_CURRENT, currentPortfolioId);
        return intent;
    }

    /**
     * entryFrom names the screen the selection is opened from; the list is the same for all.
     */
    public static Intent createIntent(Context context, List<PortfolioModel> wealthPortfolios, List<PortfolioModel> relatedPortfolios, String currentPortfolioId, String entryFrom) {
        return createIntent(context, wealthPortfolios, relatedPortfolios, currentPortfolioId);
    }

    public static Intent newIntent(Context context, List<PortfolioModel> wealthPortfolios, List<PortfolioModel> relatedPortfolios, String currentPortfolioId, String entryFrom) {
        return createIntent(context, wealthPortfolios, relatedPortfolios, currentPortfolioId);
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {
        setupToolBar(getString(R.string.portfolio_selection_title), LeftButtonType.BACK);
        List<PortfolioModel> portfolios = intent.getParcelableArrayListExtra(EXTRA_PORTFOLIOS);
        // A missing extra gives an empty list.
        if (portfolios == null) {
            portfolios = new ArrayList<>();
        }
        String currentId = intent.getStringExtra(EXTRA_CURRENT);
        List<String> names = new ArrayList<>();
        for (PortfolioModel portfolio : portfolios) {
            // The label is the name and id joined by a space, for example "Growth P123".
            names.add(portfolio.getPortfolioName() + " " + portfolio.getPortfolioId());
        }
        ListView listView = findViewById(R.id.lv_selection_items);
        // Single-choice mode lets setItemChecked mark one row.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        // Each matching row is checked; in single-choice mode a later match replaces an earlier
        // one. TextUtils.equals counts two nulls as equal.
        for (int i = 0; i < portfolios.size(); i++) {
            if (TextUtils.equals(portfolios.get(i).getPortfolioId(), currentId)) {
                listView.setItemChecked(i, true);
            }
        }
        final List<PortfolioModel> choices = portfolios;
        // Positions map straight to choices, because names was built in the same order.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent result = new Intent();
            result.putExtra("SELECTED_PORTFOLIO", choices.get(position).getPortfolioId());
            setResult(Activity.RESULT_OK, result);
            finish();
        });
    }

    @Override
    public int layoutId() {
        return R.layout.activity_single_item_selection;
    }
}
