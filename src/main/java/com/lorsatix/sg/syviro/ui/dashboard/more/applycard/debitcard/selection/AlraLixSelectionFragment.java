/*
 * Card-selection step of the debit-card application. setupToolbarAndButton does one of two things.
 * If the intent has a "selectedDebitCardResponse" extra, it hands that string to the presenter.
 * Otherwise it lays out the toolbar and card list, clears the stored HTNS response and asks the
 * presenter to fill the list. The presenter answers through showCardList, showCardDetail or
 * showError. A chosen card is copied into the host's ApplyModelItem as the only selected card.
 * Then either an alert about the missing e-mail address is shown or the MFE is launched, and when
 * the MFE is destroyed the host's launchFlow receives the debit-card flow marker.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.debitcard.selection;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.lorsatix.android.framework.data.network.BaseResponse;
import res.StringIds;
import com.lorsatix.javaui.cul.cardselection.CardSelectionCheckBoxList;
import com.lorsatix.javaui.cul.mrktmsgs.cmodels.CheckBoxModel;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.CardDetails;
import com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.debitcard.CardDetail;
import com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.debitcard.InitiateDebitCardResponse;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.applycardselection.ApplyCardSelectionFragment;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.CulUtility;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardNavigation;
import com.lorsatix.sg.syviro.ui.deeplink.DashboardTab;

import features.FeatureFlags;
import app.support.FeatureFlags2;

import analytics.AnalyticsTracker;

import alralix.AlraLixSelectionPresenter;
import alralix.DebitCardSelectionView;

import daas.DaasInvocationListener;
import daas2.DaasLauncher;

import cardorg.CardOrgType;

import res.AppResDimens;
import res.DrawableIds;
import res.StringRes;
import res.ViewIds;

import util.TextHelper;

import strings.StringUtils;

import logging.Logger;

import applyhost.ApplyCardHost;

import java.util.ArrayList;
import java.util.List;

public class AlraLixSelectionFragment extends
    ApplyCardSelectionFragment<AlraLixSelectionPresenter> implements DebitCardSelectionView {

  /**
   * Container of the card list; setupToolbarAndButton moves it below the toolbar.
   */
  @BindView(ViewIds.cl_id)
  LinearLayout mCardSelectionListLayoutId;

  /**
   * Dialog click listener that leaves this flow for the dashboard's More tab.
   */
  public DialogInterface.OnClickListener alertOkListener = (dialog, which) -> navigateToMoreTab(dialog, which);

  public static AlraLixSelectionFragment newInstance(Bundle args) {
    AlraLixSelectionFragment f = new AlraLixSelectionFragment();
    f.setArguments(args);
    return f;
  }

  private void trackSelectionPage() {
    // The page name resolves to "login:apply:debit:new:select_cards"; the form fields stay empty
    // and true is passed where the preview step passes false.
    String pageName = String.format("login:apply:debit:new:%s", "select_cards");
    new AnalyticsTracker.TrackerBuilder()
        .put("app.page.category.pageType", "forms - application - financial")
        .put("app.page.pageInfo.pageName", pageName)
        .put("app.page.category.subCategory1", "apply")
        .put("app.page.category.subCategory2", "apply:debit")
        .put("app.service.category.primaryCategory", "")
        .put("app.service.serviceInfo.service", "")
        .put("app.service.category.serviceType", "")
        .put("app.form.name", "")
        .put("app.form.stepDetail", "")
        .build().trackWithoutContext(true);
  }

  @Override
  public String getToolbarTitle() {
    return getString(StringRes.apply_card_debitcard_selection_title);
  }

  @Override
  public void setupToolbarAndButton() {
    // With the extra present the presenter selects the card from its string, and the toolbar,
    // button and list setup below is skipped entirely.
    if(requireActivity().getIntent() != null
        && requireActivity().getIntent().hasExtra("selectedDebitCardResponse")){
      presenter.selectCard(requireActivity().getIntent().getStringExtra("selectedDebitCardResponse"));
      return;
    }
    // The next button is hidden because, in single selection, tapping a card is what continues the
    // flow.
    btnNext.setVisibility(View.GONE);
    mPrimaryLeftBtnId.setImageResource(DrawableIds.ic_icon_back);
    AppCompatTextView toolbarTextDbsTextView = toolBar.findViewById(ViewIds.text);
    toolbarTextDbsTextView.setText(getToolbarTitle());
    // The layout params place the list below the toolbar, full width, with a bottom margin taken
    // from the AppResDimens.DP_16 dimension.
    RelativeLayout.LayoutParams relativeLayoutParam = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    relativeLayoutParam.addRule(RelativeLayout.BELOW, toolBar.getId());

    relativeLayoutParam.setMargins(0,0,0,getResources().getDimensionPixelSize(AppResDimens.DP_16));
    mCardSelectionListLayoutId.setLayoutParams(relativeLayoutParam);
    // Reset HTNS model item
    ApplyModelItem modelItem = CulUtility.loadModelItem(activity);
    // The cleared model is saved back before the list is requested, so later loads of the model
    // item no longer carry the earlier HTNS response.
    modelItem.setHtnsRespObj(null);
    CulUtility.saveModelItem(modelItem, activity);
    presenter.populateCardList();
  }

  @Override
  public void showCardList(List<CheckBoxModel> cardList) {
    // The selection type is set before the data source is given to the list.
    super.cardList.setCardSelectionType(String.valueOf(getString(StringIds.label_single)));
    super.cardList.setDataSource(cardList);
    // With this flag on, the code also searches the response for the first card whose ORG is "780"
    // and whose logo is "880", and a match is selected at once as if tapped.
    if (FeatureFlags.isFromCheckExchangeRates()) {
      List<CardDetail> result = ((InitiateDebitCardResponse) cardResponse).getCardDetails();
      CardDetail visaCard = null;
      for(int i=0 ; i < result.size() ; i++){
        visaCard = result.get(i);
        if(TextHelper.nullToEmpty(visaCard.getCardORG()).equals("780") && TextHelper.nullToEmpty(visaCard.getCardLogo()).equals("880")){
          break;
        }
        // Reset on every pass so visaCard stays set only when break is taken; a three-card list
        // with no match ends with null, not with the third card.
        visaCard = null;
      }
      if(visaCard != null){
        showCardDetail(visaCard);
      }
    }
    super.cardList.setOnInfoIconSelection(new CardSelectionCheckBoxList.SelectionListener() {
      @Override
      public void onInfoIconSelection(int index, String urlClicked) {
        Logger.log("new-onInfoIconSelection-index==>%s", index + "<==");
        Logger.log("new-onInfoIconSelection-imgurl==>%s", urlClicked + "<==");
        CulUtility.showCardInfo(activity, urlClicked,
            getString(StringRes.cul_debitcard_cardinformation_label));
      }

      @Override
      public void onSingleCellSelection(int index, CheckBoxModel item) {
        // A fresh ApplyModelItem replaces the host's model before saveSelectedCard reads it back,
        // so data from any earlier selection in that model is dropped.
        ApplyCardHost host = (ApplyCardHost) getActivity();

        ApplyModelItem modelItem = new ApplyModelItem();
        host.setApplyModelItem(modelItem);
        Logger.log("onSingleCellSelection==>%s", modelItem.getSelCard() + "<===");
        Logger.log("onSingleCellSelection==>%s", index + "<===");
        Logger.log("1onSingleCellSelection==>%s", item.getImgUrl() + "<===");
        Logger.log("2onSingleCellSelection==>%s", item.getInfoIconUrl() + "<===");
        Logger.log("3onSingleCellSelection==>%s", item.getIsChecked() + "<===");
        Logger.log("4onSingleCellSelection==>%s", item.getTvValue() + "<===");
        Logger.log("safraEligibilityStr==>%s", safraEligibility + "<===");
        Logger.log("safraEligibilityStrErrorMsg==>%s", safraEligibilityDetail + "<===");

        // The tapped index is applied directly to the response's card list, so the displayed list
        // and getCardDetails must share the same order.
        List<CardDetail> debitCardsList = ((InitiateDebitCardResponse) cardResponse).getCardDetails();
        CardDetail setSelectedDebitCard = debitCardsList.get(index);
        saveSelectedCard(setSelectedDebitCard);
        // This is the same test as in checkEmailAndLaunchMfe, written out inline, and the two must
        // be kept alike.
        if (("01".equalsIgnoreCase(debitCardsList.get(index).getCardAccessIndicator())
            || "02".equalsIgnoreCase(debitCardsList.get(index).getCardAccessIndicator())) &&
            StringUtils.isEmpty(((InitiateDebitCardResponse) cardResponse).getEmailAddress())) {
          showAlertDialog(getString(StringRes.cul_debitcard_htns_passion_noemailid));
        } else {
          launchDebitCardMfe();
        }
      }

      @Override
      public void onMultiCellSelection(int index, CheckBoxModel item) {
        // selectedIndex works as a count of checked cells: it rises by one when the checked string
        // equals cul_string_true, ignoring case, and falls otherwise. For example, checking two
        // cells and unchecking one leaves 1, so the next button is enabled.
        if (getString(StringRes.cul_string_true).equalsIgnoreCase(item.getIsChecked()))
          selectedIndex++;
        else
          selectedIndex--;

        Logger.log("onMultiCellCellSelection==>%s", index + "<===");
        Logger.log("1onMultiCellSelection==>%s", item.getImgUrl() + "<===");
        Logger.log("2onMultiCellSelection==>%s", item.getInfoIconUrl() + "<===");
        Logger.log("3onMultiCellSelection==>%s", item.getIsChecked() + "<===");
        Logger.log("4onMultiCellSelection==>%s", item.getTvValue() + "<===");
        Logger.log("numberOfCardsSelected==>%s", selectedIndex + "<==");
        if (selectedIndex > 0)
          CulUtility.enableNextButton(getActivity(), btnNext);
        else
          CulUtility.disableNextButton(getActivity(), btnNext);
      }
    });
  }

  /**
   * Copies twelve fields of the CardDetail into a CardDetails and stores it as a one-element list
   * on the host's current model item, replacing any earlier selection; the preview step later
   * reads element 0.
   */
  public void saveSelectedCard(CardDetail debitSelectedCardResponse) {
    ApplyCardHost host = (ApplyCardHost) getActivity();
    CardDetails selCards = new CardDetails();
    selCards.setCardImageUrl(debitSelectedCardResponse.getCardImageUrl());
    selCards.setCardName(debitSelectedCardResponse.getCardName());
    selCards.setUrlPweb(debitSelectedCardResponse.getUrlPweb());
    selCards.setPinLength(debitSelectedCardResponse.getPinLength());
    selCards.setCardType(debitSelectedCardResponse.getCardType());
    selCards.setCardProductId(debitSelectedCardResponse.getCardProductId());
    selCards.setCardLogo(debitSelectedCardResponse.getCardLogo());
    selCards.setCardCdmType(debitSelectedCardResponse.getCardCdmType());
    selCards.setCardORG(debitSelectedCardResponse.getCardORG());
    selCards.setCisProduct(debitSelectedCardResponse.getCisProduct());
    selCards.setSelectedDebitCard(debitSelectedCardResponse.getSelectedDebitCard());
    selCards.setCardAccessIndicator(debitSelectedCardResponse.getCardAccessIndicator());

    List<CardDetails> selCard = new ArrayList<>();
    selCard.add(selCards);
    ApplyModelItem modelItem = host.getApplyModelItem();
    modelItem.setSelCard(selCard);
    host.setApplyModelItem(modelItem);
  }

  /**
   * Dismisses the dialog, opens the dashboard intent with both the More tab's name and its tab
   * type, and finishes the current activity.
   */
  public final void navigateToMoreTab(final DialogInterface dialog, int which) {
    dialog.dismiss();
    final Intent intent = FeatureFlags2.buildDashboardIntent(getContext());
    intent.putExtra("tab", DashboardNavigation.INSTANCE.getTabName(DashboardTab.MORE));
    intent.putExtra("tabType", DashboardTab.MORE);
    startActivity(intent);
    activity.finish();
  }

  /**
   * Must be non-null by the time launchDebitCardMfe runs.
   */
  public DaasLauncher mfeLauncher;

  public void launchDebitCardMfe() {
    mfeLauncher.launchMFE(getActivity(), new DaasInvocationListener() {
      @Override
      public String getActionName() {
        // This is the same flag that turns on the automatic card match in showCardList.
        if (FeatureFlags.isFromCheckExchangeRates()) {
          return "exchange_currency";
        }
        return "debitcard_list";
      }

      @Override
      public Object createDefaultData() {
        // Returns null when nothing is selected; otherwise it wraps the ORG and type of the first
        // selected card.
        if (getApplyModelItem() == null || getApplyModelItem().getSelCard() == null || getApplyModelItem().getSelCard().size() <= 0) {
          return null;
        } else {
          CardDetails selectedDebitCardResponse = getApplyModelItem().getSelCard().get(0);

          return new CardOrgType(selectedDebitCardResponse.getCardORG(), selectedDebitCardResponse.getCardType());
        }
      }

      @Override
      public void onDaasDestroyed() {
        // When the MFE is destroyed, the debit-card flow value is put under the selected-flow key
        // and the host starts the next flow with those arguments.
        flowArgs.putString(getString(StringRes.cul_cards_selectedflow_key),
            getString(StringRes.cul_cards_selectedflow_value_debitcard));
        ((ApplyCardHost) getActivity()).launchFlow(flowArgs);
      }
    });
  }

  // Cards with access indicator 01 or 02 need an e-mail address before the MFE can be launched
  public final void checkEmailAndLaunchMfe(CardDetail resp) {
    if (("01".equalsIgnoreCase(resp.getCardAccessIndicator())
        || "02".equalsIgnoreCase(resp.getCardAccessIndicator())) &&
        StringUtils.isEmpty(((InitiateDebitCardResponse) cardResponse).getEmailAddress())) {
      showAlertDialog(getString(StringRes.cul_debitcard_htns_passion_noemailid));
    } else {
      launchDebitCardMfe();
    }
  }

  @Override
  public void showCardDetail(CardDetail resp) {
    saveSelectedCard(resp);
    checkEmailAndLaunchMfe(resp);
  }

  @Override
  public void showError(@NonNull BaseResponse resp) {
    // For the HTNS membership confirmation code, "<br>" tags in the message become spaces, so
    // "A<br>B" is shown as "A B"; any other code shows the message as it is.
    if (getString(StringRes.cul_debitcard_selection_htnsmembership_confirmation).equalsIgnoreCase(resp.getStatusCode())) {
      super.showError(resp.getStatusMsg().replaceAll("<br>", " "));
    } else {
      super.showError(resp.getStatusMsg());
    }
  }

  @Override
  public void onFragmentResume() {
    super.onFragmentResume();

    // The selection page event is sent again on every onFragmentResume call.
    trackSelectionPage();
  }
}
