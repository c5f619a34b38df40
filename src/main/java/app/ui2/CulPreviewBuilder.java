/*
 * Turns preview models into vertical LinearLayouts of inflated rows. buildParentViews walks parent
 * models: one with links gets a header plus one underlined clickable row per link, and any other
 * gets an optional section title, its child rows and a divider. buildChildViews walks child models
 * and picks an image, hybrid or text row by CellType. Every add method appends to the layout it
 * receives and returns that same layout. Two fields carry state between calls: emailSpan, used by
 * text rows, and linkListener, which link rows call on tap and so must be set first.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.StringUtils;

import res.ColorIds;
import com.lorsatix.javaui.DateFormats;
import res.DrawableIds;
import res.LayoutIds;
import res.ViewIds;
import com.lorsatix.javaui.cul.myinfoselection.MyInfoCpfInfomation;
import com.lorsatix.javaui.cul.utils.CulPreviewChildModel;
import com.lorsatix.javaui.cul.utils.CulPreviewParentModel;
import com.lorsatix.ui.components.DBSTextView;
import com.squareup.picasso.Picasso;

import java.util.List;

import logging.Logger;

/**
 * The type Cul preview builder.
 * This class is a build class that helps to create and populate view for preview screen.
 */
public class CulPreviewBuilder {

    /**
     * Null until buildChildViewsWithSpan sets it; nothing clears it, so later buildChildViews
     * calls on this instance reuse it.
     */
    public ClickableSpan emailSpan;
    /**
     * Receives link taps from addLinkRows; stays null until setLinkListener, and a tap while it is
     * null throws NullPointerException.
     */
    public LinkClickListener linkListener;

    /**
     * Interface for link click listener.
     */
    public interface LinkClickListener {
        /**
         * On link click.
         *
         * @param url the url
         */
        void onLinkClick(String url);
    }

    /**
     * Instantiates a new Cul preview builder.
     */
    public CulPreviewBuilder() {
        // linkListener also starts null, so setLinkListener must follow construction before any
        // link is tapped.
        this.emailSpan = null;
    }

    /**
     * Build child views view.
     *
     * @param context        the context
     * @param listOfChildren the list of children
     * @return the view
     */
    public View buildChildViews(Context context, List<CulPreviewChildModel> listOfChildren) {
        // A fresh container per call, so repeated calls never share rows.
        LinearLayout llvertical = new LinearLayout(context);
        llvertical.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        llvertical.setOrientation(LinearLayout.VERTICAL);
        llvertical.setDividerDrawable(context.getResources().getDrawable(DrawableIds.list_divider));
        // Top and right padding of 4 are raw pixels; only the bottom uses a dimension resource.
        llvertical.setPadding(0, 4, 4, context.getResources().getDimensionPixelSize(DateFormats.DP_20));
        for (CulPreviewChildModel child : listOfChildren) {
            // Null entries are skipped, and an entry whose type matches none of the three branches
            // adds no row.
            if (child == null) {
                continue;
            }
            if (CellType.CELL_TYPE_IMG == child.getTypeOfCell()) {
                llvertical = addImageRow(context, child, llvertical);
            } else if (CellType.CELL_TYPE_HYBRID == child.getTypeOfCell()) {
                llvertical = addHybridRow(context, child, llvertical);
            } else if (CellType.CELL_TYPE_TXT == child.getTypeOfCell()) {
                llvertical = addTextRow(context, child, llvertical);
            }
        }

        // Returns the container even when no rows were added.
        return llvertical;
    }

    /**
     * Build child views with span view.
     *
     * @param context        the context
     * @param listOfChildren the list of children
     * @param emailSpan      the email span
     * @return the view
     */
    public View buildChildViewsWithSpan(Context context, List<CulPreviewChildModel> listOfChildren, ClickableSpan emailSpan) {
        // Stored on the instance so addTextRow, reached through buildChildViews, can attach it to
        // the support address.
        this.emailSpan = emailSpan;
        return (LinearLayout) buildChildViews(context, listOfChildren);
    }

