/*
 * Shows one research article: it reads an Assets object from the launching intent, fills the
 * header views from its metadata, then fetches the article body as XML on a background task and
 * binds summary, HTML content, image or embedded video, and key points. After that fetch finishes,
 * whether or not it succeeded, it asks the presenter for related insights, and the presenter's
 * onAssetsLoaded callback appends them below the article. Links inside the HTML content are
 * swapped for click handlers that route site page and PDF links to an external viewer. The stored
 * assets field is shared by the disclaimer listener, analytics, the back handler and the static
 * helpers, so it must be set in setUpActivityUI before any of them run.
 */
package com.lorsatix.sg.syviro.ui.prelogin.promotionreseacrh.research.researchdetails;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lorsatix.sg.syviro.models.prelogin.model.promotionresearch.research.Assets;
import com.lorsatix.sg.syviro.models.prelogin.model.promotionresearch.research.InsightsDetail;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;
import com.lorsatix.sg.syviro.ui.prelogin.promotionreseacrh.research.disclaimer.DisclaimerActivity;

import analytics.AnalyticsTracker;

import androidx.core.content.ContextCompat;

import contract.ResearchDetailsPresenter;
import contract.ResearchDetailsView;

import app.syviro.util.AppPreferences;
import app.syviro.util.SyviroUtils;
import app.syviro.util.HttpClient;
import app.search.SearchEndpoints;
import app.syviro.util.InsightsXmlParser;

import android.os.AsyncTask;

import java.io.IOException;
import java.util.List;

import logging.Logger;

import org.xmlpull.v1.XmlPullParserException;

import res.ColorRes;
import res.DrawableIds;
import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

import app.throttle.ThrottledClickListener;

public final class ResearchDetailsActivity extends AppBaseActivity<ResearchDetailsPresenter> implements ResearchDetailsView {

    @BindView(ViewIds.insight_detail_type)
    AppCompatTextView mTypeTV;
    @BindView(ViewIds.insight_detail_title)
    AppCompatTextView mTitleTv;
    @BindView(ViewIds.insight_detail_createdate)
    AppCompatTextView mCreateDateTV;
    @BindView(ViewIds.indetail_summary_divider)
    View mVKeySummaryDivider;
    @BindView(ViewIds.bt_show_all)
    RelativeLayout mRLShowALl;
    @BindView(ViewIds.tv_disclaimer_id)
    AppCompatTextView mTVDisclaimer;
    @BindView(ViewIds.insight_detail_summary_label)
    AppCompatTextView mTVKeySummaryPoints;
    @BindView(ViewIds.insight_detail_video)
    WebView mWebView;
    @BindView(ViewIds.navigation_bar)
    com.lorsatix.javaui.NavigationBar mBackBtn;
    @BindView(ViewIds.related_insight_list)
    LinearLayout mRelatedSights;
    @BindView(ViewIds.keypoint_list)
    LinearLayout mKeyPoints;
    /**
     * Set only in setUpActivityUI from the "asset" intent extra and stays null if that extra is
     * missing, which is why onActivityResume and trackBackAndFinish check it first.
     */
    public Assets assets;


