/*
 * Binds the navigation bar, PIN field, logo and two header texts of an additional-verification
 * screen to fields of its activity. Each view is looked up by id as a required view of a fixed
 * type. unbind releases them by nulling the fields and the stored target, and a second call throws
 * because target is already null.
 */
package com.lorsatix.sg.syviro.ui.login.additionalverification;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.javaui.NavigationBar;

import res.ViewIds;

public class AdditionalVerificationActivity_ViewBinding implements Unbinder {
   public AdditionalVerificationActivity target;

   public AdditionalVerificationActivity_ViewBinding(AdditionalVerificationActivity target, View source) {
      this.target = target;
      target.navigationBar = Utils.findRequiredViewAsType(source, ViewIds.toolbar_actionbar, "field 'navigationBar'", NavigationBar.class);
      target.mLoginPin = Utils.findRequiredViewAsType(source, ViewIds.et_login_pin, "field 'mLoginPin'", EditText.class);
      target.ivAppLogo = Utils.findRequiredViewAsType(source, ViewIds.iv_app_logo, "field 'ivAppLogo'", AppCompatImageView.class);
      target.header = Utils.findRequiredViewAsType(source, ViewIds.text_view_header, "field 'header'", TextView.class);
      target.subHeader = Utils.findRequiredViewAsType(source, ViewIds.text_view_sub_header, "field 'subHeader'", AppCompatTextView.class);
   }

   /**
    * No listeners are attached in the constructor, so there is nothing to detach and only the
    * fields need clearing.
    */
   @Override
   public void unbind() {
      AdditionalVerificationActivity target = this.target;
      if (target != null) {
         // Nulling this.target before the fields is what sends any repeated call into the
         // IllegalStateException branch.
         this.target = null;
         target.navigationBar = null;
         target.mLoginPin = null;
         target.ivAppLogo = null;
         target.header = null;
         target.subHeader = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
