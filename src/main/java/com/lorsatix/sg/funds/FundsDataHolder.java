/*
 * Keeps the fund purchase in progress in one instance shared by the whole process, so one funds
 * screen can set the purchase input and its previews and a later screen can read them. The fields
 * are plain mutable references with no synchronization and no reset. Each value stays until it is
 * replaced, and a read before any set returns null.
 */
package com.lorsatix.sg.funds;

import com.lorsatix.sg.solvaza.models.iwfunds.initiatepurchasefund.PurchaseInput;
import com.lorsatix.sg.solvaza.models.iwfunds.purchasepreview.DebitInfoPreviewViewModel;
import com.lorsatix.sg.solvaza.models.iwfunds.purchasepreview.FundInfoPreviewViewModel;

/**
 * Holds the purchase in progress between the funds screens: what is bought and its preview.
 */
public final class FundsDataHolder {

    /**
     * Created when the class loads, so getInstance never returns null and every caller shares the
     * same three fields.
     */
    private static final FundsDataHolder INSTANCE = new FundsDataHolder();

    private PurchaseInput purchaseInput;
    private FundInfoPreviewViewModel fundInfoPreviewViewModel;
    private DebitInfoPreviewViewModel debitInfoPreviewViewModel;

    private FundsDataHolder() {
    }

    public static FundsDataHolder getInstance() {
        return INSTANCE;
    }

    public PurchaseInput getPurchaseInput() {
        return purchaseInput;
    }

    public void setPurchaseInput(PurchaseInput purchaseInput) {
        this.purchaseInput = purchaseInput;
    }

    public FundInfoPreviewViewModel getFundInfoPreviewViewModel() {
        return fundInfoPreviewViewModel;
    }

    public void setFundInfoPreviewViewModel(FundInfoPreviewViewModel fundInfoPreviewViewModel) {
        this.fundInfoPreviewViewModel = fundInfoPreviewViewModel;
    }

    public DebitInfoPreviewViewModel getDebitInfoPreviewViewModel() {
        return debitInfoPreviewViewModel;
    }

    public void setDebitInfoPreviewViewModel(DebitInfoPreviewViewModel debitInfoPreviewViewModel) {
        this.debitInfoPreviewViewModel = debitInfoPreviewViewModel;
    }
}
