/*
 * Shows the add-payee country list as a searchable screen indexed by letter, and sends the chosen
 * country to the next add-payee step. The countries come from the CountriesResponse parcel in the
 * arguments. loadCountries can drop Singapore, then localizes the names and sorts them, and
 * CountrySearchAdapter groups them by first letter. A tap either starts the next-gen remittance
 * journey, when the code appears in the corridor setting, or goes through the presenter, which
 * answers with showPaymentCorridors or showCountrySelection. showCountrySelection picks the
 * follow-up fragment from the country code and the remit flag. selectedCountryCode lets showError
 * choose its limit message, and fraudPromptPending decides whether setUpFragmentUI requests fraud
 * prompt codes.
 */
package com.lorsatix.sg.syviro.ui.addpayee.common.countryselection;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.javaui.OffsetImageSpan;
import com.lorsatix.javaui.search.IndexableAdapter;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.addpayee.common.countryselection.response.CountryListItem;
import com.lorsatix.sg.syviro.models.addpayee.common.countryselection.response.SelectCountryForAddPayeeResponse;
import com.lorsatix.sg.syviro.models.addpayee.common.eapi.bank.response.BankResponse;
import com.lorsatix.sg.syviro.models.addpayee.common.preview.request.AddPayeePreviewRequest;
import com.lorsatix.sg.syviro.models.addpayee.idr.model.BankNameAndCode;
import com.lorsatix.sg.syviro.models.fruadPromptBanner.response.FPBannerContainer;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.selection.overseasdashboard.response.CountriesResponse;
import com.lorsatix.sg.syviro.ui.addpayee.cny.CnyCurrencySelectionFragment;
import com.lorsatix.sg.syviro.ui.addpayee.common.currencyselection.CurrencySelectionFragment;
import com.lorsatix.sg.syviro.ui.addpayee.common.eott.manual.ManualSwiftCodeFragment;
import com.lorsatix.sg.syviro.ui.addpayee.common.search.SearchFragment;
import com.lorsatix.sg.syviro.ui.addpayee.mmk.AddPayeeMmkBankDetailsFragment;
import com.lorsatix.sg.syviro.ui.addpayee.mmk.MmkBankDetail;
import com.lorsatix.sg.syviro.ui.addpayee.php.AddPhpCurrencySelectionFragment;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;

import app.addpayee.presenter.AddPayeeContract;
import app.addpayee.presenter.AddPayeeView;
import app.syviro.util.SyviroUtils;
import app.support.AlertDialogs;
import app.support.FeatureFlags2;
import app.ui.StringUtils2;

import analytics.AnalyticsTracker;

import res.AppResDimens;
import res.DrawableIds;
import res.StringRes;
import res.ViewIds;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import logging.Logger;

import remit.puparams.JourneyNavigator;
import remit.puparams.RemitPumfeHelper;

import config.AppConfig;

import common.BankIconResolver;

import utils.MapUtils;

