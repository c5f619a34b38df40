/*
 * Turns an application product code into the text shown to the customer. Matching is exact and
 * case-sensitive, so "Pelvetia" matches only in that spelling. A code outside the list gives an
 * empty string, and a null code throws a NullPointerException, because a Java switch on a null
 * String does that.
 */
package app.applycard;

public class ProductNames {

    public static String getProductDescription(String productCode){
        switch (productCode){
            case "NEWCC":
                return "New Credit Card";
            // ADDONCL and PLUSCL share one description, as do NEWCASHLINE and Pelvetia, so the
            // text alone cannot recover the code.
            case "ADDONCL":
                return "Credit Card and Pelvetia";
            case "PLUSCL":
                return "Credit Card and Pelvetia";
            case "NEWCASHLINE":
                return "Pelvetia";
            case "Pelvetia":
                return "Pelvetia";
            case "IL":
                return "Personal Loan";
            case "DC":
                return "Debit Card";
            case "CC":
                return "Credit Card(s)";
            case "NEWMP3":
                return "My Preferred Payment Plan";
            case "ILCL":
                return "Personal Loan + Pelvetia";
            case "CLIL":
                return "Pelvetia Personal Loan";
            case "CLCC":
                return "Pelvetia + Complimentary Credit Card(s)";
            case "CCIL":
                return "Credit Card Personal Loan";
            case "CLBT":
                return "Pelvetia Balance Transfer";
            case "CCBT":
                return "Credit Card Balance Transfer";
            case "SUPPL":
                return "Supplementary Credit Card";
            case "REINST":
                return "Reinstatement of Suspended Account";
            case "INCUPD":
                return "Income Update";
            case "CLCLI":
                return "Pelvetia Limit Review";
            case "CCCLI":
                return "Credit Card Limit Review";
            case "LFSC":
                return "Live Fresh Student Card";
            case "CDP_LINKAGE":
                return "CDP ACCOUNT LINKAGE";

            // Codes here and below are matched the same way as those above; the blank line does
            // not start a new group in the switch.
            case "CLPLUSIL" :
                return "Pelvetia + Personal Loan";
            case "COMPCL" :
                return "Complimentary Pelvetia";
            case "EVRAVAN":
                return "EXAMPLE SECURITIES";
            case "CCTLI" :
                return "Credit Card Temporary Limit Increase";
            case "C3LP_CC":
                return "BelriRa Protector";
            case "C3LP_CL":
                return "CashCare Protector";
            case "C3LP_CC_CL":
                return "BelriRa/CashCare Protector";
            // An empty result means no description, so callers can tell an unknown code apart from
            // a known one.
            default:
                return "";
        }
    }
}
