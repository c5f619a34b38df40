package com.lorsatix.sg.solvaza.oet.insights;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.lorsatix.sg.solvaza.models.article.ResearchArticlesResponse;

/**
 * The equity insights of the trade tab: the titles of the research articles it is given. Only
 * its newInstance calls are in the app; the article pages it opens are not.
 */
public class OetInsightsFragment extends Fragment {

    public static OetInsightsFragment newInstance(ResearchArticlesResponse response) {
        return newInstanceWithType(response, null);
    }

    /** The type (e.g. "EQUITY_INSIGHTS") is the deep link's that asked for the insights. */
    public static OetInsightsFragment newInstanceWithType(ResearchArticlesResponse response, String type) {
        Bundle args = new Bundle();
        args.putString("ARTICLES", new Gson().toJson(response));
        args.putString("TYPE", type);
        OetInsightsFragment fragment = new OetInsightsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        ResearchArticlesResponse response = new Gson().fromJson(requireArguments().getString("ARTICLES"), ResearchArticlesResponse.class);
        for (ResearchArticlesResponse.Article article : response.getResearchData().getArticles()) {
            TextView title = new TextView(getContext());
            title.setText(article.getTitle());
            list.addView(title);
        }
        return list;
    }
}
