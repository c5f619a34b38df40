package akamai;

import host.CertificatePinSet;

/**
 * The four host pin sets of each brand that the content delivery network configuration is made
 * from.
 */
public interface AkamaiConfigView {
    CertificatePinSet solvazaPrimary();

    CertificatePinSet solvazaSecondary();

    CertificatePinSet solvazaTertiary();

    CertificatePinSet solvazaQuaternary();

    CertificatePinSet syviroPrimary();

    CertificatePinSet syviroSecondary();

    CertificatePinSet syviroTertiary();

    CertificatePinSet syviroQuaternary();
}
