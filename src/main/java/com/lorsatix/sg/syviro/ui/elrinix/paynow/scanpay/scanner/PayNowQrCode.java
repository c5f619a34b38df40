package com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.scanner;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A scanned PayNow QR code (EMVCo merchant-presented format: two-digit id, two-digit length,
 * value): the PayNow proxy the payment goes to, the merchant's name, and the amount and bill
 * reference the code fixes. A code that is malformed, fails its CRC or holds no PayNow account
 * parses to null.
 */
public class PayNowQrCode {

    public static final String PROXY_MOBILE = "0";
    public static final String PROXY_UEN = "2";

    public String proxyType;
    public String proxyValue;
    /** Whether the payer may change the amount. */
    public boolean amountEditable = true;
    public String amount;
    public String merchantName;
    public String reference;

    public static PayNowQrCode parse(String payload) {
        if (payload == null || payload.length() < 8 || !payload.startsWith("000201")) {
            return null;
        }
        int crcAt = payload.length() - 4;
        if (!payload.startsWith("6304", crcAt - 4)
                || !String.format("%04X", crc(payload.substring(0, crcAt))).equalsIgnoreCase(payload.substring(crcAt))) {
            return null;
        }
        Map<String, String> fields = fields(payload.substring(0, crcAt - 4));
        if (fields == null) {
            return null;
        }
        PayNowQrCode code = new PayNowQrCode();
        for (int id = 26; id <= 51; id++) {
            Map<String, String> account = fields(fields.get(String.valueOf(id)));
            if (account != null && "SG.PAYNOW".equalsIgnoreCase(account.get("00"))) {
                code.proxyType = account.get("01");
                code.proxyValue = account.get("02");
                code.amountEditable = !"0".equals(account.get("03"));
                break;
            }
        }
        if (code.proxyValue == null || !(PROXY_MOBILE.equals(code.proxyType) || PROXY_UEN.equals(code.proxyType))) {
            return null;
        }
        code.amount = fields.get("54");
        code.merchantName = fields.get("59");
        Map<String, String> additional = fields(fields.get("62"));
        if (additional != null) {
            code.reference = additional.get("01");
        }
        return code;
    }

    /**
     * The id-length-value fields of data, or null when data is absent or malformed.
     */
    private static Map<String, String> fields(String data) {
        if (data == null) {
            return null;
        }
        Map<String, String> fields = new LinkedHashMap<>();
        int at = 0;
        try {
            while (at < data.length()) {
                String id = data.substring(at, at + 2);
                int length = Integer.parseInt(data.substring(at + 2, at + 4));
                fields.put(id, data.substring(at + 4, at + 4 + length));
                at += 4 + length;
            }
        } catch (RuntimeException e) {
            return null;
        }
        return fields;
    }

    /**
     * CRC-16/CCITT-FALSE (polynomial 0x1021, initial 0xFFFF) of data up to and with the CRC's
     * own id and length.
     */
    public static int crc(String data) {
        int crc = 0xFFFF;
        for (int i = 0; i < data.length(); i++) {
            crc ^= (data.charAt(i) & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
                crc &= 0xFFFF;
            }
        }
        return crc;
    }
}
