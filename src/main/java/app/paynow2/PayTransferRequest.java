/*
 * Each setter writes one value into the single private Bundle under its KEY_ constant and returns
 * the same request, so calls chain in any order and a repeated setter keeps only its last value.
 * Strings and the confirmed flag are stored as plain values, payee details as a Parcelable, and
 * the accounts array and transfer type as Serializable, so each must be read back with the
 * matching Bundle getter. A value never set is absent from the built Bundle.
 */
package app.paynow2;

import android.os.Bundle;

import com.lorsatix.paynow_transfer.models.PayeeDetRecUIModel;
import com.lorsatix.sg.syviro.models.elrinix.paynow.torbelia.pojo.response.enquire.Account;
import com.lorsatix.sg.syviro.provider.EnumManager;

/**
 * Collects the arguments of a registered-payee transfer screen. build() gives them as the
 * fragment's argument Bundle, under the KEY_ names below.
 */
public class PayTransferRequest {

    /**
     * Readers should use these constants; a lookup under a misspelled key finds nothing and
     * returns null or a default instead of failing.
     */
    public static final String KEY_NOTE = "note";
    public static final String KEY_PURPOSE = "purpose";
    public static final String KEY_CONFIRMED = "confirmed";
    public static final String KEY_ACCOUNT_NUMBER = "accountNumber";
    public static final String KEY_PAYEE_NAME = "payeeName";
    public static final String KEY_PAYEE_DETAILS = "payeeDetails";
    public static final String KEY_ACCOUNTS = "accounts";
    public static final String KEY_TRANSFER_TYPE = "transferType";
    public static final String KEY_REFERENCE = "reference";
    public static final String KEY_CURRENCY = "currency";
    public static final String KEY_AMOUNT = "amount";
    public static final String KEY_REMARKS = "remarks";

    /**
     * The only state; it is private and build() hands out copies, so it changes only through the
     * setters.
     */
    private final Bundle args = new Bundle();

    public PayTransferRequest setNote(String note) {
        args.putString(KEY_NOTE, note);
        return this;
    }

    public PayTransferRequest setPurpose(String purpose) {
        args.putString(KEY_PURPOSE, purpose);
        return this;
    }

    /**
     * Bundle.getBoolean defaults to false, so an unset flag reads the same as false.
     */
    public PayTransferRequest setConfirmed(boolean confirmed) {
        args.putBoolean(KEY_CONFIRMED, confirmed);
        return this;
    }

    public PayTransferRequest setAccountNumber(String accountNumber) {
        args.putString(KEY_ACCOUNT_NUMBER, accountNumber);
        return this;
    }

    public PayTransferRequest setPayeeName(String payeeName) {
        args.putString(KEY_PAYEE_NAME, payeeName);
        return this;
    }

    public PayTransferRequest setPayeeDetails(PayeeDetRecUIModel payeeDetails) {
        args.putParcelable(KEY_PAYEE_DETAILS, payeeDetails);
        return this;
    }

    /**
     * Read back with getSerializable and a cast to Account[]; passing null stores the key with a
     * null value.
     */
    public PayTransferRequest setAccounts(Account[] accounts) {
        args.putSerializable(KEY_ACCOUNTS, accounts);
        return this;
    }

    public PayTransferRequest setTransferType(EnumManager.TransferType transferType) {
        args.putSerializable(KEY_TRANSFER_TYPE, transferType);
        return this;
    }

    public PayTransferRequest setReference(String reference) {
        args.putString(KEY_REFERENCE, reference);
        return this;
    }

    public PayTransferRequest setCurrency(String currency) {
        args.putString(KEY_CURRENCY, currency);
        return this;
    }

    public PayTransferRequest setAmount(String amount) {
        args.putString(KEY_AMOUNT, amount);
        return this;
    }

    public PayTransferRequest setRemarks(String remarks) {
        args.putString(KEY_REMARKS, remarks);
        return this;
    }

    /**
     * A copy, so later setter calls do not change a Bundle already handed out.
     */
    public Bundle build() {
        // The copy is shallow: the payee details object and the accounts array stay shared with
        // this request.
        return new Bundle(args);
    }
}
