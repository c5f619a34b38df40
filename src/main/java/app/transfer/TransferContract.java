/*
 * Declares no members of its own; it only binds PersonalisePresenter to view type V.
 */
package app.transfer;

import presenter.PersonalisePresenter;

public interface TransferContract<V> extends PersonalisePresenter<V> {
}
