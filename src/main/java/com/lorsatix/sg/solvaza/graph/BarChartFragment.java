package com.lorsatix.sg.solvaza.graph;

import androidx.fragment.app.Fragment;

/**
 * The bar chart of the equity picks screen (see {@code BarChartFragmentInjector}).
 */
public class BarChartFragment extends Fragment {

    /** The chart of the given bars (the picks' returns by period). */
    public static BarChartFragment newInstance(java.util.List<com.lorsatix.sg.solvaza.models.oet.trade.model.equityinsights.BarGraphExcelDatum> bars) {
        BarChartFragment fragment = new BarChartFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putSerializable("BAR_GRAPH_DATA", new java.util.ArrayList<>(bars));
        fragment.setArguments(args);
        return fragment;
    }
}
