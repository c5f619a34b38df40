package payee.url;

/**
 * Injected into the payee screens' presenters (DashboardPresenterFactory, PayeeDetailsMembersInjector);
 * nothing calls any of its members.
 */
public class PayeeUrlBuilder {
}
