/*
 * Mutable holder for one page-level analytics event: eleven public string fields, each with a
 * getter and setter. The track methods fill it, sendPageEvent reads every getter and sends only
 * the non-null values, and toString feeds the debug log.
 */
package app.analytics;

/**
 * Class to store all Page Level Analytics.
 */

public class PageLevelAnalyticsData {

    /**
     * Either "forms - service - financial" or "forms - service - non-financial" in the track
     * methods.
     */
    public String pageType;
    public String pageName;
    public String subCategory1;
    public String subCategory2;
    public String primaryServiceType;
    public String serviceInfo;
    public String serviceType;

    public String formName;
    /**
     * Built by StepPages from the form step. It stays null for the entry-page events, so no step
     * key is sent for them.
     */
    public String formStepDetail;

    /**
     * Null when a transfer is routed through trackTransfer, which leaves the transaction key out
     * of the event.
     */
    public String transactionId;

    /**
     * Sent under two keys by sendPageEvent but absent from toString.
     */
    public String product;

    public String getFormName() {
        return formName;
    }

    public String getFormStepDetail() {
        return formStepDetail;
    }

    public String getPageName() {
        return pageName;
    }

    public String getPageType() {
        return pageType;
    }

    public String getPrimaryServiceType() {
        return primaryServiceType;
    }

    public String getProduct() {
        return product;
    }

    public String getServiceInfo() {
        return serviceInfo;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getSubCategory1() {
        return subCategory1;
    }

    public String getSubCategory2() {
        return subCategory2;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public void setFormStepDetail(String formStepDetail) {
        this.formStepDetail = formStepDetail;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setPrimaryServiceType(String primaryServiceType) {
        this.primaryServiceType = primaryServiceType;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setServiceInfo(String serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setSubCategory1(String subCategory1) {
        this.subCategory1 = subCategory1;
    }

    public void setSubCategory2(String subCategory2) {
        this.subCategory2 = subCategory2;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Lists ten of the eleven fields and omits product, so debug logs do not show it; null fields
     * print as "null".
     */
    @Override
    public String toString() {
        return "PageLevelAnalyticsData{" +
                "pageType='" + pageType + '\'' +
                ", pageName='" + pageName + '\'' +
                ", subCat1='" + subCategory1 + '\'' +
                ", subCat2='" + subCategory2 + '\'' +
                ", primaryServiceType='" + primaryServiceType + '\'' +
                ", serviceInfo='" + serviceInfo + '\'' +
                ", serviceType='" + serviceType + '\'' +
                ", formName='" + formName + '\'' +
                ", formStepDet='" + formStepDetail + '\'' +
                ", transactionId='" + transactionId + '\'' +
                '}';
    }
}
