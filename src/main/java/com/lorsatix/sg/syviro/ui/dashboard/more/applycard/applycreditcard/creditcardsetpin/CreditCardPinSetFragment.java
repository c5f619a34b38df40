/*
 * Sets up the credit card PIN step of the apply flow, sends page analytics for it, and opens the
 * completion screen once the presenter reports the card as submitted. Setup passes the apply model
 * to the presenter. After a short delay it registers a back stack listener, so the page is tracked
 * again when the user comes back to it. Resume also tracks the page, but only when this fragment
 * is on top. The listener and the fragment manager it was added to are held together in two fields
 * and removed on destroy, and tracking reads page names and categories from the host activity,
 * which must implement ApplyCardHost.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.creditcardsetpin;

import creditcardpin.PinSetPresenter;
import creditcardpin.PinSetView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import analytics.AnalyticsValues;
import analytics.AnalyticsTracker;

import app.applycard.ApplyCardHelper;
import app.support.CardSelectionHelper;

import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.SubmitCardAndPelvetiaResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.creditcardcompletion.ApplyCreditCardInputCompletionFragment;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.applycardsetpin.ApplyCardSetPinFragment;

import tracking.ProductTrackingInfo;

import resources.StringRes;
import resources.ViewIds;

import applyhost.ApplyCardHost;

import java.util.List;
import java.util.Objects;

public class CreditCardPinSetFragment extends ApplyCardSetPinFragment<PinSetPresenter>
    implements PinSetView {


  public static CreditCardPinSetFragment newInstance(Bundle extras) {
    CreditCardPinSetFragment fragment = new CreditCardPinSetFragment();
    fragment.setArguments(extras);
    return fragment;
  }

  @Override
  public String getToolbarTitle() {
    return getAppString(StringRes.cul_apply_card_setpin_title);
  }

  @Override
  public void onFragmentResume() {
    super.onFragmentResume();
    // Only the last fragment in the manager's list counts as the visible one. With an empty list,
    // or with another fragment on top, no page view is sent, so resuming underneath another screen
    // is not tracked.
    final List<Fragment> fragments = getFragmentManager().getFragments();
    if (fragments.size() > 0) {
      final Fragment fragment = fragments.get(fragments.size() - 1);
      if (fragment instanceof CreditCardPinSetFragment) {
        trackPinSetPage();
      }
    }
  }

  @Override
  public void setUpFragmentUI(@androidx.annotation.NonNull Intent intent, Bundle savedInstanceState, @androidx.annotation.NonNull View view) {
    // The base setup runs first, and only then is the model handed to the presenter and the
    // delayed tracking set up.
    super.setUpFragmentUI(intent, savedInstanceState, view);
    presenter.setApplyModelItem(getApplyModelItem());
    postTrackingDelayed();
  }

  private void postTrackingDelayed() {
    // A Handler built without a Looper uses the calling thread's looper. The 100 ms delay means
    // the listener is registered only after this setup call has returned.
    new Handler().postDelayed(this::trackWhenIdle, 100);
  }

  private FragmentManager.OnBackStackChangedListener backStackListener;
  private FragmentManager backStackManager;

  // Tracks the page again each time the back stack changes.
  private void trackWhenIdle() {
    // getFragmentManager returns null once the fragment is detached, and then nothing is
    // registered.
    final FragmentManager fragmentManager = getFragmentManager();
    if (fragmentManager != null) {
      // Any earlier listener is removed first, so repeated calls leave at most one listener
      // registered.
      removeBackStackListener();
      backStackListener = this::trackIfAttached;
      backStackManager = fragmentManager;
      fragmentManager.addOnBackStackChangedListener(backStackListener);
    }
  }

  private void removeBackStackListener() {
    if (backStackManager != null && backStackListener != null) {
      backStackManager.removeOnBackStackChangedListener(backStackListener);
    }
    // Both fields are cleared even when nothing was registered, so calling this again does nothing
    // more.
    backStackManager = null;
    backStackListener = null;
  }

  @Override
  public void onDestroy() {
    // Removing the listener before destroy stops the manager from calling back into this fragment
    // after it is gone.
    removeBackStackListener();
    super.onDestroy();
  }

  private void trackIfAttached() {
    // The listener fires on every back stack change, including ones that put screens over this
    // one. checkForAA decides, from this class, whether the change is tracked.
    if (checkForAA(getClass())) {
      trackPinSetPage();
    }
  }

  private void trackPinSetPage() {
    String pageSubFour = "create_pin";
    // Fills the host's format with "create_pin"; for example, a format of "apply:%s" gives the
    // page name "apply:create_pin".
    String pageName = String
        .format(((ApplyCardHost) getActivity()).getPageNameFormat(),
            pageSubFour);
    Object productType = AnalyticsValues.Product.productType;
    Objects.toString(productType);
    String secCatgogy = ((ApplyCardHost) getActivity()).getPrimaryCategory();

    CardSelectionHelper.describeCard(getApplyModelItem().getSelCard());
    ProductTrackingInfo trackingData = ApplyCardHelper
        .buildTrackingData(getApplyModelItem());

    final String subCategoryOne;
    // The first subcategory is "Esteemed Protector" only when the apply model's isLSSelect is
    // true. Otherwise, including when there is no model, it is empty.
    if (getApplyModelItem() != null && getApplyModelItem().isLSSelect()) {
      subCategoryOne = "Esteemed Protector";
    } else {
      subCategoryOne = "";
    }

    // All values go into one builder. The service keys are sent as empty strings, and the step
    // detail is asked from the host for "step4:create_pin".
    new AnalyticsTracker.TrackerBuilder()
        .put("app.product.category.productType", productType)
        .put("app.product.category.primaryCategory", secCatgogy)
        .put("app.product.category.subCategory1", subCategoryOne)
        .put("app.product.productInfo.product", trackingData.getProduct())
        .put("&&products", trackingData.getProducts())
        .put("app.page.category.pageType", "forms - application - financial")
        .put("app.page.pageInfo.pageName", pageName)
        .put("app.page.category.subCategory1", "apply")
        .put("app.page.category.subCategory2",  ((ApplyCardHost) getActivity()).getPageSubCategory())
        .put("app.service.category.primaryCategory", "")
        .put("app.service.serviceInfo.service", "")
        .put("app.service.category.serviceType", "")
        .put("app.form.name",  ((ApplyCardHost) getActivity()).getFormName())
        .put("app.form.stepDetail", ((ApplyCardHost) getActivity()).getFormStepDetail("step4:" + "create_pin"))
        .build().trackWithoutContext(false);
  }

  @Override
  public void onCreditCardSubmitted(SubmitCardAndPelvetiaResponse
      submitCardAndPelveTiaResponse) {
    Bundle bundle = new Bundle();
    // The submit response goes to the completion fragment as a parcelable under
    // "completeResponse". That fragment is added to the launcher container through the activity's
    // support fragment manager, not this fragment's manager.
    bundle.putParcelable("completeResponse", submitCardAndPelveTiaResponse);
    ((AppBaseActivity) getActivity())
        .customAddFragment(ViewIds.launcheractivity_container,
            ApplyCreditCardInputCompletionFragment.newInstance(bundle),
            getActivity().getSupportFragmentManager(), true);
  }

  @Override
  public Context getViewContext() {
    return getContext();
  }
}
