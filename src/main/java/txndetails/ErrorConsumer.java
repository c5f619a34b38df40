package txndetails;

import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The transaction details screen, as its presenter sees it: the customer's choices and the way
 * back once they are saved.
 */
public interface ErrorConsumer extends AppView {

    /** Closes the screen, telling the list that the transaction changed. */
    void finishWithOk();

    String getCategoryId();

    boolean isExcluded();

    String getNotes2();
}
