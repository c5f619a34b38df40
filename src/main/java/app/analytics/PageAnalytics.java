/*
 * Builds page-level analytics events for bill, local transfer and card payment forms and sends
 * them. Each track method fills a new PageLevelAnalyticsData with fixed category strings plus page
 * and step strings built by StepPages. It then hands the data to sendPageEvent, which copies every
 * non-null field under a fixed key into a fresh TrackerBuilder and sends it. trackByCategory and
 * trackTransfer only route a category code to one of these methods. No state is kept between
 * calls.
 */
package app.analytics;

import util.StringUtils;

import analytics.AnalyticsTracker;
import analytics.StepPages;

import logging.Logger;

public class PageAnalytics {

    /**
     * Every call returns a new builder, so keys from one event never carry over into the next.
     */
    public static AnalyticsTracker.TrackerBuilder createBuilder() {
        return new AnalyticsTracker.TrackerBuilder();
    }

    /**
     * Reports one step of a one-time bill payment; the step string drives both the page name and
     * the form step detail.
     */
    public static void trackBillPayment(String step, String transactionId , String billerName) {
        PageLevelAnalyticsData pageData = new PageLevelAnalyticsData();

        String productString = null;
        // The product prefix is added only for a non-empty biller name, e.g. "motor" becomes the
        // prefixed "...:motor". A null name stays null, so no product key is sent; an empty name
        // stays "", which sendPageEvent still sends under both product keys.
        if (!StringUtils.isNullOrEmpty(billerName)) {
            productString = "insurance:chubb:" + billerName;
        } else {
            productString = billerName;
        }
        pageData.setPageType("forms - service - financial");
        // The page name uses stepToPage, while the step detail below uses stepToBillPage, so the
        // two mappings of the same step can differ.
        pageData.setPageName(StepPages.BillPaths.billAdhocLogin(StepPages.stepToPage(step)));
        pageData.setSubCategory1("transfer");
        pageData.setSubCategory2("transfer:bill");
        pageData.setPrimaryServiceType("bills_one_time");
        pageData.setServiceInfo("pay:bills_one_time");
        pageData.setServiceType("pay");
        pageData.setFormName("pay_bills_one_time");
        pageData.setProduct(productString);
        pageData.setFormStepDetail(StepPages.BillPaths.billOneTimeState(StepPages.BillPaths.stepToBillPage(step), step));
        pageData.setTransactionId(transactionId);

        sendPageEvent(pageData, false);
    }

    /**
     * formId feeds four of the fields (page name, service info, form name and step detail), so it
     * selects which local transfer form the event describes.
     */
    public static void trackLocalTransfer(String formId, String step, String transactionId) {
        PageLevelAnalyticsData pageData = new PageLevelAnalyticsData();
        pageData.setPageType("forms - service - financial");
        pageData.setPageName(StepPages.LocalTransferPaths.adhocLocalTransferLogin(StepPages.stepToPage(step), formId));
        pageData.setSubCategory1("transfer");
        pageData.setSubCategory2("transfer:local");
        pageData.setPrimaryServiceType("local_bank");
        pageData.setServiceInfo(StepPages.LocalTransferPaths.localBankTransfersPath(formId));
        pageData.setServiceType("transfers");
        pageData.setFormName(StepPages.LocalTransferPaths.oneTimeLocalTransferId(formId));
        // The step detail combines formId, the raw step and the bill-page mapping of that step.
        pageData.setFormStepDetail(StepPages.LocalTransferPaths.oneTimeLocalTransferState(formId, step, StepPages.BillPaths.stepToBillPage(step)));
        pageData.setTransactionId(transactionId);

        sendPageEvent(pageData, false);
    }

