/*
 * Maps known debit card product names to lowercase analytics labels, and sends a debit-application
 * error event built with AnalyticsEvent.Builder.
 */
package app.support;

import analytics.AnalyticsEvent;

public class DebitCardAnalytics {
    /**
     * Matches the input exactly and case-sensitively against six literals. Any other non-null name
     * becomes the empty string, while null skips the switch and comes back as null. For example, a
     * listed name that differs only in case, or has an extra space, yields "".
     */
    public static String getCardName(String cardName) {
        if (cardName != null) {
            switch (cardName) {
                case "DBS Visa Debit Card":
                    cardName = "examplebank visa debit card";
                    break;
                case "SAFRA DBS MASTERCARD DEBIT CARD":
                    cardName = "memberclub examplebank mastercard debit card";
                    break;
                case "DBS UNIONPAY DEBIT CARD":
                    cardName = "examplebank unionpay platinum debit card";
                    break;
                case "DBS TAKASHIMAYA VISA DEBIT CARD":
                    cardName = "examplebank partnerstore visa debit card";
                    break;
                case "PASSION POSB HOMETEAMNS DEBIT CARD":
                    cardName = "teamclub passion examplesavings mastercard debit card";
                    break;
                case "PASSION POSB MASTERCARD DEBIT CARD":
                    cardName = "passion examplesavings mastercard debit card";
                    break;
                default:
                    cardName = "";
                    break;
            }
        }
        return cardName;
    }

    public static void trackError(String error) {
        // The error text ends the page name and is also the page title; for the error "timeout"
        // the page name is login:apply:debit:error:timeout.
        String pageName = String.format("login:apply:debit:error:%s", error);
        new AnalyticsEvent.Builder().addData("app.page.category.pageType", "forms - application - financial")
                .addData("login - state", "forms - application - financial").addData("app.page.pageInfo.pageName", pageName)
                .addData("app.page.category.subCategory1", "apply").addData("app.page.category.subCategory2", "apply:debit")
                .addData("section", "apply").addData("app.page.category.pageTitle", error).build().send(true);
    }
}
