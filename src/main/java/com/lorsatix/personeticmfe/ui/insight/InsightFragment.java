/*
 * Shows a vertical list of insights and a horizontal carousel of L3 recommendation offers, with an
 * empty-state view chosen from which lists have data and whether the insight request failed.
 * fetchInsights and fetchPresentments each start a view-model load once and observe its LiveData;
 * each response builds or updates the matching adapter and then calls updateEmptyState.
 * presentmentFetched gates fetchInsights and insightFetched gates fetchPresentments; both flags
 * are static, so every instance shares them, and newInstance and onAttach clear them. Offer clicks
 * and actions, pay-bill clicks, teaser clicks and offer scrolling are forwarded to the view model
 * with the activity and tracking data.
 */
package com.lorsatix.personeticmfe.ui.insight;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import viewmodel.InsightViewModel;

import com.lorsatix.android.framework.ui.common.LoadingProgressbar;
import com.lorsatix.personeticmfe.base.AppBaseFragment;
import com.lorsatix.personeticmfe.model.paybill.PayBillModelResponse;
import com.lorsatix.personeticmfe.model.quasadex.Insight;
import com.lorsatix.personeticmfe.model.quasadex.InsightResponseModel;
import com.lorsatix.personeticmfe.model.recommendation.OfferSet;
import com.lorsatix.personeticmfe.model.recommendation.Offer;
import com.lorsatix.personeticmfe.model.recommendation.PresentmentResponseModel;
import com.google.gson.Gson;

import app.ui.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import logging.Logger;

import resources.DrawableIds;
import resources.LayoutIds;
import resources.StringIds;

import presenter.InsightPresenter;

import databinding.InsightBinding;

import contract.BundleCallback;
import contract.InsightCallback;
import contract.InsightView;
import contract.OfferActionListener;

import adapter.InsightAdapter;
import adapter.OfferAdapter;

import decoration.SpaceItemDecoration;

public class InsightFragment extends AppBaseFragment<InsightViewModel, InsightBinding> implements InsightView
{


    /**
     * Set when an insight response has a status other than "0000"; while it is true,
     * updateEmptyState always takes its last branch and hides the empty-state view.
     */
    public boolean hasError = false;
    /**
     * Null until a presentment response has at least one L3 offer; refreshAdapter and selectItem
     * require it to be set.
     */
    public OfferAdapter offersAdapter;
    /**
     * Must be assigned before createViewModel runs, because it is the factory handed to
     * ViewModelProvider.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Built by the first non-empty insight response; later responses update it in place.
     */
    public InsightAdapter insightAdapter;
    /**
     * Adapter position of the last pay-bill click, or -1 when there is none; notifyVisibleTeaser
     * redraws only that row.
     */
    public int scrollPosition = -1;
    /**
     * Read from the arguments in initUI, then passed to the insight adapter when that adapter is
     * created.
     */
    public boolean payBillEnabled = false;
    // Set once a request has been started; reset by newInstance and onAttach.
    public static boolean insightFetched = false;

    /**
     * Static, so it is shared by every instance. fetchInsights sets it on its first call and
     * returns early on later calls until newInstance or onAttach clears it.
     */
    public static boolean presentmentFetched = false;


    /**
     * Given to the offer adapter; each bundle it reports redraws the offers and is then passed to
     * the view model's offer-action handler.
     */
    public BundleCallback bundleListener = bundle -> {
        refreshAdapter(bundle);
    };

    /**
     * A click sends the offer, serialized to JSON, with its position; any other action forwards
     * its bundle unchanged.
     */
    public OfferActionListener offerListener = new OfferActionListener() {
        @Override
        public void onOfferClick(Offer offer, int position) {
            String offerString = offerToJson(offer);

            presenterForAdapter().openOffer(getActivity(), offerString, position);

        }

        @Override
        public void onOfferAction(Bundle bundle) {
            presenterOf().handleOfferAction(getActivity(), bundle);
        }

    };

    private String offerToJson(Offer offer)
    {
        Gson gson = new Gson();
        return gson.toJson(offer);
    }

    /**
     * presenterForAdapter and presenterOf both return the same viewModel field, typed as
     * InsightViewModel and as InsightPresenter.
     */
    private InsightViewModel presenterForAdapter() {
        return viewModel;
    }

    private InsightPresenter presenterOf() {
        return viewModel;
    }


    /**
     * Stores the pay-bill flag under "is_pay_bill_enabled_mfe" for initUI and clears both static
     * flags, which also affects any other live instance.
     */
    public static InsightFragment newInstance(boolean payBillEnabled) {
        Bundle args = new Bundle();
        InsightFragment fragment = new InsightFragment();
        args.putBoolean("is_pay_bill_enabled_mfe", payBillEnabled);
        fragment.setArguments(args);
        insightFetched = false;
        presentmentFetched = false;
        return fragment;
    }


