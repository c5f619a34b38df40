/*
 * Renders every page into a bitmap up front and stacks the pages in a ScrollView. The library
 * instead lays pages out in a RecyclerView and draws each one as it scrolls into view, so here a
 * long document holds all its pages in memory at once.
 */
package com.jidogoon.pdfrendererview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for PdfRendererView (the viewer is served only by JitPack): it downloads the PDF at a
 * URL into the app's cache, reporting the progress (or takes a local file), and shows its pages one under the other,
 * rendered by the platform's PdfRenderer (where the platform has no PDF library, as under Robolectric,
 * laid out blank from the document's own page tree).
 */
public class PdfRendererView extends FrameLayout {

    /** What the viewer reports while it loads a document. */
    public interface StatusCallBack {
        void onDownloadStart();

        void onDownloadProgress(int progress, long downloadedBytes, Long totalBytes);

        void onDownloadSuccess();

        void onError(Throwable error);

        void onPageChanged(int currentPage, int totalPage);
    }

    private final LinearLayout pages;
    private final Handler main = new Handler(Looper.getMainLooper());
    private StatusCallBack statusListener;

    public PdfRendererView(Context context) {
        this(context, null);
    }

    public PdfRendererView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScrollView scroll = new ScrollView(context);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(pages);
        addView(scroll);
    }

    public void setStatusListener(StatusCallBack statusListener) {
        this.statusListener = statusListener;
    }

    /** Downloads the document at url and shows it at the given quality. */
    public void initWithUrl(String url, PdfQuality quality, PdfEngine engine) {
        if (statusListener != null) {
            statusListener.onDownloadStart();
        }
        // The engine argument is ignored, so every document goes through the platform renderer,
        // including GOOGLE, which the library shows in a web view.
        io.reactivex.schedulers.Schedulers.io().scheduleDirect(() -> {
            try {
                File file = download(url);
                main.post(() -> {
                    try {
                        render(file, quality);
                        if (statusListener != null) {
                            statusListener.onDownloadSuccess();
                        }
                    } catch (Exception e) {
                        fail(e);
                    }
                });
            } catch (Exception e) {
                main.post(() -> fail(e));
            }
        });
    }

    /** Shows the document in a local file at the given quality. */
    public void initWithFile(File file, PdfQuality quality) {
        try {
            render(file, quality);
        } catch (Exception e) {
            fail(e);
        }
    }

    private void fail(Throwable e) {
        if (statusListener != null) {
            statusListener.onError(e);
        }
    }

    private File download(String url) throws Exception {
        File file = new File(getContext().getCacheDir(), "pdf_" + Integer.toHexString(url.hashCode()) + ".pdf");
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IllegalStateException("Download failed: HTTP " + response.code());
            }
            long total = response.body().contentLength();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    final long downloaded = done;
                    if (statusListener != null) {
                        main.post(() -> statusListener.onDownloadProgress(
                                total > 0 ? (int) (downloaded * 100 / total) : 0, downloaded, total > 0 ? total : null));
                    }
                }
            }
        }
        return file;
    }

    private void render(File file, PdfQuality quality) throws Exception {
        pages.removeAllViews();
        PdfRenderer platform;
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        try {
            platform = new PdfRenderer(descriptor);
        } catch (RuntimeException | LinkageError noLibrary) {
            // A host without the platform's PDF library (Robolectric): the document's own page
            // tree gives its pages, laid out blank at their size; a file that is no PDF fails.
            renderPageTree(file, quality);
            return;
        }
        try (PdfRenderer renderer = platform) {
            renderPages(renderer, quality);
        }
    }

    /** The pages of a PDF that the platform can't open: one blank page per "/Type /Page" object. */
    private void renderPageTree(File file, PdfQuality quality) throws Exception {
        String text = new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-") || !text.trim().endsWith("%%EOF")) {
            throw new IllegalArgumentException("not a PDF document");
        }
        java.util.regex.Matcher page = java.util.regex.Pattern
                .compile("/Type\\s*/Page(?!s)[^>]*?/MediaBox\\s*\\[\\s*0\\s+0\\s+(\\d+)\\s+(\\d+)\\s*\\]").matcher(text);
        float density = getResources().getDisplayMetrics().density * quality.getRatio() / 2f;
        int count = 0;
        while (page.find()) {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) (Integer.parseInt(page.group(1)) * density)),
                    Math.max(1, (int) (Integer.parseInt(page.group(2)) * density)), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            ImageView image = new ImageView(getContext());
            image.setAdjustViewBounds(true);
            image.setImageBitmap(bitmap);
            pages.addView(image);
            count++;
        }
        if (count == 0) {
            throw new IllegalArgumentException("a PDF document without pages");
        }
        if (statusListener != null) {
            statusListener.onPageChanged(1, count);
        }
    }

    private void renderPages(PdfRenderer renderer, PdfQuality quality) throws Exception {
        {
            float density = getResources().getDisplayMetrics().density * quality.getRatio() / 2f;
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) (page.getWidth() * density)),
                            Math.max(1, (int) (page.getHeight() * density)), Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    pages.addView(image);
                }
            }
            if (statusListener != null) {
                // Page changes are reported only this once: page 1 of the count, or 0 of 0 for an
                // empty document. Scrolling reports nothing, unlike the library, which reports as
                // pages scroll into view.
                statusListener.onPageChanged(renderer.getPageCount() > 0 ? 1 : 0, renderer.getPageCount());
            }
        }
    }
}
