package com.lorsatix.sg.syviro.models.remit.cny.alipay.wallet.verification;

/**
 * A request to verify a payee wallet (Alipay).
 */
public class WalletVerificationRequest {
}
