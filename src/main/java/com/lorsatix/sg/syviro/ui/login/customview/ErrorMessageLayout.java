/*
 * Shows a dismissible error message in a ConstraintLayout whose parent view is shown or hidden
 * with it. setErrorMessage stores the text and the separator flag. When the layout is attached,
 * bindViews finds the close button, separator and message text, and applies any message stored
 * earlier. A later setErrorMessage call applies at once because errorMessageView is then set.
 * Closing hides this layout and, without a separator, makes the parent INVISIBLE, so its space
 * stays reserved.
 */
package com.lorsatix.sg.syviro.ui.login.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.throttle.ThrottledClickListener;

import views.ViewUtils;

import res.ViewIds;

import logging.Logger;

public class ErrorMessageLayout extends ConstraintLayout {
   /**
    * Held so that a message set before bindViews runs can be shown once the views are found.
    */
   public String errorMessage;
   public TextView errorMessageView;
   public View separatorView;
   /**
    * Also decides what closing does: true leaves the parent visible, false hides it.
    */
   public boolean showSeparator;

   public ErrorMessageLayout(Context context) {
      super(context);
   }

   public final void onCloseClicked(View view) {
      this.hideMessage();
   }

   // Hides this layout; the parent is hidden too unless a separator is shown.
   private void hideMessage() {
      this.setVisibility(GONE);
      if (!this.showSeparator) {
         ((ViewGroup)this.getParent()).setVisibility(View.INVISIBLE);
      }

   }

   public final void bindViews() {
      ImageView closeButton = (ImageView)this.findViewById(ViewIds.error_close_btn);
      this.separatorView = this.findViewById(ViewIds.error_msg_separator);
      ViewUtils.setOnClickListener(closeButton, new ThrottledClickListener(view -> this.onCloseClicked(view)));
      this.errorMessageView = (TextView)this.findViewById(ViewIds.error_msg);
      // With no stored message, nothing is shown and parent visibility is left unchanged; for
      // example, a layout attached before any setErrorMessage call stays blank.
      if (this.errorMessageView != null && this.errorMessage != null) {
         ((ViewGroup)this.getParent()).setVisibility(View.VISIBLE);
         if (this.separatorView != null) {
            if (this.showSeparator) {
               this.separatorView.setVisibility(VISIBLE);
            } else {
               // INVISIBLE rather than GONE keeps the separator's space, so the message does not
               // shift when the flag changes.
               this.separatorView.setVisibility(View.INVISIBLE);
            }
         }

         this.errorMessageView.setText(this.errorMessage);
      }

   }

   public ErrorMessageLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public ErrorMessageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   @Override
   public void onAttachedToWindow() {
      super.onAttachedToWindow();
      this.bindViews();
   }

   @Override
   public void onFinishInflate() {
      super.onFinishInflate();
      Logger.debug("onFinishInflate ");
   }

   /**
    * Before bindViews has run, errorMessageView is null, so this only stores the values, and
    * bindViews shows them on attach.
    */
   public void setErrorMessage(String message, boolean showSeparator) {
      this.errorMessage = message;
      this.showSeparator = showSeparator;
      // Showing a message makes this layout and the parent visible again (0 is View.VISIBLE),
      // undoing hideMessage().
      if (this.errorMessageView != null) {
         this.setVisibility(VISIBLE);
         ((ViewGroup)this.getParent()).setVisibility(View.VISIBLE);
         if (this.separatorView != null) {
            if (showSeparator) {
               this.separatorView.setVisibility(VISIBLE);
            } else {
               this.separatorView.setVisibility(View.INVISIBLE);
            }
         }

         this.errorMessageView.setText(message);
      }

   }
}
