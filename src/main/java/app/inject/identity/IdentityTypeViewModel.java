/*
 * View model for an identity-details form. It loads a country list and validates two name fields,
 * an ID number and a FIN against a numeric program step. Country loading publishes a loading
 * marker, then either a filled contract or an error object, all through countriesResult.
 * Validation appends message ids to one shared ValidationMessages list and posts that list through
 * validationResult. validate() resets the valid flag, runs the three checks in order and adds id 0
 * only when the flag is still true.
 */
package app.inject.identity;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.ui.StringUtils2;
import app.ui.util2.AppUtils;
import app.ui.util2.ValidationMessages;

import com.lorsatix.virtualbanking.ui.multitaxresidency.ApplyPLWithoutCCCLInputForm1Contract;

import com.lorsatix.android.framework.data.network.rx.ResponseCallback;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.selection.overseasdashboard.response.CountriesResponse;

import identity.IdentityService;

import base.BaseViewModel;
import base.ErrorInfo;

public class IdentityTypeViewModel extends BaseViewModel {

    public final IdentityService service;
    /**
     * Any failing check sets this to false, and only validate() sets it back to true, so callers
     * reading it after a single check may still see a result from an earlier run.
     */
    public boolean valid;
    public final MutableLiveData<ValidationMessages> validationResult = new MutableLiveData<>();
    public final ObservableField<String> inputName = new ObservableField<>();
    public final ObservableField<String> inputAddress = new ObservableField<>();
    public final ObservableField<String> inputIdNumber = new ObservableField<>();
    public final MutableLiveData<ApplyPLWithoutCCCLInputForm1Contract> countriesResult = new MutableLiveData<>();
    public final ObservableField<String> taxId = new ObservableField<>();
    public final ObservableField<String> taxIdType = new ObservableField<>();
    public final ObservableField<String> finNumber = new ObservableField<>();
    /**
     * This is one list shared by every check. Ids are only ever added in this class, so a later
     * validate() call adds to the ids left by earlier calls instead of starting fresh.
     */
    public final ValidationMessages errorList = new ValidationMessages();

    public IdentityTypeViewModel(IdentityService service) {
        this.valid = true;
        this.service = service;
    }

    /**
     * LOADING is published synchronously before the request starts, so observers show progress
     * before any response arrives. The subscription goes into disposables, which BaseViewModel
     * owns.
     */
    public void loadCountries() {
        countriesResult.setValue(ApplyPLWithoutCCCLInputForm1Contract.LOADING);
        disposables.add(service.fetchCountries()
                .subscribe(new ResponseCallback<CountriesResponse>() {
                    @Override
                    public void onSuccess(@NonNull CountriesResponse countriesResponse) {
                        ApplyPLWithoutCCCLInputForm1Contract applyPLWithoutCCCLInputForm1Contract =
                                ApplyPLWithoutCCCLInputForm1Contract.CONTRACT;
                        // The shared CONTRACT constant is changed in place, so every observer
                        // receives that same object with the newest response and the
                        // GET_COUNTRIES_LIST step.
                        applyPLWithoutCCCLInputForm1Contract.setResponse(countriesResponse);
                        applyPLWithoutCCCLInputForm1Contract.setStep(ApplyPLWithoutCCCLInputForm1Contract.Step.GET_COUNTRIES_LIST.value);
                        countriesResult.setValue(applyPLWithoutCCCLInputForm1Contract);
                    }
                }, error -> postError(error)));
    }

    public MutableLiveData<ApplyPLWithoutCCCLInputForm1Contract> getCountriesResult() {
        return countriesResult;
    }

    public MutableLiveData<ValidationMessages> getValidationResult() {
        return validationResult;
    }

    // Adds a message id to the shared list and returns that list
    private ValidationMessages collectError(int id) {
        errorList.add(id);
        return errorList;
    }

    private void postError(Throwable t) {
        // ERROR_INFO is a shared constant that takes the throwable. A raw-typed cast lets it go
        // into countriesResult even though it is not a contract, so observers must check the type
        // of the value they receive.
        ErrorInfo errorContract = ApplyPLWithoutCCCLInputForm1Contract.ERROR_INFO;
        errorContract.setError(t);
        ((MutableLiveData) countriesResult).setValue(errorContract);
    }

