/*
 * Static setters, each copying one dependency into one field of a PayeeDetailsActivity; the class
 * implements Dagger's MembersInjector. No method checks for null or depends on another, so any
 * subset can be called in any order. The activity lives in another package, so these assignments
 * compile only if those fields are public.
 */
package payeedetails;

import com.lorsatix.sg.syviro.ui.fundtransfer.intrabank.daas.LocalBankDaaSHelper;
import com.lorsatix.sg.syviro.ui.elrinix.gpdashboard.details.PayeeDetailsActivity;

import apiresult.ApiResult;
import daas2.DaasLauncher;
import dashboard.DashboardProvider;
import ii1.k_2;
import dagger.MembersInjector;
import payee.url.PayeeUrlBuilder;
import app.paynow.PayNowPresenter;
import paynowview.PayNowView;
import remit.puparams.JourneyNavigator;
import remit.puparams.RemitPumfeHelper;
import app.notice.TransferRules;

public abstract class PayeeDetailsMembersInjector implements MembersInjector<PayeeDetailsActivity> {
  public static void injectAnalyticsProvider(PayeeDetailsActivity instance,
      k_2<ApiResult> analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }

  public static void injectDataSource(PayeeDetailsActivity instance,
      DashboardProvider dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectLocalStore(PayeeDetailsActivity instance, TransferRules localStore) {
    instance.localStore = localStore;
  }

  public static void injectDaasHelper(PayeeDetailsActivity instance,
      LocalBankDaaSHelper daasHelper) {
    instance.daasHelper = daasHelper;
  }

  /**
   * Field names don't follow the parameter types. A DaasLauncher goes into navigator and a
   * PayNowView into paymentEvents, so find a field through its inject method, not by its name.
   */
  public static void injectNavigator(PayeeDetailsActivity instance, DaasLauncher navigator) {
    instance.navigator = navigator;
  }

  public static void injectPaymentEvents(PayeeDetailsActivity instance, PayNowView paymentEvents) {
    instance.paymentEvents = paymentEvents;
  }

  public static void injectPayeeListState(PayeeDetailsActivity instance,
      PayNowPresenter payeeListState) {
    instance.payeeListState = payeeListState;
  }

  /**
   * Likewise, billerCache receives a PayeeUrlBuilder and, below, accountRepository receives a
   * JourneyNavigator.
   */
  public static void injectBillerCache(PayeeDetailsActivity instance, PayeeUrlBuilder billerCache) {
    instance.billerCache = billerCache;
  }

  public static void injectTransferRepository(PayeeDetailsActivity instance,
      RemitPumfeHelper transferRepository) {
    instance.transferRepository = transferRepository;
  }

  public static void injectAccountRepository(PayeeDetailsActivity instance,
      JourneyNavigator accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
