/*
 * Static setters that write a TransferRules, a PayeeUrlBuilder and a PaymentService straight into
 * the fields of a RemitPumfePresenter, with no checks.
 */
package app.payee;

import app.landing.PaymentService;
import app.notice.TransferRules;
import app.remit.overseas.RemitPumfePresenter;
import payee.url.PayeeUrlBuilder;

/**
 * Sets the members of the overseas dashboard's payee presenter, in the form Dagger generates.
 */
public final class PayeeFragmentMembersInjector {

    private PayeeFragmentMembersInjector() {
    }

    /**
     * Each setter replaces whatever the field held, and a null instance throws
     * NullPointerException.
     */
    public static void injectHandler(RemitPumfePresenter instance, TransferRules handler) {
        instance.handler = handler;
    }

    public static void injectPresenter(RemitPumfePresenter instance, PayeeUrlBuilder presenter) {
        instance.presenter = presenter;
    }

    public static void injectBundle(RemitPumfePresenter instance, PaymentService bundle) {
        instance.bundle = bundle;
    }
}
