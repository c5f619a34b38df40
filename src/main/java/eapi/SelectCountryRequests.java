package eapi;

import com.google.gson.JsonObject;
import com.lorsatix.sg.syviro.models.addpayee.common.eapi.bank.response.BankResponse;
import com.lorsatix.sg.syviro.models.addpayee.common.eapi.branch.response.BranchResponse;
import com.lorsatix.sg.syviro.models.addpayee.common.eapi.validateswiftcode.response.BranchCodeSearchResponse;
import com.lorsatix.sg.syviro.models.addpayee.common.eott.manual.response.SwiftBankBranchDetailsResponse;
import com.lorsatix.sg.syviro.models.addpayee.common.eott.model.SwiftBankDetails;
import com.lorsatix.sg.syviro.models.addpayee.common.eott.response.ValidateSwiftCodeResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The bank and branch look-ups of the SWIFT code screen: their request bodies (the same as the
 * overseas payee screens send) and their answers in the form the screen shows.
 */
public final class SelectCountryRequests {

    private SelectCountryRequests() {
    }

    public static JsonObject bankListRequest(String countryCode, String currencyCode) {
        return app.payee.common.SelectCountryRequests.createBankListRequest(countryCode, currencyCode);
    }

    public static JsonObject branchCodeSearchRequest(String bankCode, String countryCode, String cityName,
                                                     String branchCode) {
        return app.payee.common.SelectCountryRequests.createBranchCodeSearchRequest(bankCode, countryCode,
                cityName, branchCode);
    }

    public static JsonObject branchListRequest(String bankCode, String branchCode) {
        return app.payee.common.SelectCountryRequests.createBranchListRequest(bankCode, branchCode);
    }

    /**
     * The banks found, or none when the answer lists no banks.
     */
    public static List<SwiftBankDetails> toSwiftBankDetails(BankResponse response) {
        List<SwiftBankDetails> banks = new ArrayList<>();
        if (response != null && response.getBanks() != null) {
            banks.addAll(response.getBanks());
        }
        return banks;
    }

    /**
     * A branch-code search's answer as a SWIFT validation, with the search's status.
     */
    public static ValidateSwiftCodeResponse toValidateSwiftCodeResponse(BranchCodeSearchResponse response) {
        ValidateSwiftCodeResponse validation = new ValidateSwiftCodeResponse();
        validation.setStatusCode(response.getStatusCode());
        validation.setStatusMsg(response.getStatusMsg());
        return validation;
    }

    /**
     * A branch list's answer as branch details, with the list's status.
     */
    public static SwiftBankBranchDetailsResponse toBranchDetailsResponse(BranchResponse response) {
        SwiftBankBranchDetailsResponse details = new SwiftBankBranchDetailsResponse();
        details.setStatusCode(response.getStatusCode());
        details.setStatusMsg(response.getStatusMsg());
        return details;
    }
}
