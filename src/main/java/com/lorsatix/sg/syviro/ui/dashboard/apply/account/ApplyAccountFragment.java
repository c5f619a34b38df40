/*
 * Presents the list of account products the user can apply for and routes the chosen one onward.
 * setUpFragmentUI reads an AccountOpeningResponse from the "ADD_ACCOUNT" argument and fills the
 * RecyclerView through ApplyAccountAdapter. Picking a product stores its regulation pop-up flag,
 * remembers the product, and either calls showProductResponse(null) directly when
 * "isDashboardUplift" is enabled or passes the product category to the presenter.
 * showProductResponse launches fixed-deposit products through the injected launcher and swaps in
 * AccountBenefitFragment for every other product. A page view is tracked on each resume.
 */
package com.lorsatix.sg.syviro.ui.dashboard.apply.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.dashboard.apply.account.response.AccountOpeningResponse;
import com.lorsatix.sg.syviro.models.dashboard.apply.account.response.SelectProductAccountOpeningResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.dashboard.apply.benefit.AccountBenefitFragment;

import analytics.AnalyticsTracker;

import app.account.mapper.AccountDetailsMapper;
import support.AppUtils;

import common.TokenStore;

import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

import flags.FeatureFlagProvider;

import applyaccount.ApplyAccountPresenter;
import applyaccount.ApplyAccountView;

import logging.Logger;

import di.InstanceProvider;
import navigation.Launcher;

public class ApplyAccountFragment extends AppBaseFragment<ApplyAccountPresenter> implements ApplyAccountView {

    @BindView(ViewIds.back_btn)
    protected AppCompatImageView backButton;
    /**
     * Neither launcherProvider nor featureFlags is assigned here; both must be set before a
     * product is selected.
     */
    public InstanceProvider<Launcher> launcherProvider;
    public FeatureFlagProvider featureFlags;
    public AccountOpeningResponse.Product selectedProduct;

    public AccountOpeningResponse openingResponse;

    public static ApplyAccountFragment newInstance(AccountOpeningResponse openingResponse) {
        ApplyAccountFragment fragment = new ApplyAccountFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ADD_ACCOUNT", openingResponse);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void onProductSelected(AccountOpeningResponse.Product selectedProduct) {

        Logger.debug("selected ==> %s account", selectedProduct.getProductName());
        MBApplication.getSettings().put("showRegulationPopUp", selectedProduct.getShowRegulationPopUp());
        // Stored before branching because showProductResponse reads selectedProduct.
        this.selectedProduct = selectedProduct;
        if (featureFlags.isEnabled("isDashboardUplift")) {
            // With the flag on, no presenter call is made, and non-FD products reach
            // AccountBenefitFragment with a null response.
            showProductResponse(null);
        } else {
            presenter.selectProductCategory(selectedProduct.getProductCategory());
        }
    }

    public final void setupProductList() {

        // The list is looked up in the activity's view hierarchy rather than in this fragment's
        // view.
        RecyclerView discoverRecyclerView = getActivity().findViewById(ViewIds.recyclerviewApplyAccount);
        discoverRecyclerView.setHasFixedSize(true);
        discoverRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        discoverRecyclerView.setItemAnimator(new DefaultItemAnimator());
        ApplyAccountAdapter adapter = new ApplyAccountAdapter(openingResponse.getProducts());
        discoverRecyclerView.setAdapter(adapter);
        adapter.setItemClickListener(this::onProductSelected);
    }


    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle bundle, @NonNull View view) {

        // Must run before setupProductList, which builds the adapter from
        // openingResponse.getProducts().
        openingResponse = getArguments().getParcelable("ADD_ACCOUNT");
        backButton.setContentDescription(getString(StringRes.apply_back_button));
        setupProductList();
    }


    @OnClick
    public void clickBackButton() {
        try {
            // Delegates back handling to the activity, so its own back logic decides what closes.
            if (getActivity() != null)
                getActivity().onBackPressed();

        } catch (Exception error) {
            Logger.error(error);
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        trackPageView();
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_apply_account;
    }

    @Override
    public void onOkButtonPressed(Object result, String type) {
        // Adds nothing to the base handling.
        super.onOkButtonPressed(result, type);

    }

    @Override
    public void showProductResponse(SelectProductAccountOpeningResponse response) {
        // Putting the "FD" literal first means a null category goes to the benefit screen instead
        // of throwing.
        if ("FD".equalsIgnoreCase(selectedProduct.getProductCategory())) {
            trackButtonClick("btnDBSFixedDepositAccount");
            // The launcher's last argument is true only when a token marks the user as logged in
            // and the session is still valid.
            launcherProvider.get().launch(getContext(), new AccountDetailsMapper().mapProductDetails(selectedProduct), TokenStore.getInstance().isLoggedIn() && AppUtils.isSessionValid());
        } else {
            replaceFragment(ViewIds.launcheractivity_container, AccountBenefitFragment.newInstance(selectedProduct, openingResponse, response), true);
        }
    }

    private void trackButtonClick(String name){
        // Records the given button name under the "login:apply:select" page for the generic button
        // click-through event.
        new AnalyticsTracker().trackButtonClick("myapp.genericButtonClickthrough", "login:apply:select", name);
    }

    private void trackPageView(){
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.category.pageType", "forms - application - financial")
                .put("app.page.pageInfo.pageName", "login:apply:select")
                .put("app.page.category.subCategory1", "apply")
                .put("app.page.category.subCategory2", "apply")
                .build()
                .trackWithoutContext(true);
    }
}
