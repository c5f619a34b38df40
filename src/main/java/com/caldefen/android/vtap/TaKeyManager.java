/*
 * Keeps per-account key state for a trusted-application PKI layer in preferences held by
 * VTapPreferences, and removes ECC key pairs through pkiTAInterface. The constructor wires shared
 * singletons (SmartTokenLogger, LoadTaWrapper) and creates the store. Each setter writes a decoded
 * marker under the account name plus a decoded suffix, and the matching reader compares the stored
 * value to that marker case-insensitively. removeKeyPair checks the marker for the requested key
 * type, can ask the native layer to delete the key with a VM handle it then releases, and clears
 * the related preference entries and file, logging each outcome. Key names, values and log text
 * all come from decodeString.
 */
package com.caldefen.android.vtap;

import android.content.Context;

import com.caldefen.android.vguard.VGException;

import java.io.File;

import vkey.android.pki.pkiTAInterface;
import vkey.android.vos.VosWrapper;
import vkey.android.vtap.LoadTaWrapper;

/**
 * Keeps no account data in its own fields; every read and write goes through store, so state
 * survives only as far as those preferences do.
 */
public final class TaKeyManager {
    /**
     * Points at the process-wide SmartTokenLogger singleton that the constructor creates or
     * reuses.
     */
    private SmartTokenLogger cache;
    private Context context;
    /**
     * Source of the VM handle for native key removal; removeKeyPair releases the handle right
     * after each use that got a non-zero value.
     */
    private LoadTaWrapper taLoader;
    /**
     * Writes go through preferences.put/remove, which can throw VGException; reads use getValue,
     * whose null result the callers treat as "not set".
     */
    public VTapPreferences store;

    /**
     * Rejects a null context before touching any singleton; SmartTokenLogger.instance is created
     * only once, but its static vosWrapper is reassigned on every construction, so the most
     * recently used context wins.
     */
    public TaKeyManager(Context context) {
        if (context == null) {
            throw new IllegalArgumentException(decodeString(""));
        }
        this.context = context;
        if (SmartTokenLogger.instance == null) {
            SmartTokenLogger.instance = new SmartTokenLogger();
        }
        SmartTokenLogger.vosWrapper = VosWrapper.getInstance(context);
        this.cache = SmartTokenLogger.instance;
        this.taLoader = LoadTaWrapper.getInstance(context);
        this.store = new VTapPreferences(context);
    }

    /**
     * The key is the AdditionalDataStore prefix plus a decoded suffix; a VGException is logged and
     * swallowed, so the caller cannot tell whether the write happened.
     */
    public final void saveValue(String value) {
        String key = AdditionalDataStore.getInstance(this.context).getKeyPrefix() + decodeString("");
        try {
            this.store.preferences.put(key, value);
        } catch (VGException e) {
            this.store.logError(decodeString(""), e);
        }
    }

    /**
     * Same prefix-plus-suffix scheme and the same swallow-and-log failure handling as saveValue.
     */
    public final void storeValue(String value) {
        String key = AdditionalDataStore.getInstance(this.context).getKeyPrefix() + decodeString("");
        try {
            this.store.preferences.put(key, value);
        } catch (VGException e) {
            this.store.logError(decodeString(""), e);
        }
    }

    /**
     * Writes the marker that isFlagSet checks and that gates the keyType 0 branch of
     * removeKeyPair.
     */
    public final void setFlag(String account) {
        try {
            this.store.preferences.put(account + decodeString(""), decodeString(""));
        } catch (VGException e) {
            this.store.logError(decodeString(""), e);
        }
    }

    /**
     * True only when the stored value equals the decoded marker ignoring case, so a value
     * differing only in letter case still counts; a missing entry (null) or any other text gives
     * false.
     */
    public final boolean isFlagSet(String account) {
        String value = this.store.getValue(account + decodeString(""));
        if (value == null || !decodeString("").equalsIgnoreCase(value)) {
            return false;
        }
        return true;
    }

    /**
     * Writes the marker that isEnabled checks and that gates the keyType 2 branch of
     * removeKeyPair.
     */
    public final void setEnabled(String account) {
        try {
            this.store.preferences.put(account + decodeString(""), decodeString(""));
        } catch (VGException e) {
            this.store.logError(decodeString(""), e);
        }
    }

