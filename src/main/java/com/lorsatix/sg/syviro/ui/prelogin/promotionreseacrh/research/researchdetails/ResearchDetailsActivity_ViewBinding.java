/*
 * Connects each @BindView field of ResearchDetailsActivity to its view in the layout and clears
 * those fields again on unbind, in the ButterKnife binding style.
 */
package com.lorsatix.sg.syviro.ui.prelogin.promotionreseacrh.research.researchdetails;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.javaui.NavigationBar;

import res.ViewIds;

public final class ResearchDetailsActivity_ViewBinding implements Unbinder {
    public ResearchDetailsActivity target;

    /**
     * Each lookup by id in source is required: ButterKnife's Utils throws IllegalStateException,
     * naming the field in the message, when an id is missing or the view has the wrong type, so a
     * layout change fails on creation rather than later.
     */
    public ResearchDetailsActivity_ViewBinding(ResearchDetailsActivity target, View source) {
        this.target = target;

        target.mTypeTV = Utils.findRequiredViewAsType(source, ViewIds.insight_detail_type, "field 'mTypeTV'",
                AppCompatTextView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, ViewIds.insight_detail_title, "field 'mTitleTv'",
                AppCompatTextView.class);
        target.mCreateDateTV = Utils.findRequiredViewAsType(source, ViewIds.insight_detail_createdate, "field 'mCreateDateTV'",
                AppCompatTextView.class);
        // The divider is bound as a plain View, so no type check is applied to it.
        target.mVKeySummaryDivider = Utils.findRequiredView(source, ViewIds.indetail_summary_divider,
                "field 'mVKeySummaryDivider'");
        target.mRLShowALl = Utils.findRequiredViewAsType(source, ViewIds.bt_show_all, "field 'mRLShowALl'",
                RelativeLayout.class);
        target.mTVDisclaimer = Utils.findRequiredViewAsType(source, ViewIds.tv_disclaimer_id, "field 'mTVDisclaimer'",
                AppCompatTextView.class);
        target.mTVKeySummaryPoints = Utils.findRequiredViewAsType(source, ViewIds.insight_detail_summary_label,
                "field 'mTVKeySummaryPoints'", AppCompatTextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, ViewIds.insight_detail_video, "field 'mWebView'",
                    WebView.class);
        target.mBackBtn = Utils.findRequiredViewAsType(source, ViewIds.navigation_bar, "field 'mBackBtn'",
                NavigationBar.class);
        target.mRelatedSights = Utils.findRequiredViewAsType(source, ViewIds.related_insight_list,
                "field 'mRelatedSights'", LinearLayout.class);
        target.mKeyPoints = Utils.findRequiredViewAsType(source, ViewIds.keypoint_list,
                "field 'mKeyPoints'", LinearLayout.class);

    }

    /**
     * Drops the target reference first and then nulls every bound field, so the activity no longer
     * holds its views. A second call finds target null and throws "Bindings already cleared.".
     */
    @Override
    public void unbind() {
        ResearchDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTypeTV = null;
        target.mTitleTv = null;
        target.mCreateDateTV = null;
        target.mVKeySummaryDivider = null;
        target.mRLShowALl = null;
        target.mTVDisclaimer = null;
        target.mTVKeySummaryPoints = null;
        target.mWebView = null;
        target.mBackBtn = null;
        target.mRelatedSights = null;
        target.mKeyPoints = null;
    }
}
