/*
 * Shows one research asset passed in through the launching Intent: a quick-view header, tag
 * buttons, a price graph image, a PDF download link, key statistics and article sections.
 * setUpActivityUI reads the Assets extra, sends three presenter requests (quote, key statistics by
 * code, recommendation by key), then fills every part that the Assets alone can supply. The
 * overriding setKeyStatistics2, showEquityArticle and setDisclaimerClick take a DetailResponse and
 * fill the rest. The request and setup methods read the assets field, and setKeyStatistics2 and
 * openDisclaimer read context, so none of them may run before setUpActivityUI has set these
 * fields.
 */
package com.lorsatix.sg.solvaza.oet.investmentview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.solvaza.components.DBSToolBar;
import com.lorsatix.android.solvaza.components.notes.Link;
import com.lorsatix.android.solvaza.components.notes.NotesActivity;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;
import com.lorsatix.sg.solvaza.base.WealthAppBaseActivity;
import com.lorsatix.sg.solvaza.models.article.Assets;
import com.lorsatix.sg.solvaza.models.pweb.DetailResponse;
import com.lorsatix.sg.solvaza.oet.Insightslist.activity.OetInsightsListActivity;
import com.lorsatix.sg.solvaza.util.BaseAppPdfViewerActivity;
import com.lorsatix.ui.components.DBSTextView;

import java.util.ArrayList;

import ui.consumers.AnalyticsEvents;
import config.ConfigManager;
import investment.InvestmentView;
import investment.InvestmentViewPresenter;
import logging.Logger;
import res.Layouts;
import res.Strings;
import res.ViewIds;
import app.util.CashRowFactory;
import app.util.CommonUtils;
import app.util.DateUtils;

