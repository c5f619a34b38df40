/*
 * Draws a ring-shaped pie chart of category values and reports the label of the tapped slice to a
 * view model shared with the host activity. Callers pass items and colours to setChartData, which
 * rebuilds the entries and reconfigures the chart on every call. At most six slices are drawn: the
 * first five items plus one "Others" slice summing the rest. An empty list shows a single grey
 * placeholder slice. The binding must exist before setChartData runs, and the selection listener
 * relies on the view model set in onActivityCreated.
 */
package com.lorsatix.sailor.sg.syviro.ui.dashboard.path.mimo.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.mimo.models.ChartItem;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.github.mikephil.charting.animation.Easing;

import com.github.mikephil.charting.renderer.PieChartRenderer;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import logging.Logger;

import resources.ColorResources;
import resources.LayoutResources;

import bindings.MimoPieChartBinding;

import sharedstate.SailorSharedViewModel;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import com.github.mikephil.charting.highlight.Highlight;

public class MimoPieChartFragment extends Fragment {

    public MimoPieChartBinding binding;
    public ArrayList<PieEntry> pieEntries = new ArrayList<>();
    public List<ChartItem> chartItems = new ArrayList<>();
    /**
     * Colours applied to the slices in entry order; they are unused when the list is empty.
     */
    public int[] sliceColors;
    /**
     * Scoped to the activity, so other fragments of the same activity see the selected label.
     */
    public SailorSharedViewModel viewModel = null;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        viewModel = ViewModelProviders.of(activity).get(SailorSharedViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutResources.mimo_pie_chart_fragment, container, false);
        Logger.debug("OncreateViewPie");
        return binding.getRoot();
    }

    /**
     * Plain sum of the item values; an empty list gives 0.
     */
    public final double calculateTotal(List<ChartItem> items) {
        double total = 0;
        for (int i = 0; i < items.size(); i++) {
            total = total + items.get(i).getValue();
        }
        return total;
    }

    /**
     * A null list is treated as empty, which leads to the placeholder slice.
     */
    public void setChartData(List<ChartItem> listOfItems, int[] colors) {
        if (listOfItems == null) {
            chartItems = new ArrayList<>();
        } else {
            chartItems = listOfItems;
        }
        sliceColors = colors;
        updateChart();
    }

    public final void updateChart() {
        // Entries are cleared before each rebuild, so repeated calls do not stack slices.
        if (pieEntries != null && !pieEntries.isEmpty()){
            pieEntries.clear();
        }

        if (chartItems.isEmpty() && pieEntries != null) { // empty state
            pieEntries.add(new PieEntry(100, ""));
        } else {
            fillEntries();
        }
        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        dataSet.setHighlightEnabled(true);
        dataSet.setDrawIcons(false);
        dataSet.setDrawValues(false);
        dataSet.setHighlightEnabled(true);
        dataSet.setSliceSpace(1f);
        if (!chartItems.isEmpty()) {
            dataSet.setColors(sliceColors);
        } else {
            // The placeholder slice gets one fixed colour instead of the supplied array.
            dataSet.setColor(ContextCompat.getColor(requireActivity(), ColorResources.colorB10));
        }
        PieData data = new PieData(dataSet);

        binding.pieChart.setHighlightPerTapEnabled(true);
        binding.pieChart.getDescription().setEnabled(false);
        binding.pieChart.setTransparentCircleRadius(0);
        binding.pieChart.setDrawHoleEnabled(true);
        binding.pieChart.setDrawEntryLabels(false);
        binding.pieChart.setDrawCenterText(false);
        // A hole radius of 65 percent of the chart radius turns the pie into a ring.
        binding.pieChart.setHoleRadius((float) 65);
        binding.pieChart.setOnChartGestureListener(null);
        binding.pieChart.setRotationEnabled(false);

        binding.pieChart.setRenderer(new PieChartRenderer(binding.pieChart, binding.pieChart.getAnimator(), binding.pieChart.getViewPortHandler()));

        binding.pieChart.setUsePercentValues(false);
        binding.pieChart.setExtraOffsets(5f, 10f, 5f, 5f);
        binding.pieChart.setDragDecelerationFrictionCoef(.9f);
        binding.pieChart.setHoleColor(Color.WHITE);
        // Animates the slices along the Y axis over 1400 ms each time the data is replaced.
        binding.pieChart.animateY(1400, Easing.Linear);
        binding.pieChart.getLegend().setEnabled(false);

        binding.pieChart.setData(data);
        // Clears any highlight left over from the previous data.
        binding.pieChart.highlightValues(null);

        binding.pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Selecting the placeholder slice reports its empty label, and the combined slice
                // reports "Others".
                String label = ((PieEntry) e).getLabel();
                viewModel.setSelectedLabel(label);
            }

            @Override
            public void onNothingSelected() {
                Logger.log("NothingSelected", "NothingSelected");
                viewModel.setSelectedLabel("");
            }
        });
        binding.pieChart.invalidate();
    }

    // Shows the first five items and folds the rest into one "Others" slice
    public final void fillEntries() {
        if (chartItems.size() > 5) {
            double others = calculateTotal(chartItems.subList(5, chartItems.size()));
            for (int i = 0; i < chartItems.size(); i++) {
                pieEntries.add(new PieEntry((float) chartItems.get(i).getValue(), chartItems.get(i).getLabel()));
                if (i == 4) {
                    pieEntries.add(new PieEntry((float) others, "Others"));
                    break;
                }
            }
        } else {
            for (int i = 0; i < chartItems.size(); i++) {
                pieEntries.add(new PieEntry((float) chartItems.get(i).getValue(), chartItems.get(i).getLabel()));
            }
        }
    }

}
