/*
 * Runs a card-selection screen with a presenter. Setup reads an optional card response from the
 * fragment arguments and the host's ApplyModelItem, hands both to the presenter, then fills the
 * toolbar and next button and tells the presenter the page is shown. The presenter answers through
 * onCardModelsLoaded, where the cards are stored, a quick-link card may be submitted at once, and
 * the checkbox list is filled and wired for info and selection taps. A next tap sends an analytics
 * click tagged with buttonTag and submits the checked cards to the presenter. Several non-final
 * methods only log or do nothing here, so subclasses can override them.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.applycardselection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import util.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.javaui.cul.cardselection.CardSelectionCheckBoxList;
import com.lorsatix.javaui.cul.mrktmsgs.cmodels.CheckBoxModel;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.CulConstants;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.CulUtility;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;
import com.lorsatix.ui.components.DBSButton;

import app.syviro.util.SyviroUtils;

import res.ViewIds;
import res.LayoutIds;
import res.StringRes;
import res.DrawableIds;

import cardselection.CardSelectionPresenter;
import cardselection.CardSelectionView;

import java.util.Collections;
import java.util.List;

import analytics.AnalyticsTracker;

import logging.Logger;

import applyhost.ApplyCardHost;

import app.throttle.ThrottledClickListener;

public class ApplyCardSelectionFragment<P extends CardSelectionPresenter> extends AppBaseFragment<P> implements CardSelectionView {

    @BindView(ViewIds.cardList)
    protected CardSelectionCheckBoxList cardList;

    @BindView(ViewIds.toolBar)
    protected NavigationBar toolBar;

    @BindView(ViewIds.btn_next)
    protected DBSButton btnNext;

    @BindView(ViewIds.back_btn)
    protected AppCompatImageView mPrimaryLeftBtnId;

    /**
     * Null until onCardModelsLoaded stores the presenter's list; populateCardList and the
     * quick-link lookup read it from there.
     */
    public List<CheckBoxModel> cardModels;

    /**
     * Reset to 0 on each setUpFragmentUI.
     */
    public int selectedIndex = 0;

    /**
     * Set in setUpFragmentUI; the info dialog and onBackButtonPressed read it, so both need setup
     * to have run first.
     */
    public AppBaseActivity activity;

    /**
     * Stays null unless the fragment arguments carry "card_response_key" or the opener sets it; it
     * is passed to the presenter either way.
     */
    public Object cardResponse = null;
    /**
     * Label sent with the next-button analytics click. getApplyButtonText and
     * updateNextButton(true) set "btnApply", and updateNextButton(false) sets "btnSkip"; it is
     * null until one of them runs.
     */
    public String buttonTag;

    /**
     * Reference to getArguments() as of setup; null when the fragment has no arguments.
     */
    public Bundle arguments;

    /** The arguments the application's next flow starts with (the host's launchFlow). */
    public Bundle flowArgs = new Bundle();

    /**
     * Set together with safraEligibilityDetail by setSafraEligibility and passed to cardList in
     * onCardModelsLoaded, so only values set before the cards load reach the list on that load.
     */
    public String safraEligibility;

    public String safraEligibilityDetail;

    /**
     * Logs only when shouldShowSkipOption is true, which it is not here unless a subclass
     * overrides it.
     */
    public final void logSkipOption() {
        if (shouldShowSkipOption()) {
            Logger.d("Skip option ");
        }
    }

    public void notifyPresenterPageShown() {
        presenter.notifyPageShown();
    }

    /**
     * Switches the button between the primary apply look and the secondary skip look, keeping
     * buttonTag in step so analytics name the label shown.
     */
    public void updateNextButton(boolean isApplyCard) {
        if (isApplyCard) {
            buttonTag = "btnApply";
            CulUtility.setPrimaryButtonStyle(getActivity(), btnNext);
            btnNext.setText(getString(StringRes.cul_apply_cards_submitbtn_label));
            Logger.d("Skip option Appy");
        } else {
            CulUtility.setSecondaryButtonStyle(getActivity(), btnNext);
            btnNext.setText(getString(StringRes.cul_apply_cards_skip));
            buttonTag = "btnSkip";
            Logger.d("Skip option ");
        }
    }

    // When opened from a quick link, the card given by "cardid" is submitted right away.
    public final void preselectQuicklinkCard()
  {
    // Stays blank without a stored "cardid", and the isNotEmpty check below then ends the method.
    String cardToApply = "";
    if (MBApplication.getSettings().containsKey("cardid")) {
      cardToApply = String.valueOf(MBApplication.getSettings().get("cardid"));
    }

    // The flag is turned into text and parsed, so a Boolean true or the text "true" in any letter
    // case both count.
    if ((MBApplication.getSettings().get("is_from_quicklink") != null) && (MBApplication.getSettings().containsKey("is_from_quicklink")) && (Boolean.parseBoolean(String.valueOf(MBApplication.getSettings().get("is_from_quicklink"))))) {
      if ((this.cardModels == null) || (this.cardModels.size() <= 0) || (!StringUtils.isNotEmpty(cardToApply))) {
        return;
      }
      for (int i = 0; i < this.cardModels.size(); i++) {
        // Matches by card logo, not position: with cardid "A" and models [B, A], only the second
        // model is submitted and the loop stops.
        if (cardToApply.equals(this.cardModels.get(i).getCardLogo())) {
          ((CardSelectionPresenter)this.presenter).submitSelectedCards(Collections.singletonList(this.cardModels.get(i)));

          break;
        }
      }
    }
  }

    public void goBack() {
        // Tags the click as "btnBack" before handing over to the activity's back handling.
        updateBtnTypeForAATagging("btnBack");
        getActivity().onBackPressed();
    }

    /**
     * True when any checked card's logo equals "158" ignoring case; no checked cards gives false.
     */
    public boolean isCard158Selected() {
        boolean isCard158Selected = false;
        if (cardList.getAllSelectedCheckBoxInfo().size() > 0) {
            for (CheckBoxModel model : cardList.getAllSelectedCheckBoxInfo()) {
                if (model.getCardLogo().equalsIgnoreCase("158")) {
                    isCard158Selected = true;
                    break;
                }
            }
        }
        return isCard158Selected;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View rootView) {
        // The card response and apply model reach the presenter before setupToolbarAndButton calls
        // notifyPresenterPageShown, so the presenter has both when told the page is shown.
        super.setUpFragmentUI(intent, savedInstanceState, rootView);
        activity = (AppBaseActivity) getActivity();
        selectedIndex = 0;
        arguments = getArguments();
        cardList.reset();
        if (arguments != null && arguments.containsKey("card_response_key")) {
            cardResponse = arguments.getParcelable("card_response_key");
        }
        // Outside an ApplyCardHost the presenter gets no model item, only the card response.
        if (getActivity() instanceof ApplyCardHost) {
            presenter.setApplyModelItem(((ApplyCardHost) getActivity()).getApplyModelItem());
        }
        presenter.setCardResponse(cardResponse);
        setupToolbarAndButton();
        setupAdditionalUi();
        logPopulatedValues();
    }

    public void logPopulatedValues() {
        Logger.d("Populated user entered Values!!!!");
    }

    public void setupAdditionalUi() {
        Logger.d("No Additional UI Logic");
    }

    public void setupToolbarAndButton() {
        mPrimaryLeftBtnId.setImageResource(DrawableIds.ic_icon_back);
        ((AppCompatTextView) toolBar.findViewById(ViewIds.text)).setText(getToolbarTitle());
        btnNext.setText(getApplyButtonText());
        btnNext.setOnClickListener(new ThrottledClickListener(this::onNextButtonClicked));
        notifyPresenterPageShown();
        logSkipOption();
    }

    public final void onNextButtonClicked(View v) {
        nextClicked();
    }

    /**
     * Besides returning the label, sets buttonTag so a next tap before any updateNextButton call
     * is reported as "btnApply".
     */
    public String getApplyButtonText() {
        buttonTag = "btnApply";
        return getString(StringRes.cul_apply_cards_submitbtn_label);
    }

    public String getToolbarTitle() {
        return "";
    }

    @Override
    public void onCardsCleared(Bundle arguments) {

    }

    /**
     * Stores the chosen PoiOption on the host's ApplyModelItem; the cast requires the host to be
     * an ApplyCardHost.
     */
    @Override
    public void onMyInfoSelected(Bundle arguments) {
        ((ApplyCardHost) getActivity()).getApplyModelItem().setStrickPoi(CulConstants.PoiOption.MYINFO);
    }

    @Override
    public void onSalarySelected(Bundle arguments) {
        ((ApplyCardHost) getActivity()).getApplyModelItem().setStrickPoi(CulConstants.PoiOption.SALARY);
    }

    @Override
    public void onUploadSelected(Bundle arguments) {
        ((ApplyCardHost) getActivity()).getApplyModelItem().setStrickPoi(CulConstants.PoiOption.UPLOAD);
    }

    @Override
    public void onCardModelsLoaded(List<CheckBoxModel> checkBoxModels) {
        // Models are stored before preselectQuicklinkCard, which reads them, and eligibility is
        // handed to cardList before the data source is set.
        cardModels = checkBoxModels;
        preselectQuicklinkCard();

        cardList.setSafraEligibility(safraEligibility, safraEligibilityDetail);
        populateCardList();
        ApplyCardSelectionFragment fragment = this;
        cardList.setOnInfoIconSelection(new CardSelectionCheckBoxList.OnInfoIconSelectionListener() {
            @Override
            public void onInfoIconSelected(int position, String desc) {
                // Uses the activity saved in setup, with the row's description under a fixed
                // card-information title.
                CulUtility.showInfoDialog(fragment.activity, desc, fragment.getString(StringRes.cul_debitcard_cardinformation_label));
            }

            @Override
            public void onMultiCellSelection(int numSelected, CheckBoxModel model) {
                // In multi-select mode the first argument is the number of checked cells, while in
                // single-select mode it is the chosen index, so onCardSelectionChanged's position
                // means different things per mode.
                Logger.debug("onMultiCellSelection==>%s", numSelected + "<===");
                onCardSelectionChanged(numSelected, model);
            }

            @Override
            public void onSingleCellSelection(int selectedIndex, CheckBoxModel model) {
                onCardSelectionChanged(selectedIndex, model);
            }
        });
    }

    public void populateCardList() {
        cardList.setDataSource(cardModels);
    }

    public void onCardSelectionChanged(int position, CheckBoxModel model) {
    }

    @OnClick
    public void handleBackButton() {
        goBack();
    }

    public void nextClicked() {
        AnalyticsTracker analyticsTracker = new AnalyticsTracker();
        // The page name comes from the app settings; String.valueOf turns a missing entry into
        // "null".
        analyticsTracker.trackButtonClick("myapp.genericButtonClickthrough", String.valueOf(MBApplication.getSettings().get("pagename")), buttonTag);
        presenter.submitSelectedCards(cardList.getAllSelectedCheckBoxInfo());
    }

    @Override
    public void navigateToInput(Bundle arguments) {
        Logger.d("Navigate to input !!!!");
    }

    @Override
    public void showError(String title, String message) {
        showAlertDialog(title, message);
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_applycard_cardselection;
    }

    @Override
    public ApplyModelItem getApplyModelItem() {
        // Null when the host activity is not an ApplyCardHost.
        if (getActivity() instanceof ApplyCardHost)
            return ((ApplyCardHost) getActivity()).getApplyModelItem();
        return null;
    }

    public boolean isSalaryBelowLimit(String salaryAmount, CulConstants.PoiOption poiOption) {
        // A null amount also lands in the catch below, since parseDouble throws for it.
        try {
            double salary = Double.parseDouble(salaryAmount);
            // True only for salary proof outside the solvaZa brand. For example, "7999.5" gives
            // true, "8000" gives false, and any other option gives false.
            return poiOption == CulConstants.PoiOption.SALARY && !SyviroUtils.isSolvazaBrand() && salary < 8000.0;
        } catch (Exception e) {
            e.printStackTrace();
            // An amount that cannot be parsed counts as zero.
            return poiOption == CulConstants.PoiOption.SALARY && !SyviroUtils.isSolvazaBrand();
        }
    }

    @Override
    public boolean onBackButtonPressed() {
        // Only when the launching intent has IF_FROM_BLOCK_REPLACE_CARD set to "YES" in any case
        // is the activity finished with RESULT_OK and an empty intent; true consumes the back
        // press, and false leaves it to default handling.
        if ("YES".equalsIgnoreCase(activity.getIntent().getStringExtra("IF_FROM_BLOCK_REPLACE_CARD"))) {
            Intent intent = new Intent();
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
            return true;
        }
        return false;
    }

    public boolean shouldShowSkipOption() {
        return false;
    }

    @Override
    public void setSafraEligibility(String key, String value) {
        // Only stored here; onCardModelsLoaded passes them on.
        safraEligibility = key;
        safraEligibilityDetail = value;
    }


}
