/*
 * Shows a web page full-window inside a dialog fragment, with a toolbar title and a back or close
 * button. Factory methods put the URL, title and source flags into the fragment arguments, and
 * setUpFragmentUI configures the WebView and loads the URL, sending any URL that contains "pdf"
 * through the Google Docs viewer. The inner WebViewClient intercepts app deep links on banca
 * deeplink pages and sends them to the dashboard. It also handles PDF and mailto links, and
 * retries some PDF loads. The toolbar button and the hardware back key both go through handleBack,
 * which may ask for confirmation before dismissing. A static RedirectListener is shared by all
 * instances: newBancaInstance sets it and onDestroy clears it.
 */
package com.lorsatix.sg.syviro.ui.widget.webviewcomponent;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.ui.base.AppDialogFragment;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.userelevation.twofa.TwoFAElevationFragment;

import com.lorsatix.sg.syviro.ui.base.ActivityPresenter;

import app.syviro.util.SyviroUtils;
import app.support.FeatureFlags2;
import app.throttle.ThrottledClickListener;

import mp1.Logger;
import util.StringChecks;

import resources.DrawableIds;
import resources.StyleIds;
import resources.ViewIds;
import resources.LayoutIds;
import resources.StringIds;

/**
 * Displays web content in a dialog fragment.
 */
public class WebviewWidget extends AppDialogFragment<ActivityPresenter> implements AppView {

    /**
     * Only the scheme and host of these two URLs are compared against navigation targets, so any
     * path or query on a target still matches.
     */
    public final String primaryDeeplink = "examplebank://bank.example";
    public final String sitDeeplink = "examplebank://sit1.bank.example";

    @BindView(ViewIds.webview)
    WebView webViewcontainer;

    /**
     * Selects the close icon and the bottom-to-top animation instead of the back icon and the
     * left-to-right animation.
     */
    public boolean closeMode = false;
    /**
     * When true, both back actions open showLeaveConfirmDialog instead of dismissing right away.
     */
    public boolean confirmLeave = false;
    /** Whether the page covers the status bar too. */
    public boolean fullScreen = false;
    /**
     * Built on first use and reused for every later back action.
     */
    public AlertDialog leaveDialog = null;
    /**
     * Notified with false on every back action, before the leave logic runs.
     */
    public TwoFAElevationFragment.ElevationBackListener elevationCallback;
    /**
     * Title of the last finished page, compared with the next finished page to spot a page that
     * did not change.
     */
    public String pageTitle;
    /**
     * Counts PDF reloads made in onPageFinished, which stop once it reaches 3; it is never reset
     * for this instance.
     */
    public int reloadCount = 0;

    /**
     * Static, so one value serves all instances: the latest newBancaInstance call replaces it, and
     * any instance's onDestroy clears it.
     */
    public static RedirectListener redirectListener;

    public static RedirectListener getRedirectListener() {
        return redirectListener;
    }

    public WebviewWidget() {
        // Required empty public constructor
    }

    /**
     * Same as newOxsInstance with both flags false.
     */
    public static WebviewWidget newInstance(String url, String title) {
        return newOxsInstance(url, title, false, false);
    }

    /**
     * The page with its close mode set, and whether leaving it asks the user first.
     */
    public static WebviewWidget newInstance(String url, String title, boolean closeMode, boolean confirmLeave) {
        // The two flags go into instance fields rather than into the arguments bundle.
        WebviewWidget fragment = newInstance(url, title);
        fragment.setCloseMode(closeMode);
        fragment.setConfirmLeave(confirmLeave);
        return fragment;
    }

