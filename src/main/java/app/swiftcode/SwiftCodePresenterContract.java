/*
 * Lookups offered to the swift-code screen; in SwiftCodePresenter each one starts an asynchronous
 * request whose result arrives later through a matching SwiftCodeView callback, so none of them
 * returns anything.
 */
package app.swiftcode;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

public interface SwiftCodePresenterContract<V extends SwiftCodeView> extends AppBaseView<V> {
    void requestBranchDetails(String countryCode, String bankName, String branchName, String payeeCategory);

    void searchBranchCodes(String bankCode, String countryCode, String cityName, String branchCode);

    void loadBanks(String countryCode,String currencyCode);

    void validateSwiftCode(String swiftCode, String payeeCategory, String ccySelected);

    void loadBranches(String countryCode, String bankCode, String branchCode);
}
