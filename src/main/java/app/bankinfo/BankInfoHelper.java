/*
 * Helpers for a bank-details screen. addInfoRow inflates one heading and description row into a
 * LinearLayout, and formatBankName builds a display name from a SWIFT validation result.
 * isValidSwiftCode checks a SWIFT code, and padSwiftCode uses that check before padding.
 */
package app.bankinfo;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.StringUtils;

import com.lorsatix.sg.syviro.models.addpayee.common.eott.response.ValidateSwiftCodeDetail;

import res.ViewIds;
import res.LayoutIds;

public class BankInfoHelper {

  public static void addInfoRow(LinearLayout layout, String heading, String description) {

    // attachToRoot is false so the row takes its layout params from the parent without being
    // attached yet; attaching here as well as calling addView below would give the row a parent
    // twice.
    View view = LayoutInflater.from(layout.getContext())
        .inflate(LayoutIds.bank_info_item, layout, false);

    ((AppCompatTextView) view.findViewById(ViewIds.heading)).setText(heading);

    ((AppCompatTextView) view.findViewById(ViewIds.description)).setText(description);

    layout.addView(view);
  }

  public static String formatBankName(ValidateSwiftCodeDetail validateSwiftCodeDetail) {
    String bankName = validateSwiftCodeDetail.getBankNameValue();
    String branchName = validateSwiftCodeDetail.getBranchName();
    // The branch is added only when it is non-empty, so bank "ABC" with branch "Main" gives "ABC -
    // Main", and an empty branch gives "ABC".
    return !StringUtils.isEmpty(branchName) ?
        String.format("%s - %s", bankName, branchName) :
        bankName;
  }

  public static boolean isValidSwiftCode(String swiftCode) {
    // The empty check runs first and short-circuits. Only 8 to 11 ASCII letters or digits pass, so
    // "ABCDEF12" passes and "ABCD-EF12" fails.
    return !StringUtils.isEmpty(swiftCode) &&
        swiftCode.length() >= 8 &&
        swiftCode.length() <= 11 &&
        swiftCode.matches("^[a-zA-Z0-9]+$");
  }

  // Pads a valid code with "X" up to 11 characters; returns null for an invalid code.
  public static String padSwiftCode(String swiftCode) {
    if (!isValidSwiftCode(swiftCode)) {
      return null;
    }
    StringBuilder newSwiftCode = new StringBuilder(swiftCode);
    // "ABCDEF12" has 8 characters, so three X are appended to give "ABCDEF12XXX". An 11-character
    // code comes back unchanged.
    while (newSwiftCode.length() < 11) {
      newSwiftCode.append("X");
    }
    return newSwiftCode.toString();
  }
}
