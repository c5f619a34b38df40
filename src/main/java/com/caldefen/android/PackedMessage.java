/*
 * Parses a packed, Base64-encoded byte message into a header string and a body byte array. The
 * constructor trims a key-derived prefix and suffix from the input and decodes the rest. It then
 * reads four header bytes, a little-endian long timestamp and an int payload length, and copies
 * everything after a fixed offset plus that length into body.
 */
package com.caldefen.android;

import com.caldefen.android.vguard.VGException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public final class PackedMessage {

    private static long[] xorKeys = new long[]{
            1811221454L, 1523347364L, 502863803L, 413515959L, 1389740420L
    };

    // Each character is XOR-ed with a constant key; the arithmetic below is an obfuscated form of that.
    @SuppressWarnings("all")
    public static String decodeString(String encodedString) {
        StringBuilder temp = new StringBuilder();
        long stepKey;
        int notIndex;
        for (int i = (int) xorKeys[0] ^ 0x6bf50bce; i < encodedString.length(); i = i + ((int) stepKey ^ 0x52d5c185)
                + ((int) stepKey ^ 0x52d5c185) + (~((int) stepKey ^ 0x52d5c185) | notIndex) + (((int) stepKey ^ 0x52d5c185) + i
                - (((int) stepKey ^ 0x52d5c185) + i + ((int) stepKey ^ 0x52d5c185) + (~((int) stepKey ^ 0x52d5c185) | notIndex)))) {
            char ch = encodedString.charAt(i);
            long charKey = xorKeys[3];
            long offsetKey = xorKeys[4];
            int notCh = ~ch;
            temp.append((char) (((int) charKey ^ 0x18a533c4) + ch + ((int) offsetKey ^ 0x52d5c185)
                    + (~((int) charKey ^ 0x18a533c4) | notCh) - (((int) charKey ^ 0x18a533c4) + ch
                    - (ch + ((int) charKey ^ 0x18a533c4) + ((int) offsetKey ^ 0x52d5c185) + (notCh | ~((int) charKey ^ 0x18a533c4))))));
            stepKey = xorKeys[4];
            notIndex = ~i;
        }
        return temp.toString();
    }

    public final String header;
    public final byte[] body;
    private final long timestamp;
    private final int payloadLength;

    public PackedMessage(final byte[] pack) throws VGException {
        try {
            // A pack shorter than the trimmed prefix and suffix makes copyOfRange throw, which the
            // catch turns into a VGException.
            final byte[] data = CryptoUtils.decodeBase64(Arrays.copyOfRange(pack, (int) xorKeys[0] ^ 0x6bf50bce, pack.length - ((int) xorKeys[1] ^ 0x5acc6fa6)));
            final ByteBuffer byteBuffer = ByteBuffer.wrap(data);
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

            final byte releaseType = byteBuffer.get();
            final byte versionMajor = byteBuffer.get();
            final byte versionMinor = byteBuffer.get();
            final byte versionPatch = byteBuffer.get();
            // Each byte is masked with 0xff so that values 128–255 print as positive numbers; 0xC8
            // prints as 200, not −56.
            header = ((int) releaseType & 0xff) + decodeString("") + ((int) versionMajor & 0xff) + decodeString("") + ((int) versionMinor & 0xff) + decodeString("") + ((int) versionPatch & 0xff);
            timestamp = byteBuffer.getLong();
            payloadLength = byteBuffer.getInt();
            // The body starts at a key-derived offset plus payloadLength, so the bytes before it
            // are skipped. With 100 decoded bytes, an offset of N and a payloadLength of 20, body
            // holds the last 100 − N − 20 bytes. A negative length or out-of-range copy throws and
            // is wrapped.
            body = new byte[data.length - ((int) xorKeys[2] ^ 0x1df917ab) - payloadLength];
            System.arraycopy(data, ((int) xorKeys[2] ^ 0x1df917ab) + payloadLength, body, (int) xorKeys[0] ^ 0x6bf50bce, body.length);
        } catch (final Throwable e) {
            throw new VGException(decodeString(""));
        }
    }

}