public class SearchCountryFragment
        extends SearchFragment<CountryListItem, AddPayeeContract> implements AddPayeeView {

    /**
     * Code of the last chosen country. It is set on tap and again in showCountrySelection, and
     * read by showError. It stays empty until a country is chosen.
     */
    public String selectedCountryCode = "";

    /**
     * Used as a pair to start the next-gen journey: the helper builds the journey parameters from
     * the country code and the flow tag, and the navigator launches them.
     */
    public RemitPumfeHelper remitHelper;
    public JourneyNavigator remitNavigator;

    /**
     * Starts true so that the first setUpFragmentUI call requests fraud prompt codes.
     * onItemClicked sets it to false, so a later UI setup does not request them again.
     */
    public boolean fraudPromptPending = true;

    private void refreshSearch() {
        getSearchView().refresh();
    }

    public static SearchCountryFragment newInstance(CountriesResponse countriesResponse) {
        Bundle bundle = new Bundle();
        // The key must match the one loadCountries reads back.
        bundle.putParcelable("CountriesResponse", countriesResponse);

        SearchCountryFragment searchFragment = new SearchCountryFragment();
        searchFragment.setArguments(bundle);
        return searchFragment;
    }

    /**
     * Overwrites each item's name in place with its localized form. The list's own items change,
     * and the sort that follows uses these localized names.
     */
    public static void localizeCountryNames(List<CountryListItem> dataList) {
        for (CountryListItem countryListItem: dataList){
            countryListItem.setCountryName(AppConfig.localizeCountryName(countryListItem.getCountryName()));
        }

    }

    @Override
    public List<CountryListItem> loadCountries(Bundle bundle) {
        // Precondition: the arguments carry the parcel stored by newInstance.
        CountriesResponse countriesResponse = bundle.getParcelable("CountriesResponse");
        List<CountryListItem> countryList = countriesResponse.getCountryList();
        // Drops the SG entry only when the config says the home country is not listed.
        if (!AppConfig.isHomeCountryListed()) {
            removeSingaporeCountry(countryList);
        }

        localizeCountryNames(countryList);
        // Sorting after localization keeps the list in the order of the names the user sees, which
        // is also what the letter sections follow.
        Collections.sort(countryList, new CountryNameComparator());
        return countryList;
    }

    @Override
    public String getSearchText(CountryListItem item) {
        return item.getCountryName();
    }

    @Override
    public String getDisplayName(CountryListItem item) {
        return item.getCountryName();
    }

    @Override
    public IndexableAdapter<CountryListItem> createAdapter(List<CountryListItem> dataList) {
        return new CountrySearchAdapter(dataList);
    }

    @Override
    public String getSearchHint() {
        return getString(StringRes.search_for_location);
    }

    @Override
    public String getTitleText() {
        return getString(StringRes.select_location);
    }

    @Override
    public void trackPageView() {
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.category.pageType", "forms-service-non-financial")
                .put("app.page.pageInfo.pageName", "login:transfer:overseas:add_payee:select_country")
                .put("app.page.category.subCategory1", "transfer")
                .put("app.page.category.subCategory2", "transfer:overseas")
                .build()
                .trackWithoutContext(true);
    }

    @Override
    public void showBankList(List<BankNameAndCode> bankNameAndCodeList) {

    }

    @Override
    public void showBankDetails(BankResponse bankResponse) {

    }

    @Override
    public void showPaymentCorridors(String countryCorridors, String code, String countryName) {
        // contains is a substring test on the corridor string. For example, with corridors "AU,NZ"
        // the code NZ matches and starts the journey, while any other code falls back to
        // selectCountry.
        if (countryCorridors.contains(code)) {

            // The same flow tag is used on the matching path in selectCountryWithCorridor.
            String referenceParam = "AddPayee";
            remitNavigator.startJourney((AppBaseActivity) getActivity(),
                    remitHelper.buildPuParams(remitHelper.createRemitDataForCountryAndFlow(
                            code,referenceParam)), false);
        } else {
            selectCountry(countryName, code);
        }
    }

    @Override
    public void showCountrySelection(SelectCountryForAddPayeeResponse response, String countryName, String code) {
        // Handles the presenter's reply to selectCountry. The country code picks one of several
        // follow-up fragments, and the preview request carries the code and name forward.
        Logger.d("onSelectCountryForAddPayeeSuccess::" + response);

        AddPayeePreviewRequest previewRequest = new AddPayeePreviewRequest();
        previewRequest.setCountryCode(code);
        previewRequest.setCountryName(countryName);
        this.selectedCountryCode = code;
        // Non-remit countries take the wire route with payee category WIR. Code MM gets its own
        // bank-details screen built from the response's bank details parsed with gson, and every
        // other code goes to manual SWIFT code entry.
        if (!isRemitCountry(code)) {
            previewRequest.setPayeeCategory("WIR");
            showFragment(code.equalsIgnoreCase("MM") ?
                    AddPayeeMmkBankDetailsFragment.newInstance(previewRequest,
                            response.getBankDetails(MmkBankDetail[].class, gson), false) :
                    ManualSwiftCodeFragment.newInstance(response, previewRequest, true, "WIR", false));
        } else {
            // Remit countries branch by code. PH gets its own currency screen, CN, MY and IN go
            // through the fraud-prompt check, and GB preselects the EUR currency string. Any other
            // code gets category "R" plus the code, so AU becomes RAU.
            if (code.equalsIgnoreCase("PH")) {
                showFragment(AddPhpCurrencySelectionFragment.newPhpInstance(response, previewRequest, AppConfig.getCountryCurrencies(getContext(), code)));
            } else if (code.equalsIgnoreCase("CN")
                    || code.equalsIgnoreCase("MY")
                    || code.equalsIgnoreCase("IN")) {
                // With fraud prompts on and the BAU flow off, currency selection opens at once.
                // Otherwise the country alert comes first, and its OK button leads to the same
                // screen through onAlertConfirmed.
                if(MapUtils.isFraudPromptEnabled() && !isFpBauFlow()){
                    showCurrencySelection(response, code, previewRequest);
                }else{
                    showCountryAlert(response, code, previewRequest);
                }
            } else if (code.equalsIgnoreCase("GB")) {
                String currencyCode = getString(StringRes.eur_currency);
                showFragment(CurrencySelectionFragment
                        .newInstanceWithCurrency(response, previewRequest, AppConfig.getCountryCurrencies(getContext(), code), currencyCode));
            } else {
                previewRequest.setPayeeCategory("R" + code);
                showFragment(CurrencySelectionFragment
                        .newInstance(response, previewRequest, AppConfig.getCountryCurrencies(getContext(), code)));
            }
        }

    }

    @Override
    public void onItemClicked(CountryListItem data) {
        // Once a country has been picked, the fraud prompt request in setUpFragmentUI is skipped
        // on any later setup.
        fraudPromptPending = false;
        selectedCountryCode = data.getCountryCode();
        String code = data.getCountryCode();
        String countryName = data.getCountryName();
        // With the next-gen flag on, the corridor check runs first. Otherwise the presenter is
        // asked directly and replies through showCountrySelection.
        if (FeatureFlags2.isRemitNextGenEnabled()) {
            selectCountryWithCorridor(countryName, code);
        } else {
            selectCountry(countryName, code);
        }

    }

    public final void selectCountryWithCorridor(String countryName, String code) {
        // The corridor setting is read as a String. When it is blank, the presenter fetches the
        // corridors and replies through showPaymentCorridors, which applies the same substring
        // match.
        String countryCorridors = (String) MBApplication.getSettings().get("REMIT_NEXT_GEN_PU_MFE_CORRIDORS");

        if (StringUtils2.isNotBlank(countryCorridors)) {
            if (countryCorridors.contains(code)) {


                String referenceParam = "AddPayee";
                remitNavigator.startJourney((AppBaseActivity) getActivity(),
                        remitHelper.buildPuParams(remitHelper.createRemitDataForCountryAndFlow(
                                code,referenceParam)), false);
            } else {
                selectCountry(countryName, code);
            }
        } else {
            presenter.fetchPaymentCorridors(code,countryName);
        }
    }


    public final void selectCountry(String countryName, String code) {
        presenter.selectCountry(countryName, code, false);
    }

    public final boolean isFpBauFlow() {
        // True only when settings exist, contain FP_BAU_FLOW, and isTrueString accepts its value.
        // Any missing piece counts as false.
        return MBApplication.getSettings() != null &&
                MBApplication.getSettings().get("FP_BAU_FLOW") != null &&
                FeatureFlags2.isTrueString((String) MBApplication.getSettings().get("FP_BAU_FLOW"));
    }

    /**
     * Has the shape of a dialog button callback. The dialog and the button index are ignored, and
     * the call simply continues to currency selection.
     */
    public final void onAlertConfirmed(SelectCountryForAddPayeeResponse response,
                                  String code,
                                  AddPayeePreviewRequest previewRequest,
                                  DialogInterface dialogInterface, int i) {
        showCurrencySelection(response, code, previewRequest);
    }

    public final boolean isRemitCountry(String code) {
        // Reloads and reprocesses the list from the arguments on every call. It then returns the
        // remit flag of the first item whose code equals this one exactly, with case counting. A
        // code that is not found counts as non-remit and takes the wire route.
        List<CountryListItem> dataList = loadCountries(getArguments());
        for (CountryListItem listItem : dataList) {
            if (code.equals(listItem.getCountryCode())) {
                return listItem.getIsRemitCountry();
            }
        }
        return false;
    }

    public final void showCurrencySelection(SelectCountryForAddPayeeResponse response, String code,
                                       AddPayeePreviewRequest previewRequest) {
        // The payee category becomes "R" plus the code, so MY gives RMY. CN gets the CNY-specific
        // screen, and every other code gets the generic one.
        previewRequest.setPayeeCategory("R" + code);
        showFragment(code.equalsIgnoreCase("CN") ?
                CnyCurrencySelectionFragment.newCnyInstance(response, previewRequest,
                        AppConfig.getCountryCurrencies(getContext(), code)) :
                CurrencySelectionFragment.newInstance(response, previewRequest,
                        AppConfig.getCountryCurrencies(getContext(), code)));
    }

    public final void showCountryAlert(SelectCountryForAddPayeeResponse response,
                                  String code,
                                  AddPayeePreviewRequest previewRequest) {
        // IN gets the India message. Any other code gets the China message.
        String message = getString(code.equalsIgnoreCase(
                "IN") ? StringRes.country_india_selection_msg : StringRes.country_china_selection_msg);

        // The alert title depends on which brand the app is running as.
        String title = getString(SyviroUtils.isSolvazaBrand() ? StringRes.solvaza_alert : StringRes.syviro_alert);

        showAlertDialog(message, title,
                getString(StringRes.OK),
                (dialogInterface, which) ->
                        onAlertConfirmed(response, code, previewRequest, dialogInterface, which));
    }

    public final void removeSingaporeCountry(List<CountryListItem> dataList) {
        Iterator<CountryListItem> iterator = dataList.iterator();
        while (iterator.hasNext()) {
            CountryListItem countryListItem = iterator.next();
            // Compares the code with case counting, removes the first SG item only, then stops.
            if (countryListItem.getCountryCode().equals("SG")) {
                iterator.remove();
                break;
            }
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Refreshes the search view each time the fragment resumes.
        refreshSearch();
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View rootView) {
        // Order matters here. Search is enabled, and the NO_DATA_MSG argument and the container
        // padding are set, before super.setUpFragmentUI runs. The header is added after it.
        setSearchEnabled(true);
        String noDataMsg = getString(StringRes.no_data_msg_select_country);
        getArguments().putString("NO_DATA_MSG", noDataMsg);
        FrameLayout container = rootView.findViewById(ViewIds.list_container);
        container.setPadding(0, 0, 0, 0);

        super.setUpFragmentUI(intent, savedInstanceState, rootView);
        updateHeader();

        //fraud prompt api
        if(MapUtils.isFraudPromptEnabled() && fraudPromptPending) {
            // Both arguments carry the same ADD_PAYEE tag. The result comes back through
            // displayFraudPromptAlerts.
            presenter.getFraudPromptOfferCodes(
                    "ADD_PAYEE",
                    "ADD_PAYEE"
            );
        }
    }

    public final void updateHeader() {
        // Parses the disclaimer string as HTML and lays the remit icon over its last character,
        // passing the offset -12 to OffsetImageSpan. The text must not be empty, because the span
        // runs from length minus one to length.
        CharSequence staffical = Html.fromHtml(getString(StringRes.select_location_disclaimer));
        Spannable spannable = new SpannableString(staffical);
        OffsetImageSpan span = new OffsetImageSpan(getContext(), DrawableIds.ic_dbs_remit, -12) ;
        spannable.setSpan(span, staffical.length() - 1, staffical.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AppCompatTextView appCompatTextView = new AppCompatTextView(getContext());
        // getDimension returns pixels, and the cast truncates any fraction. The padding goes on
        // the sides and bottom only.
        int p16 = (int) getResources().getDimension(AppResDimens.DP_16);
        appCompatTextView.setPadding(p16, 0, p16, p16);
        appCompatTextView.setText(spannable);
        // Adding the header as a header view keeps it above the indexed country rows.
        getSearchView().getIndexableRecyclerView().addHeaderView(appCompatTextView);
    }

    @Override
    public void showError(@NonNull BaseResponse baseResponse) {

        // Only status code dbs.error.ib.common.88108 gets the custom dialog, and its header and
        // message depend on whether the selected country uses the new limit message. Everything
        // else, including a null response, goes to the superclass.
        if (baseResponse != null && "dbs.error.ib.common.88108".equals(baseResponse.statusCode)) {
            String errorHeader;
            String errorMsg;
            if (AppConfig.usesNewLimitMessage(selectedCountryCode)) {
                errorHeader = getString(StringRes.exceeded_limit_new_common_header);
                errorMsg = getString(StringRes.exceeded_limit_new_common_msg);
            } else {
                errorHeader = getString(StringRes.country_full_error_heading);
                errorMsg = getString(StringRes.country_full_error_msg);
            }
            showAlertDialog(errorMsg, errorHeader);
        }else{
            super.showError(baseResponse);
        }
    }

    @Override
    public void displayFraudPromptAlerts(FPBannerContainer promptBannerResponse, boolean loading) {
        // A non-null banner shows the fraud alert: Later closes the whole activity, and Proceed
        // records an impression through the presenter. With no banner but loading set,
        // BankIconResolver handles the no-prompt case, and with neither, nothing happens.
        if(promptBannerResponse != null){
            AnalyticsTracker.trackPage("login:transfer:overseas:add_payee:fraud_prompt","transfer", "transfer:overseas");
            AlertDialogs.showFraudAlert(this.requireContext(), promptBannerResponse, new AppBaseActivity.LaterListener() {

                @Override
                public void onLater() {
                    AnalyticsTracker.trackClick("btnCancel","login:transfer:overseas:add_payee:fraud_prompt");
                    SearchCountryFragment.this.requireActivity().finish();
                }

                @Override
                public void onConfirm() {
                    AnalyticsTracker.trackClick("btnProceed","login:transfer:overseas:add_payee:fraud_prompt");
                    SearchCountryFragment.this.presenter.crossSellOffersFPImpressions("ADD_PAYEE", "ADD_PAYEE+Remit");

                }
            });
        }else if(loading){
            BankIconResolver.handleNoFraudPrompt(this.requireContext());
        }
    }

    public static final class CountrySearchAdapter extends SearchFragment.BaseSearchAdapter<CountryListItem> {

        /**
         * These are the letters offered in the side index. getSectionKey places each item under
         * the uppercased first character of its name, so "india" goes under 'I'.
         */
        private static final CharSequence SECTION_INDICES = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

        public CountrySearchAdapter(List<CountryListItem> dataList) {
            super(dataList);
        }

        @Override
        public IndexableAdapter.ItemViewHolder<CountryListItem> createViewHolder(@NonNull View itemView, @NonNull ViewGroup parent, int viewType) {
            // The holder labels each row with the country name and marks it as a remit item from
            // the item's remit flag.
            return new SearchFragment.AddRemitPayeeSearchViewHolder<CountryListItem>(itemView) {
                @Override
                public String getLabel(CountryListItem data) {
                    return data.getCountryName();
                }

                @Override
                public boolean isRemitItem(CountryListItem data) {
                    return data.getIsRemitCountry();
                }

                @Override
                public boolean matchesKeyword(String keyword) {
                    return false;
                }
            };
        }

        @Override
        public char getSectionKey(CountryListItem data) {
            return Character.toUpperCase(data.getCountryName().charAt(0));
        }

        @Override
        public CharSequence getSectionLetters() {
            return SECTION_INDICES;
        }
    }


    public static final class CountryNameComparator implements Comparator<CountryListItem> {

        @Override
        public int compare(CountryListItem data1, CountryListItem data2) {
            // String.compareTo compares UTF-16 values with case counting, so "Zambia" ('Z' is 90)
            // sorts before "australia" ('a' is 97).
            return data1.getCountryName().compareTo(data2.getCountryName());
        }

    }
}
