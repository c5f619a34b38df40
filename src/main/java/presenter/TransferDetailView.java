package presenter;

import com.lorsatix.sg.syviro.ui.base.AppView;

import java.util.Map;

/**
 * A transfer entry screen, as its presenter drives it.
 */
public interface TransferDetailView extends AppView {

    /**
     * The chosen source account's number.
     */
    String getSourceAccount();

    /**
     * The currency of the amount entered.
     */
    String getCurrency();

    /**
     * The details of the transfer being prepared, by name.
     */
    void showTransferDetails(Map<String, String> details);

    /**
     * The server accepted the transfer's initiation; result is its response as JSON.
     */
    void onTransferInitiated(String result);

    void showErrorMessage(int code, String message);

    void showMessage5(String message);
}