    /**
     * Build parent views view.
     *
     * @param context        the context
     * @param listOfParents the list of parents
     * @return the view
     */
    public View buildParentViews(Context context, List<CulPreviewParentModel> listOfParents) {
        LinearLayout llvertical = new LinearLayout(context);
        llvertical.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        llvertical.setOrientation(LinearLayout.VERTICAL);
        llvertical.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(DateFormats.DP_20));
        // i is the 1-based position among non-null parents, since null entries skip the increment;
        // with three non-null parents and no nulls, dividers follow the first and second only.
        int i = 1;
        for (CulPreviewParentModel child : listOfParents) {
            if (child == null) {
                continue;
            }

            // A non-empty link list takes priority: the parent becomes a header plus link rows,
            // its child models are ignored and no divider follows.
            if (child.getListOfLinks() != null && !child.getListOfLinks().isEmpty()) {
                llvertical = addLinkRows(context, child, llvertical);
            } else {
                if (!StringUtils.isBlank(child.getSectionTitle())) {
                    llvertical = addSectionTitleRow(context, child, llvertical);
                }

                // Null or empty child lists add nothing, so addChildRows can iterate without a
                // check.
                if (child.getListOfChildModels() != null && !child.getListOfChildModels().isEmpty()) {
                    llvertical = addChildRows(context, child, llvertical);
                }

                if (i < listOfParents.size()) {
                    llvertical = addDivider(context, llvertical);
                }
            }

            ++i;
        }

