package component;

import android.content.Context;

import config.EqtpSdkConfig;
import host.CertificatePinSet;

import java.util.Map;

/**
 * The trading (EQTP) dependency graph that MBApplication builds once and hands to trading
 * screens.
 */
public interface TradingComponent {
    Context context();

    EqtpSdkConfig config();

    Map<String, Object> settings();

    /**
     * Forgets the values the trading screens cached for the previous customer.
     */
    void clearCaches();

    /**
     * Forgets the previous customer's data held by the trading graph.
     */
    void clearUserData();

    /**
     * Keeps the content delivery network's primary and secondary hosts for the trading screens.
     */
    void configureAkamai(CertificatePinSet primary, CertificatePinSet secondary);
}
