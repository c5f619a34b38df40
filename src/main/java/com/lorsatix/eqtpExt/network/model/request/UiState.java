package com.lorsatix.eqtpExt.network.model.request;

/**
 * UI state the stock search web screen keeps between visits, stored as JSON under
 * "showUSCAAgreementCard".
 */
public class UiState {
}
