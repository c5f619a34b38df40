/*
 * Parses a Base64-packed envelope into version, flags, timestamp, nonce, signature and payload,
 * and decrypts the payload into JSON on request. The constructor tries a layout with one nonce
 * length. If the header length then fails isHeaderLengthInRange, it reparses from the start with a
 * second nonce length and offset. decryptToJson works on the parsed payload and caches its last
 * successful result in json.
 */
package com.caldefen.android;

import com.caldefen.android.vguard.VGException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.json.JSONObject;

public final class SecureEnvelope {

    private static long[] xorKeys = new long[]{
            706338512L, 26899249L, 22086370L, 686056878L, 1917214487L, 615236577L, 746291319L, 158464478L, 460704472L
    };

    // Each character is XOR-ed with a constant key; the arithmetic below is an obfuscated form of that.
    @SuppressWarnings("all")
    public static String decodeString(String encodedString) {
        StringBuilder temp = new StringBuilder();
        long stepKey;
        int notIndex;
        for (int i = (int) xorKeys[1] ^ 0x19a7331; i < encodedString.length(); i = i + ((int) stepKey ^ 0x1b75cad9)
                + ((int) stepKey ^ 0x1b75cad9) + (~((int) stepKey ^ 0x1b75cad9) | notIndex) + (((int) stepKey ^ 0x1b75cad9) + i
                - (((int) stepKey ^ 0x1b75cad9) + i + ((int) stepKey ^ 0x1b75cad9) + (~((int) stepKey ^ 0x1b75cad9) | notIndex)))) {
            char ch = encodedString.charAt(i);
            long charKey = xorKeys[7];
            long offsetKey = xorKeys[8];
            int notCh = ~ch;
            temp.append((char) (((int) charKey ^ 0x971c2cc) + ch + ((int) offsetKey ^ 0x1b75cad9)
                    + (~((int) charKey ^ 0x971c2cc) | notCh) - (((int) charKey ^ 0x971c2cc) + ch
                    - (ch + ((int) charKey ^ 0x971c2cc) + ((int) offsetKey ^ 0x1b75cad9) + (notCh | ~((int) charKey ^ 0x971c2cc))))));
            stepKey = xorKeys[8];
            notIndex = ~i;
        }
        return temp.toString();
    }

    public String version;
    public byte flags;
    public byte[] nonce;
    public byte[] payload;
    private final byte[] signature;
    private long timestamp;

    private int headerLength;
    private JSONObject json;

    public SecureEnvelope(final byte[] pack) throws VGException {
        signature = new byte[(int) xorKeys[0] ^ 0x2a19dec0];

        // The Base64 decode sits outside the try, so its failures propagate directly instead of
        // triggering the second layout.
        final byte[] data = CryptoUtils.decodeBase64(Arrays.copyOfRange(pack, (int) xorKeys[1] ^ 0x19a7331, pack.length - ((int) xorKeys[2] ^ 0x15102e0)));

        try {
            final ByteBuffer byteBuffer = ByteBuffer.wrap(data);
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

            // The nonce length and the fixed offset checked below are key-derived for each layout.
            // Fields set by a failed first pass are overwritten by the retry.
            nonce = new byte[(int) xorKeys[3] ^ 0x28e4658e];
            final byte versionMajor = byteBuffer.get();
            final byte versionMinor = byteBuffer.get();
            final byte versionPatch = byteBuffer.get();
            final byte versionBuild = byteBuffer.get();
            version = ((int) versionMajor & 0xff) + decodeString("") + ((int) versionMinor & 0xff) + decodeString("") + ((int) versionPatch & 0xff) + decodeString("") + ((int) versionBuild & 0xff);
            flags = byteBuffer.get();
            timestamp = byteBuffer.getLong();
            byteBuffer.get(nonce);
            headerLength = byteBuffer.getInt();
            // A failed range check throws ArrayIndexOutOfBoundsException, which the catch below
            // turns into the retry. A short buffer instead throws BufferUnderflowException from
            // ByteBuffer, which is not caught here and propagates.
            if (!isHeaderLengthInRange(headerLength, (int) xorKeys[4] ^ 0x72465f26, signature.length, data.length)) {
                throw new ArrayIndexOutOfBoundsException(headerLength);
            }

            // Signature and payload are both copied starting at offset plus headerLength. The
            // payload runs to the end of data, and the range check guarantees at least
            // signature.length bytes there.
            System.arraycopy(data, ((int) xorKeys[4] ^ 0x72465f26) + headerLength, signature, (int) xorKeys[1] ^ 0x19a7331, signature.length);
            payload = new byte[data.length - ((int) xorKeys[4] ^ 0x72465f26) - headerLength];
            System.arraycopy(data, ((int) xorKeys[4] ^ 0x72465f26) + headerLength, payload, (int) xorKeys[1] ^ 0x19a7331, payload.length);
        } catch (ArrayIndexOutOfBoundsException ignored) {
            // Retry with the longer nonce layout
            final ByteBuffer byteBuffer = ByteBuffer.wrap(data);
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

            nonce = new byte[(int) xorKeys[5] ^ 0x24abc3d1];
            final byte versionMajor = byteBuffer.get();
            final byte versionMinor = byteBuffer.get();
            final byte versionPatch = byteBuffer.get();
            final byte versionBuild = byteBuffer.get();
            version = ((int) versionMajor & 0xff) + decodeString("") + ((int) versionMinor & 0xff) + decodeString("") + ((int) versionPatch & 0xff) + decodeString("") + ((int) versionBuild & 0xff);
            flags = byteBuffer.get();
            timestamp = byteBuffer.getLong();
            byteBuffer.get(nonce);
            headerLength = byteBuffer.getInt();
            if (!isHeaderLengthInRange(headerLength, (int) xorKeys[6] ^ 0x2c7b8036, signature.length, data.length)) {
                // A second out-of-range header length ends parsing with a VGException.
                throw new VGException(decodeString(""));
            }

            System.arraycopy(data, ((int) xorKeys[6] ^ 0x2c7b8036) + headerLength, signature, (int) xorKeys[1] ^ 0x19a7331, signature.length);
            payload = new byte[data.length - ((int) xorKeys[6] ^ 0x2c7b8036) - headerLength];
            System.arraycopy(data, ((int) xorKeys[6] ^ 0x2c7b8036) + headerLength, payload, (int) xorKeys[1] ^ 0x19a7331, payload.length);
        }

    }

    /**
     * The sum is widened to long so that large lengths cannot wrap. With headerLength
     * 2,147,483,647 and offset 1, int addition gives −2,147,483,648 and would pass. Long addition
     * gives 2,147,483,648, which exceeds any array length and fails.
     */
    private static boolean isHeaderLengthInRange(int headerLength, int offset, int signatureLength, int dataLength) {
        return headerLength >= 0 && (long) offset + headerLength + signatureLength <= dataLength;
    }

    /**
     * Decrypts payload with the given key through CryptoUtils and parses the UTF-8 text as JSON.
     * Any failure is swallowed and the previous json value is returned, which is null if no call
     * has succeeded.
     */
    public final JSONObject decryptToJson(final byte[] rmk) {
        try {
            final byte[] data = CryptoUtils.decrypt(payload, rmk);
            json = new JSONObject(new String(data, StandardCharsets.UTF_8));
        } catch (final Exception ignored) {
        }
        return json;
    }


}
