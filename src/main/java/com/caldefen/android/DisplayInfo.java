/*
 * Holds a display's name and an owner package name, taken either from a Display or from supplied
 * strings, and turns them into a DetectionResult, a JSON object or a text form. With a Display,
 * the name comes from getName() and the package from reflectively invoking a no-argument method
 * declared on the display's runtime class. toRecord resolves the package through
 * PackageManagerProvider and picks the record name from displayName or from
 * DetectionResult.resolveName. Every label, key and default string goes through decode, which XORs
 * each character with the output of a shift register seeded from the keys table.
 */
package com.caldefen.android;

import android.text.TextUtils;
import android.view.Display;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

class DisplayInfo {

    private static final String EMPTY = "";
    // Table the obfuscated constants below are derived from
    private static long[] keys = new long[8];
    @SerializedName("displayName")
    String displayName;
    /**
     * Assigned in both constructor branches, and an empty or null value is always replaced by a
     * decoded default, so it is never null.
     */
    @SerializedName("OwnerPackageName")
    final String ownerPackageName;

    static {
        keys[0] = 322490955L;
        keys[1] = 306304681L;
        keys[2] = 1074306803L;
        keys[3] = 1337041749L;
        keys[4] = 666066556L;
        keys[5] = 1914434375L;
        keys[6] = 2140250503L;
        keys[7] = 228771470L;
    }

    /**
     * Delegates to the three-argument constructor. Because display takes precedence there, the two
     * decoded strings are used only when display is null.
     */
    public DisplayInfo(Display display) {
        this(display, decode(""), decode(""));
    }

    // Decodes a string by XOR with the output of a 16-bit shift register
    public static String decode(String string) {
        // The register state carries from one character to the next, so each character's mask
        // depends on every character before it.
        int vkeyLevel = (int) keys[5] ^ 0x721b600a;
        StringBuilder builder = new StringBuilder();
        for (int frameWidth = (int) keys[1] ^ 0x1241d6a9; frameWidth < string.length(); frameWidth++) {
            // The feedback is the XOR of four right-shifted copies of the register, with three of
            // the shift amounts derived from the keys table.
            int feedback = vkeyLevel >> ((int) keys[1] ^ 0x1241d6a9) ^ vkeyLevel >> (0x40089ef1 ^ (int) keys[2])
                    ^ vkeyLevel >> (0x7f91a184 ^ (int) keys[6]) ^ vkeyLevel >> 5;
            int one = (int) keys[0] ^ 0x1338d24a;
            // Shifts the register right, masks the feedback and inserts it at a table-derived bit
            // position, then casts to char to keep the state at 16 bits.
            vkeyLevel = (char) (vkeyLevel >> one | (char) (feedback & one) << ((int) keys[7] ^ 0xda2c681));
            char current = string.charAt(frameWidth);
            // The mask stream never depends on the input, so running the same routine on its own
            // output restores the original string.
            builder.append((char) (current ^ vkeyLevel));
        }
        return builder.toString();
    }

    /**
     * Any exception yields null instead of being thrown, so callers must handle a null record.
     */
    public final DetectionResult toRecord() {
        DetectionResult record;
        try {
            String packageName = ownerPackageName;
            String packageNeedToBeCreate = null;
            // The package is resolved only when it is non-empty and differs exactly from a decoded
            // value; otherwise packageNeedToBeCreate stays null.
            if (!TextUtils.isEmpty(packageName) && !decode("").equals(packageName)) {
                packageNeedToBeCreate = PackageManagerProvider.get().resolvePackage(packageName);
            }
            boolean isPermissionedActivity = false;
            Object sender = DetectionResult.LOCK;
            String detectCapture = decode("");
            String source = decode("");
            String name = null;
            // This check is case-insensitive, unlike the exact comparison above. An empty package
            // or a match keeps the display's own name, and any other package uses
            // DetectionResult.resolveName instead.
            if (TextUtils.isEmpty(packageName) || decode("").equalsIgnoreCase(packageName)) {
                name = displayName;
            } else {
                name = DetectionResult.resolveName(decode(""));
            }
            // The permission flag is always passed as Boolean false.
            record = new DetectionResult(detectCapture, source, name, packageName, packageNeedToBeCreate, Boolean.valueOf(isPermissionedActivity));
        } catch (Exception exception) {
            exception.getMessage();
            record = null;
        }
        return record;
    }

    @Override
    public boolean equals(Object object) {
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // a DisplayInfo.
        if (object == null || getClass() != object.getClass()) return false;
        DisplayInfo that = (DisplayInfo) object;
        return Objects.equals(displayName, that.displayName) && Objects.equals(ownerPackageName, that.ownerPackageName);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps the two methods consistent.
        return Objects.hash(displayName, ownerPackageName);
    }

    @NonNull
    @Override
    public String toString() {
        // Concatenates decoded labels with both fields, then closes with separator characters
        // derived from keys[3] and keys[4].
        return new StringBuilder().append(decode("")).append(displayName).append((char) ((int) keys[3] ^ 0x4fb1a372)).append(decode("")).append(ownerPackageName).append((char) ((int) keys[3] ^ 0x4fb1a372)).append((char) ((int) keys[4] ^ 0x27b35e01)).toString();
    }

    /**
     * A non-null display overrides name and packageName entirely; they are used only when display
     * is null.
     */
    public DisplayInfo(Display display, String name, String packageName) {
        if (display != null) {
            this.displayName = display.getName();
            // The reflected method's result is stored as the owner package, and an empty or null
            // result falls back to a decoded default.
            String packageByReflection = getDisplayNameByReflection(display);
            this.ownerPackageName = TextUtils.isEmpty(packageByReflection) ? decode("") : packageByReflection;
        } else {
            this.displayName = TextUtils.isEmpty(name) ? decode("") : name;
            this.ownerPackageName = TextUtils.isEmpty(packageName) ? decode("") : packageName;
        }
    }

    /**
     * A JSONException is swallowed, so the returned object may hold only the fields written before
     * the failure.
     */
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(decode(""), displayName);
            json.put(decode(""), ownerPackageName);
        } catch (JSONException e) {
        }
        return json;
    }

    // Finds a declared method of the display's runtime class by name and invokes it without arguments
    private static String getDisplayNameByReflection(Display display) {
        // This default is returned when no method matches, or when the invocation or the String
        // cast throws.
        String name = decode("");
        try {
            int index = (int) keys[1] ^ 0x1241d6a9;
            // getDeclaredMethods lists only methods declared on the runtime class itself, not
            // inherited ones. Its order is unspecified, and the first matching name wins.
            Method[] methods = display.getClass().getDeclaredMethods();
            int count = methods.length;
            while (index < count) {
                Method m = methods[index];
                if (m.getName().equals(decode(""))) {
                    name = (String) m.invoke(display, new Object[0]);
                    break;
                }
                index++;
            }
        } catch (Exception e) {
        }
        return name;
    }
}
