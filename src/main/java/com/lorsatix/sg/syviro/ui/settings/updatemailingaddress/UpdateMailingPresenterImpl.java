/*
 * Drives the mailing address input screen by turning Country arrays into names for the view,
 * checking the entered address and option flags, and calling the server through the ApiDelegate
 * held in baseRepository. validateAndSubmit runs validateInput first. Any result other than -1
 * goes to showErrorCode; -1 lets it copy every field into a ValidateMailingAddressRequest and
 * subscribe to the call. findAddress follows the same request-and-subscribe pattern, and results
 * flow back through getView().
 */
package com.lorsatix.sg.syviro.ui.settings.updatemailingaddress;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.request.FindAddressRequest;
import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.request.ValidateMailingAddressRequest;
import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.FindAddressResponse;
import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.UpdateMailingAddressResponse;
import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.ValidateMailingAddressResponse;
import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.models.CommonAddressDetails;
import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.models.Country;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;

import app.support.FeatureFlags2;

import res.StringRes;

import app.notice.StringUtils2;

import logging.Logger;

import java.util.ArrayList;

public class UpdateMailingPresenterImpl extends AppBasePresenter<UpdateMailingView> implements UpdateMailingPresenter<UpdateMailingView> {

    /**
     * Set only through setResponse; validateAndSubmit and its callback use their own response
     * parameter, which shadows this field.
     */
    public UpdateMailingAddressResponse response;

    /**
     * Stores the repository in the inherited baseRepository field that both network calls use; a
     * null here only fails once one of them runs.
     */
    public UpdateMailingPresenterImpl(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
        Logger.d("Updatemailing address input presenter:: ");
    }

    @Override
    public void formatCountryAddress(Country[] countries, String countryCode) {

        // The code and the array go to StringUtils2.getCountryName, and whatever name it returns
        // is shown as is.
        getView().showFormattedAddress(StringUtils2.getCountryName(countries, countryCode));
    }

    @Override
    public void loadCountryNames(Country[] arrayOfCountry) {
        // Names keep array order, so position i in the shown list matches countries[i]; a null
        // array throws before the view is touched.
        ArrayList<String> countryList = new ArrayList<>();
        for (Country country : arrayOfCountry) {
            countryList.add(country.getName());
        }
        getView().showCountryNames(countryList);
    }

    /**
     * isValidAlphanumericText finds a character other than letters, digits and @ !?&()._/,-.
     */
    public Boolean isValidStreet(String Street) {
        // Negated, so true means the street held none of the disallowed characters.
        return !FeatureFlags2.isValidAlphanumericText(Street);

    }

    /**
     * Rejoins the three slash-separated parts in reverse order with the last two padded, e.g.
     * "1/2/3" splits into ["1","2","3"] and becomes "3" + "02" + "01" = "30201". Text without "/"
     * is returned unchanged.
     */
    public String formatStartDate(String date) {
        String[] spliteDatae = date.split("/");

        if(spliteDatae.length > 1)
        return spliteDatae[2] + padTwoDigits(spliteDatae[1]) + padTwoDigits(spliteDatae[0]);
        return date;

    }

    public String padTwoDigits(String num) {

        // "7" gives "07", while "12" and "123" stay as they are; text that is not an integer
        // throws NumberFormatException.
        return String.format("%02d", Integer.parseInt(num));
    }

    // Returns the error message resource id, or -1 when the input is valid
    public int validateInput(UpdateMailingAddressResponse response, CommonAddressDetails addressDetails, UpdateMailingInputFragment.MailingOptionSelection selection, String tappoaddress) {
        // Every check sits under this test, so an empty mailing postal code returns -1 without
        // looking at the rest; checks run in order and the first failure wins.
        if (addressDetails.getMailPcode().length() > 0) {

            // The listed postal codes are rejected only when the mailing country code is
            // "702".
            if (addressDetails.getMailCountryCode().equals("702")) {
                // For example, "901234" is rejected here, while "123456" moves on to the next
                // check.
                if (addressDetails.getMailPcode().equals("999999")
                        || addressDetails.getMailPcode().equals("888888")
                        || addressDetails.getMailPcode().equals("777777")
                        || addressDetails.getMailPcode().equals("666666")
                        || addressDetails.getMailPcode().equals("555555")
                        || addressDetails.getMailPcode().equals("444444")
                        || addressDetails.getMailPcode().equals("333333")
                        || addressDetails.getMailPcode().equals("222222")
                        || addressDetails.getMailPcode().equals("111111")
                        || addressDetails.getMailPcode().startsWith("90")
                        || addressDetails.getMailPcode().startsWith("91")) {
                    return StringRes.update_input_errormsg_notValiedpostal;
                }
            }

            // Any non-empty tappoaddress fails here, before the street is examined.
            if (tappoaddress.length() > 0) {
                return StringRes.update_input_errormsg_tapaddress;
            }

            // An empty first street line is reported before its characters are checked.
            if (addressDetails.getMailAdd1().length() < 1) {
                return StringRes.update_input_errormsg_streetNumber;
            }
            if (!isValidStreet(addressDetails.getMailAdd1())) {
                return StringRes.update_input_errorValidedStreetNumber;
            }
            // Compared in upper case, so "Blk 5" and "block 5" both fail, as does a first line
            // equal to the mailing block value.
            if (addressDetails.getMailAdd1().toUpperCase().contains("BLOCK") || addressDetails.getMailAdd1().toUpperCase().contains("BLK") || addressDetails.getMailAdd1().toUpperCase().contains("BLOCK NUMBER") ||
                    addressDetails.getMailAdd1().equals(addressDetails.getMailBlk())) {
                return StringRes.update_input_errorremoveBlock;
            }

            // At least one of these seven flags must be true.
            if (!selection.option1Joint
                    && !selection.option1Personal
                    && !selection.option2Joint
                    && !selection.option2Personal
                    && !selection.option3Personal
                    && !selection.option4Joint
                    && !selection.option4Personal) {
                return StringRes.update_input_errorselectAccount;
            }
        }
        return -1;
    }

