package gj0;

import presenter.TransferDetailView;

/**
 * The own-account transfer entry screen.
 */
public interface OwnTransferView extends TransferDetailView {
}