    /**
     * Same null-or-mismatch-means-false rule as isFlagSet, applied to the key written by
     * setEnabled.
     */
    public final boolean isEnabled(String account) {
        String value = this.store.getValue(account + decodeString(""));
        if (value == null || !decodeString("").equalsIgnoreCase(value)) {
            return false;
        }
        return true;
    }

    /**
     * Writes the marker that isLocked checks and that gates the keyType 1 branch of removeKeyPair.
     */
    public final void setLocked(String account) {
        try {
            this.store.preferences.put(account + decodeString(""), decodeString(""));
        } catch (VGException e) {
            this.store.logError(decodeString(""), e);
        }
    }

    /**
     * Same null-or-mismatch-means-false rule as isFlagSet, applied to the key written by
     * setLocked.
     */
    public final boolean isLocked(String account) {
        String value = this.store.getValue(account + decodeString(""));
        if (value == null || !decodeString("").equalsIgnoreCase(value)) {
            return false;
        }
        return true;
    }

    /**
     * keyType picks the branch: 0 needs isFlagSet, 2 needs isEnabled, 1 needs isLocked. Any other
     * value, or an unset marker, only writes the first log line; for example keyType 2 with
     * isEnabled false does nothing else.
     */
    public final void removeKeyPair(int keyType, String account, boolean deleteKey) {
        int result;
        boolean deleted;
        // DiagnosticsLogger.instance is created on demand here and again before each later log
        // call, so logging works even if nothing else set it up.
        if (DiagnosticsLogger.instance == null) {
            DiagnosticsLogger.instance = new DiagnosticsLogger(this.context);
        }
        DiagnosticsLogger.instance.writeLogAsync(new StringBuilder(decodeString("")).append(keyType).toString(), true);
        // With deleteKey false the native removal is skipped, but the preference entries and the
        // file are still cleared.
        if (keyType == 0 && isFlagSet(account)) {
            if (deleteKey) {
                long vmHandle = this.taLoader.getVmHandle();
                // A zero handle skips both the native call and the release; the cleanup below
                // still runs.
                if (vmHandle != 0) {
                    // The second argument repeats this branch's keyType; the result is only logged
                    // and does not change the cleanup that follows.
                    result = pkiTAInterface.getInstance(this.context).pkiRemoveEccKeyPair(vmHandle, 0);
                    // Released straight after the single native call, so the handle is not held
                    // during the file and preference work.
                    this.taLoader.releaseVmHandle();
                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(this.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(new StringBuilder(decodeString("")).append(result).toString(), true);
                    SmartTokenLogger.logInfo(decodeString(""), decodeString(""), new StringBuilder(decodeString("")).append(result).toString(), true);
                }
            }
            try {
                this.store.preferences.remove(account + decodeString(""));
            } catch (VGException e) {
                this.store.logError(decodeString(""), e);
            }
            // The directory is the files dir joined with the account between two decoded parts,
            // and the file name is read from preferences before the final remove below runs.
            File f = new File(this.context.getFilesDir() + decodeString("") + account + decodeString(""), this.store.getValue(account + decodeString("")));
            if (f.exists()) {
                // The delete result is only logged; a failed delete does not stop the last
                // preference removal.
                deleted = f.delete();
                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(this.context);
                }
                DiagnosticsLogger.instance.writeLogAsync(new StringBuilder(decodeString("")).append(deleted).toString(), true);
                SmartTokenLogger.logInfo(decodeString(""), decodeString(""), new StringBuilder(decodeString("")).append(deleted).toString(), true);
            }
            try {
                this.store.preferences.remove(account + decodeString(""));
            } catch (VGException e) {
                this.store.logError(decodeString(""), e);
            }
        } else if (keyType == 2 && isEnabled(account)) {
            if (deleteKey) {
                long tCache = this.taLoader.getVmHandle();
                if (tCache != 0) {
                    result = pkiTAInterface.getInstance(this.context).pkiRemoveEccKeyPair(tCache, 2);
                    this.taLoader.releaseVmHandle();
                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(this.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(new StringBuilder(decodeString("")).append(result).toString(), true);
                    SmartTokenLogger.logInfo(decodeString(""), decodeString(""), new StringBuilder(decodeString("")).append(result).toString(), true);
                }
            }
            try {
                this.store.preferences.remove(account + decodeString(""));
            } catch (VGException e) {
                this.store.logError(decodeString(""), e);
            }
            File f = new File(this.context.getFilesDir() + decodeString("") + account + decodeString(""), this.store.getValue(account + decodeString("")));
            if (f.exists()) {
                deleted = f.delete();
                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(this.context);
                }
                DiagnosticsLogger.instance.writeLogAsync(new StringBuilder(decodeString("")).append(deleted).toString(), true);
                SmartTokenLogger.logInfo(decodeString(""), decodeString(""), new StringBuilder(decodeString("")).append(deleted).toString(), true);
            }
            try {
                this.store.preferences.remove(account + decodeString(""));
            } catch (VGException e) {
                this.store.logError(decodeString(""), e);
            }
        } else if (keyType == 1 && isLocked(account)) {
            if (deleteKey) {
                long tCache = this.taLoader.getVmHandle();
                if (tCache != 0) {
                    result = pkiTAInterface.getInstance(this.context).pkiRemoveEccKeyPair(tCache, 1);
                    this.taLoader.releaseVmHandle();
                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(this.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(new StringBuilder(decodeString("")).append(result).toString(), true);
                    SmartTokenLogger.logInfo(decodeString(""), decodeString(""), new StringBuilder(decodeString("")).append(result).toString(), true);
                }
            }
            try {
                this.store.preferences.remove(account + decodeString(""));
            } catch (VGException e) {
                this.store.logError(decodeString(""), e);
            }
            File f = new File(this.context.getFilesDir() + decodeString("") + account + decodeString(""), this.store.getValue(account + decodeString("")));
            if (f.exists()) {
                deleted = f.delete();
                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(this.context);
                }
                DiagnosticsLogger.instance.writeLogAsync(new StringBuilder(decodeString("")).append(deleted).toString(), true);
                SmartTokenLogger.logInfo(decodeString(""), decodeString(""), new StringBuilder(decodeString("")).append(deleted).toString(), true);
            }
            try {
                this.store.preferences.remove(account + decodeString(""));
            } catch (VGException e) {
                this.store.logError(decodeString(""), e);
            }
        }
    }

