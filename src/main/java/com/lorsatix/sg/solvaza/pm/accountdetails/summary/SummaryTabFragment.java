/*
 * Lists the entries of a holdings list as text rows. An entry with no name is a group and shows
 * its category and total; tapping it opens SummaryDetailActivity. An entry with a name is a single
 * holding. Both factory methods build their Bundle through arguments and create, and add their own
 * extra key. onCreateView copies every argument into the public fields before it inflates one row
 * per entry.
 */
package com.lorsatix.sg.solvaza.pm.accountdetails.summary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsatix.sg.solvaza.pm.viewmodel.AccountMetadataModel;
import com.lorsatix.sg.solvaza.pm.viewmodel.GroupViewModel;
import com.lorsatix.sg.syviro.R;

import java.util.ArrayList;
import java.util.List;

import app.support.LocalizedStrings;
import wealthpm.PortfolioGroupTypes;
import wealthpm.ResLayout;

/**
 * The summary tab of a portfolio's holdings: one row per holdings group, named by its asset-class
 * category. Opened for the groups under one parent group type, or for a model portfolio.
 */
public class SummaryTabFragment extends Fragment {

    /**
     * Argument keys, each written by a factory and read in onCreateView.
     */
    private static final String ARG_HOLDINGS = "holdings";
    private static final String ARG_ACCOUNT = "account_portfolio";
    private static final String ARG_PARENT_GROUP_TYPE = "parentGroupType";
    private static final String ARG_MODEL_PORTFOLIO = "modelportfolio_mode";

    /**
     * These fields are filled from the arguments in onCreateView and stay at their defaults until
     * then.
     */
    public List<GroupViewModel> holdings;
    public AccountMetadataModel accountModel;
    public String parentGroupType;
    public boolean modelPortfolioMode;

    /**
     * For this factory modelPortfolioMode reads as false.
     */
    public static SummaryTabFragment newInstanceWithGroupType(List<GroupViewModel> holdings, AccountMetadataModel accountModel, String parentGroupType) {
        Bundle args = arguments(holdings, accountModel);
        args.putString(ARG_PARENT_GROUP_TYPE, parentGroupType);
        return create(args);
    }

    /**
     * No parent group type is stored here, so parentGroupType reads as null.
     */
    public static SummaryTabFragment newInstanceForModelPortfolio(List<GroupViewModel> holdings, AccountMetadataModel accountModel, boolean isModelPortfolio) {
        Bundle args = arguments(holdings, accountModel);
        args.putBoolean(ARG_MODEL_PORTFOLIO, isModelPortfolio);
        return create(args);
    }

    private static Bundle arguments(List<GroupViewModel> holdings, AccountMetadataModel accountModel) {
        Bundle args = new Bundle();
        // A null list is stored as an empty ArrayList, so the loop in onCreateView always has a
        // list to walk. The copy is needed because putParcelableArrayList takes an ArrayList.
        args.putParcelableArrayList(ARG_HOLDINGS, holdings != null ? new ArrayList<>(holdings) : new ArrayList<>());
        args.putParcelable(ARG_ACCOUNT, accountModel);
        return args;
    }

    private static SummaryTabFragment create(Bundle args) {
        SummaryTabFragment fragment = new SummaryTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        holdings = args.getParcelableArrayList(ARG_HOLDINGS);
        accountModel = args.getParcelable(ARG_ACCOUNT);
        parentGroupType = args.getString(ARG_PARENT_GROUP_TYPE);
        // Defaults to false when the instance came from newInstanceWithGroupType.
        modelPortfolioMode = args.getBoolean(ARG_MODEL_PORTFOLIO, false);

        View view = inflater.inflate(ResLayout.fragment_summary_tab, container, false);
        LinearLayout groups = view.findViewById(R.id.ll_summary_groups);
        // Rows are added in list order, and each row is inflated without being attached so that
        // addView can append it.
        for (GroupViewModel group : holdings) {
            TextView row = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, groups, false);
            // A null name marks a group, because GroupViewModel.groupsOf never sets a group's
            // name. For example, a holding reads "Alpha (ALP)  10 units  SGD 1,200.00", or "Alpha
            // SGD 1,200.00" when its quantity is null.
            if (group.getName() == null) {
                // A group: its category and total; a tap shows its holdings.
                row.setText(String.format("%s  %s %s",
                        LocalizedStrings.localizePortfolioCategory(PortfolioGroupTypes.toCategory(group.getGroupType()), requireContext()),
                        group.getCcyCode(), group.getMarketValue()));
                // The listener captures this group, so a tap passes that group's own holdings and
                // group type on.
                row.setOnClickListener(v -> startActivity(SummaryDetailActivity.createIntent(requireContext(), accountModel,
                        group.getHoldings(), group.getGroupType())));
            } else {
                // A holding: its name and code, quantity and market value.
                row.setText(group.getQuantity() != null
                        ? String.format("%s (%s)  %s units  %s %s", group.getName(), group.getCode(), group.getQuantity(), group.getCcyCode(), group.getMarketValue())
                        : String.format("%s  %s %s", group.getName(), group.getCcyCode(), group.getMarketValue()));
            }
            groups.addView(row);
        }
        return view;
    }
}
