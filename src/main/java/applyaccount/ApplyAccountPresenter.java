package applyaccount;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Presenter of the account-opening flow: choose a product's category, preview the application,
 * submit it.
 */
public interface ApplyAccountPresenter<V extends ApplyAccountView> extends AppBaseView<V> {

    /**
     * Starts an application for a product of the category; the view receives it in
     * showProductResponse.
     */
    void selectProductCategory(String productCategory);

    /**
     * Previews the application of the transaction for the product, funded from the source account;
     * the view receives it in showPreviewResponse.
     */
    void previewAccountOpening(String transactionId, String productCode, String sourceAccountId);

    /**
     * Submits the previewed application; the view receives the new account in showSubmitResponse.
     */
    void submitAccountOpening(String transactionId);
}