    /**
     * inputName is read as the first name and inputAddress as the last name. Each field adds
     * either a failure id or a pass id, so every call adds two ids and posts the list twice.
     * Because postValue can merge posts made before the main thread runs, observers may see only
     * the last post, but it is the same accumulated list.
     */
    public final void validateNames() {
        final String firstName = this.inputName.get();
        final String lastName = this.inputAddress.get();
        if (StringUtils2.isBlank(firstName)) {
            validationResult.postValue(collectError(27));
            valid = false;
        } else {
            validationResult.postValue(collectError(28));
        }
        if (StringUtils2.isBlank(lastName)) {
            validationResult.postValue(collectError(5));
            valid = false;
        } else {
            validationResult.postValue(collectError(29));
        }
    }

    /**
     * The step decides the rule. Steps 0 and 1 use the NRIC check, step 2 needs a non-blank value
     * of exactly 18 characters, and step 3 needs a non-blank alphanumeric value. Any other step
     * adds nothing and leaves valid unchanged.
     */
    public final void validateIdNumber( int passedprogramstep) {
        final String idValue = inputIdNumber.get();
        if (passedprogramstep == 1 || passedprogramstep == 0 ) {
            if (!validateIdentity(idValue, "NRIC")) {
                validationResult.postValue(
                        collectError(32));
                valid = false;
            } else {
                validationResult.postValue(collectError(33));
            }
        }
        if (passedprogramstep == 2) {
            if (StringUtils2.isBlank(idValue) || idValue.length() != 18) {
                validationResult.postValue(
                        collectError(16));
                valid = false;
            } else {
                validationResult.postValue(collectError(34));
            }
        }
        if (passedprogramstep == 3) {
            if (StringUtils2.isBlank(idValue) || !AppUtils.isAlphanumeric(idValue)) {
                validationResult.postValue(
                        collectError(9));
                valid = false;
            } else {
                validationResult.postValue(collectError(30));
            }
        }
    }

    /**
     * The FIN is checked only for steps 2 and 3. For other steps nothing is added and valid is not
     * changed.
     */
    public final void validateFinNumber(int passedprogramstep) {
        if (2 == passedprogramstep || 3 == passedprogramstep) {
            if (!validateIdentity(this.finNumber.get(), "FIN")) {
                validationResult.postValue(
                        collectError(35));
                valid = false;
            } else {
                validationResult.postValue(collectError(36));
            }
        }
    }

    /**
     * Returns false for a blank type, or for an id that is not 9 alphanumeric characters.
     * Otherwise it splits the id into a first letter, seven middle characters and a last
     * character. For example, "F1234567X" with type "FIN" passes if AppUtils.isNumericId accepts
     * "1234567", because F is an allowed FIN prefix and X is a letter. NRIC allows only S or T as
     * the first letter, matching ignores case, and any other type returns false.
     */
    public boolean  validateIdentity(String userId,String identityType ) {
       boolean validIdentity = false;
        if(!StringUtils2.isBlank(identityType)) {
            if (StringUtils2.isBlank(userId) || userId.length() != 9 || !AppUtils.isAlphanumeric(userId)) {
                validIdentity = false;
            } else {
                String first = userId.substring(0, 1);
                String second = userId.substring(1, 8);
                char third = userId.charAt(8);
                if (identityType.equalsIgnoreCase("NRIC") && (first.equalsIgnoreCase("S") || first.equalsIgnoreCase("T"))) {
                    validIdentity = AppUtils.isNumericId(second) && Character.isLetter(third);
                } else if (identityType.equalsIgnoreCase("FIN")) {
                    if ((first.equalsIgnoreCase("F") || first.equalsIgnoreCase("G") || first.equalsIgnoreCase("M")) && AppUtils.isNumericId(second) && Character.isLetter(third)) {
                        validIdentity = true;
                    } else {
                        validIdentity = false;
                    }
                }
            }
        }
        return validIdentity;
    }
    /**
     * The order of the checks sets the order of ids in the list, with name ids first, then the ID
     * number id and then the FIN id.
     */
    public void validate(int passprogramstep) {
        valid = true;
        validateNames();
        validateIdNumber(passprogramstep);
        validateFinNumber(passprogramstep);
        if (valid) {
            // 0 is posted only when every check passed
            errorList.add(0);
            validationResult.postValue(errorList);
        }
    }

}
