package com.intsig.ccrengine;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the IntSig card-scan screen (camera, not served by any registry): with no camera
 * it reads no card and closes as cancelled.
 */
public class ISCardScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
