package gj0;

import presenter.TransferView;

/**
 * Presenter of the own-account transfer entry screen.
 */
public interface ErrorConsumer<V extends OwnTransferView> extends TransferView<V> {
}
