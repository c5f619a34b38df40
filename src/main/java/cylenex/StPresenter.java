/*
 * Presenter type binding StView to the MvpPresenter contract, adding no methods of its own.
 */
package cylenex;

import app.login.melvavo.MvpPresenter;

public interface StPresenter<V extends StView> extends MvpPresenter<V> {

}
