/*
 * Runs the Scan & Pay camera loop: the zxing launcher opens the scanner and onScanResult sorts
 * each result. It finishes on cancel, shows a toast and scans again when PayNowQrCode.parse
 * rejects the code, and otherwise places the transfer page for the parsed code into the container.
 */
package com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.scanner;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanIntentResult;
import com.journeyapps.barcodescanner.ScanOptions;
import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.input.ScanPayTransferFragment;

/**
 * The Scan &amp; Pay QR scanner. It opens the camera scanner (zxing); a PayNow QR code it reads
 * opens the amount page for the code's proxy, any other code is refused and scanned again, and
 * cancelling the scan closes the screen.
 */
public class ScanPayScannerActivity extends AppBaseActivity<AppBaseView> {

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the activity is started.
     */
    public final ActivityResultLauncher<ScanOptions> scanLauncher = registerForActivityResult(new ScanContract(),
            this::onScanResult);

    @Override
    public int layoutId() {
        return R.layout.activity_scan_pay_scanner;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        NavigationBar navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.setTitleText(getString(R.string.lc_title_scan_pay));
        navigationBar.addBackButtonListener(v -> finish());
        findViewById(R.id.view_pager).setVisibility(View.GONE);
        // Only on first creation, so a recreated screen does not open a second scanner.
        if (savedInstanceState == null) {
            startScan();
        }
    }

    public void startScan() {
        scanLauncher.launch(new ScanOptions()
                .setDesiredBarcodeFormats(ScanOptions.QR_CODE)
                .setPrompt(getString(R.string.scan_pay_prompt))
                .setBeepEnabled(true)
                .setOrientationLocked(true));
    }

    public void onScanResult(ScanIntentResult result) {
        // Null contents mean the scanner was closed without reading a code.
        if (result.getContents() == null) {
            finish();
            return;
        }
        PayNowQrCode code = PayNowQrCode.parse(result.getContents());
        if (code == null) {
            Toast.makeText(this, R.string.scan_pay_not_paynow_qr, Toast.LENGTH_LONG).show();
            // The loop ends only with a PayNow code or a cancelled scan.
            startScan();
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.scan_pay_container, ScanPayTransferFragment.newInstance(code))
                .commit();
    }
}
