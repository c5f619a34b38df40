/*
 * Displays one tutorial page. newInstance stores an animation resource id under "rawId", and once
 * the view exists that id is set on the LottieAnimationView. Each of the start, resume, pause and
 * stop callbacks hands the fragment to views.ViewUtils before calling super.
 */
package com.lorsatix.exchange_currency.ui.excurrencytutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import xd.ExCurrencyLayoutIds;
import xd.ViewIds;

public class TutorialFragment extends Fragment {
    public LottieAnimationView animationView;

    public TutorialFragment() {
        // Required empty public constructor
    }

    /**
     * Keeping the id in the arguments bundle lets it survive the framework recreating the fragment
     * through the empty constructor.
     */
    public static TutorialFragment newInstance(int rawId) {
        TutorialFragment fragment = new TutorialFragment();
        Bundle args = new Bundle();
        args.putInt("rawId", rawId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(ExCurrencyLayoutIds.tutorial_view_pager_item, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        animationView = view.findViewById(ViewIds.animation_view);
        // A page built without arguments shows no animation.
        if (getArguments() != null) {
            int rawId = getArguments().getInt("rawId");
            animationView.setAnimation(rawId);
        }
    }

    @Override
    public void onPause() {
        // Under the pager's resume-only-current behavior, this runs when the page leaves view, not
        // only when the dialog pauses.
        views.ViewUtils.pause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        views.ViewUtils.resume(this);
        super.onResume();
    }
    @Override
    public void onStart() {
        views.ViewUtils.start(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        views.ViewUtils.stop(this);
        super.onStop();
    }
}
