/*
 * Drives a multi-step card application form. The load methods turn lists from the stored dropdown
 * response into recycler models and push them to the view; the job title and job status lists are
 * filtered by the item's proof-of-income option. The validators check the form field by field and
 * return the first localized error message, or an empty string when every check passes.
 * validateAndProceed and submitCardDetails then either show that message in an alert or hand a
 * bundle holding the initiate response to the next step. setDropdownResponse and
 * setCardServiceInfo must run first, because the loads and nationality checks read those responses
 * and their first list entry without null checks.
 */
package applycard.presenter2;

import android.os.Bundle;
import android.util.Patterns;

import util.StringUtils;

import com.lorsatix.javaui.cul.commomrecycler.commonmodel.CommomRecyclerModel;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.ApplyCardInitiateServiceResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.CardApplicationDropdownResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.CardDetails;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.HomeAddress;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.ListItemDesc;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.CulConstants;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;

import app.util.DateFormats;

import app.api2.ApiDelegate;

import app.applycard4.ApplyCardPresenterImpl;

import res.StringRes;

import logging.Logger;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class ApplyCardPresenter extends ApplyCardPresenterImpl<ApplyCardView> implements MvpPresenter<ApplyCardView>{


    /**
     * Set by setCardServiceInfo. It is read by the nationality checks and loadHomeAddress, and it
     * is packed into the bundle that each successful step passes on.
     */
    public ApplyCardInitiateServiceResponse initiateResponse;
    /**
     * Every load method reads only the first element of this response's dropdown list, so an empty
     * list throws IndexOutOfBoundsException.
     */
    public CardApplicationDropdownResponse dropdownResponse;

    @Override
    public void setDropdownResponse(CardApplicationDropdownResponse dropdownResponse){
        this.dropdownResponse = dropdownResponse;
    }

    public ApplyCardPresenter(ApiDelegate baseRepository) {
        // The repository goes to the superclass and is also stored in the inherited baseRepository
        // field.
        super(baseRepository);
        this.baseRepository = baseRepository;
    }

    @Override
    public void loadResidentialType() {
        // The other simple loads follow the same pattern: convert one list of the first dropdown
        // entry with toCommonModels, then call the matching view method.
        ArrayList<CommomRecyclerModel> models = toCommonModels(dropdownResponse.getDowpDownList().get(0).getResidentialType());
        getView().showResidentialTypeList(models);
    }


    @Override
    public void loadResidentialStatus() {
        ArrayList<CommomRecyclerModel> models = toCommonModels(dropdownResponse.getDowpDownList().get(0).getResidentialStatus());
        getView().showResidentialStatusList(models);
    }

    @Override
    public void loadMaritalStatus() {
        ArrayList<CommomRecyclerModel> models = toCommonModels(dropdownResponse.getDowpDownList().get(0).getMartialStatus());
        getView().showMaritalStatusList(models);
    }

    @Override
    public void loadHomeCountry() {
        ArrayList<CommomRecyclerModel> models = toCommonModels(dropdownResponse.getDowpDownList().get(0).getHomeCountry());
        getView().showHomeCountryList(models);
    }

    @Override
    public void loadSalutation() {
        ArrayList<CommomRecyclerModel> models = toCommonModels(dropdownResponse.getDowpDownList().get(0).getSalutation());
        getView().showSalutationList(models);
    }

    @Override
    public void loadHighestEducation() {
        ArrayList<CommomRecyclerModel> models = toCommonModels(dropdownResponse.getDowpDownList().get(0).getHighestEducationCC());
        getView().showEducationLevelList(models);
    }

    @Override
    public void loadJobTitle(ApplyModelItem item) {
        ArrayList<CommomRecyclerModel> models = toCommonModels(dropdownResponse.getDowpDownList().get(0).getJobTitleCC());

        // Under the SALARY proof-of-income option, the list is passed through removeCode10. A null
        // option leaves the list unfiltered.
        if ((item.getStrickPoi() != null && item.getStrickPoi() == CulConstants.PoiOption.SALARY)) {
            models = removeCode10(models);
        }

        getView().showJobTitleList(models);
    }

    @Override
    public void loadJobIndustry() {
        ArrayList<CommomRecyclerModel> models = toCommonModels(dropdownResponse.getDowpDownList().get(0).getJobIndustryCC());
        getView().showJobIndustryList(models);
    }

    @Override
    public void loadJobStatus(ApplyModelItem item) {
        ArrayList<CommomRecyclerModel> models = toCommonModels(dropdownResponse.getDowpDownList().get(0).getJobStatusCC());
        // SALARY keeps only the entries accepted by keepEmploymentCodes, MYINFOUPLOAD and MYINFO
        // drop entries through removeCode05, and any other or null option shows the full list.
        if (item.getStrickPoi() != null && item.getStrickPoi() == CulConstants.PoiOption.SALARY) {
            models = keepEmploymentCodes(models);
        }else if (item.getStrickPoi() != null && item.getStrickPoi() == CulConstants.PoiOption.MYINFOUPLOAD ||
                item.getStrickPoi() != null && item.getStrickPoi() == CulConstants.PoiOption.MYINFO) {
            models = removeCode05(models);
        }
        getView().showJobStatusList(models);
    }

    @Override
    public void loadCardOptions() {
        getView().showContactCheckBoxes(getContactCheckBoxes());
    }

    @Override
    public void validateAndProceed(ApplyModelItem applyModelItem) {
        String error = validateForm(applyModelItem);

        if (StringUtils.isEmpty(error)) {
            // Proof of income is updated on the presenter's applyModel before the bundle is built
            // and the view moves on.
            updateProofOfIncome(applyModel);
            getView().proceedToNextStep(createResponseBundle());
        } else {
            getView().showAlertDialog(error);
        }
    }

    /**
     * Parses the income as a float and reports true only when it is strictly below 2500. For
     * example, "2499.99" gives true and "2500" gives false. Null or unparsable text throws inside
     * the try and yields false.
     */
    public final boolean isIncomeBelowMinimum(String monthlyIncome){
        boolean isBelow = false;
        try{
            float income = Float.parseFloat(monthlyIncome);
                if(income < 2500f){
                    isBelow = true;
                }
        }catch (Exception ex){
            // an unparsable income is not reported as below the minimum
        }

        return isBelow;
    }

    /**
     * Delegates with a minimum of 0, so "1" passes and "0" fails. A null value or text such as
     * "1.5" makes parsing throw, which is logged and yields false.
     */
    public final boolean isStayAtLeastOneYear(String stayYears){
        boolean oneYearStay = false;
        try{
            oneYearStay = isYearGreaterThan(stayYears, 0);
        }catch (Exception ex){
            Logger.d("At least one year stay :: exception");
        }

        return oneYearStay;
    }

    public final boolean isYearGreaterThan(String years, int minimum) {
        // Only the emptiness check trims. parseInt receives the raw string, so " 2" throws
        // NumberFormatException, and callers must catch it.
        return years.trim().length() > 0 && Integer.parseInt(years) > minimum;
    }

    public final boolean isPassportExpiryWithinSixMonths(String passportExpiryDate){
        String currentDate = "";
        // Today's date is formatted and re-parsed through dd/MM/yyyy so that both dates sit at
        // midnight and their difference is a whole number of days.
        DateFormat df = DateFormats.createDateFormat("dd/MM/yyyy");
        boolean withinSixMonths = false;
        try{
            Calendar cal = Calendar.getInstance();
            currentDate = df.format(cal.getTime());
            Date currDate = df.parse(currentDate);
            Date passExpDate = df.parse(passportExpiryDate);
            long diff = passExpDate.getTime() - currDate.getTime();
            long diffDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
            // Months are approximated as 30-day blocks, using integer division. 179 days gives 5,
            // which counts as within six months; 180 days gives 6, which does not. An expired
            // passport gives a negative or zero result and also counts as within. An unparsable or
            // null date is logged and yields false.
            long diffMonths = diffDays / 30;
            if(diffMonths < 6){
                withinSixMonths = true;
            }
        }catch (Exception e){
            Logger.d(e.getMessage());
        }

        return withinSixMonths;
    }

    @Override
    public boolean isForeignNational(){
        // True only when the nationality is "FRN" and the nationality code is not "458". Both
        // comparisons read the first initiate entry.
        return (initiateResponse.getInitiateCreditCardResponse().get(0).getNationality().equals("FRN")
                && !initiateResponse.getInitiateCreditCardResponse().get(0).getNationalityCode().equals("458"));
    }

    @Override
    public boolean isSingaporeResident(){
        // Accepts "FRN" or "SPR", so every case that isForeignNational accepts also passes here.
        return initiateResponse.getInitiateCreditCardResponse().get(0).getNationality().equals("FRN") ||
                initiateResponse.getInitiateCreditCardResponse().get(0).getNationality().equals("SPR");
    }

    @Override
    public <B> void setCardServiceInfo(B baseApiResponse) {
        // Unchecked cast: any argument that is not an ApplyCardInitiateServiceResponse throws
        // ClassCastException here.
        initiateResponse = (ApplyCardInitiateServiceResponse) baseApiResponse;
    }

    @Override
    public ApplyCardInitiateServiceResponse getInitiateResponse(){
        return initiateResponse;
    }

    @Override
    public void submitCardDetails(ApplyModelItem applyModelItem, boolean sameDeliveryAddress) {
        // This step checks only the name on card, the email and the promo code, and reuses the
        // same bundle and alert handling as validateAndProceed.
        String error = validateNameEmailPromo(applyModelItem, sameDeliveryAddress);

        if (StringUtils.isEmpty(error)) {
            getView().proceedToNextStep(createResponseBundle());
        } else {
            getView().showAlertDialog(error);
        }
    }

    @Override
    public void loadHomeAddress(){
        String address = "";
        StringBuilder sb = new StringBuilder();
        sb.append("");
        // Joins each non-empty part followed by a space, prefixes the level with "#" and the unit
        // with "-", then puts the postal code on a new line. For example, block 12, address1 "Main
        // Rd", level 05, unit 10 and postal code 123456 give "12 Main Rd #05-10 \n123456 ". A null
        // HomeAddress sends an empty string.
        HomeAddress addrObj = getInitiateResponse().getInitiateCreditCardResponse().get(0).getHomeAddress();
        if(addrObj != null){
            // Each getter must return non-null, because equals is called on its result.
            sb.append(!addrObj.getBlock().equals("") ? addrObj.getBlock() + " " : "");
            sb.append(!addrObj.getAddress1().equals("") ? addrObj.getAddress1() + " " : "");
            sb.append(!addrObj.getAddress2().equals("") ? addrObj.getAddress2() + " " : "");
            sb.append(!addrObj.getAddress3().equals("") ? addrObj.getAddress3() + " " : "");
            sb.append(!addrObj.getLevel().equals("") ? "#" + addrObj.getLevel() : "");
            sb.append(!addrObj.getUnit().equals("") ? "-" + addrObj.getUnit() + " " : "");
            sb.append("\n");
            sb.append(!addrObj.getPostalCode().equals("") ? addrObj.getPostalCode() + " " : "");
            address = sb.toString();
        }
        getView().showHomeAddress(trimTrailingComma(address));
    }

    public final String validateNameEmailPromo(ApplyModelItem applyModelItem, boolean sameDeliveryAddress) {
        String error = "";

        error = validateNameOnCard(applyModelItem.getNameAppCard());

        if (StringUtils.isEmpty(error)) {
        error = validateEmail(applyModelItem.getEmail());

        if (StringUtils.isEmpty(error)) {

            if (StringUtils.isEmpty(error)) {
                // The promo code is optional, but when present it may contain only letters, digits
                // and spaces.
                if (!StringUtils.isEmpty(applyModelItem.getPromoCode()) && !applyModelItem.getPromoCode().matches("^[a-zA-Z0-9 ]+$")) {
                    error = getAppString2(StringRes.cul_input_valid_promocode);
                }
            }
            }
        }

        return error;
    }

    public boolean isValidEmail(CharSequence email) {
        // The whole string must match Android's EMAIL_ADDRESS pattern, not just a substring of it.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public final String validateEmail(String email) {
        String error = "";
        // An empty email and a malformed email produce different messages.
        if (StringUtils.isEmpty(email)) {
            error = getAppString2(StringRes.cul_input_from1_noemail);
        } else if (!isValidEmail(email)) {
            error = getAppString2(StringRes.cul_input_from1_validemail);
        }
        return error;
    }

    public final String validateForm(ApplyModelItem applyModelItem) {
        String error = "";

        // Each failing check sets error, and the nested else branches skip all later checks, so
        // this order decides which single message the user sees: salutation, name, email, personal
        // and residence details, education and employment, income, length of employment, then the
        // delivery address.
        if (applyModelItem.getSalutaution() == null) {
            error = getAppString2(StringRes.cul_input_form1_salutation);
        } else {

        error = validateNameOnCard(applyModelItem.getNameAppCard());

        if (StringUtils.isEmpty(error)) {

        error = validateEmail(applyModelItem.getEmail());

        if (!StringUtils.isEmpty(error)) {
            Logger.d("in valied email  !!!!");
        } else {

            if (applyModelItem.getMartialStatus() == null) {
                error = getAppString2(StringRes.cul_input_form1_marital_status_blank);

            } else if (StringUtils.isEmpty(applyModelItem.getNumDependency())) {

                error = getAppString2(StringRes.cul_input_number_dep);

            } else if (applyModelItem.getCountry() == null && isSingaporeResident()) {

                // The home country is required only when isSingaporeResident returns true.
                error = getAppString2(StringRes.cul_input_form1_home_country_blank);

            } else if (StringUtils.isEmpty(applyModelItem.getPassportexpiryDate()) && isForeignNational()){

                error = getAppString2(StringRes.cul_input_form1_passport_expiry_date_blank);

            } else if (isPassportExpiryWithinSixMonths(applyModelItem.getPassportexpiryDate()) && isForeignNational()){

                // isPassportExpiryWithinSixMonths runs before the nationality test. For an empty
                // date it returns false, so non-foreign applicants pass this branch.
                error = getAppString2(StringRes.cul_input_form1_passport_expiry_date_less_validity);

            } else if ((error = resolveOtherOption(applyModelItem.getResType(),applyModelItem.isResTypeOthers(),
                    getAppString2(StringRes.cul_input_form1_residential_type_blank),getAppString2(StringRes.cul_input_form1_residential_type_blank))).length() > 0) {
                // These branches assign error inside the condition. A non-empty result from
                // resolveOtherOption both ends the chain and becomes the returned message, so the
                // body only logs.
                Logger.d("ResType Other validation failed");
            } else if ((error = resolveOtherOption(  applyModelItem.getResStatus(),applyModelItem.isResStatusOthers(),
                    getAppString2(StringRes.cul_input_form1_residential_status_blank),getAppString2(StringRes.cul_input_form1_residential_status_blank))).length() > 0) {
                Logger.d("ResStatus  Other validation failed");
            } else if (StringUtils.isEmpty(applyModelItem.getLenStayYear())) {

                error = getAppString2(StringRes.cul_input_len_staty);

            } else if (!isStayAtLeastOneYear(applyModelItem.getLenStayYear())) {

                // The length of stay must parse as an integer greater than zero.
                error = getAppString2(StringRes.cul_input_len_one_year);

            } else if ((error = resolveOtherOption(applyModelItem.getEduStatus(),applyModelItem.isEduStatusOthers(),
                    getAppString2(StringRes.cul_input_form1_education_level_blank),getAppString2(StringRes.cul_input_form1_education_level_blank))).length() > 0) {
                Logger.d("EducationStatus  Other validation failed");
            } else if ((error = resolveOtherOption(applyModelItem.getEmployStatus(),applyModelItem.isEmployStatus(),
                    getAppString2(StringRes.cul_input_form1_employment_status_blank),getAppString2(StringRes.cul_input_form1_employment_status_blank))).length() > 0) {
                Logger.d("EmployeeStatus  Other validation failed");
            } else if ((error = resolveOtherOption(  applyModelItem.getJobTitile(),applyModelItem.isIsjobTitileOther(),
                    getAppString2(StringRes.cul_input_form1_job_title_blank),getAppString2(StringRes.cul_input_form1_job_title_blank)  )).length() > 0) {
                Logger.d("Job titile  Other validation failed");
            } else if ((error = resolveOtherOption(applyModelItem.getJobIndustry(),applyModelItem.isJobIndustryOther(),
                    getAppString2(StringRes.cul_input_form1_job_industry_blank),getAppString2(StringRes.cul_input_form1_job_industry_blank))).length() > 0) {
                Logger.d("Job industry  Other validation failed");
            } else if (StringUtils.isEmpty(applyModelItem.getCompName())) {

                error = getAppString2(StringRes.cul_input_form1_company_name_blank);

            } else if (StringUtils.isEmpty(error) && StringUtils.isEmpty(applyModelItem.getMonthIncome())) {

                error = getAppString2(StringRes.cul_input_form1_monthly_income_blank);

            } else if (isCard158Eligible(applyModelItem) || isIncomeBelowMinimum(applyModelItem.getMonthIncome())){
                // When isCard158Eligible holds, its message wins even if the income is also below
                // 2500.
                if(isCard158Eligible(applyModelItem)) {
                    error = getAppString2(StringRes.cul_120k_minimum_monthly_income_error);
                }else {
                    if (isIncomeBelowMinimum(applyModelItem.getMonthIncome())) {
                        error = getAppString2(StringRes.cul_input_form1_monthly_income_minimum);
                    }
                }

            } else if (!StringUtils.isEmpty(applyModelItem.getLenCurrentemployYear()) && !StringUtils.isEmpty(applyModelItem.getLenCurrentemployMonth())) {

                // Both the year and the month of current employment are filled in. Previous
                // employment is checked only while the view shows that section; otherwise error
                // stays empty.
                if (getView().isPreviousEmploymentVisible()) {
                    error = validatePreviousEmployment(applyModelItem);
                }

            } else {

                // Reached when either the year or the month of current employment is missing.
                error = getAppString2(StringRes.cul_input_form1_length_of_employment_blank);

            }
            }

        // The delivery address is checked only when it differs from the home address, and only
        // after the name, email and the chain above have all passed.
        if (!applyModelItem.isSameAddress() && StringUtils.isEmpty(error)) {
            if (StringUtils.isEmpty(applyModelItem.getOtherPostCode())) {
                error = getAppString2(StringRes.cul_input_postacode_empty);
            } else if (applyModelItem.getOtherPostCode().length() < 6) {
                // Only the length is checked, so a post code of six or more characters of any kind
                // passes this step.
                error = getAppString2(StringRes.cul_input_valid_postalcode);
            } else if (!StringUtils.isEmpty(applyModelItem.getBlockCode()) && !applyModelItem.getBlockCode().matches("^[a-zA-Z0-9\\-# ]+$")) {
                // The block is optional and allows letters, digits, hyphens, '#' and spaces.
                error = getAppString2(StringRes.cul_input_valid_blockCode);
            } else if (StringUtils.isEmpty(applyModelItem.getStreet1())) {
                error = getAppString2(StringRes.cul_input_specify_office_street1);
            } else if (!applyModelItem.getStreet1().matches("^[a-zA-Z0-9 ]+$")) {
                error = getAppString2(StringRes.cul_input_valid_office_street1);
            } else if (!StringUtils.isEmpty(applyModelItem.getStreet2()) && !applyModelItem.getStreet2().matches("^[a-zA-Z0-9 ]+$")) {
                error = getAppString2(StringRes.cul_input_valid_office_street2);
            } else if (!StringUtils.isEmpty(applyModelItem.getStreet3()) && !applyModelItem.getStreet3().matches("^[a-zA-Z0-9 ]+$")) {
                error = getAppString2(StringRes.cul_input_valid_office_street3);
            } else if (!StringUtils.isEmpty(applyModelItem.getUnitNumber()) && !applyModelItem.getUnitNumber().matches("^(([0-9][\\-][a-zA-Z0-9]{1,4})|([0-9][0-9][\\-][a-zA-Z0-9]{1,4}))$")) {
                // The unit must be one or two digits, a hyphen, then one to four letters or
                // digits. "5-12A" and "12-1234" pass; "123-4" and "5-" fail.
                error = getAppString2(StringRes.cul_input_valid_office_unitnumber);
            }
        }

        }
        }

        return error;
    }

    public String validateNameOnCard(String nameOnCard) {
        String error = "";
        // Checks run in order, so an empty name never reaches the length test. "A1" has a valid
        // length and fails on its characters, while a 20-character name fails the maximum of 19.
        if (StringUtils.isEmpty(nameOnCard)) {
            error = getAppString2(StringRes.cul_input_form1_name_on_card_blank);
        } else if (nameOnCard.length() < 2) {
            error = getAppString2(StringRes.cul_input_form1_name_on_card_invalid_length);
        }  else if (nameOnCard.length() > 19){
            error = getAppString2(StringRes.cul_input_from_exceed_card_on_name);
        } else if (!nameOnCard.matches("^[a-zA-Z ]+$")) {
            error = getAppString2(StringRes.cul_input_form1_name_on_card_invalid_characters);
        }
        return error;
    }

    //Verify other relevant details for previous employment
    public final String validatePreviousEmployment(ApplyModelItem applyModelItem) {
        String err = "";
        // The two conditions are mutually exclusive, since one needs a previous company name and
        // the other needs it to be empty. At most one message is set.
        if (!StringUtils.isEmpty(applyModelItem.getPreCompName()) && StringUtils.isBlank(applyModelItem.getPrelenCurrentemployYear())) {

            err = getAppString2(StringRes.cul_input_form1_valid_previous_lengthofemployee);

        }
        if ((!StringUtils.isBlank(applyModelItem.getPrelenCurrentemployYear()) || !StringUtils.isBlank(applyModelItem.getPrelenCurrentemployMonth())) && StringUtils.isEmpty(applyModelItem.getPreCompName())) {

            err = getAppString2(StringRes.cul_input_form1_previous_company_name_blank);

        }
        return err;
    }

    @Override
    public boolean isInsuranceEligible(){
        boolean result = false;
        // The login response comes from the global cache under "appDataLoginResponse". If it is
        // absent, the result stays false.
        LoginResponse loginResponse = (LoginResponse) MBApplication.getGlobalCache().get("appDataLoginResponse");
        if(loginResponse != null && loginResponse.getIsAddonCCInsuranceCustomer().equals("true")){
            // eligible unless a selected card is explicitly marked as not eligible
            result = true;
            // Once the customer flag is "true", the result is true unless some selected card's
            // flag is exactly "false". Cards with an empty flag count as eligible, and an empty
            // selection keeps the result true.
            for(CardDetails card : applyModel.getSelCard()){
                if(!StringUtils.isEmpty(card.getIseligibleforInsurance()) && card.getIseligibleforInsurance().equals("false")){
                    result = false;
                    break;
                }else{
                    result = true;
                }
            }
        }
        return result;
    }

    private Bundle createResponseBundle() {
        Bundle bundle = new Bundle();
        // The next step must read the response under this same "card_response_key" key.
        bundle.putParcelable("card_response_key", initiateResponse);
        return bundle;
    }

    private String resolveOtherOption(ListItemDesc listItemDesc, boolean isOther, String noDescError, String descError){
        // Starts with noDescError, which is returned when nothing is selected or the description
        // is empty.
        String error = noDescError;
        if (listItemDesc != null && !StringUtils.isEmpty(listItemDesc.getDesc())) {
            // For an "other" choice, the typed description may contain only letters and spaces.
            // For example, "Self-employed" fails on its hyphen and returns descError. Every caller
            // here passes the same message for both errors.
            if (isOther && (StringUtils.isEmpty(listItemDesc.getDesc()) || !listItemDesc.getDesc().matches("^[a-zA-Z ]+$"))) {
                error = descError;
            } else {
                error = "";
            }
        }
        return error;
    }
}
