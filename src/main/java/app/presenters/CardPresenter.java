/*
 * Adds no members to f_2; CardPresenterProvider creates instances of it.
 */
package app.presenters;

import s9.f_2;

public class CardPresenter extends f_2{
}