    /**
     * Same arguments as newOxsInstance without IS_FROM_OXS, which handleBack then reads as false.
     */
    public static WebviewWidget newDeeplinkInstance(String url, String title, boolean isFromBancaDeeplink) {

        Bundle args = new Bundle();
        WebviewWidget fragment = new WebviewWidget();
        args.putString("weburl", url);
        args.putString("title", title);
        args.putBoolean("IS_FROM_BANCA_DEEPLINK", isFromBancaDeeplink);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Also stores the listener statically and records whether LEAVE in the confirmation dialog
     * should call it.
     */
    public static WebviewWidget newBancaInstance(String url, String title, boolean isFromBancaDeeplink, RedirectListener redirectListenerIn, boolean needRedrect) {

        redirectListener = redirectListenerIn;

        Bundle args = new Bundle();
        WebviewWidget fragment = new WebviewWidget();
        args.putString("weburl", url);
        args.putString("title", title);
        args.putBoolean("IS_FROM_BANCA_DEEPLINK", isFromBancaDeeplink);
        args.putBoolean("BANCA_NEED_REDIRECT", needRedrect);
        fragment.setArguments(args);
        return fragment;
    }

    public static WebviewWidget newOxsInstance(String url, String title, boolean isFromBancaDeeplink, boolean isFromOxs) {
        Bundle args = new Bundle();
        WebviewWidget fragment = new WebviewWidget();
        args.putString("weburl", url);
        args.putString("title", title);
        args.putBoolean("IS_FROM_BANCA_DEEPLINK", isFromBancaDeeplink);
        args.putBoolean("IS_FROM_OXS", isFromOxs);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The icon follows closeMode at the time the view is set up; clicks reach handleBack through a
     * ThrottledClickListener.
     */
    private void setupToolbar(View rootView, String title) {
        NavigationBar toolbar = rootView.findViewById(ViewIds.curracyToolBar);
        TextView toolbarTtle = toolbar.findViewById(ViewIds.text);
        toolbarTtle.setText(title);
        ImageView backbtnView = toolbar.findViewById(ViewIds.back_btn);
        if (this.closeMode) {
            backbtnView.setImageResource(DrawableIds.ic_close_gray);
        } else {
            backbtnView.setImageResource(DrawableIds.ic_icon_back);
        }
        backbtnView.setOnClickListener(new ThrottledClickListener(
                (View v) -> onBackClick(v)));
    }

    /**
     * Consumes only the back key, so the dialog does not close itself and handleBack decides;
     * other keys get default handling.
     */
    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        } else return false;
    }

    private void onBackClick(View v) {
        handleBack();
    }