    @Override
    public int layoutId() {
        return LayoutIds.fragment_insight;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Clearing the flags here lets a re-attached fragment fetch again even after an earlier
        // attachment already did.
        insightFetched = false;
        presentmentFetched = false;

        boolean isInsightCallback = context instanceof InsightCallback;
    }

    @Override
    public InsightViewModel createViewModel() {
    // Scoped to this fragment, so the same view model is returned for as long as the fragment
    // lives.
    viewModel = new ViewModelProvider(this, viewModelFactory).get(InsightViewModel.class);
    return viewModel;
    }

    /**
     * Created by fetchInsights; the same instance is dismissed after the insight response or after
     * an exception.
     */
    public LoadingProgressbar progressDialog = null;


    public final void updateEmptyState() {
        // Neither adapter exists and no error occurred, so both lists are hidden and the full
        // empty state is shown.
        if (offersAdapter == null && insightAdapter == null && !hasError) {
            Logger.log("InsightMFE: Both adapter Null");
            getBinding().insightRecyclerView.setVisibility(View.GONE);
            getBinding().offerRecyclerView.setVisibility(View.GONE);
            getBinding().emptyStateView.setVisibility(View.VISIBLE);
            getBinding().emptyStateView.setImage(DrawableIds.no_insight);
            getBinding().emptyStateView.setTitle(getString(StringIds.no_insight_no_recommnd_title));
            getBinding().emptyStateView.setSubTitle(getString(StringIds.no_insight_no_recommnd_subtitle));
        } else if ((offersAdapter != null && offersAdapter.getItemCount() > 0) && (insightAdapter == null || insightAdapter.getItemCount() == 0) && !hasError) {
            Logger.log("InsightMFE: Insight adapter Null");
            getBinding().insightRecyclerView.setVisibility(View.GONE);
            getBinding().offerRecyclerView.setVisibility(View.VISIBLE);

            getBinding().emptyStateView.setVisibility(View.VISIBLE);
            getBinding().emptyStateView.setImage(DrawableIds.endline);
            getBinding().emptyStateView.setTitle(getString(StringIds.no_insight_title));
            getBinding().emptyStateView.setSubTitle(getString(StringIds.no_insight_subtitle));
        } else {
            getBinding().insightRecyclerView.setVisibility(View.VISIBLE);
            getBinding().offerRecyclerView.setVisibility(offersAdapter != null ? View.VISIBLE : View.GONE);
            getBinding().emptyStateView.setVisibility(View.GONE);
            Logger.log("InsightMFE: Success");
        }
    }

    public final void onInsightClick(Insight insight) {
        trackTeaserClick(insight);
    }


    /**
     * instanceId takes the insight's insightId and insightId takes its id; the teaser id prefixes
     * the id, so id 42 gives "perso-teaser-template_42". The language is fixed to "en".
     */
    public final void trackTeaserClick(Insight insight) {
        HashMap<String, String> teaserClickMap = new HashMap<>();
        teaserClickMap.put("instanceId", insight.getInsightId());
        teaserClickMap.put("insightId", insight.getId());
        teaserClickMap.put("eventType", "teaserClick");
        teaserClickMap.put("lang", "en");
        teaserClickMap.put("teaserId", "perso-teaser-template_" + insight.getId());
        teaserClickMap.put("useCaseId", insight.getUseCaseId());
        viewModel.trackTeaserClick(getActivity(), teaserClickMap);
    }

    /**
     * Builds the same tracking map as trackTeaserClick and saves the clicked position so that
     * notifyVisibleTeaser can redraw that row later.
     */
    @Override
    public void onPayBillClick(PayBillModelResponse payBillModelResponse, Insight insight, int position) {
        HashMap<String, String> teaserClickMap = new HashMap<>();
        teaserClickMap.put("instanceId", insight.getInsightId());
        teaserClickMap.put("insightId", insight.getId());
        teaserClickMap.put("eventType", "teaserClick");
        teaserClickMap.put("lang", "en");
        teaserClickMap.put("teaserId", "perso-teaser-template_" + insight.getId());
        teaserClickMap.put("useCaseId", insight.getUseCaseId());
        this.scrollPosition = position;
        viewModel.onPayBillClicked(getActivity(), payBillModelResponse, teaserClickMap);
    }

