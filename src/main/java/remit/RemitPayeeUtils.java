package remit;

import com.lorsatix.sg.syviro.models.elrinix.response.Payee;

/**
 * Checks on overseas (remittance) payees.
 */
public final class RemitPayeeUtils {

    private RemitPayeeUtils() {
    }

    /**
     * A clearing code is valid when it is present and made of digits only.
     */
    public static boolean isValidClearingCode(String clearingCode) {
        if (clearingCode == null || clearingCode.trim().isEmpty()) {
            return false;
        }
        for (char c : clearingCode.trim().toCharArray()) {
            if (!Character.isDigit(c)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True for a Bangladesh taka payee paid into a bKash wallet.
     */
    public static boolean isBkashPayee(Payee payee) {
        return payee != null && "BDT".equalsIgnoreCase(payee.getDefaultCcyCode())
                && "BDTBKash".equalsIgnoreCase(payee.getPayeeTypeBDT());
    }
}
