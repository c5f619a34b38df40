/*
 * Provider method that builds a new GarsaTiaPresenter from the two given dependencies on every
 * call.
 */
package app.garsatia;

import app.api2.ApiDelegate;

import app.prelogin.PeekBalanceHelper;

public class GarsaTiaModule {

	public GarsaTiaContract providePresenter(ApiDelegate apiDelegate, PeekBalanceHelper peekBalanceHelper) {
		
		return new GarsaTiaPresenter(apiDelegate, peekBalanceHelper);
	}

}
