/*
 * Shows a price chart for one security in a web view, with four buttons that choose which of the
 * security's chart images to show. setUpFragmentUI reads the SecurityDetails that newInstance
 * stored in the arguments and calls showChart. showChart calls bindChartButtons, which loads the
 * first chart and attaches a click handler to each button. Each handler marks its button selected,
 * takes a chart URL by index from the security's chart list and passes it to loadChart. loadChart
 * rewrites a raw IPv4 host, sizes the image to the screen, wraps it in an HTML img page and loads
 * it, while the shared webViewClient keeps only https links to two listed hosts inside the view.
 */
package com.lorsatix.sg.solvaza.oet.oetgraph;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.annotation.NonNull;

import strings.StringUtils;

import butterknife.BindView;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.solvaza.base.WealthAppBaseFragment;
import com.lorsatix.sg.solvaza.models.common.SecurityDetails;
import com.lorsatix.sg.solvaza.models.oet.buysell.model.Chart;
import com.lorsatix.ui.components.DBSWebView;

import app.util.ViewUtils;

import logging.Logger;

import resources.Ids;
import resources.Layouts;

import ui.consumers.AnalyticsEvents;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import presenters.OETGraphPresenter;


public class OETGraphFragment extends WealthAppBaseFragment<OETGraphPresenter>
        implements AppView {


    @BindView(Ids.webview_graph)
    DBSWebView graphWebView;
    @BindView(Ids.layout_graph)
    View      graphLayout;
    @BindView(Ids.btn_graph_today)
    Button    todayBtn;
    @BindView(Ids.btn_graph_3month)
    Button    threeMonthsBtn;
    @BindView(Ids.btn_graph_6month)
    Button    sixMonthsBtn;
    @BindView(Ids.btn_graph_1yr)
    Button    oneYearBtn;
    /**
     * Read from the arguments in setUpFragmentUI and null until then.
     */
    public SecurityDetails securityDetails;

    /**
     * Holds the last chart URL requested by a button or by bindChartButtons.
     */
    public String chartUrl = "";

    /**
     * Receives the chart page's load progress from WebChromeClient, which Android reports from 0
     * to 100.
     */
    public interface ProgressListener {
        void onProgress(final int load);
    }

    @Override
    public int layoutId() {
        return Layouts.fragment_oet_graph;
    }


    /**
     * The key written here must match the one setUpFragmentUI reads back.
     */
    public static OETGraphFragment newInstance(final SecurityDetails securityDetails) {
        final OETGraphFragment fragment  = new OETGraphFragment();
        Bundle                 arguments = new Bundle();
        arguments.putParcelable("GET_SECURITY_DETAILS", securityDetails);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Returns the first dotted IPv4 address in urlString, or null if there is none. Each octet
     * alternative allows 0 to 255. The lookbehind and lookahead reject a match that touches
     * further digits, or a dot followed by a digit, so a run of five dotted numbers yields no
     * partial match.
     */
    public static String extractIpAddress(String urlString) {
        String patternString = "(?<!\\d|\\d\\.)(?:[01]?\\d\\d?|2[0-4]\\d|25[0-5])\\."
                + "(?:[01]?\\d\\d?|2[0-4]\\d|25[0-5])\\."
                + "(?:[01]?\\d\\d?|2[0-4]\\d|25[0-5])\\."
                + "(?:[01]?\\d\\d?|2[0-4]\\d|25[0-5])(?!\\d|\\.\\d)";

        Pattern pattern = Pattern.compile(patternString);
        Matcher matcher = pattern.matcher(urlString);

        if (matcher.find()) {
            return matcher.group();
        }

        return null; // No IP address found
    }

    /**
     * An index of 1 to 3 picks that chart, while 0 or any negative index picks the first one. A
     * null or too-short chart list throws inside the try, which is logged, and the empty string is
     * returned. A null securityDetails also gives the empty string.
     */
    public final String getChartUrl(final SecurityDetails securityDetails, int index) {
        String chartUrl = "";
        try {
            if (securityDetails != null) {
                List<Chart> charts = securityDetails.getCharts();
                if (index > 0)
                    chartUrl = charts.get(index).getUrl();
                else
                    // Default chart URL (day chart)
                    chartUrl = charts.get(0).getUrl();
            }
        } catch (Exception ex) {
            Logger.error("OETGraphFragment : getUrlForChart : " + ex);
        }
        return chartUrl;
    }

    /**
     * The four click handlers differ only in which button is selected and which chart index they
     * use: today 0, three months 1, six months 2, one year 3.
     */
    public final void onTodayClick(
            final SecurityDetails securityDetails,
            final Context context,
            final ProgressListener progressListener,
            View v) {
        todayBtn.setSelected(true);
        threeMonthsBtn.setSelected(false);
        sixMonthsBtn.setSelected(false);
        oneYearBtn.setSelected(false);
        chartUrl = getChartUrl(securityDetails, 0);
        Logger.debug("todaybtn click:::" + chartUrl);
        loadChart(context, chartUrl, progressListener);
    }

    public final void onThreeMonthsClick(
            final SecurityDetails securityDetails,
            final Context context,
            final ProgressListener progressListener,
            View v) {
        todayBtn.setSelected(false);
        threeMonthsBtn.setSelected(true);
        sixMonthsBtn.setSelected(false);
        oneYearBtn.setSelected(false);
        chartUrl = getChartUrl(securityDetails, 1);
        Logger.debug("threeMonthsBtn: chartUrl::" + chartUrl);
        loadChart(context, chartUrl, progressListener);
    }

    public final void onSixMonthsClick(
            final SecurityDetails securityDetails,
            final Context context,
            final ProgressListener progressListener,
            View v) {
        todayBtn.setSelected(false);
        threeMonthsBtn.setSelected(false);
        sixMonthsBtn.setSelected(true);
        oneYearBtn.setSelected(false);
        chartUrl = getChartUrl(securityDetails, 2);
        Logger.debug("sixMonthsBtn: chartUrl::" + chartUrl);
        loadChart(context, chartUrl, progressListener);
    }

    public final void onOneYearClick(
            final SecurityDetails securityDetails,
            final Context context,
            final ProgressListener progressListener,
            View v) {
        todayBtn.setSelected(false);
        threeMonthsBtn.setSelected(false);
        sixMonthsBtn.setSelected(false);
        oneYearBtn.setSelected(true);
        chartUrl = getChartUrl(securityDetails, 3);
        Logger.debug("oneYearBtn: chartUrl::" + chartUrl);
        loadChart(context, chartUrl, progressListener);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Returning false lets the web view load the URL itself, which happens only for https URLs on
     * one of the two listed hosts. Any other link, including plain http to those hosts, goes to an
     * ACTION_VIEW intent, and returning true cancels the web view's own load.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links outside the trusted hosts are opened externally
            final String host = Uri.parse(url).getHost();
            if (!(url.startsWith("https://") && ("trading.example".equals(host)
                    || "gllt.morningstar.com".equals(host)))) {
                final Intent linkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                getActivity().startActivity(linkIntent);
                return true;
            }
            return false;
        }
    };

    public final void loadChart(
            final Context context, String url, final ProgressListener progressListener) {
        Logger.debug("URL value   " + url);
        // Replace a raw IP host with the trading host
        if(StringUtils.isNotEmpty(url)){
            final String ipaddress = extractIpAddress(url);
            if(ipaddress != null){
                // The first replace handles https. The second catches any other scheme, so an http
                // URL with an IP host becomes https on the trading host. If the IP does not come
                // right after "://", the URL is left unchanged.
                url = url.replace("https://"+ipaddress,"https://trading.example").replace("://"+ipaddress,"s://trading.example");
            }
        }
        Logger.debug("URL value   " + url);
        if (!ViewUtils.isValidUrl(url)) {
            Logger.debug("URL validation failed");
            return;
        }
        // Gives the image width in pixels: the graph width for this screen minus 60. For example,
        // a graph width of 360 gives an image 300 wide and 150 high.
        final int width = ViewUtils.getGraphWidth(context, getScreenWidth(context)) - 60;
        final int indexOfWidth = url.indexOf("Width=");
        final int endOfWidth   = url.indexOf('&', indexOfWidth);
        // The url must contain "Width=". Otherwise indexOf gives -1 and substring throws. s holds
        // the whole parameter up to the next '&' or the url's end, such as "Width=300".
        final String s         = url.substring(indexOfWidth, endOfWidth < 0 ? url.length() : endOfWidth);

        final String html = "<html><body><img src=\"$src$\" width=\"$width$\""
                + " height=\"$height$\"></img></body></html>";
        // The URL's Width parameter is rewritten, and the result is HTML-escaped so characters
        // such as '&' cannot break the src attribute.
        final String src = TextUtils.htmlEncode(url.replace(s, "Width=600")
                        .replace(s, "width=" + width));
        // The height is half the width by integer division, so an odd width of 301 gives 150.
        final String htmlContent = html
                .replace("$width$", width + "")
                .replace("$height$", (width / 2) + "")
                .replace("$src$", src);

        // These settings and the client are applied again on every load, and all loads share the
        // same webViewClient.
        graphWebView.getSettings().setJavaScriptEnabled(true);
        graphWebView.setWebViewClient(webViewClient);
        graphWebView.setVerticalScrollBarEnabled(true);
        graphWebView.setHorizontalScrollBarEnabled(true);

        // Without a listener, any WebChromeClient set by an earlier load stays in place.
        if (progressListener != null) {
            final WebChromeClient wb = new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    progressListener.onProgress(newProgress);
                }

            };
            graphWebView.setWebChromeClient(wb);
        }
        ViewUtils.loadHtmlIntoWebView(getActivity(), htmlContent, graphWebView);
        final ViewTreeObserver observer = graphWebView.getViewTreeObserver();
        // The listener removes itself on its first call, so the height is set once per load. It
        // becomes 20 plus half the image width, converted from dp to pixels; a width of 300 gives
        // 170 dp.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                graphWebView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                final ViewGroup.LayoutParams lp = graphWebView.getLayoutParams();
                lp.height = ViewUtils.dpToPx(getActivity(), 20 + (width / 2));
                graphWebView.setLayoutParams(lp);
            }
        });
    }

    /**
     * The first chart is loaded and the today button marked selected before the handlers are
     * attached. Each lambda captures this call's securityDetails, context and listener, so later
     * clicks use those values rather than the field.
     */
    public final void bindChartButtons(Context context, SecurityDetails securityDetails, final ProgressListener progressListener) {
        chartUrl = getChartUrl(securityDetails, 0);
        loadChart(context, chartUrl, progressListener);
        todayBtn.setSelected(true);
        graphWebView.setVisibility(View.VISIBLE);
        todayBtn.setOnClickListener(v -> onTodayClick(securityDetails, context, progressListener, v));
        threeMonthsBtn.setOnClickListener(v -> onThreeMonthsClick(securityDetails, context, progressListener, v));
        sixMonthsBtn.setOnClickListener(v -> onSixMonthsClick(securityDetails, context, progressListener, v));
        oneYearBtn.setOnClickListener(v -> onOneYearClick(securityDetails, context, progressListener, v));
    }

    /**
     * show Chart on UI
     */
    public void showChart(Context context, SecurityDetails securityDetails) {
        // The listener passes each progress value on to onChartProgress.
        bindChartButtons(context, securityDetails, load -> onChartProgress(load));

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    // Progress updates are ignored
    public static void onChartProgress(int load) {

    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState,
                                @NonNull View view) {
        // Reads the details that newInstance stored under the same key. If the fragment has no
        // arguments, getArguments returns null and this line throws NullPointerException.
        securityDetails =
                getArguments().getParcelable("GET_SECURITY_DETAILS");
        showChart(getActivity(), securityDetails);

    }

    @Override
    public void showError(BaseResponse response) {
        super.showError(response);
        // After the base class handles the error, the failed response's status message is also
        // sent to analytics.
        AnalyticsEvents.trackServiceUnavailable(response.getStatusMsg());
    }
}
