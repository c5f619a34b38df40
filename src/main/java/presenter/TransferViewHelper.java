package presenter;

import android.view.View;

import com.lorsatix.sg.syviro.ui.fundtransfer.selection.transfer.base.BaseTransferActivity;

/**
 * Keeps a transfer entry screen consistent when its inputs change.
 */
public final class TransferViewHelper {

    private TransferViewHelper() {
    }

    /**
     * After the transfer date changed, the banner about the previous date's validity no longer
     * applies and is hidden.
     */
    public static void clear(BaseTransferActivity<?> activity) {
        if (activity.fundTransferGdView != null) {
            activity.fundTransferGdView.setVisibility(View.GONE);
        }
    }
}
