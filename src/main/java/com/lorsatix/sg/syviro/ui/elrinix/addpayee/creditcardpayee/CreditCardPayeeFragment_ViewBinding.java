/*
 * Connects the credit card payee form's views to fields of CreditCardPayeeFragment and releases
 * them again through ButterKnife's Unbinder. The constructor finds each view in source by its
 * ViewIds id and casts it to the field's type; unbind nulls the same fields and works only once.
 */
package com.lorsatix.sg.syviro.ui.elrinix.addpayee.creditcardpayee;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.javaui.TextFields;
import com.lorsatix.ui.components.DBSButton;

import res.ViewIds;

public class CreditCardPayeeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect that it has already
     * run.
     */
    public CreditCardPayeeFragment target;

    public CreditCardPayeeFragment_ViewBinding(CreditCardPayeeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing from source or the view has a
        // different class, naming the quoted field. The layout must therefore hold all ten ids
        // with these types.
        target.toolBar = Utils.findRequiredViewAsType(source, ViewIds.tool_bar, "field 'toolBar'", NavigationBar.class);
        target.spinnerCardList = Utils.findRequiredViewAsType(source, ViewIds.spinner_card_list, "field 'spinnerCardList'", TextFields.class);
        target.appTc = Utils.findRequiredViewAsType(source, ViewIds.app_tc, "field 'appTc'", AppCompatTextView.class);
        target.holderNameHolder = Utils.findRequiredViewAsType(source, ViewIds.holder_name_holder, "field 'holderNameHolder'", LinearLayout.class);
        target.sourseHolder = Utils.findRequiredViewAsType(source, ViewIds.sourse_holder, "field 'sourseHolder'", LinearLayout.class);
        target.btNext = Utils.findRequiredViewAsType(source, ViewIds.bt_next, "field 'btNext'", DBSButton.class);
        target.spinnerAccount = Utils.findRequiredViewAsType(source, ViewIds.spinner_account, "field 'spinnerAccount'", TextFields.class);
        target.txtEditCardFirstName = Utils.findRequiredViewAsType(source, ViewIds.txt_edit_card_first_name, "field 'txtEditCardFirstName'", TextFields.class);
        target.txtEditCardLastName = Utils.findRequiredViewAsType(source, ViewIds.txt_edit_card_last_name, "field 'txtEditCardLastName'", TextFields.class);
        target.cardNumber = Utils.findRequiredViewAsType(source, ViewIds.card_number, "field 'cardNumber'", TextFields.class);
    }

    @Override
    public void unbind() {
        CreditCardPayeeFragment target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the fragment's references to the views lets them be collected with the old
        // hierarchy; the fragment must not touch these fields after unbind.
        target.toolBar = null;
        target.spinnerCardList = null;
        target.appTc = null;
        target.holderNameHolder = null;
        target.sourseHolder = null;
        target.btNext = null;
        target.spinnerAccount = null;
        target.txtEditCardFirstName = null;
        target.txtEditCardLastName = null;
        target.cardNumber = null;
    }
}
