package com.lorsatix.android.framework;

import app.network.PinnedCertificate;

/**
 * Framework-wide settings; for now the security settings of the network layer.
 */
public class FrameworkConfig {

    private final SecurityConfig securityConfig = new SecurityConfig();

    public SecurityConfig getSecurityConfig() {
        return securityConfig;
    }

    /**
     * The certificate pins in force. None until the network layer is configured with pins.
     */
    public static class SecurityConfig {

        private PinnedCertificate[] pinnedCertificates = new PinnedCertificate[0];

        public PinnedCertificate[] getPinnedCertificates() {
            return pinnedCertificates.clone();
        }

        public void setPinnedCertificates(PinnedCertificate... pinnedCertificates) {
            this.pinnedCertificates = pinnedCertificates.clone();
        }
    }
}