public class InvestmentViewActivity
        extends WealthAppBaseActivity<InvestmentViewPresenter>
        implements InvestmentView
{
  //region UI REFERENCES
  @BindView(ViewIds.toolbar)
  DBSToolBar toolBar;

  @BindView(ViewIds.ll_tags)
  LinearLayout llTags;

  @BindView(ViewIds.iv_qv_icon)
  AppCompatImageView ivQvIcon;

  @BindView(ViewIds.tv_qv_title)
  DBSTextView tvQvTitle;

  @BindView(ViewIds.tv_qv_target_price_currency_value)
  DBSTextView tvQvTargetPriceCurrencyValue;

  @BindView(ViewIds.tv_qv_target_price_value)
  DBSTextView tvQvTargetPriceValue;

  @BindView(ViewIds.tv_qv_recommendation_value)
  DBSTextView tvQvRecommendationValue;

  @BindView(ViewIds.tv_qv_market_cap_currency_value)
  DBSTextView tvQvMarketCapCurrencyValue;

  @BindView(ViewIds.tv_qv_market_cap_value)
  DBSTextView tvQvMarketCapValue;

  @BindView(ViewIds.tv_qv_bloomberg_code_value)
  DBSTextView tvQvBloombergCodeValue;

  @BindView(ViewIds.tv_qv_publication_date_value)
  DBSTextView tvQvPublicationDateValue;

  @BindView(ViewIds.ll_profile)
  LinearLayout llProfile;

  @BindView(ViewIds.tv_profile)
  DBSTextView tvProfile;

  @BindView(ViewIds.ll_prev_close_price)
  LinearLayout llPrevClosePrice;

  @BindView(ViewIds.iv_graph)
  AppCompatImageView ivGraph;

  @BindView(ViewIds.ll_key_statistics)
  LinearLayout llKeyStatistics;

  @BindView(ViewIds.tv_header1)
  DBSTextView tvHeader1;
  @BindView(ViewIds.tv_header2)
  DBSTextView tvHeader2;
  @BindView(ViewIds.tv_header3)
  DBSTextView tvHeader3;
  @BindView(ViewIds.tv_header4)
  DBSTextView tvHeader4;

  @BindView(ViewIds.ll_key_statistics_rows)
  LinearLayout llKeyStatisticsRows;

  @BindView(ViewIds.ll_our_views)
  LinearLayout llOurViews;

  @BindView(ViewIds.tv_our_views)
  DBSTextView tvOurViews;

  @BindView(ViewIds.ll_risk)
  LinearLayout llRisk;

  @BindView(ViewIds.tv_risk)
  DBSTextView tvRisk;

  @BindView(ViewIds.ll_valuation)
  LinearLayout llValuation;

  @BindView(ViewIds.tv_valuation)
  DBSTextView tvValuation;

  @BindView(ViewIds.ll_download_pdf_full_area)
  LinearLayout llDownloadPdfFullArea;

  @BindView(ViewIds.ll_download_pdf)
  LinearLayout llDownloadPDF;

  @BindView(ViewIds.tv_disclaimers)
  DBSTextView tvDisclaimer;
  //endregion

  public Assets assets;
  /**
   * Holds this activity once setUpActivityUI has run and is handed to CashRowFactory and
   * NotesActivity; it is null before then.
   */
  public Context context;

  @Override
  public int layoutId()
  {
    return Layouts.activity_investment_view;
  }

  @Override
  public TransitionView.Transition getViewTransition()
  {
    return TransitionView.Transition.VERTICAL;
  }

  @Override
  public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState)
  {
    // The toolbar is set up before the null check, so even without an Assets extra the screen gets
    // its title and close button while every other part stays as laid out.
    toolBar.setup(getString(Strings.oet_investment_view_title), DBSToolBar.ButtonType.CLOSE, this);
    context = this;
    // If the extra is absent, assets is null and setup stops at the next line, so no request is
    // sent and no section is filled.
    assets = (Assets) getIntent().getSerializableExtra("BUNDLE_INVESTMENT_VIEW_DATA");
    if(assets == null)
      return;

    requestQuote();
    requestKeyStatistics();
    requestRecommendation();
    // These four steps use only the Assets details and need no server response.
    setupTags();
    setupQuickView();
    loadGraph();
    setupPdfDownload();
  }

  public final void requestQuote()
  {
     this.presenter.getQuote(assets.getType(), assets.getDetails().getId(),"");
  }

  public final void requestKeyStatistics()
  {
    Logger.d("In getKeyStatistics()");
    this.presenter.getKeyStatistics(assets.getDetails().getBloombergCode());
  }

  public void requestRecommendation()
  {
    this.presenter.getRecommendation(assets.getDetails().getRecommendationKey());
  }

  public final void loadGraph()
  {
    // A null or empty code hides the whole previous-close section rather than requesting an image
    // for a URL with no code; with code XYZ the image URL is the base URL followed by
    // /iwov-resources/aics/images/Daily_XYZ.jpg.
    if (assets.getDetails().getBloombergCode() != null && !assets.getDetails().getBloombergCode().isEmpty()) {
      llPrevClosePrice.setVisibility(View.VISIBLE);
      Glide.with(this)
              .load(ConfigManager.getInstance().getBaseUrl() +
                      "/iwov-resources/aics/images/Daily_" +
                      assets.getDetails().getBloombergCode() + ".jpg")
              .into(ivGraph);
    } else {
      llPrevClosePrice.setVisibility(View.GONE);
    }
  }

  /*
  The years of the first label supply the column headers; every label becomes one row.
   */
  @Override
  public void setKeyStatistics2(DetailResponse detailResponse) {
    Logger.d("In setKeyStatistics()");
    llKeyStatistics.setVisibility(View.VISIBLE);

    /*FY Labels*/
    tvHeader1.setText(detailResponse.getKeyStatistics().getFyEndLabel() + " " + detailResponse.getKeyStatistics().getReportingCurrencyLabel().toUpperCase() + " " + detailResponse.getKeyStatistics().getMultiplierLabel().toUpperCase());
    // This requires at least one label whose years list has three entries; the value of years 0, 1
    // and 2 of the first label, upper-cased, becomes headers 2, 3 and 4.
    tvHeader2.setText(detailResponse.getKeyStatistics().getLabels().get(0).getYears().get(0).getValue().toUpperCase());
    tvHeader3.setText(detailResponse.getKeyStatistics().getLabels().get(0).getYears().get(1).getValue().toUpperCase());
    tvHeader4.setText(detailResponse.getKeyStatistics().getLabels().get(0).getYears().get(2).getValue().toUpperCase());

    // Clearing first means a repeated response replaces the old rows instead of adding to them.
    llKeyStatisticsRows.removeAllViewsInLayout();
    for (int i=0;i<detailResponse.getKeyStatistics().getLabels().size();i++) {
      // Every label must also have three years; a row shows the label's name and the text (not the
      // value used in the headers) of its years 0, 1 and 2.
      llKeyStatisticsRows.addView(CashRowFactory.createRow(
              context,
              detailResponse.getKeyStatistics().getLabels().get(i).getName(),
              detailResponse.getKeyStatistics().getLabels().get(i).getYears().get(0).getText(),
              detailResponse.getKeyStatistics().getLabels().get(i).getYears().get(1).getText(),
              detailResponse.getKeyStatistics().getLabels().get(i).getYears().get(2).getText()
              ));
    }
  }

  @Override
  public void setDisclaimerClick(DetailResponse detailResponse) {
    // The listener captures this response, and a later call replaces the listener, so the
    // disclaimer opened comes from the most recent response.
    tvDisclaimer.setOnClickListener(view -> {
      openDisclaimer(detailResponse,view);
    });
  }

  public final void openDisclaimer(DetailResponse detailResponse,View view) {
    // The view argument is unused; the heading and body both come from the response's category
    // mapping.
    startActivity(NotesActivity.openNotes(context,
            detailResponse.getCategoryMapping().getDisclaimerHeading(),
            detailResponse.getCategoryMapping().getDisclaimer()));
  }

  public final void setupQuickView() {
    // The icon path is appended to the base URL with no separator added.
    Glide.with(this).load(
            ConfigManager.getInstance().getBaseUrl() + assets.getDetails().getIconPath())
            .into(ivQvIcon);

    // The title is preferred; a null or empty title falls back to the name.
    if(assets.getDetails().getTitle() != null && !assets.getDetails().getTitle().isEmpty()){
      tvQvTitle.setText(assets.getDetails().getTitle());
    }else{
      tvQvTitle.setText(assets.getDetails().getName());
    }
    tvQvTargetPriceCurrencyValue.setText(assets.getDetails().getCurrency());
    String targetPriceValue = assets.getDetails().getTargetPrice();
    // A null target price shows a single space; otherwise it is parsed and shown with two decimals
    // in the default locale, so "7.5" becomes "7.50", and a non-numeric string makes parseDouble
    // throw.
    tvQvTargetPriceValue.setText(targetPriceValue == null ? " " : String.format("%.2f",Double.parseDouble(targetPriceValue)));
    tvQvRecommendationValue.setText(assets.getDetails().getRecommendation());
    // The same currency is shown for both the target price and the market cap.
    tvQvMarketCapCurrencyValue.setText(assets.getDetails().getCurrency());
    tvQvMarketCapValue.setText(assets.getDetails().getMarketCap());
    tvQvBloombergCodeValue.setText(assets.getDetails().getBloombergCode());
    tvQvPublicationDateValue.setText(DateUtils.formatDate(assets.getDetails().getPublicationDate()));
  }

  public final void setupTags() {

    ArrayList<Pair<String,String>> tagPairs = new ArrayList<Pair<String, String>>();
    // The four label and value field pairs are collected in this order, so the buttons appear
    // first-tag pairs first.
    addPairs(tagPairs, assets.getDetails().getFirstTagLabels(), assets.getDetails().getFirstTagValues());
    addPairs(tagPairs, assets.getDetails().getSecondTagLabels(), assets.getDetails().getSecondTagValues());
    addPairs(tagPairs, assets.getDetails().getThirdTagLabels(), assets.getDetails().getThirdTagValues());
    addPairs(tagPairs, assets.getDetails().getFourthTagLabels(), assets.getDetails().getFourthTagValues());

    // Create Buttons and put it under llTags
    for (int i=0;i<tagPairs.size();i++){
      // Inflating with attachToRoot false gives the button llTags' layout params but leaves adding
      // it to the explicit addView below.
      Button button = (Button)getLayoutInflater().inflate(Layouts.btn_tag, llTags, false);
      button.setText(tagPairs.get(i).first);
      // The label is the button text and the key is the view tag; the click listener reads both
      // back from the clicked view, not from tagPairs.
      button.setTag(tagPairs.get(i).second);
      button.setOnClickListener(new View.OnClickListener(){
        @Override
        public void onClick(View v) {
          Intent intent = new Intent(getApplicationContext(), OetInsightsListActivity.class);
          intent.putExtra("INVESTMENT_VIEW_TAG_LABEL",((Button)v).getText());
          intent.putExtra("INVESTMENT_VIEW_TAG_VALUE",(String) v.getTag());
          startActivity(intent);
        }
      });
      llTags.addView(button);
    }
  }

  /**
   * Appends to tagPairs, and a null or empty label adds nothing; keys is split only when the label
   * has a comma, so labels "A,B" with keys "1,2" give (A,1) and (B,2), while a label without a
   * comma is paired with keys whole, even a keys value that contains commas or is null.
   */
  public final void addPairs(ArrayList<Pair<String,String>> tagPairs, String label, String keys) {
    if (label == null || label.isEmpty()) {
      return;
    }
    // Comma-separated labels are paired with the comma-separated keys by position
    if (label.contains(",")) {
      String[] labels = label.split(",");
      // keys must be non-null and have at least as many parts as labels, and any extra keys are
      // ignored; split drops trailing empty parts, so a label "A," yields just "A".
      String[] keysArray = keys.split(",");

      for (int i=0; i<labels.length; i++) {
        tagPairs.add(new Pair<>(labels[i], keysArray[i]));
      }
    } else {
      tagPairs.add(new Pair<>(label, keys));
    }
  }

  /**
   * A null or empty value hides the whole risk section; otherwise the text is formatted by
   * CommonUtils before it is shown.
   */
  public final void showRisk(String risk){
    if(risk == null || risk.isEmpty()){
      llRisk.setVisibility(View.GONE);
    }else{
      llRisk.setVisibility(View.VISIBLE);
      CommonUtils.setFormattedText(tvRisk, CommonUtils.formatText(risk));
    }
  }

  /**
   * Same visibility rule as showRisk, for the valuation section.
   */
  public final void showValuation(String valuation){
    if(valuation == null || valuation.isEmpty()){
      llValuation.setVisibility(View.GONE);
    }else{
      llValuation.setVisibility(View.VISIBLE);
      CommonUtils.setFormattedText(tvValuation,CommonUtils.formatText(valuation));
    }
  }

  /**
   * Same visibility rule as showRisk, for the our-views section.
   */
  public final void showOurViews(String ourViews){
    if(ourViews == null || ourViews.isEmpty()){
      llOurViews.setVisibility(View.GONE);
    }else{
      llOurViews.setVisibility(View.VISIBLE);
      CommonUtils.setFormattedText(tvOurViews,CommonUtils.formatText(ourViews));
    }
  }

  /**
   * Same visibility rule as showRisk, for the profile section.
   */
  public final void showProfile(String profile){
    if(profile == null || profile.isEmpty()){
      llProfile.setVisibility(View.GONE);
    }else{
      llProfile.setVisibility(View.VISIBLE);
      CommonUtils.setFormattedText(tvProfile,CommonUtils.formatText(profile));
    }
  }

  public final void setupPdfDownload() {
    // Without a PDF path the whole download area is hidden and no listener is attached.
    if (assets.getDetails().getPdfPath() == null  ||  assets.getDetails().getPdfPath().isEmpty()) {
      llDownloadPdfFullArea.setVisibility(View.GONE);
    } else {
      llDownloadPdfFullArea.setVisibility(View.VISIBLE);
      llDownloadPDF.setOnClickListener(new View.OnClickListener(){
        @Override
        public void onClick(View v) {

          Logger.d("PDF URL : "+ConfigManager.getInstance().getBaseUrl() + "/treasures/aics/pdfController.page?pdfpath=" + assets.getDetails().getPdfPath());
          // The URL is built at click time from the current assets, with the path appended
          // unencoded; path a/b.pdf gives the base URL followed by
          // /treasures/aics/pdfController.page?pdfpath=a/b.pdf.
          Link link = new Link("Download PDF", ConfigManager.getInstance().getBaseUrl() + "/treasures/aics/pdfController.page?pdfpath=" + assets.getDetails().getPdfPath());


          // Only the link's URL and text come from the asset; the remaining arguments are fixed.
          startActivity(BaseAppPdfViewerActivity.createIntent(
                  getApplicationContext(), link.getUrl(), Boolean.FALSE, link.getText(), "", true));
        }
      });
    }
  }

  @Override
  public  void showEquityArticle(DetailResponse detailResponse) {
    // A null response or article returns at once, leaving every article section as it was.
    if(detailResponse == null || detailResponse.getEquityArticle() == null )
      return;

    // A null field skips its show method and leaves that section's visibility unchanged, whereas
    // an empty string reaches it and hides the section.
    if(detailResponse.getEquityArticle().getProfile() != null)
      showProfile(detailResponse.getEquityArticle().getProfile());
    if(detailResponse.getEquityArticle().getRationale() != null)
      showOurViews(detailResponse.getEquityArticle().getRationale());
    if(detailResponse.getEquityArticle().getRisk() != null)
      showRisk(detailResponse.getEquityArticle().getRisk());
    if(detailResponse.getEquityArticle().getValuation() != null)
      showValuation(detailResponse.getEquityArticle().getValuation());
  }

  // Static accessor for the asset shown by the given activity
  public static Assets getAssetsOf(InvestmentViewActivity investmentViewActivity) {
    // Returns null before setUpActivityUI has run, or when the Intent carried no Assets extra.
    return investmentViewActivity.assets;
  }

  @Override
  public void showError(BaseResponse baseResponse) {
    // The base handling runs first, then the status message is reported as a service-unavailable
    // analytics event.
    super.showError(baseResponse);
    AnalyticsEvents.trackServiceUnavailable(baseResponse.getStatusMsg());
  }
}
