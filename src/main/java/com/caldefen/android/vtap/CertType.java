package com.caldefen.android.vtap;

/**
 * The PKI certificates V-Tap keeps for a token: the authentication (ASP) and the signing (SMP)
 * certificate.
 */
public enum CertType {
    CERT_TYPE_ASP,
    CERT_TYPE_SMP
}
