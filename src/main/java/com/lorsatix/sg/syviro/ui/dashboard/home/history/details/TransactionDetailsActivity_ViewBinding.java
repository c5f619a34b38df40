/*
 * Connects the activity's eleven view fields to views in its inflated layout, and clears them
 * again on unbind. The constructor looks up each view by id from the given root, and Butter
 * Knife's required lookups throw when a view is missing or has the wrong type. unbind nulls every
 * field along with the stored target, so the activity must not touch these views afterwards.
 */
package com.lorsatix.sg.syviro.ui.dashboard.home.history.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.ui.components.DBSExpandableCard;
import com.lorsatix.ui.components.DBSLabel;

import resources.ViewIds;

public class TransactionDetailsActivity_ViewBinding implements Unbinder {
    public TransactionDetailsActivity target;

    /**
     * Must run after the layout is inflated, since every lookup searches source by id.
     */
    public TransactionDetailsActivity_ViewBinding(TransactionDetailsActivity target, View source) {
        this.target = target;

        target.ecPreview = Utils.findRequiredViewAsType(source, ViewIds.ec_preview, "field 'ecPreview'", DBSExpandableCard.class);
        target.etNotes = Utils.findRequiredViewAsType(source, ViewIds.tv_notes, "field 'etNotes'", AppCompatEditText.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, ViewIds.text_toolbar_title, "field 'tvToolbarTitle'", AppCompatTextView.class);
        target.scExclude = Utils.findRequiredViewAsType(source, ViewIds.switch_exclude, "field 'scExclude'", SwitchCompat.class);
        // Uses the untyped lookup because the field is declared as a plain View, so no cast is
        // needed.
        target.viewCategory = Utils.findRequiredView(source, ViewIds.view_category, "field 'viewCategory'");
        target.labelCategory = Utils.findRequiredViewAsType(source, ViewIds.label_category, "field 'labelCategory'", DBSLabel.class);
        target.navigationBar = Utils.findRequiredViewAsType(source, ViewIds.navigation_bar, "field 'navigationBar'", NavigationBar.class);
        target.tvExcludeTransaction = Utils.findRequiredViewAsType(source, ViewIds.tv_exclude_transaction, "field 'tvExcludeTransaction'", AppCompatTextView.class);
        target.btnTopRight = Utils.findRequiredViewAsType(source, ViewIds.tv_top_nav_right, "field 'btnTopRight'", AppCompatTextView.class);
        target.llPurpose = Utils.findRequiredViewAsType(source, ViewIds.layout_purpose, "field 'llPurpose'", LinearLayout.class);
        target.rlExcludeTransaction = Utils.findRequiredViewAsType(source, ViewIds.rl_exclude_transaction, "field 'rlExcludeTransaction'", RelativeLayout.class);

    }

    /**
     * Can run only once; a second call finds target null and throws IllegalStateException.
     */
    @Override
    public void unbind() {
        TransactionDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The reference is cleared before the fields, so any later call hits the
            // already-cleared check.
            this.target = null;
            target.ecPreview = null;
            target.etNotes = null;
            target.tvToolbarTitle = null;
            target.scExclude = null;
            target.viewCategory = null;
            target.labelCategory = null;
            target.navigationBar = null;
            target.tvExcludeTransaction = null;
            target.btnTopRight = null;
            target.llPurpose = null;
            target.rlExcludeTransaction = null;
        }
    }
}
