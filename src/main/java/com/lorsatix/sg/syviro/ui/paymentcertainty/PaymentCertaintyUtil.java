/*
 * Classifies payment result status strings by comparing them, ignoring case, with the names of a
 * fixed enum, and reads app settings to decide whether payment resiliency and the updated result
 * headers are on. The status checks depend only on their arguments, while the flag readers look up
 * MBApplication settings on every call. The category helpers combine transfer category and QR type
 * with those flags, and disableButton makes a LoaderButton inert.
 */
package com.lorsatix.sg.syviro.ui.paymentcertainty;

import com.lorsatix.sg.syviro.provider.EnumManager;
import strings.StringUtils;
import app.support.FeatureFlags2;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.ui.animation.LoaderButton;

public class PaymentCertaintyUtil {
    /**
     * Matching uses name(), so renaming a constant changes which server strings are recognised;
     * the _D constants are checked alongside their base forms.
     */
    public enum TransactionFinalStatus {
        SUCCESS,
        REJECT,
        SUCCESS_D,
        REJECT_D,
        REVIEW,
        PROCESSED,
        PENDING,
        REJECTED,
        REJECTED_D;
    }

    /**
     * Either SUCCESS or SUCCESS_D counts, so "success_d" gives true, while null or empty gives
     * false.
     */
    public static boolean isSuccessStatus(String status) {
        return StringUtils.isNotEmpty(status) && (TransactionFinalStatus.SUCCESS.name().equalsIgnoreCase(status) || TransactionFinalStatus.SUCCESS_D.name().equalsIgnoreCase(status));
    }

    /**
     * Plain SUCCESS is not accepted here, only PROCESSED or SUCCESS_D.
     */
    public static boolean isProcessedOrSuccess(String status) {
        return StringUtils.isNotEmpty(status) && (TransactionFinalStatus.PROCESSED.name().equalsIgnoreCase(status) || TransactionFinalStatus.SUCCESS_D.name().equalsIgnoreCase(status));
    }

    public static boolean isReviewOrPending(String status) {
        return (StringUtils.isNotEmpty(status) && TransactionFinalStatus.REVIEW.name().equalsIgnoreCase(status)) || (StringUtils.isNotEmpty(status) && TransactionFinalStatus.PENDING.name().equalsIgnoreCase(status));
    }

    public static boolean isSuccessDelayed(String status) {
        // With no emptiness check, a null status still gives false, because equalsIgnoreCase(null)
        // returns false.
        return TransactionFinalStatus.SUCCESS_D.name().equalsIgnoreCase(status);
    }

    // Resiliency flags default to enabled when the setting is absent.
    public static boolean isFastResiliencyEnabled() {
        // A present setting is read as text by FeatureFlags2; an absent or null entry means
        // enabled.
        if (MBApplication.getSettings().get("isPaymentResiliencyFASTEnabled") != null) {
            return FeatureFlags2.isTrueString((String) MBApplication.getSettings().get("isPaymentResiliencyFASTEnabled"));
        }
        return true;
    }

    public static boolean isPayNowResiliencyEnabled() {
        if (MBApplication.getSettings().get("isPaymentResiliencyPayNowEnabled") != null) {
            return FeatureFlags2.isTrueString((String) MBApplication.getSettings().get("isPaymentResiliencyPayNowEnabled"));
        }
        return true;
    }

    public static boolean isScanPayResiliencyEnabled() {
        if (MBApplication.getSettings().get("isPaymentResiliencyScanPayEnabled") != null) {
            return FeatureFlags2.isTrueString((String) MBApplication.getSettings().get("isPaymentResiliencyScanPayEnabled"));
        }
        return true;
    }

    public static boolean isPayNowVpaResiliencyEnabled() {
        // Same default as the other resiliency flags: a missing key or a null value both yield
        // true.
        if (!MBApplication.getSettings().containsKey("isPaymentResiliencyPayNowVPAEnabled") || MBApplication.getSettings().get("isPaymentResiliencyPayNowVPAEnabled") == null) {
            return true;
        }
        return FeatureFlags2.isTrueString((String) MBApplication.getSettings().get("isPaymentResiliencyPayNowVPAEnabled"));
    }

    /**
     * For SCANPAY, NETS uses the ScanPay flag and PAYLAH is always off. Any other QR type,
     * including null, and any other category fall through to the PayNow flag.
     */
    public static boolean isResiliencyEnabledForCategory(EnumManager.TransferCategory category, EnumManager.ScanPayQrType qrType) {
        if (EnumManager.TransferCategory.SCANPAY == category) {
            if (EnumManager.ScanPayQrType.NETS == qrType) {
                return isScanPayResiliencyEnabled();
            }
            if (EnumManager.ScanPayQrType.PAYLAH == qrType) {
                return false;
            }
        }
        return isPayNowResiliencyEnabled();
    }

    public static boolean isRejectedForQrType(String status, String statusReference, EnumManager.ScanPayQrType qrType) {
        // NETS rejects on "REJECT" alone; other QR types need "REJECTED" plus a non-empty
        // reference.
        if (EnumManager.ScanPayQrType.NETS == qrType) {
            return TransactionFinalStatus.REJECT.name().equalsIgnoreCase(status);
        }
        return isRejectedWithReference(status, statusReference);
    }

    public static boolean isRejectedWithReference(String status, String statusReference) {
        return TransactionFinalStatus.REJECTED.name().equalsIgnoreCase(status) && StringUtils.isNotEmpty(statusReference);
    }

    public static boolean isRejectedStatus(String status) {
        // The NETS form "REJECT" is not included here.
        return StringUtils.isNotEmpty(status) && (TransactionFinalStatus.REJECTED.name().equalsIgnoreCase(status) 
                || TransactionFinalStatus.REJECTED_D.name().equalsIgnoreCase(status));
    }

    public static boolean isScanPayCertaintyEligible(EnumManager.TransferCategory category, EnumManager.TransferType transferType, EnumManager.ScanPayQrType qrType, String status) {
        // Eligibility needs a success status, the SCANPAY category, a QR type other than NETS
        // (null passes), and a MOBILE or UEN transfer type.
        return isSuccessStatus(status) && EnumManager.TransferCategory.SCANPAY == category && EnumManager.ScanPayQrType.NETS != qrType && (EnumManager.TransferType.MOBILE == transferType || EnumManager.TransferType.UEN == transferType);
    }

    public static boolean isScanPayResiliencyActive(EnumManager.TransferCategory category) {
        return isScanPayResiliencyEnabled() && EnumManager.TransferCategory.SCANPAY == category;
    }

    public static void disableButton(LoaderButton button) {
        // Both the enabled and clickable states are cleared.
        button.setEnabled(false);
        button.setClickable(false);
    }

    /**
     * Whether result screens after login show the updated (coloured) header.
     */
    public static boolean isUpdatedHeaderEnabled() {
        // String.valueOf turns a missing setting into the text "null" instead of defaulting to
        // true as the resiliency flags do.
        return FeatureFlags2.isTrueString(String.valueOf(MBApplication.getSettings().get("isPaymentCertaintyUpdatedHeaderEnabled")));
    }

    /**
     * Whether pre-login result screens show the updated (coloured) header.
     */
    public static boolean isUpdatedHeaderPreLoginEnabled() {
        // The setting is checked only when FeatureFlags2 reports a pre-login state.
        return FeatureFlags2.isPreLogin()
                && FeatureFlags2.isTrueString(String.valueOf(MBApplication.getSettings().get("isPaymentCertaintyUpdatedHeaderPreLoginEnabled")));
    }
}
