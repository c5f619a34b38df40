/*
 * Callbacks through which SwiftCodePresenter delivers each lookup result. Two different lookups
 * share showBranchDetails, and the branch-code search reuses the validation response type but
 * arrives on its own method.
 */
package app.swiftcode;

import com.lorsatix.sg.syviro.models.addpayee.common.eott.manual.response.SwiftBankBranchDetailsResponse;
import com.lorsatix.sg.syviro.models.addpayee.common.eott.model.SwiftBankDetails;
import com.lorsatix.sg.syviro.models.addpayee.common.eott.response.ValidateSwiftCodeResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

import java.util.List;

public interface SwiftCodeView extends AppView {
    void showBanks(List<SwiftBankDetails> list);

    void showSwiftValidation(ValidateSwiftCodeResponse validateSwiftCodeResponse);

    void showBranchDetails(SwiftBankBranchDetailsResponse swiftBankBranchDetailsResponse);

    void showBranchSearchResult(ValidateSwiftCodeResponse validateSwiftCodeResponse);
}
