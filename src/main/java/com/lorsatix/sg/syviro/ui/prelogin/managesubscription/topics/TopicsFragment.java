/*
 * Shows the article categories held in AppPreferences' second page data as a selectable list and
 * saves the chosen ones before moving on to IndustryFragment. On Next, the ids of the selected
 * categories replace the article categories of the stored SubscribedItem, or of a new one, and the
 * item is saved back as JSON. The topics list is kept on the fragment and loaded only while null,
 * so selections made in the adapter last when the view is set up again. When there is no page data
 * or no categories, a dialog appears and the back and Next listeners are not attached.
 */
package com.lorsatix.sg.syviro.ui.prelogin.managesubscription.topics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.models.prelogin.subscription.ArticleCategoriesItem;
import com.lorsatix.sg.syviro.models.prelogin.subscription.PageData;
import com.lorsatix.sg.syviro.models.prelogin.subscription.SubscribedItem;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.base.BasePresenter;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;
import com.lorsatix.sg.syviro.ui.prelogin.managesubscription.adapters.TopicsAdapter;
import com.lorsatix.sg.syviro.ui.prelogin.managesubscription.industries.IndustryFragment;
import com.lorsatix.ui.components.DBSButton;
import com.google.gson.Gson;

import app.syviro.util.AppPreferences;
import app.syviro.util.BackStackUtil;

import views.ViewUtils;

import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsTracker;

import navigation.NavigationListener;

import app.ui.decor.EdgeDividerDecoration;

import app.throttle.ThrottledClickListener;

public class TopicsFragment extends AppBaseFragment<BasePresenter> implements AppView {

    @BindView(ViewIds.country_tv)
    AppCompatTextView mHeading;
    @BindView(ViewIds.navigation_bar)
    NavigationBar mNaviBar;
    @BindView(ViewIds.next_btn)
    DBSButton mNextBtn;
    @BindView(ViewIds.please)
    AppCompatTextView mPlease;
    @BindView(ViewIds.recylerview)
    RecyclerView mRecyclerView;

    public TopicsAdapter adapter;
    /**
     * Shared with the adapter; the selected flags that onNextClicked reads come from the same item
     * objects the adapter shows.
     */
    public List<ArticleCategoriesItem> topics = null;
    public AnalyticsTracker tracker = new AnalyticsTracker();
    public NavigationListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof NavigationListener) {
            listener = (NavigationListener) context;
        }
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_countries;
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        new AnalyticsTracker.TrackerBuilder().put("app.page.category.pageType", "content - info")
                .put("app.page.pageInfo.pageName", "pre:news_research:manage_subscription:select_topics")
                .put("app.page.category.pageTitle", "select_topics")
                .put("app.page.category.subSection1", "pre:news_research:manage_subscription")
                .put("app.page.category.subCategory1", "news_research")
                .put("app.page.category.subCategory2", "news_research:manage_subscription").build()
                .trackWithoutContext(true);

    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle args, @NonNull View view) {
        super.setUpFragmentUI(intent, args, view);
        ButterKnife.bind(this, view);
        // The heading and prompt views are reused from the countries layout, and their text is
        // replaced here.
        mHeading.setText("Topics");
        mPlease.setText("Please select the topics you are interested in.");
        PageData pageData = AppPreferences.getPageData2();
        if (pageData == null) {
            showNoTopicsDialog();
        } else {
            // An existing list is kept, so a second setup shows the earlier selections instead of
            // reloading the stored data.
            if (topics == null)
                topics = pageData.getArticleCategories();
            if (topics == null) {
                showNoTopicsDialog();
            } else {
                adapter = new TopicsAdapter(topics);
                mRecyclerView.setAdapter(adapter);
                // Next is made visible only once a list is shown; without topics it keeps the
                // visibility it has in the layout.
                mNextBtn.setVisibility(View.VISIBLE);
                mRecyclerView.addItemDecoration(new EdgeDividerDecoration(getContext()));
                // Both handlers are attached only in this branch, so with no topics the back and
                // Next buttons of this fragment have no listeners.
                mNaviBar.addBackButtonListener(new ThrottledClickListener(this::onBackClicked));
                ViewUtils.setOnClickListener(mNextBtn, new ThrottledClickListener(this::onNextClicked));
            }

        }
    }

    /**
     * Shows the no-topics message with an "Ok" button and no title.
     */
    private void showNoTopicsDialog() {
        showDialog(null,
                "Ok",
                getString(StringRes.no_topics_data));
    }

    private void onBackClicked(View view) {
        tracker.trackButtonClick("Back", "pre:news_research:manage_subscription:select_topics", "btnBack");
        if (getActivity() != null) {
            // The class's simple name is given as the back-stack entry to pop to; nothing happens
            // when the fragment is no longer attached to an activity.
            BackStackUtil.popBackStackTo(getActivity().getSupportFragmentManager(),
                    TopicsFragment.class.getSimpleName());
        }
    }

    private void onNextClicked(View view) {
        tracker.trackButtonClick("Next", "pre:news_research:manage_subscription:select_topics", "btnNext");
        // Any saved subscription item is updated so that choices stored earlier in the flow are
        // carried forward, and a new one is made when none exists.
        SubscribedItem item = AppPreferences.getSubscribedItem();
        if (item == null) {
            item = new SubscribedItem();
        }

        // An empty or missing list makes Next do nothing: nothing is saved and no navigation takes
        // place.
        if (topics != null && !topics.isEmpty()) {
            List<String> articles = new ArrayList<>();
            // Keeps list order: with three topics where only the second and third are selected,
            // articles becomes their two ids in that order, and an empty list is saved when none
            // is selected.
            for (int i = 0; i < topics.size(); i++) {
                if (topics.get(i).isSelected()) {
                    articles.add(topics.get(i).getId());
                }
            }
            item.setArticleCategories(articles);
            // The whole item is written back as one JSON string, replacing the earlier saved
            // value.
            String json = new Gson().toJson(item);
            AppPreferences.setSubscribed(json);
            listener.showFragment(new IndustryFragment(), true);
        }
    }

    @Override
    public TransitionView.Transition getViewTransition() {
        return TransitionView.Transition.HORIZONTAL;
    }
}