        return llvertical;
    }

    /**
     * Adds one row per child model, choosing the MyInfo layout when isMyInfo is true; title and
     * rows 1 to 3 are only filled and made visible when non-blank. Elements must be non-null, as
     * this loop does not skip nulls.
     */
    public final LinearLayout addChildRows(Context context, CulPreviewParentModel child, LinearLayout llvertical) {
        for (CulPreviewChildModel childModel : child.getListOfChildModels()) {
            DBSTextView tvRow3View;
            DBSTextView tvRow1View;
            DBSTextView tvRow2View;
            DBSTextView tvSectionTitleView;
            if (!childModel.isMyInfo()) {
                View otherDetailView = View.inflate(context, LayoutIds.view_cul_preview_component, null);
                tvRow1View = (DBSTextView) otherDetailView.findViewById(ViewIds.tv_row1_id);
                tvRow2View = (DBSTextView) otherDetailView.findViewById(ViewIds.tv_row2_id);
                tvRow3View = (DBSTextView) otherDetailView.findViewById(ViewIds.tv_row3_id);
                tvSectionTitleView = (DBSTextView) otherDetailView.findViewById(ViewIds.tv_section_title_id);
                if (!StringUtils.isBlank(childModel.getTitle())) {
                    tvSectionTitleView.setVisibility(View.VISIBLE);
                    tvSectionTitleView.setText(childModel.getTitle());
                }

                if (!StringUtils.isBlank(childModel.getRow1())) {
                    tvRow1View.setVisibility(View.VISIBLE);
                    tvRow1View.setText(childModel.getRow1());
                }

                if (!StringUtils.isBlank(childModel.getRow2())) {
                    tvRow2View.setVisibility(View.VISIBLE);
                    tvRow2View.setText(childModel.getRow2());
                }

                if (!StringUtils.isBlank(childModel.getRow3())) {
                    tvRow3View.setVisibility(View.VISIBLE);
                    tvRow3View.setText(childModel.getRow3());
                }

                llvertical.addView(otherDetailView);
            } else {
                View otherDetailView = View.inflate(context, LayoutIds.view_cul_preview_myinfo, null);
                tvRow1View = (DBSTextView) otherDetailView.findViewById(ViewIds.tv_row1_id);
                tvRow2View = (DBSTextView) otherDetailView.findViewById(ViewIds.tv_row2_id);
                tvRow3View = (DBSTextView) otherDetailView.findViewById(ViewIds.tv_row3_id);
                tvSectionTitleView = (DBSTextView) otherDetailView.findViewById(ViewIds.tv_section_title_id);
                // The record view is looked up only in this branch; the plain layout path never
                // touches it.
                MyInfoCpfInfomation myinfoinfo = otherDetailView.findViewById(ViewIds.myInfoRecord);
                if (!StringUtils.isBlank(childModel.getTitle())) {
                    tvSectionTitleView.setVisibility(View.VISIBLE);
                    tvSectionTitleView.setText(childModel.getTitle());
                }

                if (!StringUtils.isBlank(childModel.getRow1())) {
                    tvRow1View.setVisibility(View.VISIBLE);
                    tvRow1View.setText(childModel.getRow1());
                }

                if (!StringUtils.isBlank(childModel.getRow2())) {
                    tvRow2View.setVisibility(View.VISIBLE);
                    tvRow2View.setText(childModel.getRow2());
                }

                if (!StringUtils.isBlank(childModel.getRow3())) {
                    tvRow3View.setVisibility(View.VISIBLE);
                    tvRow3View.setText(childModel.getRow3());
                }

                // The record is filled, shown and then refreshed, after the text rows are set.
                myinfoinfo.setData(childModel.getMyInfoData(), null, 6, false);
                myinfoinfo.setVisibility(View.VISIBLE);
                myinfoinfo.refreshView();
                llvertical.addView(otherDetailView);
            }
        }

        return llvertical;
    }

    /**
     * Reuses the general preview layout and reveals only its divider view; the other views keep
     * the layout's own visibility.
     */
    public final LinearLayout addDivider(Context context, LinearLayout llvertical) {
        View otherDetailView = View.inflate(context, LayoutIds.view_cul_preview_component, null);
        DBSTextView tvDividerView = (DBSTextView) otherDetailView.findViewById(ViewIds.tv_divider_id);
        tvDividerView.setVisibility(View.VISIBLE);
        llvertical.addView(otherDetailView);
        return llvertical;
    }

    /**
     * Row1 holds the image URL and row2 the caption; Picasso loads asynchronously, showing the
     * placeholder while loading and on failure.
     */
    public final LinearLayout addImageRow(Context context, CulPreviewChildModel child, LinearLayout llvertical) {
        View otherDetailView = View.inflate(context, LayoutIds.view_cul_completion_img_component, null);
        AppCompatImageView ivOtherDocView = (AppCompatImageView) otherDetailView.findViewById(ViewIds.iv_cul_card_imageview_id);
        DBSTextView cardnameview = otherDetailView.findViewById(ViewIds.tv_cul_cardnameview_id);
        // The markers around the URL make leading or trailing whitespace visible in the log.
        Logger.logFormat("imageurl is %s=>", child.getRow1() + "<===");
        Picasso.get().
                load(child.getRow1())
                .placeholder(DrawableIds.placeholder)
                .error(DrawableIds.placeholder)
                .into(ivOtherDocView);
        cardnameview.setText(child.getRow2());
        llvertical.addView(otherDetailView);
        return llvertical;
    }

    /**
     * Like addImageRow, but row3 is a status line coloured by its value, compared ignoring case;
     * row3 must be non-null, since equalsIgnoreCase is called on it.
     */
    public final LinearLayout addHybridRow(Context context, CulPreviewChildModel child, LinearLayout llvertical) {
        View otherDetailView = View.inflate(context, LayoutIds.view_cul_completion_hybrid_component, null);
        AppCompatImageView ivOtherDocView = (AppCompatImageView) otherDetailView.findViewById(ViewIds.iv_cul_card_imageview_id);
        DBSTextView cardnameview = otherDetailView.findViewById(ViewIds.tv_cul_cardnameview_id);
        DBSTextView cardnameviewsecond = otherDetailView.findViewById(ViewIds.tv_cul_cardnameview_second);
        AppCompatImageView alerticon = otherDetailView.findViewById(ViewIds.alerticon);
        Logger.logFormat("imageurl is %s=>", child.getRow1() + "<===");
        Picasso.get().
                load(child.getRow1())
                .placeholder(DrawableIds.placeholder)
                .error(DrawableIds.placeholder)
                .into(ivOtherDocView);
        cardnameview.setText(child.getRow2());
        cardnameviewsecond.setText(child.getRow3());
        // Example: "Unsuccessful" turns the status red and shows the alert icon only when
        // isIconNeed is true; the icon is left untouched in the other branches.
        if (child.getRow3().equalsIgnoreCase("unsuccessful")) {
            alerticon.setVisibility(child.isIconNeed() ? View.VISIBLE : View.GONE);
            cardnameviewsecond.setTextColor(Color.RED);
        } else if (child.getRow3().equalsIgnoreCase("processing") ||
                child.getRow3().equalsIgnoreCase("pending")) {
            // "Pending" or "processing" in any case gives amber.
            cardnameviewsecond.setTextColor(context.getColor(ColorIds.amber_color_2));
        } else {
            // Any other status, including an empty string, falls through to green.
            cardnameviewsecond.setTextColor(context.getColor(ColorIds.COLOR_GREEN_LIFESTYLE));
        }
        llvertical.addView(otherDetailView);
        return llvertical;
    }

    /**
     * Adds a header row showing the section title, then one inflated row per link; each link
     * string is both the visible, underlined text and the value handed to the listener on tap.
     */
    public final LinearLayout addLinkRows(Context context, CulPreviewParentModel child, LinearLayout llvertical) {
        View otherDetailView = View.inflate(context, LayoutIds.view_cul_list_of_uploaded_documents_component, null);
        DBSTextView tvDocNameView = (DBSTextView) otherDetailView.findViewById(ViewIds.cul_uploaded_document_sectiontitle_name);
        tvDocNameView.setVisibility(View.VISIBLE);
        tvDocNameView.setText(child.getSectionTitle());
        llvertical.addView(otherDetailView);
        for (String file : child.getListOfLinks()) {
            // Each link needs its own inflation, because a view can have only one parent.
            otherDetailView = View.inflate(context, LayoutIds.view_cul_list_of_uploaded_documents_component, null);
            LinearLayout llPreviewRoot = (LinearLayout) otherDetailView.findViewById(ViewIds.cul_uploaded_document_txtllout_id);
            // The lambda captures this iteration's file, so each row reports its own link.
            llPreviewRoot.setOnClickListener((view) -> {
                onLinkClicked(file, view);
            });
            llPreviewRoot.setVisibility(View.VISIBLE);
            tvDocNameView = (DBSTextView) otherDetailView.findViewById(ViewIds.cul_uploaded_document_name);
            // Underlining is set on the view's paint, so it applies to the whole document name.
            tvDocNameView.getPaint().setUnderlineText(true);
            tvDocNameView.setText(file);
            llvertical.addView(otherDetailView);
        }

        return llvertical;
    }

    /**
     * Forwards the tapped link to linkListener; setLinkListener must have been called before any
     * row is tapped.
     */
    public final void onLinkClicked(final String url, View v) {
        linkListener.onLinkClick(url);
    }

    /**
     * Used by buildParentViews only when the section title is non-blank; the other views stay at
     * layout defaults.
     */
    public final LinearLayout addSectionTitleRow(Context context, CulPreviewParentModel child, LinearLayout llvertical) {
        View otherDetailView = View.inflate(context, LayoutIds.view_cul_preview_component, null);
        DBSTextView tvSectionTitleView = (DBSTextView) otherDetailView.findViewById(ViewIds.tv_section_title_id);
        tvSectionTitleView.setVisibility(View.VISIBLE);
        tvSectionTitleView.setText(child.getSectionTitle());
        llvertical.addView(otherDetailView);
        return llvertical;
    }

    /**
     * Fills a general preview row from one child model, setting title and rows 1 to 3 only when
     * non-blank; row1 gets special handling when it contains the support address.
     */
    public final LinearLayout addTextRow(Context context, CulPreviewChildModel child, LinearLayout llvertical) {
        View otherDetailView = View.inflate(context, LayoutIds.view_cul_preview_component, null);
        DBSTextView tvRow1View = (DBSTextView) otherDetailView.findViewById(ViewIds.tv_row1_id);
        DBSTextView tvRow2View = (DBSTextView) otherDetailView.findViewById(ViewIds.tv_row2_id);
        DBSTextView tvRow3View = (DBSTextView) otherDetailView.findViewById(ViewIds.tv_row3_id);
        DBSTextView tvSectionTitleView = (DBSTextView) otherDetailView.findViewById(ViewIds.tv_section_title_id);
        if (!StringUtils.isBlank(child.getTitle())) {
            tvSectionTitleView.setVisibility(View.VISIBLE);
            tvSectionTitleView.setText(child.getTitle());
        }

        if (!StringUtils.isBlank(child.getRow1())) {
            // Only the first occurrence is spanned: if nine characters precede the address, the
            // span runs from 9 to 9 plus the address length, 32 here.
            if (child.getRow1().contains("support@insurer.example")) {
                SpannableString ss = new SpannableString(child.getRow1());
                // Without a span set, the text is still wrapped in a SpannableString, but nothing
                // becomes clickable.
                if (emailSpan != null) {
                    ss.setSpan(this.emailSpan, child.getRow1().indexOf("support@insurer.example"),
                            child.getRow1().indexOf("support@insurer.example") + "support@insurer.example".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tvRow1View.setText(ss);
                // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
                tvRow1View.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                tvRow1View.setText(child.getRow1());
            }
            // Row1 is made visible in both branches, after its text is set.
            tvRow1View.setVisibility(View.VISIBLE);
        }

        if (!StringUtils.isBlank(child.getRow2())) {
            tvRow2View.setVisibility(View.VISIBLE);
            tvRow2View.setText(child.getRow2());
        }

        if (!StringUtils.isBlank(child.getRow3())) {
            tvRow3View.setVisibility(View.VISIBLE);
            tvRow3View.setText(child.getRow3());
        }

        llvertical.addView(otherDetailView);
        return llvertical;
    }

    /**
     * Sets link listener.
     *
     * @param linkListener1 the link listener 1
     */
    public void setLinkListener(LinkClickListener linkListener1) {
        // Must be called before the first link tap; replaces any earlier listener.
        this.linkListener = linkListener1;
    }
}
