package app.qr

/**
 * The scanned QR code a transfer deeplink carries to the pay and transfer page, serialized with
 * its params.
 */
class QrCodeData
