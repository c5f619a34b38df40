/*
 * Preview step of the debit-card application. setupViews sets the toolbar title, the back icon and
 * the next-button text and hides the toolbar's save button. It then builds the expandable preview
 * from the model item through CulUtility and CulPreviewBuilder and records the first selected
 * card's name. Each onFragmentResume sends an analytics event whose product field uses that name,
 * which is the empty string until populateCardPreview sets it. The generated binding sends
 * next-button clicks to showSubmitPage, which passes the fragment arguments on to the set-PIN
 * fragment.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.debitcard.preview;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.lorsatix.javaui.cul.utils.CulPreviewParentModel;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.CardDetails;
import com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.debitcard.InitiateDebitCardResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.applycardpreview.ApplyPreviewFragment;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.CulUtility;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.debitcard.setpin.AlraLixSetPinFragment;
import com.lorsatix.ui.components.DBSTextView;

import app.support.DebitCardHelper;
import app.throttle.ThrottledClickListener;
import app.ui2.CulPreviewBuilder;

import analytics.AnalyticsTracker;
import analytics.AnalyticsValues;

import views.ViewUtils;

import debitcardpreview.DebitCardPreviewView;

import res.DrawableIds;
import res.StringRes;
import res.ViewIds;

import java.util.List;

public class AlraLixPreviewFragment extends ApplyPreviewFragment<Object> implements DebitCardPreviewView {

  /**
   * Preview sections built from the current model item, rebuilt on every populateCardPreview call.
   */
  public List<CulPreviewParentModel> cardPreviewModels;
  /**
   * Starts as the empty string and is replaced only when the first selected card has a non-null
   * name.
   */
  public String cardName = "";
  /**
   * Set from the arguments in showSubmitPage; it stays null if the "card_response_key" entry is
   * never present.
   */
  public InitiateDebitCardResponse cardResponse = null;

  /**
   * The arguments are attached unchanged; showSubmitPage later reads "card_response_key" from them
   * and forwards the same bundle.
   */
  public static AlraLixPreviewFragment newInstance(Bundle args) {

    AlraLixPreviewFragment f = new AlraLixPreviewFragment();
    f.setArguments(args);
    return f;
  }

  private void populateCardPreview() {
    cardPreviewModels = CulUtility.buildPreviewModels((AppBaseActivity) getActivity(), getModelItem());
    // Only index 0 of the selection is consulted; with an empty selection cardName keeps its
    // earlier value.
    if (getModelItem() != null && getModelItem().getSelCard().size() > 0) {
      CardDetails cardDetails = getModelItem().getSelCard().get(0);
      if (cardDetails != null && cardDetails.getCardName() != null) {
        cardName = cardDetails.getCardName();
      }
    }
    CulPreviewBuilder culPreviewBuilder = new CulPreviewBuilder();
    // The built parent views use the application context and replace the preview card's container.
    mExpandablePreviewCard
        .setContainer(culPreviewBuilder.buildParentViews(getActivity().getApplicationContext(), cardPreviewModels));
  }

  private void trackPreviewPage() {
    // These formats resolve to "login:apply:debit:new:verify" and
    // "sg:apply-debit-cards:step2:verify".
    String pageName = String.format("login:apply:debit:new:%s", "verify");
    String stepDetail = String.format("sg:apply-debit-cards:step2:%s", "verify");

    // The product field below joins the product type, ":debit cards:" and this mapped name.
    String productName = DebitCardHelper.mapCardName(cardName);

    Object productType = AnalyticsValues.ProductCategory.PRODUCT_TYPE;
    new AnalyticsTracker.TrackerBuilder()
        .put("app.page.category.pageType", "forms - application - financial")
        .put("app.page.pageInfo.pageName", pageName)
        .put("app.product.category.productType", productType)
        .put("app.product.productInfo.product", productType + ":debit cards:" + productName)
        .put("app.product.category.primaryCategory", "debit cards")
        .put("app.page.category.subCategory1", "apply")
        .put("app.page.category.subCategory2", "apply:debit")
        .put("app.service.category.primaryCategory", "")
        .put("app.service.serviceInfo.service", "")
        .put("app.service.category.serviceType", "")
        .put("app.form.name", "apply-debit-cards")
        .put("app.form.stepDetail", stepDetail)
        .build().trackWithoutContext(false);
  }

  @Override
  public void showSaveInProgress() {
    // Only a short toast is shown; nothing is saved here.
    Toast.makeText(getActivity(), "OnSave IsIn Progress in Preview", Toast.LENGTH_SHORT).show();
  }

  @Override
  public String getPageTitle() {
    return getString(StringRes.apply_card_creditcard_preview_title);
  }

  @Override
  public void setupViews() {
    mPrimaryLeftBtnId.setImageResource(DrawableIds.ic_icon_back);
    TextView toolbarTextDbsTextView = toolBar.findViewById(ViewIds.text);
    toolbarTextDbsTextView.setText(getPageTitle());


    btnNext.setText(getNextButtonText());
    DBSTextView interruptSaveDbsTextView = toolBar.findViewById(ViewIds.cul_save_button_id);
    // The save button is hidden but still gets a throttled listener, whose only effect would be
    // the in-progress toast.
    interruptSaveDbsTextView.setVisibility(View.GONE);
    ViewUtils.setOnClickListener(interruptSaveDbsTextView, new ThrottledClickListener(view -> onSaveClicked(view)));
    // The preview is built last, after the toolbar and button texts are set.
    populateCardPreview();
  }

  @Override
  public void onFragmentResume() {
    super.onFragmentResume();

    // The page event is sent on every onFragmentResume call, not only the first.
    trackPreviewPage();
  }

  private void onSaveClicked(View view) {
    showSaveInProgress();
  }

  @OnClick(ViewIds.btn_next)
  public void showSubmitPage() {

    Bundle args = getArguments();
    // cardResponse is read only when the key is present; otherwise it keeps its previous value.
    if(args != null && args.containsKey("card_response_key")){
      cardResponse = args.getParcelable("card_response_key");
    }
    ((AppBaseActivity) getActivity()).customAddFragment(ViewIds.launcheractivity_container, AlraLixSetPinFragment
        .newInstance(args), getActivity().getSupportFragmentManager(), true);
  }
}
