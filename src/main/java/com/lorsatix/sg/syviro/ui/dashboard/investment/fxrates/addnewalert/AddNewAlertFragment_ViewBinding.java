/*
 * Connects the alert screen's layout to its fragment. The constructor looks up each required view
 * by id, stores it in the fragment's fields, and hooks debounced click listeners: the date label
 * and the arrow call selectDate, and the button calls setAlert. unbind reverses this by nulling
 * the fields and detaching the three listeners it kept references to.
 */
package com.lorsatix.sg.syviro.ui.dashboard.investment.fxrates.addnewalert;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.ui.components.DBSButton;

import resources.ViewIds;

public class AddNewAlertFragment_ViewBinding implements Unbinder
{
   public AddNewAlertFragment target;

   public View dateValueView;

   public View setAlertButtonView;

   public View arrowView;

   /**
    * Each required lookup throws if its id is missing from the source layout, and the quoted
    * description names the field or method involved.
    */
   public AddNewAlertFragment_ViewBinding(final AddNewAlertFragment target, View source)
   {
      this.target = target;

      View view;
      target.textConvertedCcy = Utils.findRequiredViewAsType(source, ViewIds.tv_converted_ccy, "field 'textConvertedCcy'", TextView.class);
      target.editTextAlertRate = Utils.findRequiredViewAsType(source, ViewIds.et_converted_amount, "field 'editTextAlertRate'", EditText.class);
      // The date label needs both a typed field and a click handler, so it is found once, cast,
      // and kept in dateValueView for unbind.
      view = Utils.findRequiredView(source, ViewIds.tv_date_value, "field 'textDateLabel' and method 'selectDate'");
      target.textDateLabel = Utils.castView(view, ViewIds.tv_date_value, "field 'textDateLabel'", TextView.class);
      dateValueView = view;
      view.setOnClickListener(new DebouncingOnClickListener()
      {
         @Override
         public void doClick(View v)
         {
            target.selectDate();
         }
      });
      target.textFxRange = Utils.findRequiredViewAsType(source, ViewIds.tv_fx_range, "field 'textFxRange'", TextView.class);
      target.imageSelectionArrow = Utils.findRequiredViewAsType(source, ViewIds.image_selection_arrow, "field 'imageSelectionArrow'", ImageView.class);
      target.imageExchangeToggle = Utils.findRequiredViewAsType(source, ViewIds.iv_exchange, "field 'imageExchangeToggle'", ImageView.class);
      target.textToggleFromCcy = Utils.findRequiredViewAsType(source, ViewIds.tv_label_sgd1, "field 'textToggleFromCcy'", TextView.class);
      target.textToggledRate = Utils.findRequiredViewAsType(source, ViewIds.tv_converted_rate, "field 'textToggledRate'", TextView.class);
      view = Utils.findRequiredView(source, ViewIds.button_set_alert, "field 'buttonSetAlert' and method 'setAlert'");
      target.buttonSetAlert = Utils.castView(view, ViewIds.button_set_alert, "field 'buttonSetAlert'", DBSButton.class);
      setAlertButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener()
      {
         @Override
         public void doClick(View v)
         {
            target.setAlert();
         }
      });
      // The arrow has no field on the fragment; it is kept only so unbind can clear its listener.
      view = Utils.findRequiredView(source, ViewIds.iv_arrow, "method 'selectDate'");
      arrowView = view;
      view.setOnClickListener(new DebouncingOnClickListener()
      {
         @Override
         public void doClick(View v)
         {
            target.selectDate();
         }
      });
   }

   @Override
   public void unbind()
   {
      AddNewAlertFragment target = this.target;
      // A second unbind finds target already null and throws.
      if (target == null)
         throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.textConvertedCcy = null;
      target.editTextAlertRate = null;
      target.textDateLabel = null;
      target.textFxRange = null;
      target.imageSelectionArrow = null;
      target.imageExchangeToggle = null;
      target.textToggleFromCcy = null;
      target.textToggledRate = null;
      target.buttonSetAlert = null;

      // Clearing the listeners stops the views from holding the fragment through the anonymous
      // click handlers.
      dateValueView.setOnClickListener(null);
      dateValueView = null;
      setAlertButtonView.setOnClickListener(null);
      setAlertButtonView = null;
      arrowView.setOnClickListener(null);
      arrowView = null;
   }
}
