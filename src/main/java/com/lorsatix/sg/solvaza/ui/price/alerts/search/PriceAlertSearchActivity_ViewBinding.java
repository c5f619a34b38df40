/*
 * Sets the search screen's view fields from the inflated layout and routes clicks on two of those
 * views to the activity. The untyped views are kept in their own fields, so unbind can detach
 * their click listeners after the activity's fields are cleared. Any required view that is missing
 * or of the wrong type fails while binding.
 */
package com.lorsatix.sg.solvaza.ui.price.alerts.search;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.android.solvaza.components.DBSToolBar;
import com.lorsatix.sg.dbsmbanking.R;
import com.lorsatix.ui.components.DBSTextView;

/**
 * Binds the fields of activity_pricealert_search and sends clicks on the category name and the
 * clear icon to onClick. Several ids come from com.lorsatix.sg.funds.R, so onClick must compare against
 * those same ids.
 */
public class PriceAlertSearchActivity_ViewBinding implements Unbinder {
    public PriceAlertSearchActivity target;
    /**
     * Kept only so unbind can remove the click listener. The activity holds the typed
     * tvCategoryName.
     */
    public View categoryNameView;
    public View deleteImageView;

    /**
     * Runs once per binding, before any of the activity's view fields are read.
     */
    public PriceAlertSearchActivity_ViewBinding(final PriceAlertSearchActivity priceAlertSearchActivity, View view) {
        this.target = priceAlertSearchActivity;
        priceAlertSearchActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", DBSToolBar.class);
        // The view is found once and then cast, so the same object serves as the typed field and
        // as the click target.
        View categoryName = Utils.findRequiredView(view, com.lorsatix.sg.funds.R.id.tv_category_name, "field 'tvCategoryName' and method 'onClick'");
        priceAlertSearchActivity.tvCategoryName = Utils.castView(categoryName, com.lorsatix.sg.funds.R.id.tv_category_name, "field 'tvCategoryName'", DBSTextView.class);
        this.categoryNameView = categoryName;
        // DebouncingOnClickListener lets through only the first of clicks that come in quick
        // succession across the views it guards, so the category picker is not opened twice.
        categoryName.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                priceAlertSearchActivity.onClick(view2);
            }
        });
        // Views without click handling are only looked up and assigned.
        priceAlertSearchActivity.editTextSearch = Utils.findRequiredViewAsType(view, com.lorsatix.sg.funds.R.id.editText_search, "field 'editTextSearch'", AppCompatEditText.class);
        priceAlertSearchActivity.recyclerView = Utils.findRequiredViewAsType(view, com.lorsatix.sg.funds.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View deleteImage = Utils.findRequiredView(view, com.lorsatix.sg.funds.R.id.img_delete, "field 'imgDelete' and method 'onClick'");
        priceAlertSearchActivity.imgDelete = Utils.castView(deleteImage, com.lorsatix.sg.funds.R.id.img_delete, "field 'imgDelete'", AppCompatImageView.class);
        this.deleteImageView = deleteImage;
        deleteImage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                priceAlertSearchActivity.onClick(view2);
            }
        });
        priceAlertSearchActivity.dividerRecycler = Utils.findRequiredView(view, R.id.divider_recycler, "field 'dividerRecycler'");
        priceAlertSearchActivity.tvNoResult = Utils.findRequiredViewAsType(view, com.lorsatix.sg.funds.R.id.tvNoResult, "field 'tvNoResult'", TextView.class);
    }

    /**
     * Unlike the row binding, this checks for a live target first and throws only when it is
     * already cleared.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        PriceAlertSearchActivity priceAlertSearchActivity = this.target;
        if (priceAlertSearchActivity != null) {
            this.target = null;
            priceAlertSearchActivity.toolbar = null;
            priceAlertSearchActivity.tvCategoryName = null;
            priceAlertSearchActivity.editTextSearch = null;
            priceAlertSearchActivity.recyclerView = null;
            priceAlertSearchActivity.imgDelete = null;
            priceAlertSearchActivity.dividerRecycler = null;
            priceAlertSearchActivity.tvNoResult = null;
            // Removing the listeners stops the views from calling onClick on an activity whose
            // fields are now null.
            this.categoryNameView.setOnClickListener(null);
            this.categoryNameView = null;
            this.deleteImageView.setOnClickListener(null);
            this.deleteImageView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
