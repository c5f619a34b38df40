package payee.url;

/**
 * Injected into the payee screens' presenters (DashboardPresenterFactory, PayeeDetailsMembersInjector);
 * the first commit calls none of its members.
 */
public class PayeeUrlBuilder {
}
