/*
 * Collects the input for an add-on credit card application. setUpFragmentUI reads a dropdown
 * response from the arguments, gives it to the presenter and then fills the card type, masked
 * mobile number and e-mail views from the first entry of that response. It also asks the presenter
 * for applicant details and marketing options, which come back through view callbacks such as
 * setResidentialAddress and setMarketingOptions. Pressing next copies the typed values into the
 * shared application model before the presenter is called, and navigateToPreview or
 * proceedToNextStep then pushes the next screen. A page view is tracked on resume and, after a
 * short delay, on each later back-stack change until the view is destroyed.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.addoncard;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;

import app.analytics.ButtonClickAnalytics;
import app.applycard.ApplyCardHelper;
import app.ui2.InputFilters;

import analytics.AnalyticsTracker;

import util.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.javaui.cul.commomrecycler.commonmodel.CommomRecyclerModel;
import com.lorsatix.javaui.cul.lifestyleprotector.DBSLifeStyleProtectorComponent;
import com.lorsatix.javaui.cul.mrktmsgs.MarketingMessagesCheckBoxList;
import com.lorsatix.javaui.cul.mrktmsgs.cmodels.CheckBoxModel;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.CardApplicationDropdownResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.creditcardinputsteptwo.ApplyCreditCardStepTwoFragment;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.creditcardpreview.ApplyCreditCardPreviewFragment;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.applycardinput.ApplyCardInputFragment;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.CulUtility;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;
import com.lorsatix.sg.syviro.ui.widget.webviewcomponent.WebviewWidget;
import com.lorsatix.ui.components.DBSTextView;
import com.lorsatix.ui.components.forms.DBSTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

import tracking.ProductTrackingInfo;

import res.ColorRes;
import res.StringRes;
import res.LayoutIds;
import res.ViewIds;

import java.util.List;

import logging.Logger;

import applyhost.ApplyCardHost;

import addoncc.AddonCcPresenter;
import addoncc.ApplyCardClView;

/**
 * The inherited presenter field is shared by every step here. setUpFragmentUI must hand it a
 * dropdown response before initViews and saveInputData read presenter.getDropdownResponse().
 */
public class AddOnCardFragement extends ApplyCardInputFragment<AddonCcPresenter> implements ApplyCardClView {

    @BindView(ViewIds.tv_card_type_name)
    DBSTextView tvCardTypeName;
    @BindView(ViewIds.cul_applycc_address_value_id)
    DBSTextView residentialAddrDescTxtView;
    @BindView(ViewIds.cul_applycc_email_value_id)
    DBSTextView userEmail;
    @BindView(ViewIds.cul_applycc_mno_value_id)
    DBSTextView mobNumber;
    @BindView(ViewIds.tv_terms_and_conditions_addon_cl)
    DBSTextView mTermsAndConditions;
    @BindView(ViewIds.mmcbl_dbs_promotions_via)
    MarketingMessagesCheckBoxList marketingOption;
    /**
     * These two fields are not filled by the binder. initViews takes them from the inner edit
     * texts of custom input layouts, so they stay null until setUpFragmentUI has run.
     */
    public TextInputEditText nameOnCardEditText, promoCodeEditText;
    @BindView(ViewIds.addOnBanca)
    LinearLayout bancaConainer;
    @BindView(ViewIds.editable_email_section_id)
    LinearLayout emailEditholder;
    @BindView(ViewIds.ll_email_holder)
    LinearLayout emailHolder;
    /**
     * Assigned in initViews. saveInputData reads it only when the response carries no e-mail
     * address.
     */
    public TextInputEditText emailEditText;
    @BindView(ViewIds.dbslifestylecomponent)
    DBSLifeStyleProtectorComponent lifeProtector;

    @BindView(ViewIds.back_btn)
    AppCompatImageView mPrimaryLeftBtnId;

