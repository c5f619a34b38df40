package com.lorsatix.sg.syviro.ui.dashboard.path.sailor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorsatix.android.framework.ui.common.MVPDaggerActivity;
import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.mimo.fragments.MimoLevelTwoFragment;
import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.sailorcommon.PlannerViewModelFactory;
import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.suitability.fragments.IpqProfileResultFragment;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import api2.PresenterImpl;
import app.binding.NavPlannerBinding;
import core.PresenterComponent;

/**
 * The dashboard's Plan tab: the planner's entries (budgets, investment profile) over the frame in
 * which the planner's screens open. A planner link ("qlnavplannerbudget", a NavPlanner link of the
 * uplift dashboard) leaves the screen it names as "navPlannerScreen" in the app's data, and the
 * page opens it when it shows.
 */
public class NavPlannerReactFragment extends Fragment {

    /** The planner link's screen of the budgets. */
    public static final String BUDGET = "NavPlanner_BUDGET";
    /** The planner link's screen of the investment profile ("qlinvestmentprofile"). */
    public static final String INVESTMENT_PROFILE = "navplanner_investment_profile";

    public NavPlannerBinding binding;
    public PresenterComponent viewModelFactory;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = NavPlannerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The planner's requests go through the dashboard's bank services.
        Object presenter = ((MVPDaggerActivity<?>) requireActivity()).presenter;
        viewModelFactory = new PlannerViewModelFactory(new PresenterImpl(((AppBasePresenter<?>) presenter).baseRepository));
        binding.titleA.setOnClickListener(v -> openScreen(BUDGET));
        binding.titleB.setOnClickListener(v -> openScreen(INVESTMENT_PROFILE));
        openPending();
    }

    /** Opens the planner screen a link left for the Plan tab, if any. */
    public void openPending() {
        Object screen = MBApplication.getAppData().remove("navPlannerScreen");
        if (screen != null) {
            openScreen(String.valueOf(screen));
        }
    }

    /** Opens the planner's screen of that name in the page's frame. */
    public void openScreen(String screen) {
        if (BUDGET.equalsIgnoreCase(screen)) {
            FragmentManager fragments = requireActivity().getSupportFragmentManager();
            clearScreens(fragments);
            fragments.beginTransaction()
                    .add(R.id.frame, MimoLevelTwoFragment.newInstance(viewModelFactory), "mimo_level_two_fragment")
                    .commit();
        } else if (INVESTMENT_PROFILE.equalsIgnoreCase(screen)) {
            IpqProfileResultFragment profile = new IpqProfileResultFragment();
            profile.viewModelFactory = viewModelFactory;
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame, profile, IpqProfileResultFragment.class.getName())
                    .addToBackStack(IpqProfileResultFragment.class.getName())
                    .commit();
        }
    }

    /** The planner's screens live in this page's frame: they go with it. */
    private static void clearScreens(FragmentManager fragments) {
        fragments.popBackStack("sailor_set_budget_level_2_fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragments.popBackStack(IpqProfileResultFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        Fragment budgets = fragments.findFragmentByTag("mimo_level_two_fragment");
        if (budgets != null) {
            fragments.beginTransaction().remove(budgets).commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        FragmentManager fragments = requireActivity().getSupportFragmentManager();
        if (!requireActivity().isChangingConfigurations() && !fragments.isStateSaved()) {
            clearScreens(fragments);
        }
        super.onDestroyView();
    }
}
