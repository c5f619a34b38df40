package paynow.scanpay;

import android.view.View;

import com.lorsatix.paynow_transfer.models.PurposeTitleBodyModel;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.success.ScanPayTransferSuccessFragment;

import java.util.concurrent.atomic.AtomicReference;

import components.DBSExpandableCardV2;

/**
 * Hands each toggle of the scan-and-pay result's preview card to the screen, with the views and
 * rows the card was built from: the full view is shown expanded, the two-row one collapsed.
 */
public class ExpandableCardListener implements DBSExpandableCardV2.ToggleListener {

    private final ScanPayTransferSuccessFragment fragment;
    private final AtomicReference<Boolean> isExpanded;
    private final View fullView;
    private final PurposeTitleBodyModel[] models;
    private final View collapsedView;

    public ExpandableCardListener(ScanPayTransferSuccessFragment fragment,
            AtomicReference<Boolean> isExpanded, View fullView,
            PurposeTitleBodyModel[] models, View collapsedView) {
        this.fragment = fragment;
        this.isExpanded = isExpanded;
        this.fullView = fullView;
        this.models = models;
        this.collapsedView = collapsedView;
    }

    @Override
    public void onToggle(boolean newState) {
        ScanPayTransferSuccessFragment.handlePreviewToggle(fragment, isExpanded, fullView, models,
                collapsedView, newState);
    }
}