    /**
     * step must not be null, because the step shifting below calls equalsIgnoreCase on it.
     */
    public static void trackCardPayment(String step, String formId, String transactionId) {
        PageLevelAnalyticsData pageData = new PageLevelAnalyticsData();
        pageData.setPageType("forms - service - financial");
        pageData.setPageName(StepPages.PayCardsPaths.payCardsAdhocLogin(formId, StepPages.stepToPage(step)));
        pageData.setSubCategory1("transfer");
        pageData.setSubCategory2("transfer:pay_cards");
        pageData.setPrimaryServiceType("cards_one_time");
        pageData.setServiceInfo("pay:cards_one_time");
        pageData.setServiceType("pay");
        pageData.setFormName("pay_cards_one_time");


        // The reported step index is one lower than the screen step
        String indexBasedStep = step;

        // Shifts the step down by one for the step detail only, e.g. "STEP3" becomes "step2".
        // "step1", "step5" or any other value passes through unchanged.
        if (step.equalsIgnoreCase("step2")) {
            indexBasedStep = "step1";
        } else if (step.equalsIgnoreCase("step3")) {
            indexBasedStep = "step2";
        } else if (step.equalsIgnoreCase("step4")) {
            indexBasedStep = "step3";
        }


        // The page part still comes from the unshifted step, so the index and the page name can
        // differ by one.
        pageData.setFormStepDetail(StepPages.PayCardsPaths.payCardsOneTimeState(indexBasedStep, StepPages.stepToPage(step)));
        pageData.setTransactionId(transactionId);

        sendPageEvent(pageData, false);
    }

    /**
     * Marks the entry page of a bill payment: billCategory only shapes the page name, and the step
     * detail is fixed at the first input. Product and transaction id stay null, so those keys are
     * left out.
     */
    public static void trackBillPaymentStart(String billCategory) {
        PageLevelAnalyticsData pageData = new PageLevelAnalyticsData();
        pageData.setPageType("forms - service - financial");
        pageData.setPageName(StepPages.BillPaths.billLogin(billCategory));
        pageData.setSubCategory1("transfer");
        pageData.setSubCategory2("transfer:bill");
        pageData.setServiceInfo("pay:bills_one_time");
        pageData.setServiceType("pay");
        pageData.setPrimaryServiceType("bills_one_time");
        pageData.setFormName("pay_bills_one_time");
        pageData.setFormStepDetail("sg:pay_bills_one_time:step1:input1");
        sendPageEvent(pageData, false);
    }

    /**
     * Only non-null fields become keys, so an unset field is omitted instead of being sent as
     * null; empty strings are still sent. isBpi is passed unchanged to trackWithoutContext.
     */
    public static void sendPageEvent(PageLevelAnalyticsData pageData, boolean isBpi) {
        AnalyticsTracker.TrackerBuilder builder = createBuilder();

        if (pageData.getPageType() != null)
            builder.put("app.page.category.pageType", pageData.getPageType());
        if (pageData.getPageName() != null)
            builder.put("app.page.pageInfo.pageName", pageData.getPageName());
        if (pageData.getSubCategory1() != null)
            builder.put("app.page.category.subCategory1", pageData.getSubCategory1());
        if (pageData.getSubCategory2() != null)
            builder.put("app.page.category.subCategory2", pageData.getSubCategory2());
        if (pageData.getPrimaryServiceType() != null)
            builder.put("app.service.category.primaryCategory", pageData.getPrimaryServiceType());
        if (pageData.getServiceInfo() != null)
            builder.put("app.service.serviceInfo.service", pageData.getServiceInfo());
        if (pageData.getServiceType() != null)
            builder.put("app.service.category.serviceType", pageData.getServiceType());

        if (pageData.getFormName() != null)
            builder.put("app.form.name", pageData.getFormName());
        if (pageData.getFormStepDetail() != null)
            builder.put("app.form.stepDetail", pageData.getFormStepDetail());
        if (pageData.getTransactionId() != null)
            builder.put("app.transaction.transactionID", pageData.getTransactionId());


        // The product value is sent under two keys at once, the page-level product key and the
        // "&&products" key.
        if (pageData.getProduct() != null) {
            builder.put("app.product.productInfo.product", pageData.getProduct());
            builder.put("&&products", pageData.getProduct());
        }

        // The logged text comes from toString, which leaves out product.
        Logger.d("PageLevelAnalytics : " + pageData);

        builder.build().trackWithoutContext(isBpi);
    }


