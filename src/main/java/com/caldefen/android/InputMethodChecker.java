/*
 * Reports a threat when any enabled input method's ID contains a marker string. detect() gets the
 * input method service from the context, reads its list of enabled input methods and scans it
 * until the first match. It returns either an empty list or a list holding one result. decode()
 * supplies the marker, the service name and the result label, each built from keystream-decoded
 * text.
 */
package com.caldefen.android;

import android.content.Context;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 检查已启用的输入法
 */
final class InputMethodChecker implements Detector {


    /**
     * Held only to look up the input method system service in detect().
     */
    private final Context context;

    public InputMethodChecker(Context context) {
        this.context = context;
    }

    @Override
    public final List<DetectionResult> detect() {
        List<DetectionResult> threat = new ArrayList<>();
        String name = decode("");
        //获取已启用的输入法
        InputMethodManager imm = (InputMethodManager) context.getSystemService(decode(""));
        List<InputMethodInfo> methodInfos = imm.getEnabledInputMethodList();
        boolean matched = false;
        // The size is read once, and the loop stops at the first hit, so several matching IDs
        // still yield one result.
        for (int i = 0, methodInfosSize = methodInfos.size(); i < methodInfosSize; i++) {
            InputMethodInfo info = methodInfos.get(i);
            String id = info.getId();
            if (id.contains(name)) {
                matched = true;
                break;
            }
        }
        // With no match the caller gets an empty list, not null.
        if (matched) {
            threat.add(DetectionResult.of(decode("")));
        }
        return threat;
    }

    /**
     * Each constant that decode needs comes from XORing one of these entries with a fixed mask.
     */
    private static long[] keys = {198061180L, 1327498369L, 1857562323L, 1600442696L, 916974395L,
            1885548091L};

    // 用 16 位线性反馈移位寄存器生成的密钥流逐字符异或解码
    public static String decode(String s) {
        StringBuilder stringBuilder = new StringBuilder();
        // The register state starts from a key-derived seed and steps once before each character,
        // so every output character depends on the whole sequence of earlier steps.
        int state = (int) (keys[2] ^ 0x6eb8d268);
        int one = (int) (keys[1] ^ 0x4f200480);
        for (int i = (int) (keys[0] ^ 0xbce2c7c); i < s.length(); i++) {
            // The feedback is the XOR of four shifted copies of the state; only its lowest bit,
            // masked by one, is fed back.
            int bit = state >> (int) (keys[0] ^ 0xbce2c7c) ^ state >> (int) (keys[3] ^ 0x5f64d14a)
                    ^ state >> (int) (keys[4] ^ 0x36a7eb38) ^ state >> 5;
            // Shifts the state by one and places the feedback bit at a key-derived position; the
            // char cast keeps the state to 16 bits.
            state = (char) (state >> one | (char) (bit & one) << (int) (keys[5] ^ 0x70632e34));
            stringBuilder.append((char) (s.charAt(i) ^ state));
        }
        return stringBuilder.toString();
    }
}