    /**
     * Opens DisclaimerActivity with the article's disclaimer text under the "disclaimer_content"
     * key, and does nothing when the metadata has no disclaimer. It reads the assets field through
     * getAssets, so a click before setup has stored an asset would dereference null.
     */
    public View.OnClickListener disclaimerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String content = getAssets(ResearchDetailsActivity.this).getMetadata().getDisclaimer();
            if (content != null) {
                final Intent intent = new Intent(ResearchDetailsActivity.this, DisclaimerActivity.class);
                intent.putExtra("disclaimer_content", content);
                startActivity(intent);
            }
        }
    };


    @Override
    public int layoutId() {
        return LayoutIds.fragment_research_details;
    }


    @Override
    public TransitionView.Transition getViewTransition() {
        return TransitionView.Transition.HORIZONTAL;
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        // Resume can run before an asset is stored or when the intent carried none, so the page
        // view is not tracked then.
        if (assets == null) {
            return;
        }
        // The page name is the fixed prefix plus the article id, so article "A12" is tracked as
        // "pre:news_research:article_details:A12", and the same id also serves as the page title.
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.category.pageType", "content - articles")
                .put("app.page.pageInfo.pageName", "pre:news_research:article_details:" + assets.getMetadata().getArticleId())
                .put("app.page.category.pageTitle", assets.getMetadata().getArticleId())
                .put("app.page.category.subCategory1", "news_research")
                .put("app.page.category.subCategory2", "news_research:article_details")
                .build()
                .trackWithoutContext(true);
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        // Views must be bound before any field below is touched, because every @BindView field is
        // null until this call.
        ButterKnife.bind(this);

        // The back listener is attached before the asset check, so the user can still leave the
        // screen when the intent had no asset.
        mBackBtn.addBackButtonListener(new ThrottledClickListener(view -> trackBackAndFinish()));
        final Assets assets = (Assets) getIntent().getSerializableExtra("asset");
        if (assets == null) {
            return;
        }
        this.assets = assets;
        // The "show all" button leaves the screen exactly like back does, through
        // handleShowAllClick.
        mRLShowALl.setBackground(ContextCompat.getDrawable(this, SyviroUtils.getButtonBackground(true)));
        String articleID = assets.getMetadata().getArticleId();
        String documentID = assets.getDocumentId();
        String dbsTags = assets.getMetadata().getTags();
        mTVDisclaimer.setOnClickListener(disclaimerClickListener);
        mTVDisclaimer.setVisibility(View.VISIBLE);
        mRLShowALl.setOnClickListener(new ThrottledClickListener(view -> handleShowAllClick(view)));
        // Stores the article link and title in shared preferences so that other screens can read
        // this article's details.
        AppPreferences.setArticleLink("https://www.bank.example/treasures/aics/" + assets.getMetadata().getLinkPath());
        AppPreferences.setArticleTitle(assets.getMetadata().getTitle());
        mTitleTv.setText(assets.getMetadata().getTitle());
        mTypeTV.setText(assets.getMetadata().getType());
        String date = SyviroUtils.formatDateTime(assets.getMetadata().getCreatedDate());
        // The date line is the metadata label, a slash, then the formatted created date, for
        // example "Insights/" followed by the date that formatDateTime returns.
        date = assets.getMetadata().getLabel() + "/" + date;
        mCreateDateTV.setText(date);

        // Without a network only an alert is shown, so the body, key points and related insights
        // are never loaded and the screen keeps only the header fields set above.
        if (!SyviroUtils.isNetworkConnected(this)) {
            showAlertDialog(StringRes.no_internet);
        } else {
            // Arguments are passed in the fixed order article id, document id, tags, which
            // doInBackground reads as strings[0], strings[1] and strings[2].
            new DetailsLoadTask().execute(articleID, documentID, dbsTags);
        }
    }

    /**
     * Records a "Back" button click tagged with the same page name used on resume, then closes the
     * activity; the click is tracked only when an asset is present, but finish always runs.
     */
    private void trackBackAndFinish() {
        if (assets != null) {
            final AnalyticsTracker tracker = new AnalyticsTracker();
            tracker.trackButtonClick("Back", String.format("%s%s", "pre:news_research:article_details:", assets.getMetadata().getArticleId()), "btnBack");
        }
        finish();
    }

    private void handleShowAllClick(View view) {
        trackBackAndFinish();
    }

    /**
     * Callback from presenter.loadRelatedInsights, which onPostExecute calls; it hides the
     * progress shown in onPreExecute and appends the results.
     */
    @Override
    public void onAssetsLoaded(List<Assets> assets) {
        hideBaseProgress();
        populateRelatedInsights(assets);
    }

    /**
     * Runs the article detail request off the UI thread; onPreExecute and onPostExecute run on the
     * UI thread, so every view update happens there.
     */
    public class DetailsLoadTask extends AsyncTask<String, Void, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showBaseProgress("Loading...");
        }

        @Override
        public String doInBackground(String... strings) {
            try {
                // The three values are appended to the query string as they are, with no encoding,
                // and the call's result string is returned as the task result.
                String response = HttpClient.httpPost(SearchEndpoints.getPublicSiteHost() + "/mobile/articles/detail?article_id=" + strings[0] +
                        "&document_id=" + strings[1] + "&dbs_tags=" + strings[2], null, false);
                Logger.log("TAG", "response" + response);
                return response;
            } catch (Exception ex) {
                // On failure the message is logged and the result is null, which skips
                // parsing in onPostExecute.
                Logger.log(ex.getMessage());
                return null;
            }

        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            hideBaseProgress();
            // A null or empty result skips parsing, and a parse error is only logged, so in both
            // cases the body views keep their layout defaults.
            if (result != null && result.length() > 0) {
                try {

                    InsightsDetail insightsDetail = InsightsXmlParser.parseInsights(result);
                    bindInsightDetail(insightsDetail);
                } catch (XmlPullParserException | IOException e) {
                    Logger.log(e.getMessage());
                }
            }
            // Related insights are requested after every fetch, successful or not, starting at
            // offset 0 with 20 items, keyed by the document id of the stored asset.
            presenter.loadRelatedInsights(getAssets(ResearchDetailsActivity.this).getDocumentId(), 0, 20);
        }

        /**
         * Fills the body views from the parsed detail; any exception is logged and stops binding
         * at that point, so views after the failing step keep their earlier state.
         */
        public final void bindInsightDetail(InsightsDetail detail) {
            if (detail != null) {

                try {
                    Logger.debug("from xml isInReadingList:" + detail.isInReadingList());

                    TextView summaryView = findViewById(ViewIds.insight_detail_summary);
                    TextView contentView = findViewById(ViewIds.insight_detail_content);
                    contentView.setMovementMethod(LinkMovementMethod.getInstance());
                    TextView imageDescriptionView = findViewById(ViewIds.insight_detail_image_desc);


                    if (detail.getSummary() != null) {

                        // Summary HTML goes through Html.fromHtml with the default URL spans,
                        // unlike the content, which goes through setHtmlWithLinks so that its
                        // links are rerouted.
                        summaryView.setText(Html.fromHtml(detail.getSummary()));
                        summaryView.setMovementMethod(LinkMovementMethod.getInstance());

                    } else {
                        summaryView.setVisibility(View.GONE);
                    }
                    imageDescriptionView.setText(detail.getImageDescription());

                    if (detail.getContent() != null) {
                        showHtmlInView(ResearchDetailsActivity.this, contentView, detail.getContent());

                    }

                    ImageView imagView = findViewById(ViewIds.insight_detail_image);
                    // Looks the video view up again by the same id the binding used, so mWebView
                    // refers to the view in this activity's layout.
                    mWebView = findViewById(ViewIds.insight_detail_video);
                    String url = "https://www.bank.example";
                    Logger.log(" the URL check :: " + detail.getImagePath());
                    // The image path from the XML is appended to a fixed host string, so it is
                    // expected to start with "/".
                    String image_url = url + detail.getImagePath();
                    Glide
                            .with(ResearchDetailsActivity.this)
                            .load(image_url)
                            .placeholder(ColorRes.calender_divider_color)
                            .into(imagView);
                    // Both views are given starting states here; the iframe check below decides
                    // which one stays visible.
                    imagView.setVisibility(View.INVISIBLE);
                    mWebView.setVisibility(View.VISIBLE);


                    mWebView.getSettings().setLoadWithOverviewMode(true);
                    mWebView.getSettings().setUseWideViewPort(true);
                    mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
                    mWebView.getSettings().setBuiltInZoomControls(true);
                    mWebView.getSettings().setSupportZoom(true);
                    mWebView.setInitialScale(1);
                    mWebView.getSettings().setDomStorageEnabled(true);
                    mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    mWebView.getSettings().setSupportZoom(true);
                    mWebView.getSettings().setBuiltInZoomControls(true);
                    mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

                    mWebView.setWebViewClient(new PageWebViewClient());
                    String videoUrl = detail.getContent();

                    Logger.log(" video the URL check :: " + videoUrl);
                    // Content that contains "iframe" is treated as an embedded video: the image
                    // and its caption are hidden and the content HTML is loaded into the web view
                    // after fixIframeSource rewrites its src; any other content keeps the image
                    // and hides the web view.
                    if (videoUrl != null && videoUrl.contains("iframe")) {
                        imagView.setVisibility(View.INVISIBLE);
                        imageDescriptionView.setVisibility(View.INVISIBLE);
                        mWebView.setVisibility(View.VISIBLE);
                        String finalHtml = fixIframeSource(detail.getContent());
                        mWebView.loadData(finalHtml, "text/html", null);
                    } else {
                        imagView.setVisibility(View.VISIBLE);
                        imageDescriptionView.setVisibility(View.VISIBLE);
                        mWebView.setVisibility(View.INVISIBLE);
                    }

                    // Key points are filled last, so any earlier exception leaves them unset.
                    populateKeyPoints(detail.getKeyPoints());


                } catch (Exception ex) {
                    Logger.log(ex.getMessage());
                }


            }

        }

        /**
         * Rewrites the src URL of iframe HTML that contains no "http" and returns the input
         * unchanged otherwise, including when an exception is thrown. For source <iframe
         * src="//v.tv/e1" w> the text before "src" is kept, the URL between src=" and the next
         * quote-space is cut out as //v.tv/e1, passed through SyviroUtils.ensureHttps, and
         * re-joined with the rest of the source found after the first occurrence of the URL's last
         * four characters, here "/e1".
         */
        public final String fixIframeSource(String source) {
            String finalStr = source;
            try {
                if (source != null && !source.equalsIgnoreCase("") && source.contains("src")) {
                    if (source.contains("http") || source.contains("https")) {

                    } else {
                        int startIndex = source.indexOf("src");
                        Logger.log(" the index of the the string is " + startIndex);
                        String preString = source.substring(0, startIndex);
                        // Skips the five characters src=" and assumes the attribute is written in
                        // exactly that form with a double quote.
                        String start = source.substring(startIndex + 5);
                        Logger.log(" concatinated String" + start);
                        // The URL must end in a quote followed by a space; if there is none,
                        // lastIndex is -1 and the substring below throws, so the source is
                        // returned unchanged.
                        int lastIndex = start.indexOf("\" ");
                        Logger.log(" the index2 of the the string is " + lastIndex);
                        String img = start.substring(0, lastIndex);
                        Logger.log(" final url concatinated String" + img);
                        String prevStr = img.substring(img.length() - 4);
                        int indexOfLast = source.indexOf(prevStr);
                        String afterStr = source.substring(indexOfLast + 4);
                        Logger.log(" pre string " + preString);
                        Logger.log(" post string " + afterStr);
                        img = SyviroUtils.ensureHttps(img);
                        finalStr = preString + "src=" + "\"" + img + afterStr;
                        Logger.log(" final corrected String" + finalStr);

                    }

                }
            } catch (Exception ex) {
                Logger.log(ex.getMessage());
            }
            return finalStr;
        }

        /**
         * An empty or null list hides the key point container, its label and its divider together;
         * otherwise one inflated row per point is appended in list order.
         */
        public final void populateKeyPoints(List<String> ketPointList) {
            if (ketPointList == null || ketPointList.isEmpty()) {
                mKeyPoints.setVisibility(View.GONE);
                mTVKeySummaryPoints.setVisibility(View.GONE);
                mVKeySummaryDivider.setVisibility(View.GONE);
                return;
            }
            LayoutInflater layoutInflater =
                    (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            for (int i = 0; i < ketPointList.size(); i++) {
                String inputData = ketPointList.get(i);
                View view = layoutInflater.inflate(LayoutIds.key_point_summary, null, false);
                AppCompatTextView mTVKeyPoints = view.findViewById(ViewIds.keypoint_summary_text);
                mTVKeyPoints.setText(inputData);
                mKeyPoints.addView(view);

            }


        }
    }


    /**
     * For each asset it appends a divider, then a row with its title and the raw, unformatted
     * created date, so n assets add 2n children. Nothing is cleared first, and the list must not
     * be null.
     */
    public final void populateRelatedInsights(List<Assets> assetsList) {
        LayoutInflater layoutInflater =
                (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (int i = 0; i < assetsList.size(); i++) {
            View view = layoutInflater.inflate(LayoutIds.related_insights, null, false);
            TextView titleText = view.findViewById(ViewIds.insight_related_item_synopsis);
            TextView dateText = view.findViewById(ViewIds.insight_related_item_created);


            View divider = new View(this);
            divider.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            divider.setBackgroundDrawable(getResources().getDrawable(DrawableIds.menu_divider));

            mRelatedSights.addView(divider);
            Assets assets = assetsList.get(i);
            titleText.setText(assets.getMetadata().getTitle());
            dateText.setText(assets.getMetadata().getCreatedDate());

            mRelatedSights.addView(view);


        }
    }

    /**
     * Logs each navigation and leaves the decision to the default WebViewClient behaviour.
     */
    public class PageWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            Logger.log("hjh");
            return super.shouldOverrideUrlLoading(webView, url);
        }
    }

    /**
     * Static accessors used by the listeners and inner classes so they reach members through an
     * explicit activity reference.
     */
    public static Assets getAssets(ResearchDetailsActivity activity) {
        return activity.assets;
    }

    public static void openPageLink(ResearchDetailsActivity ResearchDetailsActivity, String link) {
        ResearchDetailsActivity.routePageUrl(link);
    }

    public static void launchExternalUrl(ResearchDetailsActivity ResearchDetailsActivity, String link) {
        ResearchDetailsActivity.launchUrl(link);
    }

    /**
     * Opens the URL with any app that handles ACTION_VIEW; if no app can handle it, the exception
     * is only printed and nothing is shown to the user.
     */
    public final void launchUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }


    // Handle clicks on links that end with a certain substring
    public final void routePageUrl(String url) {
        // Relative links ending in "../grid.page" are replaced by one fixed absolute grid page
        // URL.
        if (url.endsWith("../grid.page")) {
            url = "https://www.bank.example/treasures/aics/grid.page";
            launchUrl(url);
            return;
        }
        if (((url.startsWith("www.bank.example/") || url.startsWith("https://www.bank.example")) && (url.endsWith(".page")))) {
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                url = "http://" + url;
            }
            launchUrl(url);
            return;
        }
    }

    /**
     * Replaces one URLSpan with a ClickableSpan over the same range and with the same flags, so
     * the link text and styling stay put while clicks go through this activity's routing instead
     * of the default handler.
     */
    private void linkifySpan(final SpannableStringBuilder strBuilder, final URLSpan urlSpan) {

        int start = strBuilder.getSpanStart(urlSpan);
        int end = strBuilder.getSpanEnd(urlSpan);
        int flags = strBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(final View view) {
                if (urlSpan == null || TextUtils.isEmpty(urlSpan.getURL())) {
                    return;
                }
                String url = urlSpan.getURL();


                // PDF links written relative as "pdfController.page..." are made absolute on the
                // site host and opened externally; other ".page" links go to routePageUrl;
                // anything else does nothing.
                if (url.contains("pdf") && url.startsWith("pdfController.page"))
                /** Handling the pdf link URLS
                 *
                 */ {
                    url = url.replace("pdfController.page", "https://www.bank.example/treasures/aics/pdfController.page");
                    launchExternalUrl(ResearchDetailsActivity.this, url);
                } else if (url.endsWith(".page")) {

                    openPageLink(ResearchDetailsActivity.this, url);
                }
                return;
            }
        };

        strBuilder.setSpan(clickable, start, end, flags);

        // The original span is removed after the new one is added, so a click reaches only the
        // custom handler.
        strBuilder.removeSpan(urlSpan);
    }

    private void setHtmlWithLinks(final TextView view, final String sourceContent) {

        final Spanned spanned = Html.fromHtml(sourceContent);
        final SpannableStringBuilder strBuilder = new SpannableStringBuilder(spanned);
        // The spans are collected into an array before the loop, so adding and removing spans
        // inside linkifySpan does not disturb the iteration.
        final URLSpan[] urlSpans = strBuilder.getSpans(0, spanned.length(), URLSpan.class);
        for (final URLSpan urlSpan : urlSpans)
            linkifySpan(strBuilder, urlSpan);

        view.setText(strBuilder);
        // LinkMovementMethod is needed for the ClickableSpans to receive taps.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void showHtmlInView(ResearchDetailsActivity articleDetailsActivity, TextView contentView, String content) {
        articleDetailsActivity.setHtmlWithLinks(contentView, content);
    }


}
