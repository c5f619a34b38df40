/*
 * Builds the header maps and request bodies used for fund plan calls: a purchase request and a
 * manage request, both mostly filled from the view models held in the shared FundsDataHolder
 * singleton. Headers start from HeaderUtils.getHeaders(), get a new correlation ID, lose the auth
 * entries and are then sanitized. The builders read the holder directly, so its purchase input and
 * preview view models must already be set before they are called, or a NullPointerException
 * follows. Dates shown as "dd MMM yyyy" in the preview are sent as "yyyy-MM-dd", and amounts lose
 * their thousands separators.
 */
package app.funds.rsp;

import app.notice.HeaderUtils;

import app.ui.ApplyPLWithoutCCCLInputForm1PresenterFactory;

import com.lorsatix.android.framework.FrameworkApplication;
import com.lorsatix.sg.funds.FundUtils;
import com.lorsatix.sg.funds.FundsDataHolder;
import com.lorsatix.sg.funds.rspnewflow.models.RspFundModel;
import com.lorsatix.sg.funds.rspnewflow.models.RspManageRequest;
import com.lorsatix.sg.funds.rspnewflow.models.RspPurchaseRequest;
import com.lorsatix.sg.solvaza.models.iwfunds.initiatepurchasefund.PurchaseInput;
import com.lorsatix.sg.solvaza.models.iwfunds.purchasepreview.DebitInfoPreviewViewModel;
import com.lorsatix.sg.solvaza.models.iwfunds.purchasepreview.FundInfoPreviewViewModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class RspRequestFactory {

    /**
     * Each call puts a fresh random UUID under X-CorrelationID, so two requests built from
     * separate calls carry different IDs. The auth header and "authtype" are removed before
     * sanitizeHeaders runs, so sanitizing sees the final set of keys.
     */
    public static Map<String, String> buildDefaultHeaders() {
        Map<String, String> headers = HeaderUtils.getHeaders();
        headers.put("X-CorrelationID", UUID.randomUUID().toString());
        headers.remove(HeaderUtils.AUTH_HEADER);
        headers.remove("authtype");

        HeaderUtils.sanitizeHeaders(headers);
        return headers;
    }

    /**
     * Same as the default headers plus X-Version, added after sanitizing, so the version value
     * itself is not passed through sanitizeHeaders.
     */
    public static Map<String, String> buildHeadersWithVersion(final String version) {
        Map<String, String> headers = buildDefaultHeaders();
        headers.put("X-Version", version);
        return headers;
    }

    /**
     * Plain string concatenation with no separator handling, so the caller's path must supply
     * whatever slash the base URL lacks.
     */
    public static String appendBaseUrl(String url) {
        return FrameworkApplication.instance.getAppComponent().getEnvironment().getBaseUrl().toString() + url;
    }

    /**
     * Product code and ISIN come from the purchase input's fund details, while the display name,
     * currencies, accounts, amount and schedule come from the two preview view models.
     */
    public static RspPurchaseRequest buildRspPurchaseRequest() {

        PurchaseInput purchaseInput = FundsDataHolder.getInstance().getPurchaseInput();
        FundInfoPreviewViewModel fundInfoPreviewViewModel = FundsDataHolder.getInstance().getFundInfoPreviewViewModel();
        DebitInfoPreviewViewModel debitInfoPreviewViewModel = FundsDataHolder.getInstance().getDebitInfoPreviewViewModel();

        RspPurchaseRequest rspPurchaseRequest = new RspPurchaseRequest();
        rspPurchaseRequest.setProductCode(purchaseInput.getFundInfo().getFundDetails().getIsin());
        rspPurchaseRequest.setFundName(fundInfoPreviewViewModel.getFundName());
        rspPurchaseRequest.setProductCurrency(fundInfoPreviewViewModel.getFundCurrency());
        rspPurchaseRequest.setRiskAcknowledged("Y");
        rspPurchaseRequest.setTransactionType("S");
        rspPurchaseRequest.setTransactionCurrency(debitInfoPreviewViewModel.getCurrency());
        rspPurchaseRequest.setPurchaseType("RSP");
        // Commas are stripped so the amount is sent as a bare number, e.g. "1,200.50" becomes
        // "1200.50".
        rspPurchaseRequest.setTransactionAmount(debitInfoPreviewViewModel.getAmount().replaceAll(",", ""));

        // ISIN Check
        if (purchaseInput.getFundInfo().getFundDetails().getIsin().length() > 12) {
            // Only the ISIN field is cut to its first 12 characters; productCode above keeps the
            // full value. A 14-character code is sent as its first 12 here and unchanged as the
            // product code.
            rspPurchaseRequest.setIsin(purchaseInput.getFundInfo().getFundDetails().getIsin().substring(0, 12));
        } else {
            rspPurchaseRequest.setIsin(purchaseInput.getFundInfo().getFundDetails().getIsin());
        }

        rspPurchaseRequest.setRspDebitingAccount(debitInfoPreviewViewModel.getDebitingAccount());
        rspPurchaseRequest.setOperatingAccountCurrency(debitInfoPreviewViewModel.getCurrency());
        rspPurchaseRequest.setOperatingAccount(debitInfoPreviewViewModel.getOperatingAccount());
        rspPurchaseRequest.setInvestmentId(debitInfoPreviewViewModel.getInvestmentId());

        RspPurchaseRequest.SystematicInvestmentPlan systematicInvestmentPlan = new RspPurchaseRequest.SystematicInvestmentPlan();
        try {
            // Date.getDate() gives the day of the month, so a start date on the 7th yields 7. If
            // parsing fails the stack trace is printed, the day stays unset and the request is
            // still built.
            systematicInvestmentPlan.setDayOfMonth(ApplyPLWithoutCCCLInputForm1PresenterFactory.parseDate(
                    debitInfoPreviewViewModel.getStartDate(), "dd MMM yyyy").getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both plan dates are reformatted from "dd MMM yyyy" to "yyyy-MM-dd" through FundUtils.
        systematicInvestmentPlan.setEndDate(FundUtils.fundPurchaseFormatDate(debitInfoPreviewViewModel.getEndDate(), "dd MMM yyyy",
                "yyyy-MM-dd"));
        systematicInvestmentPlan.setStartDate(FundUtils.fundPurchaseFormatDate(debitInfoPreviewViewModel.getStartDate(), "dd MMM yyyy",
                "yyyy-MM-dd"));
        systematicInvestmentPlan.setFrequencyType(debitInfoPreviewViewModel.getFrequency());
        systematicInvestmentPlan.setPlanDescription(debitInfoPreviewViewModel.getPlanName());
        rspPurchaseRequest.setSystematicInvestmentPlan(systematicInvestmentPlan);

        // The trading account code is the same investment ID already set as investmentId.
        rspPurchaseRequest.setTradingAccountCode(debitInfoPreviewViewModel.getInvestmentId());

        // Distribution type is taken from the fund name: " - Unit" gives "U", " - Cash" gives "C",
        // anything else "A". The Unit test runs first, so a name holding both suffixes gets "U".
        if (purchaseInput.getFundInfo().getFundDetails().getFundName().contains(" - Unit")) {
            rspPurchaseRequest.setDistributionType("U");
        } else if (purchaseInput.getFundInfo().getFundDetails().getFundName().contains(" - Cash")) {
            rspPurchaseRequest.setDistributionType("C");
        } else {
            rspPurchaseRequest.setDistributionType("A");
        }

        return rspPurchaseRequest;
    }

    /**
     * Identity fields (plan ID, product code, ISIN, currency, create date, distribution type)
     * always come from fundModel, and the fund name from the holder. When actionCode equals
     * "DeleteRSP" ignoring case, the plan values are copied from the existing fundModel and the
     * end date becomes today; any other code, null included since equalsIgnoreCase(null) is false,
     * takes the edited values from the debit preview model.
     */
    public static RspManageRequest buildRspManageRequest(RspFundModel fundModel, String actionCode) {

        FundInfoPreviewViewModel fundInfoPreviewViewModel = FundsDataHolder.getInstance().getFundInfoPreviewViewModel();
        DebitInfoPreviewViewModel debitInfoPreviewViewModel = FundsDataHolder.getInstance().getDebitInfoPreviewViewModel();

        RspManageRequest rspManageRequest = new RspManageRequest();

        rspManageRequest.setSysPlanId(fundModel.getSysPlanId());
        rspManageRequest.setProductCode(fundModel.getProductCode());
        rspManageRequest.setIsin(fundModel.getIsin());
        rspManageRequest.setFundName(fundInfoPreviewViewModel.getFundName());
        rspManageRequest.setProductCurrency(fundModel.getProductCurrency());
        rspManageRequest.setRiskAcknowledged("Y");
        rspManageRequest.setCreateDate(fundModel.getCreateDate());
        rspManageRequest.setDistributionType(fundModel.getDistributionType());

        // This nested amount object is filled in either branch and attached at the end.
        RspManageRequest.TransactionAmount transactionAmount = new RspManageRequest.TransactionAmount();

        if ("DeleteRSP".equalsIgnoreCase(actionCode)) {
            // English locale keeps the "yyyy-MM-dd" output independent of the device language.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            rspManageRequest.setTransactionCurrency(fundModel.getTransactionAmount().getCurrency());
            rspManageRequest.setTransactionAmount(fundModel.getTransactionAmount().getBalance());
            rspManageRequest.setOperatingAccountCurrency(fundModel.getOperatingAccountCurrency());
            rspManageRequest.setOperatingAccount(fundModel.getOperatingAccount());
            rspManageRequest.setStartDate(fundModel.getStartDate());
            rspManageRequest.setEndDate(dateFormat.format(new Date()));
            rspManageRequest.setRspName(fundModel.getPlanDescription());
            // In this branch the nested amount takes the product currency, while the top-level
            // transaction currency comes from the model's transaction amount.
            transactionAmount.setCurrency(fundModel.getProductCurrency());
            transactionAmount.setBalance(fundModel.getTransactionAmount().getBalance());

            rspManageRequest.setDayOfMonth(fundModel.getDayOfMonth());
            rspManageRequest.setFreqType(fundModel.getFrequencyType());
            rspManageRequest.setTradingAccountCode(fundModel.getInvestmentId());
            rspManageRequest.setInvestmentId(fundModel.getInvestmentId());
        } else {
            rspManageRequest.setRspName(debitInfoPreviewViewModel.getPlanName());
            rspManageRequest.setTransactionCurrency(debitInfoPreviewViewModel.getCurrency());
            // Same comma stripping as the purchase request; the nested amount below gets the same
            // cleaned value.
            rspManageRequest.setTransactionAmount(debitInfoPreviewViewModel.getAmount().replaceAll(",", ""));
            rspManageRequest.setOperatingAccountCurrency(debitInfoPreviewViewModel.getCurrency());
            rspManageRequest.setOperatingAccount(debitInfoPreviewViewModel.getOperatingAccount());
            rspManageRequest.setFreqType(debitInfoPreviewViewModel.getFrequency());
            rspManageRequest.setTradingAccountCode(debitInfoPreviewViewModel.getInvestmentId());
            rspManageRequest.setInvestmentId(debitInfoPreviewViewModel.getInvestmentId());
            rspManageRequest.setEndDate(FundUtils.fundPurchaseFormatDate(debitInfoPreviewViewModel.getEndDate(),
                    "dd MMM yyyy", "yyyy-MM-dd"));
            rspManageRequest.setStartDate(FundUtils.fundPurchaseFormatDate(debitInfoPreviewViewModel.getStartDate(),
                    "dd MMM yyyy", "yyyy-MM-dd"));

            transactionAmount.setCurrency(debitInfoPreviewViewModel.getCurrency());
            transactionAmount.setBalance(debitInfoPreviewViewModel.getAmount().replaceAll(",", ""));

            try {
                // Locale.equals compares country too, and Locale.CHINESE has none, so this branch
                // runs only when the default locale is plain Chinese with no country. There the
                // start date is parsed with English month names and rewritten with Chinese ones
                // before parseDate reads the day.
                if (Locale.getDefault().equals(Locale.CHINESE)) {
                    String dateStr = debitInfoPreviewViewModel.getStartDate();
                    SimpleDateFormat engformat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                    SimpleDateFormat chinaformat = new SimpleDateFormat("dd MMM yyyy", Locale.CHINESE);
                    Date engDate = engformat.parse(dateStr);
                    dateStr = chinaformat.format(engDate);
                    rspManageRequest.setDayOfMonth(String.valueOf(ApplyPLWithoutCCCLInputForm1PresenterFactory
                            .parseDate(dateStr, "dd MMM yyyy").getDate()));
                } else {
                    // For every other default locale the preview text is passed to parseDate
                    // unchanged.
                    rspManageRequest.setDayOfMonth(String.valueOf(ApplyPLWithoutCCCLInputForm1PresenterFactory
                            .parseDate(debitInfoPreviewViewModel.getStartDate(), "dd MMM yyyy").getDate()));
                }
            } catch (Exception e) {
                // A parse failure leaves dayOfMonth unset; the rest of the request is still
                // returned.
                e.printStackTrace();
            }
        }

        rspManageRequest.setAmount(transactionAmount);

        return rspManageRequest;
    }
}
