package com.lorsatix.sg.solvaza.graph;

import androidx.fragment.app.Fragment;

/**
 * The bar chart of the equity picks screen (see {@code BarChartFragmentInjector}).
 */
public class BarChartFragment extends Fragment {
}
