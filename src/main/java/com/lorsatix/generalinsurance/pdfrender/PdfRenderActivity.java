/*
 * Shows a PDF downloaded from a URL passed in the launching intent, with a title bar and a close
 * button. createIntent stores the URL and title under the keys that getUrl and getPdfTitle read
 * back. bindView wires the PdfRendererView status callbacks to the shared loading dialog and to an
 * error path that shows a toast, hides the loader and closes the screen. Slide animations are
 * applied both on opening and on closing.
 */
package com.lorsatix.generalinsurance.pdfrender;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import common.LoadingHelper;

import com.lorsatix.generalinsurance.base.AppBaseActivity;
import com.lorsatix.javaui.test.ActivityHelper;
import com.jidogoon.pdfrendererview.PdfEngine;
import com.jidogoon.pdfrendererview.PdfQuality;
import com.jidogoon.pdfrendererview.PdfRendererView;

import databinding.PdfRenderBinding;

import insurance.api.AnimResourceIds;
import insurance.api.Layouts;
import insurance.api.Strings;

import org.jetbrains.annotations.NotNull;


public class PdfRenderActivity extends AppBaseActivity<ViewModel> {

    /**
     * The extra keys used here must match the keys read in getUrl and getPdfTitle.
     */
    public static Intent createIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, PdfRenderActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", title);
        return intent;
    }

    @Override
    public ViewModel createViewModel() {
        return null;
    }

    @Override
    public int layoutId() {
        return Layouts.activity_pdf_render;
    }

    @Override
    public void bindView(ViewDataBinding binding) {
        // Any other binding type is ignored, so nothing is loaded and no listeners are set unless
        // the layout produces a PdfRenderBinding.
        if (binding instanceof PdfRenderBinding) {
            PdfRenderBinding b = ((PdfRenderBinding) binding);

            // onDownloadStart() shows the loader and onDownloadSuccess() hides it. Any error closes the screen through
            // onPdfError.
            b.pdfView.setStatusListener(new PdfRendererView.StatusCallBack() {
                @Override
                public void onDownloadStart() {
                    setPdfLoading(PdfRenderActivity.this, true);
                }

                @Override
                public void onDownloadProgress(int loadedPage, long startTimestamp, Long endTimestamp) {

                }

                @Override
                public void onPageChanged(int loadedParts, int totalParts) {

                }

                @Override
                public void onDownloadSuccess() {
                    setPdfLoading(PdfRenderActivity.this, false);
                }

                @Override
                public void onError(@NotNull Throwable error) {
                    onPdfError(PdfRenderActivity.this);
                }
            });
            // A missing URL extra reaches the renderer as an empty string rather than null.
            b.pdfView.initWithUrl(getUrl(), PdfQuality.NORMAL, PdfEngine.INTERNAL);
            b.titleText.setText(getPdfTitle());
            b.closeButton.setOnClickListener(this::onCloseClick);
        }
    }

    /**
     * Falls back to an empty string when there is no intent or no URL extra; getPdfTitle does the
     * same for the title.
     */
    private String getUrl() {
        if (getIntent() != null && getIntent().getStringExtra("URL") != null)
            return getIntent().getStringExtra("URL");
        else return "";
    }

    public final String getPdfTitle() {
        if (getIntent() != null && getIntent().getStringExtra("TITLE") != null)
            return getIntent().getStringExtra("TITLE");
        else return "";
    }

    public static void setPdfLoading(PdfRenderActivity activity, boolean isLoading) {
        activity.showProgress(isLoading);
    }

    public static void onPdfError(PdfRenderActivity activity) {
        activity.showCorruptedError();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.register(this);
        overridePendingTransition(AnimResourceIds.slide_in_from_rigth, AnimResourceIds.slide_out_to_left);
    }

    private void onCloseClick(View view) {
        finish();
        // Runs after finish so that the exit slide replaces the default closing animation.
        overridePendingTransition(AnimResourceIds.slide_out_to_right, AnimResourceIds.slide_in_from_left);
    }

    /**
     * Showing needs the activity's fragment manager to host the loader; hiding takes no arguments.
     */
    public final void showProgress(boolean isLoading) {
        if (isLoading)
            LoadingHelper.show(getSupportFragmentManager());
        else LoadingHelper.hide();
    }

    /**
     * Hides the loader before finishing, so a dialog opened by onDownloadStart does not outlive
     * the screen when the download fails.
     */
    private void showCorruptedError() {
        Toast.makeText(this, getString(Strings.pdf_is_corrupted), Toast.LENGTH_SHORT).show();
        showProgress(false);
        finish();
    }
}
