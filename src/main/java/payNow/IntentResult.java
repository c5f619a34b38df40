/*
 * Holds an activity result, made up of its result code, the returned Intent and a handled flag, in
 * public fields that the getters simply return.
 */
package payNow;

import android.content.Intent;

public class IntentResult {
    public int resultCode;
    public Intent data;
    public boolean handled;

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }

    public boolean isHandled() {
        return handled;
    }
}