    /**
     * A null category sends nothing. "3PT" and "LOB" both go to trackLocalBank. "BOR" and any
     * unknown code go to trackBillPaymentStart. Even though default sits in the middle, Java still
     * matches the explicit "APC" and "LOB" labels first.
     */
    public static void trackByCategory(String category, String step) {

        if (category != null) {
            switch (category) {
                case "3PT": {
                    trackLocalBank(step);
                    break;
                }

                case "BOR":
                default: {
                    // The step is passed in the billCategory position, so it ends up in the bill
                    // login page name.
                    trackBillPaymentStart(step);

                    break;
                }

                case "APC": {
                    trackPayCards(step);
                    break;
                }
                case "LOB": {
                    trackLocalBank(step);
                    break;
                }

            }
        }
    }

    /**
     * Only the page type, page name and the two subcategories are set. No service, form or
     * transaction keys are sent.
     */
    public static void trackLocalBank(String step) {
        PageLevelAnalyticsData pageData = new PageLevelAnalyticsData();
        pageData.setPageType("forms - service - financial");
        pageData.setPageName(StepPages.LocalTransferPaths.localTransferLogin(step));
        pageData.setSubCategory1("transfer");
        pageData.setSubCategory2("transfer:local");

        sendPageEvent(pageData, true);
    }

    /**
     * step must not be null. Both branches set the same subcategories; only the
     * "add_payee:select_card_type" step is reported as a non-financial page.
     */
    public static void trackPayCards(String step) {

        PageLevelAnalyticsData mPageAnalytics = new PageLevelAnalyticsData();
        if (step.equalsIgnoreCase("add_payee:select_card_type")) {
            mPageAnalytics.setPageType("forms - service - non-financial");
            mPageAnalytics.setPageName(StepPages.PayCardsPaths.payCardsLogin("add_payee:select_card_type"));
            mPageAnalytics.setSubCategory1("transfer");
            mPageAnalytics.setSubCategory2("transfer:pay_cards");


        } else {
            mPageAnalytics.setPageType("forms - service - financial");
            mPageAnalytics.setPageName(StepPages.PayCardsPaths.payCardsLogin(step));
            mPageAnalytics.setSubCategory1("transfer");
            mPageAnalytics.setSubCategory2("transfer:pay_cards");


        }
        sendPageEvent(mPageAnalytics, true);
    }

    /**
     * The subcategories are fixed to card payments whatever page name is passed.
     */
    public static void trackNonFinancialForm(String pageName) {
        PageLevelAnalyticsData mPageAnalytics = new PageLevelAnalyticsData();


        mPageAnalytics.setPageType("forms - service - non-financial");
        mPageAnalytics.setPageName(pageName);
        mPageAnalytics.setSubCategory1("transfer");
        mPageAnalytics.setSubCategory2("transfer:pay_cards");

        sendPageEvent(mPageAnalytics, true);
    }


    /**
     * A null billCategory sends nothing. "BOR" and unknown codes go to the bill payment step,
     * "3PT" and "LOB" to the local transfer step, and "APC" to the card step. All three are sent
     * without a transaction id.
     */
    public static void trackTransfer(String billCategory, String step, String formId) {
        if (billCategory != null) {
            switch (billCategory) {
                case "BOR":
                default: {
                    // Passing "" as the biller name makes the event carry an empty product under
                    // both product keys.
                    trackBillPayment(step,null, "");
                    break;
                }

                case "3PT":
                case "LOB": {
                    trackLocalTransfer(formId, step, null);
                    break;
                }

                case "APC": {
                    trackCardPayment(step, formId, null);
                    break;
                }

            }
        }
    }

}
