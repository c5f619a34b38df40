package com.lorsatix.sg.syviro.ui.settings.changelimit.base.reviewlimit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.ui.components.DBSLabel;

import hw.LayoutIds;
import hw.ViewIds;

/**
 * Review step of a limit change. The input step passes the new limit ("newlimit"), the limit in
 * force ("currentlimit") and the flow that opened it ("changelimitflow"); the screen shows the new
 * limit and its subclass submits it from the Next button.
 */
public abstract class ReviewLimitFragment<P extends AppBaseView> extends AppBaseFragment<P> implements ReviewLimitView {

    @BindView(ViewIds.toolBar)
    protected NavigationBar toolBar;

    @BindView(ViewIds.dbsLabel)
    protected DBSLabel dbsLabel;

    @BindView(ViewIds.layoutNext)
    protected View layoutNext;

    /**
     * Limits as the input step passed them, possibly with grouping commas (e.g. "12,000").
     */
    protected String mNewValue = "";
    protected String mCurrentlimit = "";
    protected int mFlow;

    @Override
    public int layoutId() {
        return LayoutIds.fragment_review_limit;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        Bundle args = getArguments();
        if (args != null) {
            mNewValue = args.getString("newlimit", "");
            mCurrentlimit = args.getString("currentlimit", "");
            mFlow = args.getInt("changelimitflow");
        }
        dbsLabel.setValue(mNewValue);
        toolBar.findViewById(ViewIds.back_btn).setOnClickListener(v -> getActivity().onBackPressed());
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        trackScreenView();
    }

    /**
     * Reports the review page to analytics; each limit's screen names its own page.
     */
    public void trackScreenView() {
    }
}
