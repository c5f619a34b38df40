/*
 * Wires views from an inflated login layout into fields of a LoginActivity and connects the
 * getting-started button to the activity's click handler. The constructor looks up each required
 * view by id and casts it to the expected type. It also stores the button so that unbind can
 * detach its listener later. unbind then nulls the target's fields and the listener; it can only
 * succeed once, since a second call finds target already cleared and throws.
 */
package com.lorsatix.sg.syviro.ui.login;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.ui.components.DBSImageButton;
import com.lorsatix.javaui.prelogin.KeyboardEditText;

import res.ViewIds;

public class LoginActivity_ViewBinding implements Unbinder {
   public LoginActivity target;
   public View view;

   /**
    * Each lookup throws, rather than leaving a field null, if the id is missing or the view has
    * another type; the quoted string names the field or method in that error message.
    */
   public LoginActivity_ViewBinding(final LoginActivity target, View source) {
      this.target = target;
      target.imageClose = Utils.findRequiredViewAsType(source, ViewIds.close_ll, "field 'imageClose'", DBSImageButton.class);
      target.imageDbsLogo = Utils.findRequiredViewAsType(source, ViewIds.image_dbs_logo, "field 'imageDbsLogo'", AppCompatImageView.class);
      target.edUserId = Utils.findRequiredViewAsType(source, ViewIds.edit_user_id, "field 'edUserId'", KeyboardEditText.class);
      target.edUserPin = Utils.findRequiredViewAsType(source, ViewIds.edit_user_pin, "field 'edUserPin'", KeyboardEditText.class);
      target.txtForgotPin = Utils.findRequiredViewAsType(source, ViewIds.text_forgot_pin, "field 'txtForgotPin'", TextView.class);
      target.mLoginBtn = Utils.findRequiredViewAsType(source, ViewIds.login_button, "field 'mLoginBtn'", DBSButton.class);
      target.mFPLoginBtn = Utils.findRequiredViewAsType(source, ViewIds.fingerprint_login_setup, "field 'mFPLoginBtn'", AppCompatImageView.class);
      target.blurredBgIvBase = Utils.findRequiredViewAsType(source, ViewIds.blurredBgIvBase, "field 'blurredBgIvBase'", AppCompatImageView.class);
      target.mBlurImageView = Utils.findRequiredViewAsType(source, ViewIds.blurredBgIv, "field 'mBlurImageView'", AppCompatImageView.class);
      target.tvNewToLoginTitle = Utils.findRequiredViewAsType(source, ViewIds.new_to_login_title, "field 'tvNewToLoginTitle'", AppCompatTextView.class);
      target.keyboardContainer = Utils.findRequiredViewAsType(source, ViewIds.keyboardContainer, "field 'keyboardContainer'", FrameLayout.class);
      View gettingStartedView = Utils.findRequiredView(source, ViewIds.getting_started_btn, "method 'onClickGettingStarted'");
      // Kept so unbind can remove the listener; this button is the only view given a listener
      // here.
      this.view = gettingStartedView;
      // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
      // does not call onClickGettingStarted twice.
      gettingStartedView.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onClickGettingStarted();
         }
      });
   }

   @Override
   public void unbind() {
      LoginActivity target = this.target;
      if (target != null) {
         // Clearing target first marks the binding as released, so any later unbind call takes the
         // throwing branch.
         this.target = null;
         target.imageClose = null;
         target.imageDbsLogo = null;
         target.edUserId = null;
         target.edUserPin = null;
         target.txtForgotPin = null;
         target.mLoginBtn = null;
         target.mFPLoginBtn = null;
         target.blurredBgIvBase = null;
         target.mBlurImageView = null;
         target.tvNewToLoginTitle = null;
         target.keyboardContainer = null;
         // Removing the listener drops the anonymous class's captured reference to the activity
         // along with the view.
         this.view.setOnClickListener(null);
         this.view = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
