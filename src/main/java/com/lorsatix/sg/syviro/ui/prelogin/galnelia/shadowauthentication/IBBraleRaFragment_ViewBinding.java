package com.lorsatix.sg.syviro.ui.prelogin.galnelia.shadowauthentication;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lorsatix.ui.components.DBSButton;

import res.ViewIds;

/**
 * Fills the sign-in approval screen's bound view fields from its view tree; every id must exist in
 * layout_ib_confirmation.
 */
public class IBBraleRaFragment_ViewBinding implements Unbinder {
  public IBBraleRaFragment target;

  public IBBraleRaFragment_ViewBinding(IBBraleRaFragment target, View source) {
    this.target = target;

    target.btnClose = Utils.findRequiredViewAsType(source, ViewIds.btn_braleRa_close, "field 'btnClose'", AppCompatImageView.class);
    target.btnAuthenticate = Utils.findRequiredViewAsType(source, ViewIds.btn_braleRa_authenticate, "field 'btnAuthenticate'", Button.class);
    target.btnReject = Utils.findRequiredViewAsType(source, ViewIds.btn_braleRa_reject, "field 'btnReject'", Button.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, ViewIds.braleRa_line_animationView, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.textPart = Utils.findRequiredViewAsType(source, ViewIds.braleRa_line_transactionContainer, "field 'textPart'", CardView.class);
    target.buttonPart = Utils.findRequiredViewAsType(source, ViewIds.braleRa_line_authenticate, "field 'buttonPart'", LinearLayout.class);
    target.statusMessage = Utils.findRequiredViewAsType(source, ViewIds.braleRa_line_txtStatusMessage, "field 'statusMessage'", TextView.class);
    target.authContainer = Utils.findRequiredViewAsType(source, ViewIds.braleRa_linearLayout_acceptReject, "field 'authContainer'", LinearLayout.class);
    target.timeDateDisplay = Utils.findRequiredViewAsType(source, ViewIds.txt_braleRa_txtDateandTime, "field 'timeDateDisplay'", TextView.class);
    target.txtDisplay = Utils.findRequiredViewAsType(source, ViewIds.txt_braleRa_others, "field 'txtDisplay'", TextView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, ViewIds.txt_braleRa_txtDoneMessage, "field 'tvBottom'", TextView.class);
    target.doneButton = Utils.findRequiredViewAsType(source, ViewIds.shadopwAuth_button_done, "field 'doneButton'", DBSButton.class);
    target.scamMessageLayout = Utils.findRequiredViewAsType(source, ViewIds.layout_scam_message, "field 'scamMessageLayout'", LinearLayout.class);
    target.tvScamMessage = Utils.findRequiredViewAsType(source, ViewIds.txt_scam_message, "field 'tvScamMessage'", TextView.class);
    target.otpExpireContainer = Utils.findRequiredViewAsType(source, ViewIds.KHT_fragment_layout_expire_container, "field 'otpExpireContainer'", RelativeLayout.class);
    target.tvNotificationDisableMessage = Utils.findRequiredViewAsType(source, ViewIds.kht_expired_notification_view, "field 'tvNotificationDisableMessage'", TextView.class);
    target.tvOtpExpireMessage = Utils.findRequiredViewAsType(source, ViewIds.kht_expired_message_field, "field 'tvOtpExpireMessage'", TextView.class);
    target.tvMessageSubtitle = Utils.findRequiredViewAsType(source, ViewIds.braleRa_line_txtExpireMessgeText, "field 'tvMessageSubtitle'", TextView.class);
    target.tvSingleTxnTitle = Utils.findRequiredViewAsType(source, ViewIds.braleRaExpire_single_txn, "field 'tvSingleTxnTitle'", TextView.class);
    target.cardOtpExpireContainer = Utils.findRequiredViewAsType(source, ViewIds.card_expired_container, "field 'cardOtpExpireContainer'", CardView.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, ViewIds.braleRa_line_txtExpireMessgetext, "field 'tvMessageTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    IBBraleRaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.btnAuthenticate = null;
    target.btnReject = null;
    target.lottieAnimationView = null;
    target.textPart = null;
    target.buttonPart = null;
    target.statusMessage = null;
    target.authContainer = null;
    target.timeDateDisplay = null;
    target.txtDisplay = null;
    target.tvBottom = null;
    target.doneButton = null;
    target.scamMessageLayout = null;
    target.tvScamMessage = null;
    target.otpExpireContainer = null;
    target.tvNotificationDisableMessage = null;
    target.tvOtpExpireMessage = null;
    target.tvMessageSubtitle = null;
    target.tvSingleTxnTitle = null;
    target.cardOtpExpireContainer = null;
    target.tvMessageTitle = null;
  }
}