    @Override
    public void setResponse(UpdateMailingAddressResponse response) {
        this.response = response;
    }

    @Override
    public void validateAndSubmit(UpdateMailingAddressResponse response, CommonAddressDetails addressDetails, UpdateMailingInputFragment.MailingOptionSelection selection, String tappoSAddress) {
        int validationError = validateInput(response, addressDetails, selection, tappoSAddress);
        // -1 is the only value meaning valid; anything else is treated as a string resource id.
        if (validationError == -1) {

            // Mutates the caller's response, so the address sent and the response later passed to
            // onValidationSucceeded agree.
            response.setCommonAddressDetails(addressDetails);
            // The start date comes from the response's date selection through formatStartDate, so
            // that selection must be set; the address fields are read back through the response
            // just updated.
            ValidateMailingAddressRequest request = new ValidateMailingAddressRequest();
            // Start date

            request.startDate = formatStartDate(response.getDateSelection().getStartDate());
            //Mail address
            request.fristMACountry = response.getCommonAddressDetails().getMailCountryCode();
            request.txtMAPostalCode = response.getCommonAddressDetails().getMailPcode();
            request.txtMABlock = response.getCommonAddressDetails().getMailBlk();
            request.txtMAUnit = response.getCommonAddressDetails().getMailUnit();
            request.txtMALevel = response.getCommonAddressDetails().getMailLvl();
            request.txtMAStreet1 = response.getCommonAddressDetails().getMailAdd1();
            request.txtMAStreet2 = response.getCommonAddressDetails().getMailAdd2();
            request.txtMAStreet3 = response.getCommonAddressDetails().getMailAdd3();

            //Res Address
            request.stRACountry = response.getCommonAddressDetails().getResCountryCode();
            request.txtRAPostalCode = response.getCommonAddressDetails().getResPcode();
            request.txtRABlock = response.getCommonAddressDetails().getResBlk();
            request.txtRAUnit = response.getCommonAddressDetails().getResUnit();
            request.txtRALevel = response.getCommonAddressDetails().getResLvl();
            request.txtRAStreet1 = response.getCommonAddressDetails().getResAdd1();
            request.txtRAStreet2 = response.getCommonAddressDetails().getResAdd2();
            request.txtRAStreet3 = response.getCommonAddressDetails().getResAdd3();

            // Mail options
            request.perDepositLoan = selection.option1Personal ? "1" : "0";
            request.joinDepositLoan = selection.option1Joint ? "1" : "0";
            request.perPelveTia = selection.option2Personal ? "1" : "0";
            request.joinPelveTia = selection.option2Joint ? "1" : "0";
            request.perCreditCard = selection.option3Personal ? "1" : "0";
            request.perMTA = selection.option4Personal ? "1" : "0";
            request.joinMTA = selection.option4Joint ? "1" : "0";
            request.perUT = selection.option1Personal ? "1" : "0";
            request.joinUT = selection.option1Joint ? "1" : "0";
            // Both change indicators are always sent as "1".
            request.txtChgeMailAddrInd = "1";
            request.txtChgeResAddrInd = "1";

            // The subscription is handed to addDisposable, with a success consumer and an
            // ErrorConsumer both built on getView().
            addDisposable(baseRepository.validateMailingAddress(request)
                    .subscribe(new BaseResponseConsumer<ValidateMailingAddressResponse>(true, getView()) {
                                   @Override
                                   public void process(@NonNull ValidateMailingAddressResponse validateResponse) throws Exception {
                                       // Reaching process counts as success: the view receives the
                                       // updated response and the same selection object, not
                                       // validateResponse.
                                       UpdateMailingPresenterImpl.this.getView().onValidationSucceeded(response, selection);
                                   }
                               },
                            new ErrorConsumer(getView()) {
                                @Override
                                public void failed(Throwable throwable) throws Exception {
                                    // The throwable goes to ErrorConsumer's own accept, so
                                    // failures follow its default handling.
                                    super.accept(throwable);
                                }
                            }));
        } else
            getView().showErrorCode(validationError);
    }

    @Override
    public void findAddress(String postalCode) {
        // Whitespace-only input gets an inline message and no request. Other input is sent
        // untrimmed, so " 12345 " goes out with its spaces.
        if (postalCode.trim().length() < 1) {

            getView().showPostalCodeError("Please enter postal code.");
        } else {
            FindAddressRequest findAddressRequest = new FindAddressRequest();
            findAddressRequest.setPostalCode(postalCode);
            findAddressRequest.setAddressType("Mailing");

            addDisposable(baseRepository.findAddress(findAddressRequest)
                    .subscribe(new BaseResponseConsumer<FindAddressResponse>(true, getView()) {
                                   @Override
                                   public void process(FindAddressResponse response) throws Exception {
                                       Logger.d("getRandom:: response %s", response.toString());
                                       UpdateMailingPresenterImpl.this.getView().fillFoundAddress(response);

                                   }
                               },
                            new ErrorConsumer(getView()) {
                                @Override
                                public void failed(Throwable throwable) throws Exception {
                                    super.accept(throwable);
                                }
                            }));
        }
    }
}
