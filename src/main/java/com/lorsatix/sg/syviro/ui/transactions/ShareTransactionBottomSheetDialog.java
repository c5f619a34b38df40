/*
 * Shows a bottom sheet with one transaction's amount, date, description and type, taken from the
 * arguments. The share button captures the sheet's root view as a bitmap and writes it as a PNG
 * under a public external storage directory. Once the media scanner reports the file, a share
 * chooser opens with its Uri. receiptFile carries the saved file from the save step to the share
 * step. The sheet is forced expanded on start, a page view is tracked on each resume, and a click
 * is tracked on each share.
 */
package com.lorsatix.sg.syviro.ui.transactions;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorsatix.javaui.TextFields;
import com.lorsatix.javaui.prelogin.KeyboardEditText;
import com.lorsatix.javaui.test.ActivityHelper;
import com.lorsatix.ui.components.DBSButton;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.annotation.Nullable;

import app.syviro.util.SyviroUtils;

import e70.Transaction;

import app.support.FeatureFlags2;

import app.util.StringUtils;

import app.throttle.ThrottledClickListener;

import hw.DrawableIds;
import hw.LayoutIds;
import hw.StringRes;
import hw.StyleRes;
import hw.ViewIds;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

import analytics.AnalyticsTracker;

import mp1.Logger;

import files.FileSizeFormatter;

/**
 *  This class sets up the share of transaction history for any transaction per account.
 */