    /**
     * Returns the q query parameter when it is non-empty and otherwise the input unchanged, so a
     * redirect URL whose q holds a PDF address yields that address. A parse failure is logged and
     * also falls back to the input.
     */
    public String resolveRedirectUrl(String url) {
        try {
            Uri uriPdf = Uri.parse(url);
            if (StringChecks.isNotEmpty(uriPdf.getQueryParameter("q"))) {
                return uriPdf.getQueryParameter("q");
            }
        } catch (Exception e) {
            Logger.d("Parsing Exception while calling internal PDF: %s", e.getMessage() != null ? e.getMessage() : "Check the query param attached to Google Redirect Service URL for cause.");
        }

        return url;
    }
    public void showLeaveConfirmDialog(){
        if (leaveDialog == null){
          leaveDialog  = new AlertDialog.Builder(getContext()).setTitle(getString(SyviroUtils.isSolvazaBrand() ? StringIds.solvaza_alert : StringIds.syviro_alert)).setMessage("All details you have entered will be lost if you have not completed your application.")
                    .setPositiveButton("STAY ON", null).setNegativeButton("LEAVE", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            // LEAVE calls the redirect listener only if the fragment was built
                            // with BANCA_NEED_REDIRECT true and a listener is still set; the
                            // fragment is dismissed either way.
                            if(getArguments() != null){
                                if(getArguments().containsKey("BANCA_NEED_REDIRECT")
                                 && getArguments().getBoolean("BANCA_NEED_REDIRECT",false)){
                                    if(getRedirectListener() != null) {
                                        getRedirectListener().onRedirect();
                                    }
                                }
                            }
                            dismiss();
                        }
                    }).create();
        }
        // Keeps repeated back presses from showing an already open dialog again.
        if (!leaveDialog.isShowing()){
            leaveDialog.show();
        }
    }
    public void setCloseMode(boolean isCloseMode) {
        this.closeMode = isCloseMode;
    }

    public void setConfirmLeave(boolean isConfirmLeave) {
        this.confirmLeave = isConfirmLeave;
    }

    public void setFullScreen(boolean isFullScreen) {
        this.fullScreen = isFullScreen;
    }

    /**
     * Reads the arguments directly, so the fragment must come from a factory. The elevation
     * callback runs first. Then confirmLeave shows the dialog; otherwise OXS pages run the
     * activity's back handling before dismissing, and all others just dismiss.
     */
    public void handleBack() {
        boolean isFromOxs = getArguments().getBoolean("IS_FROM_OXS", false);
        if (elevationCallback != null) {
            elevationCallback.onBackFromElevation(false);
        }
        if (confirmLeave) {
            showLeaveConfirmDialog();
        } else if (isFromOxs) {
            requireActivity().onBackPressed();
            dismiss();
        } else {
            dismiss();
        }
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_web_view;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must be called before the window gets its content, so it is done here on
        // the freshly created dialog.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Default animation only; onStart overwrites it according to closeMode.
        dialog.getWindow().getAttributes().windowAnimations = StyleIds.LeftRightViceVersaAnimation;
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared static listener, even if a newer instance had set it.
        redirectListener = null;
    }

    @Override
    public void onFragmentPreCreated(Bundle savedInstanceState) {
        super.onFragmentPreCreated(savedInstanceState);
        // The style has to be set before the dialog is created to take effect.
        setStyle(STYLE_NORMAL, StyleIds.DialogNoActionBar);
    }

    @Override
    public void onFragmentStart() {
        super.onFragmentStart();

        final Dialog dialog = getDialog();
        if (dialog != null) {
            // -1 is MATCH_PARENT, so the dialog fills both directions; fullScreen is read only
            // here and must be set before the fragment starts.
            dialog.getWindow().setLayout(-1, -1);
            if (fullScreen) {
                dialog.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Re-evaluated on every start, so it reflects closeMode even when it was set after
        // onCreateDialog.
        if(closeMode){
            getDialog().getWindow().getAttributes().windowAnimations = StyleIds.BottomTopViceVersaAnimation;
        } else {
            getDialog().getWindow().getAttributes().windowAnimations = StyleIds.LeftRightViceVersaAnimation;
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intentExtras, Bundle savedInstanceState, @NonNull View rootView) {

        // Looks the view up by id again, replacing whatever the binding assigned.
        webViewcontainer = (WebView) rootView.findViewById(ViewIds.webview);
        webViewcontainer.setWebViewClient(new PageWebViewClient());

        WebSettings settings = webViewcontainer.getSettings();
        settings.setDomStorageEnabled(true);
        // A cached copy is used even when stale; the network is used only when nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDatabaseEnabled(true);
        // Together with overview mode and a wide viewport, this starts the page zoomed out to its
        // full width.
        webViewcontainer.setInitialScale(1);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // The substring test is case-sensitive and matches "pdf" anywhere in the URL, path or
        // query alike; WebView cannot display PDF files itself, hence the viewer.
        String url = getArguments().getString("weburl");
        if(url.contains("pdf")) {
            url = "https://docs.google.com/gview?embedded=true&url=" + url;
        }

        Logger.d("Webview load > " + url);
        webViewcontainer.loadUrl(url);
        webViewcontainer.setBackgroundColor(Color.TRANSPARENT);
        webViewcontainer.requestFocus();

        this.setupToolbar(rootView, getArguments().getString("title"));

        // Routes the hardware back key to the same handling as the toolbar button.
        getDialog().setOnKeyListener((DialogInterface dialog, int keyCode, KeyEvent event) -> onDialogKey(dialog, keyCode, event));
    }

    /**
     * An inner class, because it reads the enclosing fragment's arguments, its fields and its
     * WebView.
     */
    public class PageWebViewClient extends WebViewClient {

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
        }

        /**
         * Builds an ACTION_SEND intent typed for email; cc becomes a one-element array only when
         * it is present.
         */
        public final Intent createEmailIntent(Context context, String to, String subject, String body, String cc) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
            intent.putExtra(Intent.EXTRA_TEXT, body);
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_CC, cc != null ? new String[]{cc} : null);
            intent.setType("message/rfc822");
            return intent;
        }

        /**
         * Case-insensitive match on scheme and host only, so a target with the same scheme and
         * host as a deeplink plus any path counts as that deeplink.
         */
        private boolean isAppDeeplink(String url, String deeplink) {
            Uri target = Uri.parse(url);
            Uri expected = Uri.parse(deeplink);
            return expected.getScheme().equalsIgnoreCase(target.getScheme())
                    && expected.getHost().equalsIgnoreCase(target.getHost());
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Logger.d("MbWebViewClient==>%s", "pageload started "+url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

            Logger.d("MbWebViewClient==>%s", "onReceivedError " + error.getErrorCode());
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Logger.d("MbWebViewClient url finish ==>%s", url);

            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            Bundle bundle = getArguments();
            Logger.d("MbWebViewClient url finish ==>Title%s%s%s", pageTitle,reloadCount,view.getTitle());
            if (bundle != null) {
                if (bundle.getBoolean("IS_FROM_BANCA_DEEPLINK", false)) {
                    // Retries banca deeplink PDF pages whose title is empty or equal to the
                    // previous page's title. For example, an empty title on three successive
                    // finishes gives reloads 1, 2 and 3, and the fourth finish is left as is.
                    if (url.contains("pdf") && reloadCount < 3) {
                        if (StringChecks.isEmpty(view.getTitle()) || (StringChecks.isNotEmpty(pageTitle) && pageTitle.equals(view.getTitle()))){
                            Logger.d("MbWebViewClient url reloaded ==>%s",url);
                            view.reload();
                            reloadCount++;
                        }
                    }
                }
                // Stored after every finished page whenever arguments exist, so the next finish
                // compares against it.
                pageTitle = view.getTitle();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            Logger.d("MbWebViewClient url loading ==>%s", url);

            // Checked before the PDF and mail rules, so an app deep link never reaches them.
            if (getArguments().getBoolean("IS_FROM_BANCA_DEEPLINK", false) && StringChecks.isNotEmpty(url)) {
                if (isAppDeeplink(url, primaryDeeplink) || isAppDeeplink(url, sitDeeplink)) {

                    /* Update Payee list,Transaction summary list , History sent flag.*/
                    MBApplication.getSettings().put("GLOBAL_PAYEE_LIST_REFRESH_REQUIRED_REQ_TIMESTAMP", true);
                    MBApplication.getSettings().put("TRANSACTION_SUMMARY_REFRESH_REQUIRED_REQ_TIMESTAMP", true);
                    MBApplication.getSettings().put("TRANSACTION_HISTORY_REFRESH_REQUIRED_REQ_TIMESTAMP", true);

                    Intent intent = FeatureFlags2.buildDashboardIntent(getContext());
                    // Clearing the task removes this screen and everything beneath it before the
                    // dashboard opens with tab 0.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("tab", 0);
                    startActivity(intent);
                    return true;
                }
            }

            if (url.contains("pdf")) {
                // Google redirect links are first unwrapped with resolveRedirectUrl, so the viewer
                // receives the document address instead of the redirect.
                if (url.startsWith("https://www.google.com/url?")) {

                    String pdfUrl = resolveRedirectUrl(url);
                    pdfUrl = "https://docs.google.com/gview?embedded=true&url=" + pdfUrl;

                    webViewcontainer.loadUrl(pdfUrl);
                    return true;
                } else {

                    url = "https://docs.google.com/gview?embedded=true&url=" + url;
                    webViewcontainer.loadUrl(url);
                    return true;
                }
            } else if (url.startsWith("mailto:")) {

                // The To, Subject, Body and Cc fields of the mailto URL are passed to the email
                // intent.
                MailTo mt = MailTo.parse(url);
                Intent i = createEmailIntent(getContext(), mt.getTo(), mt.getSubject(), mt.getBody(), mt.getCc());
                try {
                    // A device without a mail app only logs; the page stays open.
                    getContext().startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Logger.d("MbWebViewClient==>%s", "no mail app found");
                }
                // Returning true keeps WebView from loading the mailto URL itself, and the current
                // page is reloaded.
                view.reload();
                return true;
            }

            // Every other URL is loaded by WebView as normal.
            return false;
        }
    }

    /**
     * Called when LEAVE is chosen on a fragment that has BANCA_NEED_REDIRECT set.
     */
    public interface RedirectListener {
        void onRedirect();
    }
}
