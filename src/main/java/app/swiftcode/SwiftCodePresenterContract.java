package app.swiftcode;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Presenter side of the SWIFT code screen. Each call starts one request, and its result goes to
 * the matching SwiftCodeView method.
 */
public interface SwiftCodePresenterContract<V extends SwiftCodeView> extends AppBaseView<V> {
    void requestBranchDetails(String str, String str2, String str3, String str4);

    void searchBranchCodes(String str, String str2, String str3, String str4);

    void loadBanks(String str,String str2);

    void validateSwiftCode(String str, String str2, String str3);

    void loadBranches(String str, String str2, String str3);
}
