/*
 * Shows a three-page tutorial as a dialog. A ViewPager holds TutorialFragment pages, each given
 * one animation resource from tutorialRawIds, and tab dots are linked to that pager. Selecting a
 * tab swaps in the title and subtitle for that position from string arrays and shows the done
 * button only on the last page. It also sends a page-tagging event through the host
 * ExCurrencyActivity, so the dialog must be hosted by that activity. It shares the activity-scoped
 * ErrorConsumer, telling it the tutorial was shown once the view exists. Close and done both
 * dismiss the dialog.
 */
package com.lorsatix.exchange_currency.ui.excurrencytutorial;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.lorsatix.exchange_currency.ui.excurrency.ExCurrencyActivity;
import com.lorsatix.ui.components.DBSTextView;
import com.google.android.material.tabs.TabLayout;

import dagger.android.support.AndroidSupportInjection;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import le.ErrorConsumer;

import xd.ArrayIds;
import xd.DrawableIds;
import xd.ExCurrencyLayoutIds;
import xd.RawIds;
import xd.ViewIds;

import app.viewmodel3.ViewModelFactory;

public class ExCurrencyTutorialFragment extends androidx.fragment.app.DialogFragment {
    public ViewPager viewPager;
    public DBSTextView titleView;
    public DBSTextView subtitleView;
    public AppCompatButton doneButton;
    public TabLayout tabDots;
    public ImageButton closeButton;
    /**
     * Indexed by pager position in getItem, so it needs at least pageCount entries.
     */
    public int[] tutorialRawIds = {RawIds.fxtutorial1, RawIds.fxtutorial2, RawIds.fxtutorial3};
    /**
     * Drives the adapter's page count and the done-button check. The title and subtitle arrays
     * also need at least this many entries.
     */
    public int pageCount = 3;
    public TabLayout.OnTabSelectedListener mTabListener;
    public ErrorConsumer viewModel;

    @Inject
    public ViewModelFactory viewModelFactory;

    public ExCurrencyTutorialFragment() {
        // Required empty public constructor
    }

    @NonNull
    public static ExCurrencyTutorialFragment newInstance() {
        return new ExCurrencyTutorialFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Fills viewModelFactory, which onViewCreated needs to build the shared view model.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        getDialog().getWindow().setBackgroundDrawableResource(DrawableIds.tutorial_round_bg);
        return inflater.inflate(ExCurrencyLayoutIds.fragment_ex_currency_tutorial, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keyed to the activity, so this is the same instance ExCurrencyActivity created, not a
        // new one per dialog.
        viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(ErrorConsumer.class);
        viewModel.onTutorialShown();
        titleView = view.findViewById(ViewIds.tutorial_title);
        subtitleView = view.findViewById(ViewIds.tutorial_subtitle);
        doneButton = view.findViewById(ViewIds.done);
        tabDots = view.findViewById(ViewIds.tab_dots);
        viewPager = view.findViewById(ViewIds.view_pager);
        List<String> titles = Arrays.asList(getResources().getStringArray(ArrayIds.fx_tutorial_title));
        List<String> subtitles = Arrays.asList(getResources().getStringArray(ArrayIds.fx_tutorial_subtitle));
        // For example, selecting position 2 sets title[2] and subtitle[2]. It shows done because 2
        // equals pageCount minus 1, and it tags "tutorial3".
        mTabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                titleView.setText(titles.get(tab.getPosition()));
                subtitleView.setText(subtitles.get(tab.getPosition()));
                doneButton.setVisibility(tab.getPosition() == pageCount - 1 ? View.VISIBLE : View.GONE);
                trackPage(getPageName(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        // Registered before the pager gets its adapter, so it is in place when the tabs are first
        // built from the pager.
        tabDots.addOnTabSelectedListener(mTabListener);
        tabDots.setupWithViewPager(viewPager);
        // With this behavior only the visible page reaches the resumed state. The others stop at
        // started, so TutorialFragment's onResume and onPause run as pages move in and out of
        // view.
        viewPager.setAdapter(new TutorialPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        closeButton = view.findViewById(ViewIds.close);
        closeButton.setOnClickListener(this::onCloseClicked);
        doneButton.setOnClickListener(this::onDoneClicked);
    }


    private void onCloseClicked(View view) {
        this.dismiss();
    }

    private void onDoneClicked(View view) {
        this.dismiss();
    }

    /**
     * A non-static inner class, so it reads the outer fragment's pageCount and tutorialRawIds
     * directly.
     */
    public class TutorialPagerAdapter extends FragmentPagerAdapter {
        public TutorialPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return TutorialFragment.newInstance(tutorialRawIds[position]);
        }
    }

    /**
     * Positions outside 0 to 2 produce an empty page name.
     */
    public final String getPageName(int position) {
        switch (position) {
            case 0:
                return "tutorial1";
            case 1:
                return "tutorial2";
            case 2:
                return "tutorial3";
            default:
                return "";
        }
    }

    /**
     * Relies on the host being ExCurrencyActivity. It passes false for isPrevTransaction on every
     * tutorial page.
     */
    public final void trackPage(String pageTitle) {
        HashMap<String, String> map = new HashMap<>();
        map.put("taggingType", "page");
        map.put("pageTitle", pageTitle);
        ((ExCurrencyActivity) requireActivity()).sendPageTagging(map, false);
    }
}
