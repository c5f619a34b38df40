/*
 * Builds the pre-login info-and-FAQ screen: a title bar with a back action, and three
 * contact-style rows that each open an informational page. The base activity calls
 * setUpActivityUI, which sets up the toolbar and then the rows, so the bound fields must already
 * hold their views by then. The activity is the one click listener shared by all three rows, and
 * onClick tells them apart by view id.
 */
package com.lorsatix.sg.syviro.ui.prelogin.faq;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.lorsatix.javaui.ContactUsView;
import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;

import navigation.InfoPageNavigator;

import contract.ApplyPLWithoutCCCLInputForm1Contract;

import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

public class InfoAndFaqActivity extends AppBaseActivity<ApplyPLWithoutCCCLInputForm1Contract> implements AppView, View.OnClickListener {

    @BindView(ViewIds.view_privacy_policy)
    ContactUsView contactUsViewPP;
    @BindView(ViewIds.view_security_tips)
    ContactUsView contactUsViewST;
    @BindView(ViewIds.view_syviro_app)
    ContactUsView contactUsViewAPP;
    @BindView(ViewIds.toolbar_info_faq)
    NavigationBar toolBar;


    @Override
    public int layoutId() {
        return LayoutIds.activity_info_and_faq;
    }

    /**
     * Each row is initialised before it gets the activity as its listener, so a tap only reaches
     * onClick once the row is set up.
     */
    public final void setUpContactViews() {

        contactUsViewPP.initView();
        contactUsViewST.initView();
        contactUsViewAPP.initView();

        contactUsViewPP.setOnClickListener(this);
        contactUsViewST.setOnClickListener(this);
        contactUsViewAPP.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // A click whose id matches none of the three rows falls through every branch and does
        // nothing.
        int itemId = v.getId();
        if (itemId == ViewIds.view_privacy_policy) {
            // Page indices 0, 2 and 3 are passed to InfoPageNavigator as they are; index 1 is not
            // opened from this screen.
            InfoPageNavigator.getInstance().openPage(0, this);

        } else if (itemId == ViewIds.view_security_tips) {
            InfoPageNavigator.getInstance().openPage(2, this);
        } else if (itemId == ViewIds.view_syviro_app) {
            InfoPageNavigator.getInstance().openPage(3, this);
        }


    }

    public final void setUpToolBar() {
        toolBar.setTitleText(getString(StringRes.info_and_faq_title));
        // Back closes only this activity.
        toolBar.addBackButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        setUpToolBar();
        setUpContactViews();
    }
}
