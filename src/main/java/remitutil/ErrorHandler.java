package remitutil;

import com.google.gson.Gson;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.RetrofitException;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.models.remit.cny.alipay.Purpose;

import java.util.List;

import remitdata.RemitTransactionData;

/**
 * Helpers of the remittance summary: the bank's error body, the MM purpose code and the payment's
 * additional lines.
 */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    /**
     * The bank's answer in an HTTP error's body (as ErrorConsumer reads it), or null when there is
     * none.
     */
    public static BaseResponse parseErrorResponse(Throwable throwable) {
        if (!(throwable instanceof RetrofitException) || ((RetrofitException) throwable).getKind() != RetrofitException.Kind.HTTP) {
            return null;
        }
        try {
            return new Gson().fromJson(((RetrofitException) throwable).getResponse().errorBody().string(), BaseResponse.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The code of the purpose shown as purposeVal, whole (MM codes are not cut).
     */
    public static String findMmPurposeCode(String purposeVal, List<Purpose> purposes) {
        if (purposes != null && purposeVal != null) {
            for (Purpose purpose : purposes) {
                if (purposeVal.equalsIgnoreCase(purpose.getValue())) {
                    return purpose.getCode();
                }
            }
        }
        return "";
    }

    /**
     * The beneficiary's name.
     */
    public static String getAdditionalInfo1(Payee payee, RemitTransactionData data) {
        return data.getRemitDetails().getBeneficiaryName();
    }

    /**
     * The beneficiary's country.
     */
    public static String getAdditionalInfo2(Payee payee, RemitTransactionData data) {
        return payee.getCountryName();
    }

    /**
     * The purpose of the remittance.
     */
    public static String getAdditionalInfo3(Payee payee, RemitTransactionData data) {
        return data.getRemitDetails().getPurpose();
    }

    /**
     * The sender's account.
     */
    public static String getAdditionalInfo4(Payee payee, RemitTransactionData data) {
        return data.getSenderState().getSelectedAccount().getAccountName();
    }
}
