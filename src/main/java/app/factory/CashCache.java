/*
 * Empty BaseViewModel subclass that adds no state or behavior of its own.
 */
package app.factory;

import base.BaseViewModel;

public class CashCache extends BaseViewModel {
}