    /**
     * The key is a decoded prefix, the account, a decoded separator and the keyType digits, the
     * same layout matchesEntry reads; a VGException is logged, not thrown.
     */
    public final void removeEntry(String account, int keyType) {
        try {
            this.store.preferences.remove(new StringBuilder(decodeString("")).append(account).append(decodeString("")).append(keyType).toString());
        } catch (VGException e) {
            this.store.logError(decodeString(""), e);
        }
    }

    /**
     * True only when the value under the composite key equals a decoded prefix followed by
     * keyType, ignoring case; a missing entry gives false.
     */
    public final boolean matchesEntry(String account, int keyType) {
        String keyTypeHint = this.store.getValue(new StringBuilder(decodeString("")).append(account).append(decodeString("")).append(keyType).toString());
        if (keyTypeHint == null || !keyTypeHint.equalsIgnoreCase(new StringBuilder(decodeString("")).append(keyType).toString())) {
            return false;
        }
        return true;
    }

    // XORs each char with the next state of a 16-bit LFSR
    public static String decodeString(String encoded) {
        char prn;
        // The seed is fixed, so each input always maps to the same output, and applying the
        // function twice returns the input because the keystream never depends on the text.
        int prn_key = '\ub135';
        StringBuilder decoded = new StringBuilder();
        for (int i = 0; i < encoded.length(); i++) {
            // The feedback bit is the XOR of bits 0, 2, 3 and 5, shifted into bit 15 while the
            // register moves right one place; for example state 0x0001 has only bit 0 set, so
            // feedback is 1 and the next state is 0x8000.
            prn_key = (((((prn_key ^ (prn_key >> 2)) ^ (prn_key >> 3)) ^ (prn_key >> 5)) & 1) << 15) | (prn_key >> 1);
            // The register never exceeds 16 bits, so the cast keeps the whole state as the key
            // character.
            prn = (char) prn_key;
            // Each position uses a fresh register state, so the key for a character depends only
            // on its index, not on the preceding characters.
            decoded.append((char) (encoded.charAt(i) ^ prn));
        }
        return decoded.toString();
    }
}