    /**
     * Finds the row at the saved pay-bill position and asks the insight adapter to redraw it. It
     * does nothing when no position is saved, and it logs any failure instead of throwing, for
     * example when the adapter is still null.
     */
    public void notifyVisibleTeaser() {

        if (scrollPosition != -1) {
            try {
                View layout = getBinding().insightRecyclerView.getLayoutManager().findViewByPosition(scrollPosition);

                insightAdapter.refreshItemView(layout);
            } catch (Exception e) {
                Logger.logError(e);
            }
        }

    }

    /**
     * Requires offersAdapter; every offer row is redrawn before the bundle is handed to the view
     * model.
     */
    public final void refreshAdapter(Bundle bundle) {
        offersAdapter.notifyDataSetChanged();
        viewModel.handleOfferAction(getActivity(), bundle);
    }

    /**
     * Keeps, in order, the offers whose info level equals "L3" ignoring case. A null response or
     * list, or an offer without info or level, yields or skips to an empty list, never null.
     */
    public final List<Offer> filterL3Offers(PresentmentResponseModel response)
    {
        List<Offer> offers = new ArrayList<Offer>();
        List<Offer> responseOffers =  response != null ? response.getOffers() : null;
        if(responseOffers != null && responseOffers.size() > 0)
        {
            for(Offer offer : responseOffers)
            {
                if(offer.getOfferInfo() != null && offer.getOfferInfo().getLevel() != null && offer.getOfferInfo().getLevel().equalsIgnoreCase("L3")) {
                    offers.add(offer);
                }
            }
        }

        return offers;
    }

    /**
     * Returns the last fully visible offer position, or RecyclerView.NO_POSITION when the list or
     * its layout manager is missing. The cast expects the LinearLayoutManager that
     * handlePresentmentResponse installs.
     */
    public int findLastVisiblePosition()
    {
        if(getBinding().offerRecyclerView == null) return RecyclerView.NO_POSITION;
        androidx.recyclerview.widget.LinearLayoutManager layoutManager = (androidx.recyclerview.widget.LinearLayoutManager) getBinding().offerRecyclerView.getLayoutManager();
        if(layoutManager == null) return RecyclerView.NO_POSITION;
        return layoutManager.findLastCompletelyVisibleItemPosition();
    }

