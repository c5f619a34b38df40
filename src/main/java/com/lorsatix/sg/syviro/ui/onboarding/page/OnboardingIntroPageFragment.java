package com.lorsatix.sg.syviro.ui.onboarding.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lorsatix.sg.syviro.R;

/**
 * One page of the onboarding tour: the benefit of its number, counted from 1.
 */
public class OnboardingIntroPageFragment extends Fragment {

    private static final String ARG_PAGE = "page";

    /**
     * The page of the given number, from 1 to the number of benefits.
     */
    public static OnboardingIntroPageFragment A90(int pageNo) {
        OnboardingIntroPageFragment fragment = new OnboardingIntroPageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PAGE, pageNo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboarding_intro_page, container, false);
        int pageNo = requireArguments().getInt(ARG_PAGE, 1);
        String[] titles = getResources().getStringArray(R.array.onboarding_intro_benefit_titles);
        String[] texts = getResources().getStringArray(R.array.onboarding_intro_benefit_texts);
        ((TextView) view.findViewById(R.id.tv_intro_title)).setText(titles[pageNo - 1]);
        ((TextView) view.findViewById(R.id.tv_intro_text)).setText(texts[pageNo - 1]);
        return view;
    }
}
