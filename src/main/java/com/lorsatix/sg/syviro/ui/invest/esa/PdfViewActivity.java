/*
 * Displays a PDF inside the app, either from a local file Uri when the IBET flag is set or by
 * loading a URL with PdfRendererView. The static factories decide which extras are present, and
 * setUpActivityUI reads them and builds the toolbar. For the URL path it calls loadPdf, whose
 * status callbacks toggle the progress bar, clear e-statements through the presenter after a
 * successful download of an e-statement, and close the screen with a toast on error. Leaving by
 * the back key or the close icon calls FeatureFlags2.clearTempPdfFile first.
 */
package com.lorsatix.sg.syviro.ui.invest.esa;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;

import app.throttle.ThrottledClickListener;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;
import com.jidogoon.pdfrendererview.PdfRendererView;

import app.syviro.util.SyviroUtils;
import app.support.FeatureFlags2;

import dashboard.estatement.ClearEStatementsView;

import com.jidogoon.pdfrendererview.PdfEngine;
import com.jidogoon.pdfrendererview.PdfQuality;

import res.ViewIds;
import res.LayoutIds;
import res.StringRes;
import res.DrawableIds;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class PdfViewActivity extends AppBaseActivity<ClearEStatementsView> {

    @BindView(ViewIds.pdfView)
    PdfRendererView pdfView;

    @BindView(ViewIds.loading_bar)
    ProgressBar loading;

    /**
     * Extra keys shared by the factories below and setUpActivityUI; the URL extra holds a String
     * in every factory except createUriIntent, where it holds a Uri.
     */
    public static final String PDF_URL_EXTRA                    = "com.lorsatix.sg.syviro.ui.invest.esa.pdf.url.extra";
    public static final String PDF_TITLE_EXTRA                  = "com.lorsatix.sg.syviro.ui.invest.esa.pdf.title.extra";
    public static final String PDF_ISGOOGLE_EXTRA               = "com.lorsatix.sg.syviro.ui.invest.esa.pdf.isgoogleengine.extra";
    public static final String PDF_ISESTATEMENT_EXTRA           = "com.lorsatix.sg.syviro.ui.invest.esa.pdf.estatement.extra";
    public static final String PDF_ISIBET_EXTRA           = "estatement_ibet";
    public static final String SHARABLE_PDF_IS_NEW_BOND_EXTRA= "newbondpdf_share";

    /**
     * Set from the extras in setUpActivityUI; shareTitle and shareUrl feed shareContent.
     */
    public boolean isEstatement = false;
    public boolean isIbet = false;
    public boolean isNewBondShare = false;
    public String shareTitle,shareUrl;

    /**
     * Produces the same Intent as createIntent, e-statement flag included.
     */
    public static Intent newIntent(Context context, String url, boolean isGoogleEngine, String title) {
        return createIntent(context, url, isGoogleEngine, title);
    }

    /**
     * Marks the document as an e-statement, so a successful download triggers
     * presenter.clearEStatements().
     */
    public static Intent createIntent(Context context, String url, boolean isGoogleEngine, String title) {
        Intent intent = new Intent(context, PdfViewActivity.class);
        intent.putExtra(PdfViewActivity.PDF_URL_EXTRA, url);
        intent.putExtra(PdfViewActivity.PDF_ISGOOGLE_EXTRA, isGoogleEngine);
        intent.putExtra(PdfViewActivity.PDF_TITLE_EXTRA, title);
        intent.putExtra(PdfViewActivity.PDF_ISESTATEMENT_EXTRA, true);
        return intent;
    }

    /**
     * Leaves out the e-statement flag, which then reads as false, so no e-statements are cleared
     * after download.
     */
    public static Intent createPdfIntent(Context context, String url, boolean isGoogleEngine, String title) {
        Intent intent = new Intent(context, PdfViewActivity.class);
        intent.putExtra(PdfViewActivity.PDF_URL_EXTRA, url);
        intent.putExtra(PdfViewActivity.PDF_ISGOOGLE_EXTRA, isGoogleEngine);
        intent.putExtra(PdfViewActivity.PDF_TITLE_EXTRA, title);
        return intent;
    }

    /**
     * Like createIntent, plus the flag that shows the share icon in the toolbar.
     */
    public static Intent createShareIntent(Context context, String url, boolean isGoogleEngine, String title, boolean newBondShare) {
        Intent intent = new Intent(context, PdfViewActivity.class);
        intent.putExtra(PdfViewActivity.PDF_URL_EXTRA, url);
        intent.putExtra(PdfViewActivity.PDF_ISGOOGLE_EXTRA, isGoogleEngine);
        intent.putExtra(PdfViewActivity.PDF_TITLE_EXTRA, title);
        intent.putExtra(PdfViewActivity.SHARABLE_PDF_IS_NEW_BOND_EXTRA, newBondShare);
        intent.putExtra(PdfViewActivity.PDF_ISESTATEMENT_EXTRA, true);
        return intent;
    }

    /**
     * Stores a Uri under the URL key for the local-file path; if isIBET is false, loadPdf reads
     * this key as a String, gets the empty default and closes with the error toast.
     */
    public static Intent createUriIntent(Context context,Uri intentUri, boolean isIBET, String title) {
        Intent intent = new Intent(context, PdfViewActivity.class);
        try {
            intent.putExtra(PdfViewActivity.PDF_URL_EXTRA, intentUri);
            intent.putExtra(PdfViewActivity.PDF_ISIBET_EXTRA, isIBET);
            intent.putExtra(PdfViewActivity.PDF_ISGOOGLE_EXTRA, false);
            intent.putExtra(PdfViewActivity.PDF_TITLE_EXTRA, title);
        } catch (Exception ex) {
            ex.getMessage();
        }

        return intent;
    }

    @Override
    public TransitionView.Transition getViewTransition() {
        // The brand check picks a vertical transition when true and a horizontal one otherwise.
        if (SyviroUtils.isSolvazaBrand()) {
            return TransitionView.Transition.VERTICAL;
        } else {
            return TransitionView.Transition.HORIZONTAL;
        }
    }

    @Override
    public int layoutId() {
        return LayoutIds.activity_pdf_view;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {
        // Read before setupToolbar, which uses it to show or hide the share icon.
        isNewBondShare = intent.getExtras().getBoolean(SHARABLE_PDF_IS_NEW_BOND_EXTRA, false);
        setupToolbar(intent.getExtras().getString(PDF_TITLE_EXTRA));
        isEstatement = intent.getExtras().getBoolean(PDF_ISESTATEMENT_EXTRA, false);
        isIbet =intent.getExtras().getBoolean(PDF_ISIBET_EXTRA, false);

        // Falls back to Share To when the title extra is absent.
        shareTitle=intent.getExtras().getString(PDF_TITLE_EXTRA, "Share To");

        if(isIbet){
            // The local-file path opens the Uri's path directly and registers no status listener,
            // so neither the progress bar nor the error callbacks run here, and shareUrl stays
            // unset.
            Uri uri = (Uri) intent.getExtras().getParcelable(PDF_URL_EXTRA);
            pdfView.initWithFile(new File(uri.getPath()), PdfQuality.ENHANCED);
        }
        else {
            shareUrl=intent.getExtras().getString(PDF_URL_EXTRA, "");
            loadPdf(intent);
        }
    }

    public final void loadPdf(@NonNull Intent intent) {

        // The listener is registered before initWithUrl below starts the load.
        pdfView.setStatusListener(new PdfRendererView.StatusCallBack() {
            @Override
            public void onDownloadStart() {
                // The field can already be null if the view binding was cleared before a callback
                // arrives.
                if (loading != null) {
                    loading.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onDownloadSuccess() {
                if (loading != null) {
                    loading.setVisibility(View.GONE);
                }
                // Only intents that set the e-statement flag clear e-statements, and only after a
                // successful download.
                if (isEstatement) {
                    presenter.clearEStatements();
                }

            }

            @Override
            public void onError(@NotNull Throwable error) {
                // Any load error shows the corrupted-PDF toast and finishes the screen.
                showErrorAndFinish(PdfViewActivity.this);
            }

            @Override
            public void onDownloadProgress(int page, long time, Long loadTime) {

            }

            @Override
            public void onPageChanged(int pageCount, int statusCode) {

            }
        });

        String url = intent.getExtras().getString(PDF_URL_EXTRA, "");
        // A missing or empty URL closes the screen before the viewer is asked to load anything.
        if (TextUtils.isEmpty(url)) {
            showErrorAndClose();
            return;
        }
        try {

            // Defaults to the GOOGLE engine when the flag is missing; INTERNAL is used only when
            // the flag is explicitly false.
            boolean isGoogle = intent.getExtras().getBoolean(PDF_ISGOOGLE_EXTRA, true);
            PdfEngine pdfEngine;
            if (isGoogle) {
                pdfEngine = PdfEngine.GOOGLE;
            } else {
                pdfEngine = PdfEngine.INTERNAL;
            }
            pdfView.initWithUrl(url, PdfQuality.ENHANCED, pdfEngine);
        } catch (Exception ex) {
            showErrorAndClose();
        }
    }

    /**
     * Shared by the missing-URL, init-failure and download-error paths.
     */
    public final void showErrorAndClose() {
        Toast.makeText(this, getString(StringRes.pdf_corrupted_error), Toast.LENGTH_SHORT).show();
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
        finish();
    }

    /**
     * Looks up the toolbar by id rather than through a bound field, sets the title and turns the
     * back icon into a close icon. The share icon is shown only for new-bond sharing and hidden
     * otherwise, though both icons get throttled click listeners.
     */
    public final void setupToolbar(String title) {

        NavigationBar appBarLayout = findViewById(ViewIds.curracyToolBar);
        TextView textView = appBarLayout.findViewById(ViewIds.text);
        textView.setText(title);
        ImageView backButton = appBarLayout.findViewById(ViewIds.back_icon);
        backButton.setImageResource(DrawableIds.ic_close_gray);

        ImageView shareImageButton = appBarLayout.findViewById(ViewIds.right_icon_iv);


        if(isNewBondShare) {
            shareImageButton.setImageResource(DrawableIds.ic_share_gray);
        }else {
            shareImageButton.setVisibility(View.GONE);
        }

        backButton.setOnClickListener(new ThrottledClickListener(v -> onCloseClicked(v)));
        shareImageButton.setOnClickListener(new ThrottledClickListener(v -> onShareClicked(v)));
    }

    public final void shareContent()
    {
        // Shares the URL as plain text, not the PDF file, with the title as subject, through a
        // chooser.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT,shareTitle);
        startActivity(Intent.createChooser(sendIntent, "Share to.. "));
    }

    /**
     * The back key and the close icon both call FeatureFlags2.clearTempPdfFile before leaving, so
     * keep the two paths in step.
     */
    @Override
    public void onBackPressed() {
        FeatureFlags2.clearTempPdfFile(this);
        super.onBackPressed();
    }

    public final void onCloseClicked(View view){
        FeatureFlags2.clearTempPdfFile(this);
        finish();
    }

    public final void onShareClicked(View view){
        shareContent();
    }



    /**
     * Static entry point the download callback uses to reach this instance's close routine.
     */
    public static void showErrorAndFinish(PdfViewActivity viewActivity) {
        viewActivity.showErrorAndClose();
    }
}
