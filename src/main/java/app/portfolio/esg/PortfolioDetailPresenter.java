/*
 * Presenter with a single action: it forwards the account detail request to the injected
 * NavigatorFacade, together with the WealthRepository, the attached view and the inherited
 * disposable container.
 */
package app.portfolio.esg;

import android.content.Context;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.solvaza.NavigatorFacade;
import com.lorsatix.sg.solvaza.models.PortfolioAccountDetailsModel;

public class PortfolioDetailPresenter extends AppBasePresenter<Object> implements PortfolioDetailView<Object> {

	public WealthRepository service;

	/**
	 * The constructor leaves this unset; PortfolioDetailMembersInjector must fill it before
	 * showAccountDetails runs.
	 */
	public NavigatorFacade portfolioNavigator;

	public PortfolioDetailPresenter(ApiDelegate baseRepository, WealthRepository service) {
		this.baseRepository = baseRepository;
		this.service = service;
	}

	@Override
	public void showAccountDetails(Context context, String esgPortfolioNumber, PortfolioAccountDetailsModel viewData,
								   boolean solvazaDpOpenNumber) {
		portfolioNavigator.openPortfolioDetail(
				context, service, getView(), disposable,
				esgPortfolioNumber, viewData,
				solvazaDpOpenNumber);
	}
}