    /**
     * The bundle may carry a "creditcard_input" parcelable, which setUpFragmentUI reads back.
     */
    public static AddOnCardFragement newInstance(final Bundle argsBundle) {

        AddOnCardFragement fragement = new AddOnCardFragement();
        fragement.setArguments(argsBundle);
        return fragement;
    }

    @Override
    public String getTitle() {
        return getString(StringRes.apply_card_creditcard_input_title);
    }

    @Override
    public boolean shouldSkipValidation() {
        return false;
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_add_on_cl;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle arguments, @NonNull View root) {
        super.setUpFragmentUI(intent, arguments, root);
        // If the "creditcard_input" key is missing, an empty response is created instead, so the
        // presenter is never handed null from here.
        Bundle extras = getArguments();
        CardApplicationDropdownResponse response;
        if (extras != null && extras.containsKey("creditcard_input")) {
            response = extras.getParcelable("creditcard_input");
        } else {
            response = new CardApplicationDropdownResponse();
        }
        // This must come before initViews, because initViews reads the response back from the
        // presenter.
        presenter.setDropdownResponse(response);
        initViews(root);
        // Tracking is scheduled last, after every view has been set up.
        scheduleTracking();
    }

    private void initViews(View rootView) {

        tvCardTypeName.setText(getCardTypeName());

        DBSTextInputLayout customLayout =  rootView.findViewById(ViewIds.dtv_nameoncard_title_view_id);
        nameOnCardEditText = customLayout.getTextInputEditTextView();
        nameOnCardEditText.setBackgroundColor(Color.TRANSPARENT);
        nameOnCardEditText.setMaxLines(1);
        nameOnCardEditText.setSingleLine(true);
        InputFilters.applyStyle(nameOnCardEditText);
        // Each inner edit text gets a freshly generated id. This keeps the name and promo-code
        // fields from sharing the id that Android uses as the key for saved view state.
        nameOnCardEditText.setId(View.generateViewId());
        presenter.loadApplicantDetails();
        DBSTextInputLayout vouchorview = rootView.findViewById(ViewIds.dtv_promocode_view_id);
        promoCodeEditText = vouchorview.getTextInputEditTextView();
        promoCodeEditText.setBackgroundColor(Color.TRANSPARENT);
        promoCodeEditText.setMaxLines(1);
        promoCodeEditText.setSingleLine(true);
        InputFilters.applyStyle(promoCodeEditText);
        promoCodeEditText.setId(View.generateViewId());

        // The promo code is capped at 10 characters. setFilters replaces the whole filter array,
        // so any filter that InputFilters.applyStyle put on this field is dropped.
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(10);
        promoCodeEditText.setFilters(filterArray);

        // Only the first entry of the initiate response is used, here and again for the e-mail and
        // for the mobile number that is saved.
        mobNumber.setText(presenter.getDropdownResponse() != null ? presenter.getDropdownResponse().getInitiateCreditCardResponse().get(0).getMaskMobileNo() : "");

        DBSTextInputLayout emailCustomLayout = rootView.findViewById(ViewIds.cul_applycc_email_edittext_value_id);
        emailEditText = CulUtility.getTextInputEditText(rootView, emailCustomLayout);
        // Without an e-mail on file the user types one in; otherwise it is only shown
        if (StringUtils.isEmpty(presenter.getDropdownResponse().getInitiateCreditCardResponse().get(0).getEmailAddress())) {
            emailEditholder.setVisibility(View.VISIBLE);
            emailHolder.setVisibility(View.GONE);
            emailEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            // Typed e-mails are capped at 40 characters. As with the promo code, this array
            // replaces any filters already on the field.
            InputFilter[] filterArrayMail = new InputFilter[1];
            filterArrayMail[0] = new InputFilter.LengthFilter(40);
            emailEditText.setFilters(filterArrayMail);
        } else {
            emailEditholder.setVisibility(View.GONE);
            emailHolder.setVisibility(View.VISIBLE);
            userEmail.setText(presenter.getDropdownResponse().getInitiateCreditCardResponse().get(0).getEmailAddress());
        }
        presenter.loadMarketingOptions();

        // If the session has no "isValidACLUserForAddOnCC" entry, none of the branch runs: the
        // insurance block keeps its layout visibility and the terms text is never set. The value
        // "True" (in any letter case) hides the block. Any other value wires the insurance
        // component and then lets presenter.isBancaEnabled decide the visibility. The terms are
        // set up in both of the present cases.
        if (MBApplication.getSessionMap().get("isValidACLUserForAddOnCC") != null) {
            if (MBApplication.getSessionMap().get("isValidACLUserForAddOnCC").toString().equalsIgnoreCase("True")) {
                bancaConainer.setVisibility(View.GONE);
            } else {
                bancaConainer.setVisibility(View.VISIBLE);
                // Both listeners write the opt choice into the same shared model item, because
                // both static helpers return getModelItem().
                lifeProtector.setEvent(new DBSLifeStyleProtectorComponent.InsuranceOptListener() {
                    @Override
                    public void onOptIn() {
                        getApplyModelItem(AddOnCardFragement.this).setInsuranceOpt(true);
                    }

                    @Override
                    public void onOptOut() {
                        getApplyModelItemForOptOut(AddOnCardFragement.this).setInsuranceOpt(false);
                    }
                });
                lifeProtector.setUpViewAllHyperLink(policyWordingSpan, declarationSpan);
                // This overrides the VISIBLE set a few lines above, so the presenter's flag has
                // the final say.
                setBancaVisibility(presenter.isBancaEnabled());
            }
            setUpTermsAndConditions();

        }
    }