    /**
     * Finds the first offer whose id contains "RMF", case-sensitive; ids [A, B-RMF, C-RMF] give 1.
     * When nothing matches or the list is empty, it falls back to 0.
     */
    public final int indexOfRmfOffer(List<Offer> offers) {
        if (offers != null && offers.size() > 0) {
            for(int i = 0; i < offers.size(); i++){
                if (offers.get(i) != null && offers.get(i).getOfferId() != null && offers.get(i).getOfferId().contains("RMF")) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * True only when the response has at least one offer and the parsed offer set has at least one
     * item.
     */
    public final boolean hasValidOffers(PresentmentResponseModel presentmentResponseModel, OfferSet offerSet) {
        return (presentmentResponseModel != null && presentmentResponseModel.getOffers() != null && presentmentResponseModel.getOffers().size() > 0)
                && (offerSet != null && offerSet.getItems() != null && offerSet.getItems().size() > 0);
    }

    public void selectItem(int position)
    {
        offersAdapter.setSelectedPosition(position);
    }

    public LoadingProgressbar createProgressDialog() {
        return LoadingProgressbar.newInstance("");
    }

    /**
     * showNow adds the dialog synchronously under the tag "persProgressDialog"; a null dialog is
     * ignored.
     */
    public void showProgress(final @NotNull LoadingProgressbar dialog, final @NotNull FragmentManager manager) {
        if (dialog == null) {
            return;
        }
        dialog.setShowsDialog(true);
        dialog.showNow(manager, "persProgressDialog");
    }

    /**
     * Dismisses the dialog 500 ms later on the looper of the thread that calls this; a null dialog
     * is skipped.
     */
    public void dismissProgressDelayed(final @NotNull LoadingProgressbar dialog) {
        new android.os.Handler().postDelayed(new Runnable() {
            public void run() {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }, 500);
    }

    public final void scrollToTop(){
        getBinding().scrollView.scrollTo(0, 0);
    }

    /**
     * Clears the saved pay-bill position and, if the view model exists, asks it to load insights
     * again.
     */
    public void resetScrollState()
    {
        scrollPosition = -1;
         if(viewModel != null) {
             viewModel.loadInsights();
         }
    }

    /**
     * Runs on every scroll event of the offers list, so the reported position may be NO_POSITION.
     */
    public void reportLastVisiblePosition()
    {
        int position =  findLastVisiblePosition();
        viewModel.onOfferScrolled(getActivity(), position);
    }

    public void fetchInsights() {
        try {
            // Only the first call per attached fragment loads data and registers the observer.
            // Later calls do nothing.
            if (presentmentFetched) return;
            presentmentFetched = true;
            // Clearing the error flag lets a new load leave the error state.
            hasError = false;
            progressDialog = createProgressDialog();
            showProgress(progressDialog, getChildFragmentManager());
            viewModel.loadInsights();
            // The fragment itself is the lifecycle owner, so the observer stops when the fragment
            // is destroyed.
            viewModel.getInsights().observe(this, response -> {

                // Any non-null status other than "0000", compared ignoring case, counts as a
                // failure; a null response skips this branch and reaches updateEmptyState.
                if (response != null && !"0000".equalsIgnoreCase(response.getStatusCode())) {
                    hasError = true;
                    showError();

                    dismissProgressDelayed(progressDialog);

                    return;
                }

                // A null or empty insight list leaves the adapter untouched.
                if (response != null && response.getInsights() != null && response.getInsights().size() > 0) {
                    if (insightAdapter == null) {
                        // Reads payBillEnabled, so initUI must have run first.
                        insightAdapter = new InsightAdapter(getContext(), this, response.getInsights(), this::onInsightClick);
                        insightAdapter.setPayBillEnabled(payBillEnabled);
                        getBinding().insightRecyclerView.setAdapter(insightAdapter);
                        insightAdapter.notifyDataSetChanged();
                    } else {
                        insightAdapter.updateInsights(response.getInsights());
                        // Posted so that the scroll runs after the view has handled the update.
                        getBinding().scrollView.post(() -> scrollToTop());
                    }


                }

                updateEmptyState();
                // Runs after every non-error response, including empty ones.
                dismissProgressDelayed(progressDialog);
            });

        }catch (Exception e)
        {
            // presentmentFetched stays set after an exception, so later calls still return early.
            Logger.log(e.getMessage());
            dismissProgressDelayed(progressDialog);
        }



    }

    /**
     * Once presentments have been fetched, a call with a notification id only scrolls the carousel
     * to the first RMF offer. The first call sets insightFetched, loads presentments and observes
     * them; its jsonData and notifyId are captured for every later response.
     */
    public void fetchPresentments(String jsonData, String notifyId){
        try {
            if(insightFetched && StringUtils2.isNotBlank(notifyId) && offersAdapter != null) {
                getBinding().offerRecyclerView.scrollToPosition(indexOfRmfOffer(offersAdapter.getOffers()));
            }
            if(insightFetched) return;
            insightFetched = true;

            viewModel.loadPresentments();
            viewModel.getPresentments().observe(this, response -> {
                handlePresentmentResponse(jsonData, notifyId, response);
            });

        }catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }

    public final void handlePresentmentResponse(String jsonData, String notifyId, PresentmentResponseModel response) {
        // The response is serialized and saved through the view model before any check, so invalid
        // responses are stored too.
        String presentmentData = new Gson().toJson(response);
        viewModel.savePresentments(getActivity(), presentmentData);
        // jsonData supplies the offer set whose items go to the adapter; a null string gives a
        // null set, and then no offers are shown.
        OfferSet offerSet = new Gson().fromJson(jsonData, OfferSet.class);
        if (hasValidOffers(response, offerSet)) {
            List<Offer> l3Offers = filterL3Offers(response);
            // When no offer is L3, the existing adapter, or null, is kept, and updateEmptyState
            // decides what to show from it.
            if(l3Offers == null || l3Offers.size() == 0)
            {
                updateEmptyState();
                return;
            }
            // Each valid response replaces the adapter and lays the list out horizontally.
            offersAdapter = new OfferAdapter(l3Offers, offerSet.getItems(), offerListener);
            getBinding().offerRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            getBinding().offerRecyclerView.setAdapter(offersAdapter);
            offersAdapter.setBundleCallback(bundleListener);

            // With a notification id, the carousel jumps to the first RMF offer, or to position 0.
            if(StringUtils2.isNotBlank(notifyId)) {
                getBinding().offerRecyclerView.scrollToPosition(indexOfRmfOffer(offersAdapter.getOffers()));
            }
        }

        updateEmptyState();


    }

    @Override
    public void initUI() {

        // Returns before any setup while the view model is missing, which leaves payBillEnabled
        // false and the insight list without a layout manager.
        if(viewModel == null) return;

        // Defaults to false when no arguments were set.
        payBillEnabled = getArguments() != null ? getArguments().getBoolean("is_pay_bill_enabled_mfe") : false;
        scrollPosition = -1;
        androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        getBinding().insightRecyclerView.setLayoutManager(linearLayoutManager);
        getBinding().insightRecyclerView.addItemDecoration(new SpaceItemDecoration(32));


        // Every scroll step of the offers list reports its last fully visible position, so one
        // fling sends many reports.
        getBinding().offerRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                reportLastVisiblePosition();
            }
        });


    }
}
