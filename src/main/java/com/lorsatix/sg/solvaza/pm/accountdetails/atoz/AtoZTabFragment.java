/*
 * Shows a portfolio's holdings as a two-column table, sorted by asset name without regard to case,
 * or shows an empty state when there are none. newInstance stores a copy of the holdings in the
 * fragment arguments. onCreateView binds the views, reads the holdings back and sorts them, then
 * either shows the empty layout or passes the list to showHoldings. showHoldings builds the column
 * headers, row headers and cells and hands all three to an AtoZTableAdapter. onDestroyView
 * releases the bindings made in onCreateView.
 */
package com.lorsatix.sg.solvaza.pm.accountdetails.atoz;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.evrencoskun.tableview.TableView;
import com.lorsatix.sg.solvaza.models.pm.accountdetails.response.AtoZTableCellModel;
import com.lorsatix.sg.solvaza.models.pm.accountdetails.response.Holding;
import com.lorsatix.sg.solvaza.models.watchlist.tableview.WatchlistTableCellModel;
import com.lorsatix.sg.solvaza.models.watchlist.tableview.WatchlistTableRowHeaderModel;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.ui.components.DBSTextView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import app.support.LocalizedStrings;
import wealthpm.PortfolioGroupTypes;

/**
 * The A to Z tab of a portfolio's details: every holding of the portfolio in one table, by name
 * from A to Z, with its market value and quantity, and its last price and asset class. Its views
 * are bound by {@link AtoZTabFragment_ViewBinding}.
 */
public class AtoZTabFragment extends Fragment {

    /**
     * Argument key shared by newInstance, which writes the holdings, and onCreateView, which reads
     * them back.
     */
    private static final String ARG_HOLDINGS = "holdings";

    AppCompatImageView iv_swap_orientation;
    ConstraintLayout filterlayout;
    DBSTextView sortByValue;
    TableView holdingsTableview;
    ConstraintLayout layoutWLEmpty;
    AppCompatImageView inlineIconImageView;
    DBSTextView inlineDescriptionTextView;
    DBSTextView tvInlineHeader;
    DBSTextView tvSortBy;
    ImageView iv_sort;
    LinearLayout atozlayout;
    Button investNowBtn;

    private Unbinder unbinder;

    /**
     * The list is copied into an ArrayList because putSerializable needs a Serializable value;
     * holdings must not be null, since the ArrayList constructor would throw.
     */
    public static AtoZTabFragment newInstance(List<Holding> holdings) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_HOLDINGS, new ArrayList<>(holdings));
        AtoZTabFragment fragment = new AtoZTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_atoz_tab, container, false);
        // Binding must come before the first use of the view fields below; the Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        @SuppressWarnings("unchecked")
        List<Holding> holdings = (List<Holding>) requireArguments().getSerializable(ARG_HOLDINGS);
        // Missing arguments are treated as no holdings. The copy lets the sort leave the list held
        // in the arguments unchanged.
        List<Holding> sorted = new ArrayList<>(holdings != null ? holdings : new ArrayList<>());
        // Names are lowercased before comparing, so "alpha" sorts before "Beta" and "Zeta".
        // List.sort is stable, so names that differ only in case keep their incoming order. Every
        // holding needs a non-null asset name, or the sort throws.
        sorted.sort(Comparator.comparing(holding -> holding.getAssetName().toLowerCase()));
        // There is only one sort order (by name), so the orientation-swap control is hidden.
        iv_swap_orientation.setVisibility(View.GONE);
        tvSortBy.setText(getString(R.string.pm_atoz_sort_by));
        sortByValue.setText(getString(R.string.pm_atoz_sort_name));
        // With no holdings the table layout is hidden and the adapter is never created.
        if (sorted.isEmpty()) {
            atozlayout.setVisibility(View.GONE);
            layoutWLEmpty.setVisibility(View.VISIBLE);
            tvInlineHeader.setText(getString(R.string.pm_atoz_empty_header));
            inlineDescriptionTextView.setText(getString(R.string.pm_atoz_empty_text));
            return view;
        }
        layoutWLEmpty.setVisibility(View.GONE);
        showHoldings(sorted);
        return view;
    }

    private void showHoldings(List<Holding> holdings) {
        // Each column header holds two labels: the first column shows market value over quantity,
        // and the second shows last price over asset class. Each row of cells must list its cells
        // in this same order.
        List<WatchlistTableCellModel> columns = new ArrayList<>();
        columns.add(new WatchlistTableCellModel(getString(R.string.pm_atoz_market_value), getString(R.string.pm_atoz_quantity)));
        columns.add(new WatchlistTableCellModel(getString(R.string.pm_atoz_last_price), getString(R.string.pm_atoz_asset_class)));
        List<WatchlistTableRowHeaderModel> rows = new ArrayList<>();
        List<List<AtoZTableCellModel>> cells = new ArrayList<>();
        // rows and cells are appended together, so index i of each refers to the same holding.
        for (Holding holding : holdings) {
            rows.add(new WatchlistTableRowHeaderModel(holding.getAssetName(), Color.GRAY));
            List<AtoZTableCellModel> row = new ArrayList<>();
            // A null or empty quantity or price is shown as "-", while the market value is passed
            // through unchanged.
            row.add(new AtoZTableCellModel("1", holding.getMarketValue(), holding.getCcyCode(),
                    orDash(holding.getQuantity()), "NA", Color.BLACK, Color.DKGRAY));
            row.add(new AtoZTableCellModel("2", orDash(holding.getPrice()), holding.getCcyCode(),
                    LocalizedStrings.localizePortfolioCategory(PortfolioGroupTypes.toCategory(holding.getGroupType()), requireContext()),
                    "NA", Color.BLACK, Color.DKGRAY));
            cells.add(row);
        }
        // The adapter is attached to the TableView before setAllItems gives it the data.
        AtoZTableAdapter adapter = new AtoZTableAdapter(requireActivity(), getString(R.string.pm_atoz_tab));
        holdingsTableview.setAdapter(adapter);
        adapter.setAllItems(columns, rows, cells);
    }

    /**
     * For example, null and "" both give "-", and "12.50" stays "12.50".
     */
    private static String orDash(String value) {
        return value == null || value.isEmpty() ? "-" : value;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards against unbind being called when the Unbinder was never set.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
