/*
 * Binds FxRatesFragment's view fields to views in the given root by id and wires up the calculate
 * button. unbind clears all of them again. Each lookup uses butterknife's findRequired helpers,
 * which throw if the id is missing or the view has the wrong type, and the quoted field text goes
 * into the error message. The button is kept in calculateClickView so that unbind can remove its
 * listener.
 */
package com.lorsatix.sg.syviro.ui.dashboard.investment.fxrates;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.javaui.prelogin.KeyboardEditText;

import res.ViewIds;

public class FxRatesFragment_ViewBinding implements Unbinder
{
  /**
   * Set to null in unbind; a null target means the bindings were already released.
   */
  public FxRatesFragment target;

  /**
   * Held only so that unbind can take the click listener off the button.
   */
  public View calculateClickView;

  public FxRatesFragment_ViewBinding(final FxRatesFragment target, View source) {
    this.target = target;

    target.fxNavBar = Utils.findRequiredViewAsType(source, ViewIds.navigation_bar, "field 'fxNavBar'", NavigationBar.class);
    target.textPrincipalCurrency = Utils.findRequiredViewAsType(source, ViewIds.tv_principal_ccy, "field 'textPrincipalCurrency'", TextView.class);
    target.imageSelectArrow = Utils.findRequiredViewAsType(source, ViewIds.image_select_arrow, "field 'imageSelectArrow'", AppCompatImageView.class);
    // The button is looked up once as a plain View, and that same reference fills btnCalculate and
    // receives the click listener.
    View view =  Utils.findRequiredView(source, ViewIds.btn_calculate, "field 'btnCalculate' and method 'calculate'");
    target.btnCalculate = Utils.castView(view, ViewIds.btn_calculate, "field 'btnCalculate'", Button.class);
    calculateClickView = view;
    // butterknife's debouncing listener drops rapid repeat clicks before calling calculate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calculate();
      }
    });
    target.layoutPrincipalAmount = Utils.findRequiredViewAsType(source, ViewIds.layout_principal_amount, "field 'layoutPrincipalAmount'", ConstraintLayout.class);
    target.layoutConvertedAmount = Utils.findRequiredViewAsType(source, ViewIds.layout_converted_amount, "field 'layoutConvertedAmount'", ConstraintLayout.class);
    target.layoutExchangeRateInfo = Utils.findRequiredViewAsType(source, ViewIds.layout_exchange_rate_info, "field 'layoutExchangeRateInfo'", ConstraintLayout.class);
    target.etPrincipalAmount = Utils.findRequiredViewAsType(source, ViewIds.et_principal_amount, "field 'etPrincipalAmount'", KeyboardEditText.class);
    target.etConvertedAmount = Utils.findRequiredViewAsType(source, ViewIds.et_tv_converted_amount, "field 'etConvertedAmount'", TextView.class);
    target.imageConvertedArrow = Utils.findRequiredViewAsType(source, ViewIds.image_converted_arrow, "field 'imageConvertedArrow'", ImageView.class);
    target.tvConvertedSelect = Utils.findRequiredViewAsType(source, ViewIds.tv_converted_select, "field 'tvConvertedSelect'", TextView.class);
    target.tvConvertedAmount = Utils.findRequiredViewAsType(source, ViewIds.tv_converted_amount, "field 'tvConvertedAmount'", TextView.class);
    target.textExchangeRate = Utils.findRequiredViewAsType(source, ViewIds.tv_exchange_rate_value, "field 'textExchangeRate'", TextView.class);
    target.textConvertedAmountLabel = Utils.findRequiredViewAsType(source, ViewIds.tv_sgd, "field 'textConvertedAmountLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    FxRatesFragment target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so that the fragment no longer holds views from the
    // released layout.
    target.fxNavBar = null;
    target.textPrincipalCurrency = null;
    target.imageSelectArrow = null;
    target.btnCalculate = null;
    target.layoutPrincipalAmount = null;
    target.layoutConvertedAmount = null;
    target.layoutExchangeRateInfo = null;
    target.etPrincipalAmount = null;
    target.etConvertedAmount = null;
    target.imageConvertedArrow = null;
    target.tvConvertedSelect = null;
    target.tvConvertedAmount = null;
    target.textExchangeRate = null;
    target.textConvertedAmountLabel = null;

    // The listener is removed last, after the fields, and then the button reference is dropped.
    calculateClickView.setOnClickListener(null);
    calculateClickView = null;
  }
}