public class ShareTransactionBottomSheetDialog extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView; onStart reads its parent, so it relies on the view already being
     * attached inside the sheet container.
     */
    public View rootView;
    /**
     * The most recent saved receipt; it stays null until a save succeeds, and until then
     * shareReceiptFile does nothing.
     */
    public File receiptFile;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Default VM policy, without the file Uri exposure check
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // The style has to be set in onCreate, before the dialog is created, to take effect.
        setStyle(STYLE_NORMAL, StyleRes.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Cloning the inflater into the themed context makes the layout resolve attributes against
        // the theme FeatureFlags2 returns.
        rootView = inflater.cloneInContext(FeatureFlags2.getThemedContext(getActivity()))
                .inflate(LayoutIds.share_transaction_bottom_sheet_dialog, container, false);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        trackPageView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The behavior belongs to the sheet container that holds rootView, not to rootView itself.
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(((View) rootView.getParent()));
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                Logger.d("==%s", "no implementation required at this time.");
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
                // BottomSheetBehavior reports slideOffset from -1 (hidden) to 1 (expanded), so
                // reaching -1 means the sheet has been dragged fully away.
                if (v <= -1.0) {
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextFields textFields = view.findViewById(ViewIds.layout_input_from);
        AppCompatTextView field1Amount = textFields.findViewById(ViewIds.text_field1_amount);

        // The label is set even when there are no arguments.
        field1Amount.setText(StringRes.amount);

        Bundle bundle = getArguments();
        // Without arguments the fields stay unfilled and the share button is never wired.
        if (bundle == null) return;

        KeyboardEditText editableField = textFields.findViewById(ViewIds.appCompatEditText);
        AppCompatTextView fieldValue = textFields.findViewById(ViewIds.text_field2_amount);
        AppCompatTextView getTransactionDateValue = view.findViewById(ViewIds.txt_transaction_date_value);
        AppCompatTextView txtDescriptionValue = view.findViewById(ViewIds.txt_description_value);
        AppCompatTextView txtTransactionTypeValue = view.findViewById(ViewIds.txt_transaction_type_value);
        final AppCompatImageView logoView = view.findViewById(ViewIds.image_dbs_logo);

        logoView.setImageResource(getLogoResId());

        // The amount is shown in an edit field but made non-focusable, so it cannot be typed into.
        editableField.setFocusable(false);

        DBSButton shareButton = view.findViewById(ViewIds.btn_return_home);

        String transaction_type = bundle.getString("transaction_type", "");

        Transaction txnHistory = (Transaction) bundle.getSerializable("TxnHistory");
        if(txnHistory != null){
            fieldValue.setText(StringUtils.isNullOrEmpty(txnHistory.getAmountLabel()) ? "" : txnHistory.getAmountLabel());
            getTransactionDateValue.setText(StringUtils.isNullOrEmpty(txnHistory.getTransactionDate()) ? "" : txnHistory.getTransactionDate());
            txtDescriptionValue.setText(StringUtils.isNullOrEmpty(txnHistory.getDescription()) ? "" : txnHistory.getDescription());
            txtTransactionTypeValue.setText(StringUtils.isNullOrEmpty(txnHistory.getTransactionType()) ? "" : txnHistory.getTransactionType());

            // A transaction_type of "transactiontype" (case ignored) picks getTransactionAmount,
            // and anything else picks getAmount. Every + and - is then stripped, so "-12.50" shows
            // as "12.50", and a null or empty amount shows "0.00".
            String amount = (transaction_type.equalsIgnoreCase("TransactionType")) ? txnHistory.getTransactionAmount() : txnHistory.getAmount();
            String textValue = StringUtils.isNullOrEmpty(amount) ? "0.00" : amount.replaceAll("[+-]", "");
            editableField.setText(textValue);
        }

        // The sheet's root view is passed along as the area to capture.
        shareButton.setOnClickListener(new ThrottledClickListener(v -> onShareClicked(view, v)));
    }
    /**
     * Runs on every resume, with the country code put both as the destination value and into the
     * site hierarchy's %s slot.
     */
    public final void trackPageView(){
        String countryCode = ActivityHelper.getCountryCode();
        new AnalyticsTracker.TrackerBuilder()
                    .put("app.page.category.pageType", "forms - service - non-financial")
                    .put("app.page.pageInfo.pageName", "login:acct_details:casa:txn_details:share_receipt")
                    .put("app.page.pageInfo.destinationURL", countryCode)
                    .put("app.page.category.subCategory1", "login:acct_details")
                    .put("app.page.category.subCategory2", "login:acct_details:casa")
                    .put("app.page.pageInfo.siteHierarchy", String.format("sg|en|mb|%s|login|acct_details|casa|txn_details|share_receipt", countryCode))
                    .put("app.user.segment.customerStatus", "existing")
                    .build()
                    .trackWithoutContext(false);
    }
    private void trackShareClick() {
        new AnalyticsTracker().trackButtonClick("myapp.genericButtonClickthrough", "login:acct_details:casa:txn_details:share_receipt", "btnShare");
    }

    /**
     * Chooses the logo from the brand, with any brand not listed falling back to the default logo.
     */
    private int getLogoResId(){
        switch (ActivityHelper.getBrand()) {
            case POSB:
                return DrawableIds.ic_posb_logo;
            case GOLD:
                return DrawableIds.ic_logo_inverse;
            case DBS:
            default:
                return DrawableIds.ic_dbs_logo;
        }
    }

    /**
     * File name prefix per brand; brands without their own case, including GOLD, get the default
     * prefix.
     */
    private String getReceiptPrefix(){
        switch (ActivityHelper.getBrand()) {
            case POSB:
                return "SAMPLESAVINGS_DIGITAL_RECEIPT_";
            case DBS:
            default:
                return "EXAMPLEBANK_DIGITAL_RECEIPT_";
        }
    }

    public final void onShareClicked(View captureView, View v) {
        // captureView can return null, in which case saveBitmapToFile returns without saving and
        // nothing is shared.
        Bitmap bitmap = captureView(captureView);
        saveBitmapToFile(bitmap);
        trackShareClick();
    }

    /**
     * Runs when the scan finishes, so the share starts only after the file has been scanned; path
     * and uri are not used.
     */
    public final void onMediaScanned(String path, Uri uri) {
        shareReceiptFile();
    }

    public final void saveBitmapToFile(Bitmap bitmap) {

        if (bitmap == null) {
            return;
        }

        try {
            // The result of mkdirs is not checked; if the directory is missing, FileOutputStream
            // throws and the catch logs it.
            File publicDirectory = Environment.getExternalStoragePublicDirectory("Examplebank");
            publicDirectory.mkdirs();

            // The pattern gives 14 digits, so the name is the prefix, 14 digits and ".png"; two
            // saves in the same second share a name and the second overwrites the first.
            String timestamp = SyviroUtils.formatDate("yyyyMMddHHmmss", new Date());
            receiptFile = new File(publicDirectory, getReceiptPrefix() + timestamp + ".png");
            try (FileOutputStream fos = new FileOutputStream(receiptFile)) {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);

                fos.flush();
            }

            MediaScannerConnection.scanFile(requireContext(), new String[]{receiptFile.getAbsolutePath()}, null,
                    (path, uri) -> onMediaScanned(path, uri));

        } catch (Exception exception) {
            Logger.error(exception);
        }

    }

    public final void shareReceiptFile(){
        if(receiptFile == null){
            return;
        }
        Uri fileUri = Uri.fromFile(receiptFile);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, fileUri);

        // The chooser title is the file name, a line break, then the size formatted by
        // FileSizeFormatter.
        String filePath = String.format("%s%s%s", receiptFile.getName(), System.getProperty("line.separator"), FileSizeFormatter.format(receiptFile.length()));
        startActivity(Intent.createChooser(intent, filePath));
    }

    public final Bitmap captureView(View captureView) {
        // The drawing cache is left enabled afterwards, and getDrawingCache can return null when
        // the view cannot be drawn.
        captureView.setDrawingCacheEnabled(true);
        return captureView.getDrawingCache();
    }
}
