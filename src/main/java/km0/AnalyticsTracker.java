package km0;

import android.content.Context;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.MBApplication;

import paynowres.PayNowStrings;

/**
 * Tracking and error helpers of the PayNow add-payee screens.
 */
public final class AnalyticsTracker {

    /**
     * Status code of an error made here rather than sent by the server.
     */
    public static final String LOCAL_ERROR_CODE = "PN_LOCAL_ERROR";

    private AnalyticsTracker() {
    }

    /**
     * Tracks one step of adding a payee of the given proxy type ("mobile_no", "nric", "uen").
     */
    public static void trackAddPayeeStep(String payeeType, String status, String step, String reference) {
        new analytics.AnalyticsTracker.TrackerBuilder()
                .put("app.page.pageInfo.pageName", "login:paynow:add_payee:" + payeeType + ":" + status)
                .put("app.page.category.subCategory1", "paynow")
                .put("app.page.category.subCategory2", "paynow:add_payee")
                .put("app.form.step", step)
                .put("app.transaction.id", reference)
                .build().trackWithoutContext(true);
    }

    /**
     * Tracks a button tap on the current page.
     */
    public static void trackClick(String buttonName) {
        new analytics.AnalyticsTracker().trackButtonClick("myapp.genericButtonClickthrough",
                String.valueOf(MBApplication.getSettings().get("pagename")), buttonName);
    }

    /**
     * An error response for a failed call, with the default PayNow error text.
     */
    public static BaseResponse toErrorResponse(Context context, Throwable throwable) {
        BaseResponse response = new BaseResponse();
        response.setStatusCode(LOCAL_ERROR_CODE);
        response.setStatusMsg(context.getString(PayNowStrings.pn_default_error_msg));
        return response;
    }

    /**
     * The server's own response when the failure result is one; otherwise an error response with
     * the default PayNow error text.
     */
    public static <T> BaseResponse toFailureResponse(Context context, T result) {
        if (result instanceof BaseResponse && ((BaseResponse) result).getStatusCode() != null) {
            return (BaseResponse) result;
        }
        return toErrorResponse(context, null);
    }
}