    /**
     * Makes characters 61 to 105 of the localised string clickable; the end index 106 is
     * exclusive. setSpan throws if the string is shorter than 106 characters. A tap opens the card
     * terms page in a closable web dialog, and the link is drawn with the paint's link colour and
     * underlined.
     */
    private void setUpTermsAndConditions() {
        String tandcTxt = getAppString(StringRes.str_addon_cconly_terms_conditions);
        SpannableString content = new SpannableString(tandcTxt);
        content.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view)
            {
                WebviewWidget dialog = WebviewWidget.newInstance("https://www.bank.example/personal/cards/cards-terms-conditions.page", getAppString(StringRes.header_tandc));
                dialog.setCloseMode(true);
                dialog.show(getFragmentManager(), "dialog");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        }, 61, 106, 33);

        mTermsAndConditions.setText(content);
        // LinkMovementMethod is what routes taps to the ClickableSpan. A transparent highlight
        // hides the tint that would otherwise flash over the tapped link.
        mTermsAndConditions.setMovementMethod(LinkMovementMethod.getInstance());
        mTermsAndConditions.setHighlightColor(Color.TRANSPARENT);

    }


    /**
     * The span is a field initialiser, so it already exists when initViews hands it to the
     * insurance component. updateDrawState calls getActivity(), so the fragment must be attached
     * whenever the span is drawn.
     */
    public ClickableSpan policyWordingSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View view) {
            WebviewWidget dialog = WebviewWidget.newInstance("https://cdn.bank.example/CreditProtect/pdf/lpp-policy-wording.pdf", getAppString(StringRes.header_policywording));
            dialog.setCloseMode(true);
            dialog.show(getFragmentManager(), "dialog");
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(getActivity().getResources().getColor(ColorRes.colorB5));
            ds.setUnderlineText(true);
        }
    };

    /**
     * This span follows the same pattern for the declaration document, with the same colour and
     * underline.
     */
    public ClickableSpan declarationSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View view) {
            WebviewWidget dialog = WebviewWidget.newInstance("https://cdn.bank.example/CreditProtect/pdf/Declaration.pdf", getAppString(StringRes.header_declaration));
            dialog.setCloseMode(true);
            dialog.show(getFragmentManager(), "dialog");
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(getActivity().getResources().getColor(ColorRes.colorB5));
            ds.setUnderlineText(true);

        }
    };

    @OnClick(ViewIds.btn_next)
    public void showPreviewPage() {
        // The typed values must be stored in the model before the presenter reads the host's
        // application data. The cast requires the hosting activity to implement ApplyCardHost.
        saveInputData();
        presenter.onNextClicked(((ApplyCardHost) getActivity()).getApplicationData(), lifeProtector.isInsuranceOpted());


    }

    // This function used for tracking add on credit card
    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // The inherited checkForAA gate decides whether a page view is sent.
        // trackPageViewIfAllowed repeats the same check for back-stack changes.
        if (checkForAA(getClass()))
            trackPageView();
    }

    /**
     * Product fields come from ApplyCardHelper.buildTrackingData on the current model. The page
     * name fills the host's format with "input"; for example, a format of "apply:%s" gives
     * "apply:input". The product key joins type, primary category and sub-category with colons, so
     * "cards", "credit" and "addon" become "cards:credit:addon". The three service fields are sent
     * empty.
     */
    private void trackPageView() {
        String step = ((ApplyCardHost) getActivity()).getFormStepDetail("step1:input");
        String pageName = String.format(((ApplyCardHost) getActivity()).getPageNameFormat(), "input");
        ProductTrackingInfo info = ApplyCardHelper.buildTrackingData(getModelItem());

        new AnalyticsTracker.TrackerBuilder()
                .put("app.product.category.productType", info.getProductType())
                .put("app.product.category.primaryCategory", info.getPrimaryCategory())
                .put("app.page.category.pageType", "forms - application - financial")
                .put("app.page.pageInfo.pageName", pageName)
                .put("app.page.category.subCategory1", "apply")
                .put("app.page.category.subCategory2", ((ApplyCardHost) getActivity()).getPageSubCategory())
                .put("app.service.category.primaryCategory", "")
                .put("app.service.serviceInfo.service", "")
                .put("app.service.category.serviceType", "")
                .put("app.form.name", ((ApplyCardHost) getActivity()).getFormName())
                .put("app.form.stepDetail", step)
                .put("app.product.category.subCategory1", info.getSubCategory())
                .put("app.product.productInfo.product", info.getProductType() + ":" + info.getPrimaryCategory() + ":" + info.getSubCategory())
                .build().trackWithoutContext(false);


    }

    /**
     * This form has none of these pickers, so this and the following list callbacks only write a
     * debug log.
     */
    @Override
    public void showResidentialStatusList(List<CommomRecyclerModel> list) {
        Logger.d("Add on showResidentialStatusList");
    }

    @Override
    public void showResidentialTypeList(List<CommomRecyclerModel> list) {
        Logger.d("Add on showResidentialTypeList");
    }

    @Override
    public void showJobIndustryList(List<CommomRecyclerModel> list) {
        Logger.d("Add on showJobIndustryList");
    }

    @Override
    public void showJobTitleList(List<CommomRecyclerModel> list) {
        Logger.d("Add on showJobTitleList");
    }

    @Override
    public void showEducationLevelList(List<CommomRecyclerModel> list) {
        Logger.d("Add on showEducationLevelList");
    }

    @Override
    public void showSalutationList(List<CommomRecyclerModel> list) {
        Logger.d("Add on showSalutationList");
    }

    @Override
    public void showMaritalStatusList(List<CommomRecyclerModel> list) {
        Logger.d("Add on showMaritalStatusList");
    }

    @Override
    public void showHomeCountryList(List<CommomRecyclerModel> list) {
        Logger.d("Add on showHomeCountryList");
    }

    @Override
    public void showJobStatusList(List<CommomRecyclerModel> list) {
        Logger.d("Add on showJobStatusList");
    }

    public final void setBancaVisibility(boolean banca) {
        if (banca)
            bancaConainer.setVisibility(View.VISIBLE);
        else
            bancaConainer.setVisibility(View.GONE);
    }

    /**
     * Both static helpers return the same getModelItem() instance. Opting in and opting out
     * therefore act on one shared model.
     */
    public static ApplyModelItem getApplyModelItemForOptOut(AddOnCardFragement addOnCardFragement) {
        return addOnCardFragement.getModelItem();
    }

    public static ApplyModelItem getApplyModelItem(AddOnCardFragement activity) {
        return activity.getModelItem();
    }

    /**
     * An e-mail already in the response always wins; the typed e-mail is used only when that one
     * is blank. The stored mobile number is the masked form taken from the response. saveModelItem
     * is called last, so every field set above is included.
     */
    public final void saveInputData() {
        ApplyModelItem model = getModelItem();
        model.setEmail(presenter.getDropdownResponse().getInitiateCreditCardResponse().get(0).getEmailAddress());
        if (StringUtils.isBlank(model.getEmail()))
            model.setEmail(String.valueOf(emailEditText.getText()));

        model.setNameAppCard(String.valueOf(nameOnCardEditText.getText()));
        model.setPromoCode(String.valueOf(promoCodeEditText.getText()));
        model.setMarketingMessagesList(marketingOption.getAllSelectedCheckBoxInfo());
        model.setMobilNumber(presenter.getDropdownResponse().getInitiateCreditCardResponse().get(0).getMaskMobileNo());
        saveModelItem(model);
    }

    /**
     * The Handler with no arguments uses the current thread's looper. The 100 ms delay means
     * back-stack changes committed in that window do not trigger tracking.
     */
    public final void scheduleTracking() {
        Handler handler = new Handler();
        handler.postDelayed(this::trackAfterFragmentTransactions, 100);
    }

    public final void trackPageViewIfAllowed() {
        if (checkForAA(getClass())) {
            trackPageView();
        }
    }

    private FragmentManager.OnBackStackChangedListener backStackListener;

    /**
     * Any earlier listener is removed before the new one is added, so repeated calls leave at most
     * one registered. From then on, each back-stack change, for example popping a later screen
     * back to this one, runs trackPageViewIfAllowed.
     */
    public final void trackAfterFragmentTransactions() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            if (backStackListener != null) {
                fragmentManager.removeOnBackStackChangedListener(backStackListener);
            }
            backStackListener = this::trackPageViewIfAllowed;
            fragmentManager.addOnBackStackChangedListener(backStackListener);
        }
    }

    /**
     * Unregistering here stops the fragment manager from calling tracking on a fragment whose
     * views are gone. The field is cleared so that a later trackAfterFragmentTransactions starts
     * fresh.
     */
    @Override
    public void onDestroyView() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null && backStackListener != null) {
            fragmentManager.removeOnBackStackChangedListener(backStackListener);
        }
        backStackListener = null;
        super.onDestroyView();
    }

    /**
     * The button click is recorded before the preview is added to the launcher container. The args
     * parameter is ignored, and the preview is created with null arguments.
     */
    @Override
    public void navigateToPreview(final Bundle args) {
        ButtonClickAnalytics.trackButtonClick("btnNext");
        ((AppBaseActivity) getActivity()).customAddFragment(ViewIds.launcheractivity_container, ApplyCreditCardPreviewFragment.newInstance(null), getActivity().getSupportFragmentManager(), true);
    }

    /** The form's second step (proof of income, limits) follows, with the started application. */
    @Override
    public void proceedToNextStep(Bundle args) {
        ((AppBaseActivity) getActivity()).customAddFragment(ViewIds.launcheractivity_container, ApplyCreditCardStepTwoFragment.newInstance(args), getActivity().getSupportFragmentManager(), true);
    }

    /**
     * The address is also written into the model, so the next saveInputData stores it along with
     * the rest of the form.
     */
    @Override
    public void setResidentialAddress(final String addressDesc) {
        residentialAddrDescTxtView.setText(addressDesc);
        getModelItem().setAddress(addressDesc);
    }

    /**
     * The options shown here are what marketingOption.getAllSelectedCheckBoxInfo later reports as
     * selected in saveInputData.
     */
    @Override
    public void setMarketingOptions(List<CheckBoxModel> contactList) {
        marketingOption.setDataSource(contactList);
    }
}
