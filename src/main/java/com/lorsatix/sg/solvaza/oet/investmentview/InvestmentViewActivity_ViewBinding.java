/*
 * Connects InvestmentViewActivity's view fields to the views of an inflated layout and later
 * releases them, through the ButterKnife Unbinder interface. The constructor looks up each id from
 * ViewIds in source and writes the typed view into the matching field of target, and unbind sets
 * the same fields back to null. The fields assigned in the constructor and cleared in unbind match
 * the activity's @BindView fields one for one, so adding a view means changing all three places.
 */
package com.lorsatix.sg.solvaza.oet.investmentview;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.android.solvaza.components.DBSToolBar;
import com.lorsatix.ui.components.DBSTextView;

import res.ViewIds;

public class InvestmentViewActivity_ViewBinding
        implements Unbinder
{
  /**
   * This field is non-null from construction until the first unbind, which uses null as its
   * already-cleared marker.
   */
  public InvestmentViewActivity target;

  /**
   * Each lookup is required: Utils.findRequiredViewAsType throws if source has no view with the
   * id, or the view is not of the given class, and names the field from the description string, so
   * a layout lacking any of these ids fails here rather than later on a null field.
   */
  public InvestmentViewActivity_ViewBinding(InvestmentViewActivity target, View source)
  {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, ViewIds.toolbar, "field 'toolBar'", DBSToolBar.class);
    target.llTags = Utils.findRequiredViewAsType(source, ViewIds.ll_tags, "field 'llTags'", LinearLayout.class);
    target.ivQvIcon = Utils.findRequiredViewAsType(source, ViewIds.iv_qv_icon, "field 'ivQvIcon'", AppCompatImageView.class);
    target.tvQvTitle = Utils.findRequiredViewAsType(source, ViewIds.tv_qv_title, "field 'tvQvTitle'", DBSTextView.class);
    target.tvQvTargetPriceCurrencyValue = Utils.findRequiredViewAsType(source, ViewIds.tv_qv_target_price_currency_value, "field 'tvQvTargetPriceCurrencyValue'", DBSTextView.class);
    target.tvQvTargetPriceValue = Utils.findRequiredViewAsType(source, ViewIds.tv_qv_target_price_value, "field 'tvQvTargetPriceValue'", DBSTextView.class);
    target.tvQvRecommendationValue = Utils.findRequiredViewAsType(source, ViewIds.tv_qv_recommendation_value, "field 'tvQvRecommendationValue'", DBSTextView.class);
    target.tvQvMarketCapCurrencyValue = Utils.findRequiredViewAsType(source, ViewIds.tv_qv_market_cap_currency_value, "field 'tvQvMarketCapCurrencyValue'", DBSTextView.class);
    target.tvQvMarketCapValue = Utils.findRequiredViewAsType(source, ViewIds.tv_qv_market_cap_value, "field 'tvQvMarketCapValue'", DBSTextView.class);
    target.tvQvBloombergCodeValue = Utils.findRequiredViewAsType(source, ViewIds.tv_qv_bloomberg_code_value, "field 'tvQvBloombergCodeValue'", DBSTextView.class);
    target.tvQvPublicationDateValue = Utils.findRequiredViewAsType(source, ViewIds.tv_qv_publication_date_value, "field 'tvQvPublicationDateValue'", DBSTextView.class);
    target.llProfile = Utils.findRequiredViewAsType(source, ViewIds.ll_profile, "field 'llProfile'", LinearLayout.class);
    target.tvProfile = Utils.findRequiredViewAsType(source, ViewIds.tv_profile, "field 'tvProfile'", DBSTextView.class);
    target.llPrevClosePrice = Utils.findRequiredViewAsType(source, ViewIds.ll_prev_close_price, "field 'llPrevClosePrice'", LinearLayout.class);
    target.ivGraph = Utils.findRequiredViewAsType(source, ViewIds.iv_graph, "field 'ivGraph'", AppCompatImageView.class);
    target.llKeyStatistics = Utils.findRequiredViewAsType(source, ViewIds.ll_key_statistics, "field 'llKeyStatistics'", LinearLayout.class);
    target.tvHeader1 = Utils.findRequiredViewAsType(source, ViewIds.tv_header1, "field 'tvHeader1'", DBSTextView.class);
    target.tvHeader2 = Utils.findRequiredViewAsType(source, ViewIds.tv_header2, "field 'tvHeader2'", DBSTextView.class);
    target.tvHeader3 = Utils.findRequiredViewAsType(source, ViewIds.tv_header3, "field 'tvHeader3'", DBSTextView.class);
    target.tvHeader4 = Utils.findRequiredViewAsType(source, ViewIds.tv_header4, "field 'tvHeader4'", DBSTextView.class);
    target.llKeyStatisticsRows = Utils.findRequiredViewAsType(source, ViewIds.ll_key_statistics_rows, "field 'llKeyStatisticsRows'", LinearLayout.class);
    target.llOurViews = Utils.findRequiredViewAsType(source, ViewIds.ll_our_views, "field 'llOurViews'", LinearLayout.class);
    target.tvOurViews = Utils.findRequiredViewAsType(source, ViewIds.tv_our_views, "field 'tvOurViews'", DBSTextView.class);
    target.llRisk = Utils.findRequiredViewAsType(source, ViewIds.ll_risk, "field 'llRisk'", LinearLayout.class);
    target.tvRisk = Utils.findRequiredViewAsType(source, ViewIds.tv_risk, "field 'tvRisk'", DBSTextView.class);
    target.llValuation = Utils.findRequiredViewAsType(source, ViewIds.ll_valuation, "field 'llValuation'", LinearLayout.class);
    target.tvValuation = Utils.findRequiredViewAsType(source, ViewIds.tv_valuation, "field 'tvValuation'", DBSTextView.class);
    target.llDownloadPdfFullArea = Utils.findRequiredViewAsType(source, ViewIds.ll_download_pdf_full_area, "field 'llDownloadPdfFullArea'", LinearLayout.class);
    target.llDownloadPDF = Utils.findRequiredViewAsType(source, ViewIds.ll_download_pdf, "field 'llDownloadPDF'", LinearLayout.class);
    target.tvDisclaimer = Utils.findRequiredViewAsType(source, ViewIds.tv_disclaimers, "field 'tvDisclaimer'", DBSTextView.class);
  }

  @Override
  public void unbind()
  {
    // The target is copied to a local so the binding can be marked cleared before the activity's
    // fields are nulled through that local.
    InvestmentViewActivity target = this.target;
    if (target == null) {
      // A second unbind on the same binding throws instead of silently doing nothing.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so any of its methods that
    // reads one after this gets a NullPointerException.
    target.toolBar = null;
    target.llTags = null;
    target.ivQvIcon = null;
    target.tvQvTitle = null;
    target.tvQvTargetPriceCurrencyValue = null;
    target.tvQvTargetPriceValue = null;
    target.tvQvRecommendationValue = null;
    target.tvQvMarketCapCurrencyValue = null;
    target.tvQvMarketCapValue = null;
    target.tvQvBloombergCodeValue = null;
    target.tvQvPublicationDateValue = null;
    target.llProfile = null;
    target.tvProfile = null;
    target.llPrevClosePrice = null;
    target.ivGraph = null;
    target.llKeyStatistics = null;
    target.tvHeader1 = null;
    target.tvHeader2 = null;
    target.tvHeader3 = null;
    target.tvHeader4 = null;
    target.llKeyStatisticsRows = null;
    target.llOurViews = null;
    target.tvOurViews = null;
    target.llRisk = null;
    target.tvRisk = null;
    target.llValuation = null;
    target.tvValuation = null;
    target.llDownloadPdfFullArea = null;
    target.llDownloadPDF = null;
    target.tvDisclaimer = null;
  }
}
