/*
 * Builds and shows the app's modal alerts, either through an AlertDialog.Builder or by inflating a
 * layout into a created dialog and looking up its title, body and button views. Blank titles and
 * labels fall back to brand-dependent or stock string resources. Button taps usually go through
 * ThrottledClickListener into small static handlers that dismiss the dialog and call the caller's
 * listener, with instanceof checks picking which callback of the listener fires. Before showing,
 * most methods ask isActivityGone and drop the dialog for a finishing or non-Activity context.
 * Shared helpers style buttons and logos per brand, size or clear the window, and turn HTML or
 * spanned text into in-app links.
 */
package app.support;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.binding.AlertImageTextBinding;
import app.binding.DialogActionBinding;
import app.callback.OnOkButtonPressedListener;
import app.throttle.ThrottledClickListener;
import androidx.core.content.ContextCompat;
import app.syviro.util.SyviroUtils;
import app.logging.Logger;
import app.notice.DisplayUtils;
import app.notice.NoticeHelper;
import app.res.ColorRes;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringRes;
import app.res.StyleRes;
import app.res.ViewIds;
import app.util.Preconditions;
import app.util.StringUtils;

import com.bumptech.glide.Glide;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.util.ApplicationException;
import com.lorsatix.javaui.WebViewActivity;
import com.lorsatix.javaui.test.ActivityHelper;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.fruadPromptBanner.response.FPBannerContainer;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity.AlternateListener;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity.ConfirmListener;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity.ExtraLaterListener;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity.LaterListener;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity.OkCancelListener;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity.OkListener;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.utils.DigiSgException;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.ui.components.DBSTextView;

import analytics.AnalyticsTracker;

import widget.SGMBButton;

public class AlertDialogs {

	/**
	 * Shows a one-button alert whose body comes from ssBuilder, while message is only handed to
	 * the OK callback. Any exception while building or showing is caught and logged, so a failed
	 * dialog never appears; BadTokenException is a runtime exception and is caught by the same
	 * block, so it does not reach the caller from here.
	 */
	public static void showFragmentMessage(final AppBaseFragment fragment, final Object response, final @NonNull String message,
                                           final @NonNull SpannableStringBuilder ssBuilder,
			final String buttonText, final String dialogTitleText,
			final Context activity) throws WindowManager.BadTokenException {
		// Fails fast on a null message before any view work; ssBuilder is not checked here, and a
		// null one throws inside the try, where it is only logged.
		Preconditions.checkNotNull(message);
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity,
					5);

			final View mainView = View.inflate(activity,
					LayoutIds.layout_alert_server_view, null);

			final AppCompatTextView mTitleTextView = (AppCompatTextView) mainView
					.findViewById(ViewIds.tv_alert_server_title);
			final TextView mAlertTextView = (AppCompatTextView) mainView
					.findViewById(ViewIds.tv_alert_body);
			final AppCompatButton mOkButton = (AppCompatButton) mainView
					.findViewById(ViewIds.btn_alert_okay);
			final AppCompatButton mCancelButton = (AppCompatButton) mainView
					.findViewById(ViewIds.btn_alert_negative);

			// Brand styling is applied before any text is set; see stylePrimaryButton and
			// styleBorderButton for how the brand picks the drawables.
			stylePrimaryButton(mOkButton);
			styleBorderButton(mCancelButton);

			// create() comes first so the window can get a transparent background, leaving only
			// the inflated layout's own drawing visible around the content.
			final android.app.AlertDialog mainDialog = builder.create();
			if (mainDialog.getWindow() != null) {
				ColorDrawable drawable = new ColorDrawable(
						android.graphics.Color.TRANSPARENT);
				mainDialog.getWindow().setBackgroundDrawable(drawable);
			}

			// A message of the form "title|body" carries its own title
			String messageTxt = ssBuilder.toString();
			if (messageTxt.contains("|")) {
				// split takes a regular expression, so the bar is escaped. For "Notice|Try later"
				// the title is "Notice" and the body "Try later"; a third part is ignored, and
				// spans in ssBuilder are lost on this path. With "Notice|" split drops the empty
				// trailing part, messages[1] throws, and the catch below logs it instead of
				// showing anything.
				String[] messages = messageTxt.split("\\|");
				mAlertTextView.setText(messages[1]);
				setTitleOrDefault(messages[0], mTitleTextView);
			} else {
				// Without a bar the builder itself is shown, so any spans it carries survive.
				mAlertTextView.setText(ssBuilder);
				setTitleOrDefault(dialogTitleText, mTitleTextView);
			}

			// A null or empty label falls back to the stock OK string resource.
			if (StringUtils.isNotEmpty(buttonText)) {
				mOkButton.setText(buttonText);
			} else {
				mOkButton.setText(StringRes.ok);
			}
			// The OK tap is the only path that closes this dialog, since it is made non-cancelable
			// below; onOkPressed decides who is told and whether it dismisses.
			mOkButton.setOnClickListener(new ThrottledClickListener(v -> {
                onOkPressed(fragment, response, message, mainDialog, activity, v);
            }));

			mainDialog.setCancelable(false);
			mainDialog.setView(mainView);
			// The gone check runs after the dialog is fully built, so for a finishing or
			// non-Activity context the built dialog is dropped and never shown.
			if (isActivityGone(activity)) {
				Logger.debug("Activity is not visible !");
				return;
			}

			Window mainWindow = mainDialog.getWindow();
			WindowManager.LayoutParams wlp = mainWindow.getAttributes();
			wlp.gravity = Gravity.CENTER;
			// Clearing FLAG_DIM_BEHIND leaves the screen behind the alert undimmed, and CENTER
			// gravity places the window mid-screen; the changed attributes only take effect once
			// written back through setAttributes.
			wlp.flags &= (~WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			mainWindow.setAttributes(wlp);

			mainDialog.show();

		} catch (Exception e) {
			Logger.error(e);
		}

	}

	/**
	 * Routes the OK tap. A non-null fragment is notified and the dialog dismissed; otherwise the
	 * context is notified only if it implements OnOkButtonPressedListener. When neither applies
	 * nothing is called and the dialog is not dismissed. The listener runs before dismiss, so it
	 * sees the dialog still showing.
	 */
	public static void onOkPressed(AppBaseFragment fragment, Object response, String message, android.app.AlertDialog mainDialog, Context activity, View v) {
		if (fragment != null) {
			fragment.onOkButtonPressed(response, message);
			mainDialog.dismiss();
		} else {
			// Only the context path is wrapped: an exception thrown by that listener is logged and
			// the dismiss after it is skipped, while one from the fragment path propagates to the
			// click handler.
			try {
				if (activity instanceof OnOkButtonPressedListener) {
					((OnOkButtonPressedListener) activity)
							.onOkButtonPressed(response, message);
					mainDialog.dismiss();
				}
			} catch (Exception e) {
				Logger.error(e);
			}
		}
	}

	/**
	 * Builds a themed two-button alert from a title and body layout. A null ok or cancel label
	 * leaves that button out; the builder's own buttons run the matching listener and then dismiss
	 * the dialog.
	 */
	public static void showTwoChoiceAlert(String message, String title,
			String ok, final OnClickListener OkPressed, String cancel,
			final OnClickListener cancelPressed, Context activity) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity,
				StyleRes.MyAlertDialogStyle);

		View view = View.inflate(activity,
				LayoutIds.view_dialog_message_body, null);

		TextView headTextView = (TextView) view
				.findViewById(ViewIds.dialog_title_text_id);
		TextView bodyTextView = (TextView) view
				.findViewById(ViewIds.dialog_body_text_id);
		headTextView.setText(title);
		bodyTextView.setText(message);
		builder.setView(view);

		if (ok != null)
			builder.setPositiveButton(ok, OkPressed);
		if (cancel != null)
			builder.setNegativeButton(cancel, cancelPressed);

		builder.setCancelable(false);
		// Unlike the layout-based methods, the gone check here runs before create(), so no dialog
		// object is made for a finishing or non-Activity context.
		if (isActivityGone(activity)) {
			Logger.debug("Activity is not visible !");
			return;
		}
		final AlertDialog dialog = builder.create();
		dialog.show();

		// Dialog buttons exist only once show() has run, so the colour lookups must come after it;
		// both buttons get the same accent colour from SyviroUtils.
		final TextView ok_button = (TextView) dialog
				.getButton(AlertDialog.BUTTON_NEGATIVE);
		final TextView cancel_button = (TextView) dialog
				.getButton(AlertDialog.BUTTON_POSITIVE);

		ok_button.setTextColor(ContextCompat.getColor(activity, SyviroUtils.getAccentTextColor()));
		cancel_button.setTextColor(ContextCompat.getColor(activity, SyviroUtils.getAccentTextColor()));
	}

	/**
	 * Shows an appcompat alert with the stock title and message views and up to two buttons, then
	 * takes over each button's click handling with throttled listeners that dismiss and report to
	 * callBacks. Because the button listeners are replaced after show(), the logging lambdas given
	 * to the builder are not what runs on a tap.
	 */
	public static void showStyledAlert(String title, String message,
			String positiveMessage, String negativeMessage,
			final OkCancelListener callBacks, Context activity) {
		androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(
				activity);
		// A null or empty title falls back to the brand heading from getAlertTitleRes.
		builder.setTitle(title == null || title.isEmpty() ? SyviroUtils.changeFirstLetterCase(activity.getString(getAlertTitleRes()), false) : title);

		if (message != null && !message.isEmpty()) {
			builder.setMessage(message);
		}

		if (positiveMessage != null && !positiveMessage.isEmpty()) {
			builder.setPositiveButton(positiveMessage, (dialog, which) -> {
                    logOnClick(dialog, which);
			});
		}

		// Worked out once because it decides both whether the negative button is added and, after
		// show(), whether it is fetched and rewired; a button never added would come back null
		// from getButton.
		boolean isNegativeMessageValid = negativeMessage != null
				&& !negativeMessage.isEmpty();

		if (isNegativeMessageValid) {
			builder.setNegativeButton(negativeMessage, (dialog, which) -> {
                    logNegativeButton(dialog, which);
			});
		}

		final androidx.appcompat.app.AlertDialog mAlertDialog = builder.create();
		mAlertDialog.setCancelable(false);
		mAlertDialog.setCanceledOnTouchOutside(false);

		// show() must precede getButton, which returns null until the dialog has been created and
		// shown.
		mAlertDialog.show();
		Button okButton = mAlertDialog
				.getButton(DialogInterface.BUTTON_POSITIVE);
		final int accentTextColor = ContextCompat.getColor(activity, SyviroUtils.getAccentTextColor());
		okButton.setTextColor(accentTextColor);

		Button cancelButton = null;
		if (isNegativeMessageValid) {
			cancelButton = mAlertDialog
					.getButton(DialogInterface.BUTTON_NEGATIVE);
			cancelButton.setTextColor(accentTextColor);
		}

		// This listener replaces the dialog's own button handler, so it has to dismiss explicitly;
		// when callBacks is null the tap only closes the dialog.
		okButton.setOnClickListener(new ThrottledClickListener(v -> {
            mAlertDialog.dismiss();
            if (callBacks != null) {
                callBacks.onOk();
            }
		}));

		if (isNegativeMessageValid) {
			cancelButton.setOnClickListener(new ThrottledClickListener(v -> {
                mAlertDialog.dismiss();
                if (callBacks != null) {
                    callBacks.onCancel();
                }
			}));
		}
	}

	/**
	 * Builder-level positive handler for showStyledAlert; it writes a debug line and nothing else.
	 */
	public static void logOnClick(DialogInterface dialog, int which) {

		Logger.debug("onClick");

	}

	/**
	 * Builder-level negative handler for showStyledAlert; it writes a debug line and nothing else.
	 */
	public static void logNegativeButton(DialogInterface dialog, int which) {

		Logger.debug("setNegativeButton");

	}

	/**
	 * Negative handler for showMessageDialogN: records an analytics click tagged with the stored
	 * page name, then cancels. A missing pagename setting is passed through String.valueOf and is
	 * recorded as the text "null".
	 */
	public static void logDeregisterNo(DialogInterface dialog, int which) {
		new AnalyticsTracker().trackButtonClick(
				"myapp.genericButtonClickthrough",
				String.valueOf(MBApplication.getSettings()
						.get("pagename")),
				"btnDeregisterNo");
		// cancel() rather than dismiss(), so a cancel listener on the dialog also fires before it
		// closes.
		dialog.cancel();

	}

	/**
	 * Two-button alert with a brand logo. OK dismisses and calls onConfirm only when buttonOK is
	 * non-empty and a listener exists; with an empty label it shows the stock OK and just
	 * dismisses, even if a listener was given. Cancel dismisses in every case and then calls
	 * onLater when a listener is present.
	 */
	public static void showLogoAlert(String title, String message,
			String buttonOK, String buttonCancel,
			final LaterListener confirmListener,
			boolean isToUppercase, Context currentActivity, final boolean isButtonStylingEnabled) {
		final AlertDialog serverAlertdialog = new AlertDialog.Builder(
				currentActivity).create();
		final View mainView = View.inflate(currentActivity,
				LayoutIds.alert_server_view_twobuttons_logos, null);
		final TextView mAlertTly = (AppCompatTextView) mainView
				.findViewById(ViewIds.tv_alert_server_title);
		final TextView mAlertT = (AppCompatTextView) mainView
				.findViewById(ViewIds.tv_alert_body);
		final AppCompatButton mOkAlert = (AppCompatButton) mainView
				.findViewById(ViewIds.btn_alert_okay);
		final AppCompatButton mCancelAlert = (AppCompatButton) mainView
				.findViewById(ViewIds.btn_alert_cancel);
		final AppCompatImageView mLogo = (AppCompatImageView) mainView
				.findViewById(ViewIds.iv_app_logo);
		// The message is set as given, so a null message shows empty text.
		mAlertT.setText(message);

		if (StringUtils.isNotEmpty(title)) {
			mAlertTly.setText(title);
		} else {
			mAlertTly.setText(getAlertTitleRes());
		}

		if (StringUtils.isNotEmpty(buttonOK)) {
			mOkAlert.setText(buttonOK);
			if (confirmListener != null) {
				mOkAlert.setOnClickListener(new ThrottledClickListener(v -> {
                    serverAlertdialog.dismiss();
                    confirmListener.onConfirm();
				}));
			} else {
				mOkAlert.setOnClickListener(new ThrottledClickListener(v -> {
                    serverAlertdialog.dismiss();
				}));
			}
		} else {
			mOkAlert.setText(StringRes.ok);
			mOkAlert.setOnClickListener(new ThrottledClickListener(v -> {
                serverAlertdialog.dismiss();
			}));
		}

		if (StringUtils.isNotEmpty(buttonCancel)) {
			mCancelAlert.setText(buttonCancel);
		} else {
			mCancelAlert.setText(StringRes.cancel);
		}
		// Cancel's label may fall back to the stock string, but its behaviour does not depend on
		// the label.
		mCancelAlert.setOnClickListener(new ThrottledClickListener(v -> {
            serverAlertdialog.dismiss();
            if (confirmListener != null) {
                confirmListener.onLater();
            }
		}));

		// The logo follows the app brand; see setBrandLogo for the three cases.
		setBrandLogo(mLogo);
		
		// Brand styling of both buttons is opt-in here; with the flag off the buttons keep the
		// look the layout gives them.
		if(isButtonStylingEnabled) {
			stylePrimaryButton(mOkAlert);
			styleBorderButton(mCancelAlert);
		}

		// Back cannot close the dialog, so one of the two buttons is the way out.
		serverAlertdialog.setCancelable(false);
		serverAlertdialog.setView(mainView);
		if (isActivityGone(currentActivity)) {
			Logger.debug("Activity is not visible !");
			return;
		}

		// Window tweaks happen only after the gone check and are skipped when the dialog has no
		// window.
		Window mainWindow = serverAlertdialog.getWindow();
		if (mainWindow != null) {
			mainWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			WindowManager.LayoutParams wlp = mainWindow.getAttributes();
			wlp.gravity = Gravity.CENTER;
			wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
			mainWindow.setAttributes(wlp);
		}


		// Caps are applied just before show(), after the gone check, so they only touch a dialog
		// that will be displayed.
		mOkAlert.setSupportAllCaps(isToUppercase);
		mCancelAlert.setSupportAllCaps(isToUppercase);
		serverAlertdialog.show();

	}

	/**
	 * Like showLogoAlert without the logo and with brand styling always applied. topMargin, in dp,
	 * pushes the cancel button down; cancel calls onLater only when the listener is a
	 * LaterListener, so a plain ConfirmListener hears nothing from it.
	 */
	public static void showServerAlertWithMargin(String title, String message,
			String buttonOK, String buttonCancel,
			final ConfirmListener confirmListener,
			boolean isToUppercase, Context currentActivity ,float topMargin) {
		final AlertDialog serverAlertdialog = new AlertDialog.Builder(
				currentActivity).create();
		final View mainView = View.inflate(currentActivity,
				LayoutIds.alert_server_view_twobuttons, null);
		final TextView mAlertTly = (AppCompatTextView) mainView
				.findViewById(ViewIds.tv_alert_server_title);
		// The title is centred in code, whatever gravity the layout gives it.
		mAlertTly.setGravity(Gravity.CENTER);
		final TextView mAlertT = (AppCompatTextView) mainView
				.findViewById(ViewIds.tv_alert_body);
		final AppCompatButton mOkAlert = (AppCompatButton) mainView
				.findViewById(ViewIds.btn_alert_okay);
		final AppCompatButton mCancelAlert = (AppCompatButton) mainView
				.findViewById(ViewIds.btn_alert_cancel);

		mAlertT.setText(message);

		if (StringUtils.isNotEmpty(title)) {
			mAlertTly.setText(title);
		} else {
			mAlertTly.setText(getAlertTitleRes());
		}

		// With an empty label OK shows the stock string and only dismisses, even when a listener
		// is given.
		if (StringUtils.isNotEmpty(buttonOK)) {
			mOkAlert.setText(buttonOK);

			if (confirmListener != null) {
				mOkAlert.setOnClickListener(new ThrottledClickListener(v -> {
                    serverAlertdialog.dismiss();
                    confirmListener.onConfirm();
				}));
			} else {
				mOkAlert.setOnClickListener(new ThrottledClickListener(v -> {
                    serverAlertdialog.dismiss();
				}));
			}
		} else {
			mOkAlert.setText(StringRes.ok);
			mOkAlert.setOnClickListener(new ThrottledClickListener(v -> {
                serverAlertdialog.dismiss();
			}));
		}

		if (StringUtils.isNotEmpty(buttonCancel)) {
			mCancelAlert.setText(buttonCancel);
		} else {
			mCancelAlert.setText(StringRes.cancel);
		}
		// Cancel always dismisses, then calls onLater when confirmListener is a LaterListener.
		mCancelAlert.setOnClickListener(new ThrottledClickListener(v -> {

            serverAlertdialog.dismiss();
            if (confirmListener instanceof LaterListener) {
                ((LaterListener) confirmListener).onLater();
            }
		}));
		
		// Zero keeps the layout's margin; other values are converted from dp to pixels by
		// DisplayUtils.dpToPx. The cast requires the cancel button's direct parent to be a
		// ConstraintLayout, or it throws ClassCastException.
		if (topMargin != 0) {
			ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mCancelAlert.getLayoutParams();
			params.topMargin = DisplayUtils.dpToPx(topMargin, currentActivity);
			mCancelAlert.setLayoutParams(params);
		}
		
		// Styling runs after the margin change; it sets backgrounds and text colours, not layout
		// params, so the new margin is kept.
		stylePrimaryButton(mOkAlert);
		styleBorderButton(mCancelAlert);
		serverAlertdialog.setCancelable(false);
		serverAlertdialog.setView(mainView);
		if (isActivityGone(currentActivity)) {
			Logger.debug("Activity is not visible !");
			return;
		}
		// Caps are applied after the gone check, on the dialog that is about to be shown.
		mOkAlert.setSupportAllCaps(isToUppercase);
		mCancelAlert.setSupportAllCaps(isToUppercase);
		serverAlertdialog.show();

	}

	/**
	 * The message alone in the one-button dialog (the layout's title).
	 */
	public static void showMessage(Context ctx, String message) {
		showServerAlertWithOk(ctx, "", message);
	}

	/**
	 * One-button alert whose OK uses the ok_en string and only dismisses. An empty title leaves
	 * the layout's title text in place, which showMessage relies on by passing "".
	 */
	public static void showServerAlertWithOk(Context ctx,
			String alertTitle, String alertMessage) {
		final AlertDialog serverAlertDialog = new AlertDialog.Builder(
				ctx).create();
		final View mainView = View.inflate(ctx,
				LayoutIds.alert_server_view, null);
		final TextView mAlertTitle = (TextView) mainView
				.findViewById(ViewIds.tv_alert_server_title);
		final TextView mAlertDescription = (TextView) mainView
				.findViewById(ViewIds.tv_alert_body);
		final AppCompatButton mOKButton = (AppCompatButton) mainView
				.findViewById(ViewIds.btn_alert_okay);
		
		// A transparent window background leaves only the inflated layout visible.
		serverAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		
		mAlertDescription.setText(alertMessage);
		if (!TextUtils.isEmpty(alertTitle))
			mAlertTitle.setText(alertTitle);
		
		mOKButton.setText(StringRes.ok_en);
		// The button is part of the inflated layout, not a dialog button, so its listener must
		// dismiss the dialog itself.
		mOKButton.setOnClickListener(new ThrottledClickListener(v -> {
            serverAlertDialog.dismiss();
		}));
		
		serverAlertDialog.setCancelable(false);
		serverAlertDialog.setView(mainView);
		if (isActivityGone(ctx)) {
			Logger.debug("Activity is not visible !");
			return;
		}

		// Centred and undimmed, like the other layout-based alerts in this class.
		Window mainWindow = serverAlertDialog.getWindow();
		WindowManager.LayoutParams wlp = mainWindow.getAttributes();
		wlp.gravity = Gravity.CENTER;
		wlp.flags &= (~WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		mainWindow.setAttributes(wlp);
		
		serverAlertDialog.show();
	}


	/**
	 * An alert with the title (none when null), the message and its detail below it, and an OK
	 * button that closes it.
	 */
	public static void showAlert(Context activity, String title, String message, String detail) {
		// For message "Payment failed" and detail "Try again" the text is "Payment failed\nTry
		// again"; a null detail leaves the message alone.
		util.DialogHelper.showAlert(activity, title, detail == null ? message : message + "\n" + detail);
	}

	public static void showAlert(Context activity, String title,
			String message, String confirm, int confirmColor, String cancel,
			String later, ConfirmListener confirmListener) {
		// Zero for alertMessageColor leaves the layout's message colour.
		showAlertWithStyle(activity, title, message, confirm, confirmColor,
				cancel, later, confirmListener, 0, false); // false:don't force
															// popup as
															// cancelable
	}
	
	/**
	 * Shows a one-button alert filled from a BaseResponse: title, status message, an icon named by
	 * the response and an optional button label. The builder's show() creates and displays the
	 * dialog first, so window sizing and view filling happen on a dialog already on screen.
	 */
	public static void showHijackAlert(final Context activity, final BaseResponse response) {
		View mainView = LayoutInflater.from(activity).inflate(LayoutIds.alert_hijack_message_only, null);
		androidx.appcompat.app.AlertDialog.Builder mainAlertBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity);
		mainAlertBuilder.setCancelable(false);
		mainAlertBuilder.setView(mainView);
		androidx.appcompat.app.AlertDialog alertDialog = mainAlertBuilder.show();
		Window mainWindow = alertDialog.getWindow();

		WindowManager.LayoutParams wlp = mainWindow.getAttributes();
		// Width is the screen width minus 17 dp on each side: on a 1080 px wide screen at density
		// 3, 17 dp is 51 px and the window is 1080 - 102 = 978 px wide.
		float windowSidePadding = 17;
		int convertedInPx = (int) (TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, windowSidePadding, activity
						.getResources().getDisplayMetrics()));
		wlp.width = activity.getResources().getDisplayMetrics().widthPixels - 2 * convertedInPx;
		wlp.gravity = Gravity.CENTER;
		mainWindow.setAttributes(wlp);

		// Made transparent after sizing so only the inflated card shows inside the narrowed
		// window.
		alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		AppCompatTextView titleMessageView = (AppCompatTextView) mainView
				.findViewById(ViewIds.tv_alert_server_title);
		titleMessageView.setText(response.getMessageTitle());
		TextView messageView = (AppCompatTextView) mainView
				.findViewById(ViewIds.tv_alert_body);
		messageView.setText(response.getStatusMsg());
		
		AppCompatImageView infoIcon = (AppCompatImageView) mainView
				.findViewById(ViewIds.iv_info_icon);
		// The response names a drawable; an unknown or null name falls back to the default icon
		// chosen in resolveIconResource.
		infoIcon.setImageResource(resolveIconResource(
				response.getPromptIconImage(), activity));

		Button btnOk = (Button) mainView
				.findViewById(ViewIds.btn_alert_okay);
		
		// An empty button text keeps the layout's label.
		if (StringUtils.isNotEmpty(response.getButtonText())) {
			btnOk.setText(response.getButtonText());
		}
		// The cast requires the layout's OK view to be an AppCompatButton.
		stylePrimaryButton((AppCompatButton) btnOk);
		
		// The tap only dismisses; nothing is reported back to the caller.
		btnOk.setOnClickListener(view -> {
            dismissOnlyDialog(alertDialog, view);
		});
	}

	public static void dismissOnlyDialog(androidx.appcompat.app.AlertDialog alertDialog, View view) {
		alertDialog.dismiss();
	}

	/**
	 * Gives a primary button a brand background and white text. The brand comes from
	 * ActivityHelper.getBrand through String.valueOf, so a null brand is the text "null" and takes
	 * the first branch; only a case-insensitive match of the literal takes the second. A null
	 * button is ignored.
	 */
	public static void stylePrimaryButton(AppCompatButton btnPrimary) {
		String oem = String.valueOf(ActivityHelper.getBrand());
		if (btnPrimary != null) {
			if ("POSB".toLowerCase().equalsIgnoreCase(oem.toLowerCase()) == false) {
				btnPrimary.setBackgroundDrawable(ContextCompat
						.getDrawable(btnPrimary.getContext(),
								DrawableIds.button_primary_dbs));
				btnPrimary.setTextColor(btnPrimary.getContext().getResources()
						.getColor(android.R.color.white));
			} else {
				btnPrimary.setBackgroundDrawable(ContextCompat
						.getDrawable(btnPrimary.getContext(),
								DrawableIds.button_primary_posb));
				btnPrimary.setTextColor(btnPrimary.getContext().getResources()
						.getColor(android.R.color.white));
			}
		}
	}

	/**
	 * Same brand test as stylePrimaryButton, for outlined buttons: the background drawable and the
	 * text colour resource both switch with the brand. A null button is ignored.
	 */
	public static void styleBorderButton(AppCompatButton btnBorder) {
		String oem = String.valueOf(ActivityHelper.getBrand());
		if (btnBorder != null) {
			if ("POSB".toLowerCase().equalsIgnoreCase(oem.toLowerCase()) == false) {
				btnBorder.setBackgroundDrawable(ContextCompat.getDrawable(
						btnBorder.getContext(),
						DrawableIds.button_border_dbs));
				btnBorder.setTextColor(btnBorder.getContext().getResources()
						.getColor(ColorRes.dbs_red_color));
			} else {
				btnBorder.setBackgroundDrawable(ContextCompat.getDrawable(
						btnBorder.getContext(),
						DrawableIds.button_border_posb));
				btnBorder.setTextColor(btnBorder.getContext().getResources()
						.getColor(ColorRes.posb_blue_color));
			}

		}
	}

	/**
	 * Forwards to showDesignAlert with image 0, so no image is shown.
	 */
	public static void showAlertWithStyle(Context activity, String title,
			String message, final String confirm, int confirmColor,
			String cancel, String later, final ConfirmListener confirmListener,
			int alertMessageColor, boolean cancelable) {
		showDesignAlert(activity, title, message, confirm, confirmColor, cancel,
				later, confirmListener, alertMessageColor, cancelable, 0);
	}

	/**
	 * Three-button design alert that accepts either a plain or a spanned message. A non-empty
	 * message wins; styledMessage is used only when message is empty, and then tapping the text
	 * dismisses and calls onAlternate if the listener is an AlternateListener. With both missing,
	 * the layout's text stays.
	 */
	public static void showBillPaymentAlert(Context activity, String title,
			String message, Spanned styledMessage, String confirm,
			String cancel, String later, final ConfirmListener confirmListener,
			int alertMessageColor, boolean cancelable) {
		AlertDialog builder = new AlertDialog.Builder(activity).create();
		View mainView = View.inflate(activity,
				LayoutIds.dailog_xml_billpayment_alert, null);

		TextView alertTly = (AppCompatTextView) mainView
				.findViewById(ViewIds.tv_title);
		final TextView alertT = (AppCompatTextView) mainView
				.findViewById(ViewIds.tv_message);
		// alertMessageColor is a colour resource id resolved through getColor; 0 leaves the
		// layout's colour.
		if (alertMessageColor != 0) {
			alertT.setTextColor(activity.getResources().getColor(
					alertMessageColor));
		}

		final DBSButton mOkAlert = (DBSButton) mainView
				.findViewById(ViewIds.btn_primary_cta);
		final SGMBButton mCancelAlert = (SGMBButton) mainView
				.findViewById(ViewIds.btn_secondary_cta);
		final SGMBButton mLaterCancelAlert = (SGMBButton) mainView
				.findViewById(ViewIds.btn_secondary_cta1);

		if (StringUtils.isNotEmpty(message)) {
			alertT.setText(message);
		} else if (styledMessage != null) {
			alertT.setText(styledMessage);
			alertT.setOnClickListener(new ThrottledClickListener(v -> {

                dismissAndNotifyAltThird(builder, confirmListener, v);
			}));
		}

		if (StringUtils.isNotEmpty(title)) {
			alertTly.setText(title);
		} else {
			alertTly
					.setText(SyviroUtils.isSolvazaBrand() ? StringRes.solvaza_alert
							: StringRes.syviro_alert);
		}

		mOkAlert.setText(confirm);
		// Secondary and tertiary buttons are hidden when their label is empty, so the dialog shows
		// one to three buttons; the primary's visibility is left as the layout has it.
		mCancelAlert.setVisibility(StringUtils.isNotEmpty(cancel) ? View.VISIBLE
				: View.GONE);
		mCancelAlert.setText(cancel);
		mLaterCancelAlert.setVisibility(StringUtils.isNotEmpty(later) ? View.VISIBLE
				: View.GONE);
		mLaterCancelAlert.setText(later);

		// Default behavior will be dismiss the dialog and execute the callback
		mOkAlert.setOnClickListener(new ThrottledClickListener(v -> {

            dismissAndNotifyExpired(builder, confirmListener, v);
		}));
		mCancelAlert.setOnClickListener(new ThrottledClickListener(v -> {

            dismissAndOpenFifth(builder, confirmListener, v);
		}));
		mLaterCancelAlert.setOnClickListener(new ThrottledClickListener(v -> {

            dismissAndShowDetails(builder, confirmListener, v);
		}));

		if (StringUtils.isNotEmpty(title)) {
			alertTly.setText(title);
		} else {
			alertTly
					.setText(SyviroUtils.isSolvazaBrand() ? StringRes.solvaza_alert
							: StringRes.syviro_alert);
		}

		mOkAlert.setText(confirm);
		mCancelAlert.setVisibility(StringUtils.isNotEmpty(cancel) ? View.VISIBLE
				: View.GONE);
		mCancelAlert.setText(cancel);
		mLaterCancelAlert.setVisibility(StringUtils.isNotEmpty(later) ? View.VISIBLE
				: View.GONE);
		mLaterCancelAlert.setText(later);

		// Default behavior will be dismiss the dialog and execute the callback
		mOkAlert.setOnClickListener(new ThrottledClickListener(v -> {

            dismissAndNotifyAlt(builder, confirmListener, v);
		}));
		mCancelAlert.setOnClickListener(new ThrottledClickListener(v -> {

            dismissAndOpenAlt(builder, confirmListener, v);
		}));
		mLaterCancelAlert.setOnClickListener(new ThrottledClickListener(v -> {

            dismissAndShowDetailsAlt(builder, confirmListener, v);
		}));

		// cancelable decides whether Back can close the dialog; with false, a button is the way
		// out.
		builder.setCancelable(cancelable);
		if (builder.getWindow() != null) {
			// The white background drawable is inset 80 px on every side, so the visible card is
			// narrower than the window and the transparent margin around it is part of the dialog.
			InsetDrawable inset = new InsetDrawable(ContextCompat
					.getDrawable(activity,
							DrawableIds.dialog_white_bg_r8), 80);
			builder.getWindow().setBackgroundDrawable(inset);
		}
		builder.setView(mainView);

		// The gone check comes after the view is attached, so a dropped dialog was fully built but
		// never shown.
		if (isActivityGone(activity)) {
			Logger.debug("Activity is not visible !");
			return;
		}
		builder.show();

	}

	/**
	 * Secondary handler: dismiss, then onLater only for a LaterListener; a null listener or one of
	 * another type just closes the dialog.
	 */
	public static void dismissAndOpenFifth(AlertDialog builder,
			ConfirmListener listener, View v) {
		builder.dismiss();
		if (listener != null && (listener instanceof LaterListener)) {
			((LaterListener) listener).onLater();
		}
	}

	/**
	 * Tertiary handler: dismiss, then onExtraLater only for an ExtraLaterListener.
	 */
	public static void dismissAndShowDetails(AlertDialog builder,
			ConfirmListener listener, View v) {
		builder.dismiss();
		if (listener != null && (listener instanceof ExtraLaterListener)) {
			((ExtraLaterListener) listener).onExtraLater();
		}
	}

	/**
	 * Primary handler: dismiss, then onConfirm when a listener is present.
	 */
	public static void dismissAndNotifyExpired(AlertDialog builder,
			ConfirmListener listener, View v) {
		builder.dismiss();
		if (listener != null) {
			listener.onConfirm();
		}
	}

	/**
	 * Design alert with the default confirm background, the layout's message colour and a dialog
	 * Back cannot close.
	 */
	public static void showAlertTwoButtons(Context activity, String title,
			String message, String confirm, String cancel, String later,
			ConfirmListener confirmListener) {
		showAlertWithColor(activity, title, message, confirm, cancel, later,
				confirmListener, 0, false);
	}

	/**
	 * Passes a null plain message so showBillPaymentAlert takes the spanned branch and makes the
	 * text tappable.
	 */
	public static void showSpannedAlert(Context activity, String title,
			Spanned message, String confirm, String cancel, String later,
			ConfirmListener confirmListener) {
		showBillPaymentAlert(activity, title, null, message, confirm, cancel,
				later, confirmListener, 0, false);
	}

	/**
	 * Same as showAlertWithStyle but with confirmColor fixed at 0, so the primary keeps its
	 * drawable background.
	 */
	public static void showAlertWithColor(Context activity, String title,
			String message, String confirm, String cancel, String later,
			ConfirmListener confirmListener, int alertMessageColor,
			boolean cancelable) {
		showDesignAlert(activity, title, message, confirm, 0, cancel, later,
				confirmListener, alertMessageColor, cancelable, 0);
	}

	/**
	 * Core of the design-alert family: inflates the design layout, optionally shows an image, and
	 * wires up to three buttons to onPrimaryClicked, onSecondaryClicked and onTertiaryClicked. The
	 * listener's type decides which callbacks can fire: a plain ConfirmListener only hears the
	 * primary, a LaterListener also the secondary, an ExtraLaterListener the tertiary.
	 */
	public static void showDesignAlert(Context activity, String title,
			String message, final String confirm, int confirmColor,
			String cancel, String later, final ConfirmListener confirmListener,
			int alertMessageColor, boolean cancelable, int image) {
		final AlertDialog builder = new AlertDialog.Builder(activity).create();
		final View mainView = View.inflate(activity,
				LayoutIds.dialog_xml_asper_design, null);

		// image is a drawable resource id; 0 or a negative value leaves the image view as the
		// layout has it.
		if (image > 0) {
			final AppCompatImageView imageView = (AppCompatImageView) mainView
					.findViewById(ViewIds.image);
			imageView.setBackgroundResource(image);
			imageView.setVisibility(View.VISIBLE);
		}

		final TextView alertTly = (AppCompatTextView) mainView
				.findViewById(ViewIds.tv_title);
		final TextView alertT = (AppCompatTextView) mainView
				.findViewById(ViewIds.tv_message);
		// Applied before the text is set; the colour stays for whatever text follows.
		if (alertMessageColor != 0) {
			alertT.setTextColor(activity.getResources().getColor(
					alertMessageColor));
		}

		final DBSButton mOkAlert = (DBSButton) mainView
				.findViewById(ViewIds.btn_primary_cta);
		final SGMBButton mCancelAlert = (SGMBButton) mainView
				.findViewById(ViewIds.btn_secondary_cta);
		final SGMBButton mLaterCancelAlert = (SGMBButton) mainView
				.findViewById(ViewIds.btn_secondary_cta1);

		// The message is set as given, so a null message shows empty text.
		alertT.setText(message);
		if (StringUtils.isNotEmpty(title)) {
			alertTly.setText(title);
		} else {
			alertTly
					.setText(SyviroUtils.isSolvazaBrand() ? StringRes.solvaza_alert
							: StringRes.syviro_alert);
		}

		// The primary label is set even when confirm is empty, in which case the button shows no
		// text.
		mOkAlert.setText(confirm);
		mCancelAlert.setVisibility(StringUtils.isNotEmpty(cancel) ? View.VISIBLE
				: View.GONE);
		mCancelAlert.setText(cancel);
		mLaterCancelAlert.setVisibility(StringUtils.isNotEmpty(later) ? View.VISIBLE
				: View.GONE);
		mLaterCancelAlert.setText(later);
		// confirmColor is a colour value, not a resource id, and replaces the button's background
		// drawable with a flat colour; 0 keeps the drawable.
		if (confirmColor != 0) {
			mOkAlert.setBackgroundColor(confirmColor);
		}
		// Default behavior will be dismiss the dialog and execute the callback
		mOkAlert.setOnClickListener(new ThrottledClickListener(v -> {

            onPrimaryClicked(builder, confirmListener, v);
		}));
		mCancelAlert.setOnClickListener(new ThrottledClickListener(v -> {

            onSecondaryClicked(builder, confirmListener, v);
		}));
		mLaterCancelAlert.setOnClickListener(new ThrottledClickListener(v -> {

            onTertiaryClicked(builder, confirmListener, v);
		}));

		// cancelable decides whether Back can close the dialog.
		builder.setCancelable(cancelable);
		if (builder.getWindow() != null) {
			InsetDrawable inset = new InsetDrawable(ContextCompat
					.getDrawable(activity,
							DrawableIds.dialog_white_bg_r8), 80);
			builder.getWindow().setBackgroundDrawable(inset);
		}
		builder.setView(mainView);

		if (isActivityGone(activity)) {
			Logger.debug("Activity is not visible !");
			return;
		}
		builder.show();

	}

	/**
	 * Tertiary handler for the design alert: dismiss, then onExtraLater only for an
	 * ExtraLaterListener.
	 */
	public static void onTertiaryClicked(AlertDialog builder,
			ConfirmListener listener, View v) {
		builder.dismiss();
		if (listener != null && (listener instanceof ExtraLaterListener)) {
			((ExtraLaterListener) listener).onExtraLater();
		}

	}

	/**
	 * Secondary handler for the design alert: dismiss, then onLater only for a LaterListener.
	 */
	public static void onSecondaryClicked(AlertDialog builder,
			ConfirmListener listener, View v) {
		builder.dismiss();
		if (listener != null && (listener instanceof LaterListener)) {
			((LaterListener) listener).onLater();
		}

	}

	/**
	 * Primary handler for the design alert: dismiss, then onConfirm when a listener is present.
	 */
	public static void onPrimaryClicked(AlertDialog builder,
			ConfirmListener listener, View v) {
		builder.dismiss();
		if (listener != null) {
			listener.onConfirm();
		}
	}

	/**
	 * Primary handler for the bill-payment alert: dismiss, then onConfirm when a listener is
	 * present.
	 */
	public static void dismissAndNotifyAlt(AlertDialog builder,
			ConfirmListener listener, View v) {
		builder.dismiss();
		if (listener != null) {
			listener.onConfirm();
		}
	}

	/**
	 * Handler for tapping the spanned message: dismiss, then onAlternate only for an
	 * AlternateListener.
	 */
	public static void dismissAndNotifyAltThird(AlertDialog builder,
			ConfirmListener listener, View v) {
		builder.dismiss();
		if (listener != null && (listener instanceof AlternateListener)) {
			((AlternateListener) listener).onAlternate();
		}
	}

	/**
	 * Secondary handler for the bill-payment alert: dismiss, then onLater only for a
	 * LaterListener.
	 */
	public static void dismissAndOpenAlt(AlertDialog builder,
			ConfirmListener listener, View v) {
		builder.dismiss();
		if (listener != null && (listener instanceof LaterListener)) {
			((LaterListener) listener).onLater();
		}
	}

	/**
	 * Tertiary handler for the bill-payment alert: dismiss, then onExtraLater only for an
	 * ExtraLaterListener.
	 */
	public static void dismissAndShowDetailsAlt(AlertDialog builder,
			ConfirmListener listener, View v) {
		builder.dismiss();
		if (listener != null && (listener instanceof ExtraLaterListener)) {
			((ExtraLaterListener) listener).onExtraLater();
		}
	}

	/**
	 * Two-button alert where positive calls onConfirm and negative onLater. listener must be
	 * non-null, and for the negative button a LaterListener, since the handlers call it without
	 * checks. The try covers building and showing only; exceptions thrown later from a click
	 * handler do not pass through it.
	 */
	public static void showTwoButtonServerAlert(final String title,
			@NonNull final String message, final String positive,
			final String negative,
			Context activity,
			final ConfirmListener listener) throws WindowManager.BadTokenException {

		try {
			final android.app.AlertDialog confirmDialog = new AlertDialog.Builder(
					activity, 5).create();

			final View view = View.inflate(activity,
					LayoutIds.alert_dialog_with_tow_buttons_view,
					null);
			final AppCompatTextView titleMsg = (AppCompatTextView) view
					.findViewById(ViewIds.tv_alert_server_title);

			final TextView alertMsg = (AppCompatTextView) view
					.findViewById(ViewIds.tv_alert_body);
			final AppCompatButton positiveBtn = (AppCompatButton) view
					.findViewById(ViewIds.btn_alert_okay);
			final AppCompatButton negativeBtn = (AppCompatButton) view
					.findViewById(ViewIds.btn_two_alert);

			if (confirmDialog.getWindow() != null) {
				ColorDrawable drawable = new ColorDrawable(
						android.graphics.Color.TRANSPARENT);
				confirmDialog.getWindow().setBackgroundDrawable(drawable);
			}

			alertMsg.setText(message);

			// A blank title, or one matching the brand heading in any case, is normalised by
			// setTitleOrDefault.
			setTitleOrDefault(title, titleMsg);

			// Empty labels fall back to the stock OK and cancel strings.
			if (StringUtils.isNotEmpty(positive)) {
				positiveBtn.setText(positive);
			} else {
				positiveBtn.setText(StringRes.ok);
			}

			if (StringUtils.isNotEmpty(negative)) {
				negativeBtn.setText(negative);
			} else {
				negativeBtn.setText(StringRes.cancel);
			}

			positiveBtn
					.setOnClickListener(new ThrottledClickListener(v -> {

                        dismissAndNotifyDone(confirmDialog, listener, v);
					}));
			negativeBtn
					.setOnClickListener(new ThrottledClickListener(v -> {

                        dismissAndOpenSecondary(confirmDialog, listener, v);
					}));

			confirmDialog.setCancelable(false);
			confirmDialog.setView(view);
			if (isActivityGone(activity)) {
				Logger.debug("Activity is not visible !");
				return;
			}

			Window mainWindow = confirmDialog.getWindow();
			WindowManager.LayoutParams wlp = mainWindow.getAttributes();
			wlp.gravity = Gravity.CENTER;
			wlp.flags &= (~WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			mainWindow.setAttributes(wlp);

			confirmDialog.show();

		} catch (Exception e) {
			Logger.error(e);
		}
	}

	/**
	 * Casts without checking: a null listener throws NullPointerException and a listener that is
	 * not a LaterListener throws ClassCastException, both after the dialog has already been
	 * dismissed.
	 */
	public static void dismissAndOpenSecondary(android.app.AlertDialog confirmDialog,
			final ConfirmListener listener, View v) {
		confirmDialog.dismiss();
		((LaterListener) listener).onLater();
	}

	/**
	 * The dialog is dismissed before onConfirm, so a null listener throws only after it has
	 * closed.
	 */
	public static void dismissAndNotifyDone(android.app.AlertDialog confirmDialog,
			final ConfirmListener listener, View v) {
		confirmDialog.dismiss();
		listener.onConfirm();
	}

	/**
	 * Two-button prompt built from a banner container: an image loaded from the container's URL,
	 * title, body and an optional button label. OK calls onConfirm and cancel onLater, with the
	 * same requirement as showTwoButtonServerAlert that listener be a non-null LaterListener.
	 */
	public static void showFraudAlert(final Context activity, final FPBannerContainer fpBannerContainer,
							   final ConfirmListener listener ) throws WindowManager.BadTokenException {

		try {
			final android.app.AlertDialog promptDialog = new AlertDialog.Builder(
					activity, 5).create();

			final View view = View.inflate(activity,
					LayoutIds.alert_dialog_with_two_buttons_and_imageview,
					null);
			// The image view is not cast, so it may be any ImageView subclass in the layout.
			final ImageView ivImage = view.findViewById(ViewIds.iv_url_image);
			final DBSTextView tvTitle = (DBSTextView) view
					.findViewById(ViewIds.tv_fraud_alert_title);

			final DBSTextView tvBody = (DBSTextView) view
					.findViewById(ViewIds.tv_fraud_alert_body);
			final DBSButton btnOkButton = (DBSButton) view
					.findViewById(ViewIds.btn_fraud_alert_okay);
			final SGMBButton btnCancel = (SGMBButton) view
					.findViewById(ViewIds.btn_fraud_alert_cancel);

			if (promptDialog.getWindow() != null) {
				ColorDrawable drawable = new ColorDrawable(
						android.graphics.Color.TRANSPARENT);
				promptDialog.getWindow().setBackgroundDrawable(drawable);
			}

			// Glide loads the remote image asynchronously and shows the placeholder drawable until
			// it arrives, so the dialog can appear before the image does.
			Glide.with(activity).load(fpBannerContainer.getImageUrl()).placeholder(DrawableIds.ic_fraud_illustration).into(ivImage);

			tvBody.setText(fpBannerContainer.getBody());

			tvTitle.setText(fpBannerContainer.getTitle());

			// An empty button text from the container falls back to the stock OK string.
			if (StringUtils.isNotEmpty(fpBannerContainer.getButtonText())) {
				btnOkButton.setText(fpBannerContainer.getButtonText());
			} else {
				btnOkButton.setText(StringRes.ok);
			}

			if (StringUtils.isNotEmpty("CANCEL")) {
				btnCancel.setText("CANCEL");
			} else {
				btnCancel.setText(StringRes.cancel);
			}

			btnOkButton
					.setOnClickListener(new ThrottledClickListener(v -> dismissAndNotifyFraud(promptDialog, listener, v)));
			btnCancel
					.setOnClickListener(new ThrottledClickListener(v -> dismissAndOpenThird(promptDialog, listener, v)));

			// Back cannot close the prompt, so one of the two buttons is the way out.
			promptDialog.setCancelable(false);
			promptDialog.setView(view);
			if (isActivityGone(activity)) {
				Logger.debug("Activity is not visible !");
				return;
			}

			Window mainWindow = promptDialog.getWindow();
			WindowManager.LayoutParams wlp = mainWindow.getAttributes();
			wlp.gravity = Gravity.CENTER;
			wlp.flags &= (~WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			mainWindow.setAttributes(wlp);

			promptDialog.show();

		} catch (Exception e) {
			Logger.error(e);
		}
	}

	/**
	 * Image prompt bound through data binding, with fixed texts from resources and the caller's
	 * text placed in the title view. The button labelled with the re-setup-now string calls
	 * dismissAndNotify, that is onConfirm, and the one labelled with the do-it-later string calls
	 * onLater through dismissAndOpenFourth, so listener must be a non-null LaterListener. This
	 * method has no try, so an exception while building reaches the caller.
	 */
	public static void showHsmMigrationPrompt(final Context context, String mMessage,
											  final ConfirmListener listener) throws WindowManager.BadTokenException {


			final android.app.AlertDialog promptDialog = new AlertDialog.Builder(
					context).create();

			 // Inflated through DataBindingUtil so the views are reached as binding fields instead
			 // of findViewById lookups.
			 DialogActionBinding binding = DataBindingUtil.inflate(
					LayoutInflater.from(context),
					LayoutIds.alert_dialog_hsm_prompt, null, false);


			if (promptDialog.getWindow() != null) {
				ColorDrawable drawable = new ColorDrawable(
						android.graphics.Color.TRANSPARENT);
				promptDialog.getWindow().setBackgroundDrawable(drawable);
			}


			binding.imageView.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_face_bio));
			binding.messageText.setText(StringRes.baseapp_hsm_migration_prompt_title);
			binding.titleText.setText(mMessage);
			binding.cancelButton.setText(StringRes.baseapp_hsm_migration_prompt_resetup_now_button);
			binding.confirmButton.setText(StringRes.baseapp_hsm_migration_prompt_do_it_later_button);

			binding.cancelButton
					.setOnClickListener(new ThrottledClickListener(v -> dismissAndNotify(promptDialog, listener, v)));
			binding.confirmButton
					.setOnClickListener(new ThrottledClickListener(v -> dismissAndOpenFourth(promptDialog, listener, v)));

			// setView takes the binding's root, which is the inflated layout itself.
			promptDialog.setCancelable(false);
			promptDialog.setView(binding.getRoot());
			if (isActivityGone(context)) {
				Logger.debug("Activity is not visible !");
				return;
			}

			Window mainWindow = promptDialog.getWindow();
			WindowManager.LayoutParams wlp = mainWindow.getAttributes();
			wlp.gravity = Gravity.CENTER;
			wlp.flags &= (~WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			mainWindow.setAttributes(wlp);

			promptDialog.show();

	}

	/**
	 * Casts without checking, after dismissing: listener must be a non-null LaterListener.
	 */
	public static void dismissAndOpenFourth(android.app.AlertDialog promptDialog,
										   final ConfirmListener listener, View v) {
		promptDialog.dismiss();
		((LaterListener) listener).onLater();
	}

	/**
	 * Fraud prompt's OK handler; a null listener throws after the dialog has closed.
	 */
	public static void dismissAndNotifyFraud(android.app.AlertDialog promptDialog,
										   final ConfirmListener listener, View v) {
		promptDialog.dismiss();
		listener.onConfirm();
	}

	/**
	 * Confirm handler for the migration prompt; listener must be non-null.
	 */
	public static void dismissAndNotify(AlertDialog promptDialog,
			final ConfirmListener listener, View v) {
		promptDialog.dismiss();
		listener.onConfirm();
	}

	/**
	 * Fraud prompt's cancel handler; casts without checking, so listener must be a non-null
	 * LaterListener.
	 */
	public static void dismissAndOpenThird(
			AlertDialog promptDialog,
			final ConfirmListener listener, View v) {
		promptDialog.dismiss();
		((LaterListener) listener).onLater();
	}

	/**
	 * Shows textTitle unless it is empty or equals the brand heading ignoring case; both of those
	 * cases show the heading passed through changeFirstLetterCase with true. So a caller-supplied
	 * upper-case copy of the heading is displayed in the same form as no title at all.
	 */
	public static void setTitleOrDefault(final String textTitle,
			final AppCompatTextView mTitleTextView) {
		if (StringUtils.isEmpty(textTitle)) {
			mTitleTextView.setText(SyviroUtils.changeFirstLetterCase(mTitleTextView.getContext().getString(getAlertTitleRes()), true));
		}
		else {
			if (textTitle.equalsIgnoreCase(mTitleTextView.getContext().getString(getAlertTitleRes()))) {
				mTitleTextView.setText(SyviroUtils.changeFirstLetterCase(mTitleTextView.getContext().getString(getAlertTitleRes()), true));
			}
			else {
				mTitleTextView.setText(textTitle);
			}
		}
	}

	/**
	 * Text variant of showFragmentMessage: messageTxt is checked and handed to the OK callback,
	 * while the body shown comes from resolveMessage, which prefers a BaseResponse status message
	 * over messageJson. An ApplicationException from resolveMessage is caught and logged, so no
	 * dialog appears.
	 */
	public static void showFragmentMessageText(
			final AppBaseFragment fragment,
			final Object response,
			final @NonNull String messageTxt,
			@NonNull String messageJson,
			String buttonText, String dialogTitleText,
			final Context activity) throws WindowManager.BadTokenException {
		Preconditions.checkNotNull(messageTxt);
		try {
			// With a BaseResponse whose status message is "Timed out" the body reads "Timed out"
			// whatever messageJson holds; a null response with empty messageJson throws instead.
			final String message = resolveMessage(response, messageJson);
			// Wrapped in a builder because showFragmentMessage takes its body as a
			// SpannableStringBuilder; a body holding a bar is then split into title and body
			// there.
			SpannableStringBuilder ssBuilder = new SpannableStringBuilder(message);

			showFragmentMessage(fragment, response, messageTxt, ssBuilder, buttonText, dialogTitleText, activity);
		} catch (Exception e) {
			Logger.error(e);
		}

	}

	/**
	 * Throws only when response is null and message is null or empty. A BaseResponse with a non-empty
	 * status message overrides message. Otherwise message is returned unchanged and may be empty
	 * when response is non-null.
	 */
	public static String resolveMessage(Object response, String message) {
		if ((response == null) && StringUtils.isNullOrEmpty(message)) {
			throw new ApplicationException("Message cannot be null!");
		}

		// Prefer the status message of a backend response when it has one
		if ((response instanceof BaseResponse) && StringUtils.isNotEmpty(((BaseResponse) response).getStatusMsg())) {
			message = ((BaseResponse) response).getStatusMsg();
		}
		return message;
	}

	/**
	 * OK/cancel dialog with a body-only layout. The builder's buttons run the callback and then
	 * close the dialog on their own. callBacks must be non-null, since the handlers call it
	 * directly.
	 */
	public static void showConfirmDialog(String message, String ok,
										 String cancel, final OkCancelListener callBacks, Context activity) {
		AlertDialog.Builder builder = null;
		try {
			builder = new AlertDialog.Builder(activity);
			View view = View.inflate(activity,
					LayoutIds.view_dialog_message, null);
			((AppCompatTextView) view
					.findViewById(ViewIds.dialog_body_text_id))
					.setText(message);
			builder.setView(view);
			builder.setCancelable(false);
			builder.setPositiveButton(ok, (dialog, which) -> {
                notifyPositive(callBacks, dialog, which);
			});
			builder.setNegativeButton(cancel, (dialog, which) -> {
                onRejectClicked(callBacks, dialog, which);
			});
		} catch (NullPointerException nullPointer) {
			throw new DigiSgException(nullPointer.getMessage());
		} catch (Exception e) {
			Logger.error(e);
		}
		if (builder != null && !isActivityGone(activity)) {
			builder.create().show();
			return;
		}
		Logger.debug("Activity is not visible !");
	}

	/**
	 * Positive handler for showConfirmDialog; the builder closes the dialog after it returns.
	 */
	public static void notifyPositive(OkCancelListener callBacks, DialogInterface dialog, int which) {
        callBacks.onOk();
    }

	/**
	 * Negative handler for showConfirmDialog; the builder closes the dialog after it returns.
	 */
	public static void onRejectClicked(OkCancelListener callBacks, DialogInterface dialog, int which) {
        callBacks.onCancel();
    }

	/**
	 * Info alert with its icon shown.
	 */
	public static void showInfoAlert(String message, String title, String buttonText, OnClickListener callBack, Context activity) {
		showInfoAlertWithIcon(message, title, buttonText, callBack, activity, true);
	}

	public static void showInfoAlertWithIcon(String message, String title, String buttonText, OnClickListener callBack, Context activity, boolean showIcon) {
		// A null label becomes the stock OK string, but an empty one stays empty.
		if (buttonText == null) {
			buttonText = activity.getString(StringRes.ok);
		}

		// The theme wraps only the builder's context; the content view is inflated from activity
		// itself, so the style reaches the dialog frame but not the inflated views.
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, StyleRes.MyAlertDialogStyle));
		View view = View.inflate(activity, LayoutIds.view_dialog_alert_info, null);

		AppCompatTextView titleTxtView = (AppCompatTextView) view.findViewById(ViewIds.tv_title);
		TextView descriptionTxtView = (AppCompatTextView) view.findViewById(ViewIds.tv_description);
		ImageView iconImgView = (ImageView) view.findViewById(ViewIds.iv_icon);
		if (showIcon) {
			iconImgView.setVisibility(View.VISIBLE);
		} else {
			// Without the icon, the title gets fresh wrap-content params with zero margins; these
			// carry no RelativeLayout rules, so any positioning the layout gave the title is
			// dropped.
			RelativeLayout.LayoutParams buttonLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			buttonLayoutParams.setMargins(0,0,0,0);
			titleTxtView.setLayoutParams(buttonLayoutParams);
			iconImgView.setVisibility(View.GONE);
		}

		SGMBButton okButton = (SGMBButton) view.findViewById(ViewIds.btn_okay);
		okButton.setText(buttonText);

		titleTxtView.setText(title);
		descriptionTxtView.setText(message);

		builder.setView(view);
		builder.setCancelable(false);

		if (isActivityGone(activity)) {
			Logger.debug("Activity is not visible !");
			return;
		}

		// builder.show() creates and shows in one call, so the window background and the button
		// listener are set on a dialog already on screen.
		final AlertDialog dialog = builder.show();
		if (dialog.getWindow() != null) {
			InsetDrawable inset = new InsetDrawable(ContextCompat.getDrawable(activity,
					DrawableIds.rounded_white_rectangle_white_without_border), 80);
			dialog.getWindow().setBackgroundDrawable(inset);
		}

		// The button is part of the layout, not a dialog button, so the handler must dismiss the
		// dialog itself.
		okButton.setOnClickListener(new ThrottledClickListener(v -> invokeListenerAndDismiss(callBack, dialog, v)));
	}

	/**
	 * Same flow as showInfoAlertWithIcon without the icon handling, plus a subtitle view that is
	 * made visible and filled.
	 */
	public static void showInfoAlertWithSubtitle(String message, String title, String subtitle, String buttonText, OnClickListener callBack, Context activity) {
		// A null label becomes the stock OK string, but an empty one stays empty.
		if (buttonText == null) {
			buttonText = activity.getString(StringRes.ok);
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, StyleRes.MyAlertDialogStyle));
		View view = View.inflate(activity, LayoutIds.view_dialog_alert_info, null);

		AppCompatTextView titleTxtView = (AppCompatTextView) view.findViewById(ViewIds.tv_title);
		AppCompatTextView subtitleTxtView = (AppCompatTextView) view.findViewById(ViewIds.tv_subtitle);
		AppCompatTextView descriptionTxtView = (AppCompatTextView) view.findViewById(ViewIds.tv_description);
		DBSButton okButton = (DBSButton) view.findViewById(ViewIds.btn_okay);
		okButton.setText(buttonText);

		subtitleTxtView.setVisibility(View.VISIBLE);

		titleTxtView.setText(title);
		subtitleTxtView.setText(subtitle);
		descriptionTxtView.setText(message);

		builder.setView(view);
		builder.setCancelable(false);

		if (isActivityGone(activity)) {
			Logger.debug("Activity is not visible !");
			return;
		}

		final AlertDialog dialog = builder.show();
		if (dialog.getWindow() != null) {
			InsetDrawable inset = new InsetDrawable(ContextCompat.getDrawable(activity,
					DrawableIds.rounded_white_rectangle_white_without_border), 80);
			dialog.getWindow().setBackgroundDrawable(inset);
		}

		okButton.setOnClickListener(new ThrottledClickListener(v -> invokeInfoListenerAndDismiss(callBack, dialog, v)));
	}

	/**
	 * Calls the callback with a LoggingDialogInterface and which 0 instead of the real dialog, so
	 * a callback calling dismiss or cancel on its argument only logs; the real dialog is dismissed
	 * here afterwards.
	 */
	public static void invokeListenerAndDismiss(OnClickListener callBack, AlertDialog dialog, View v) {
		if (callBack != null) {
			callBack.onClick(new LoggingDialogInterface(), 0);
		}
		dialog.dismiss();
	}

	/**
	 * Same steps as invokeListenerAndDismiss, used by the subtitle alert.
	 */
	public static void invokeInfoListenerAndDismiss(OnClickListener callBack, AlertDialog dialog, View v) {
		if (callBack != null) {
			callBack.onClick(new LoggingDialogInterface(), 0);
		}
		dialog.dismiss();
	}

	/**
	 * One-button prompt whose OK records an analytics click before closing. A gone context returns
	 * without writing a log line.
	 */
	public static void showCraExpiredAlert(String title, String body, String buttonText, Context activity) {
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, StyleRes.MyAlertDialogStyle));
		View view = View.inflate(activity, LayoutIds.layout_cra_expired_view, null);

		TextView titleTxtView = (AppCompatTextView) view.findViewById(ViewIds.tv_title_of_prompt);
		TextView bodyTxtView = (AppCompatTextView) view.findViewById(ViewIds.tv_body_of_prompt);
		DBSButton okButton = (DBSButton) view.findViewById(ViewIds.btn_cra_okay);

		titleTxtView.setText(title);
		bodyTxtView.setText(body);
		okButton.setText(buttonText);

		builder.setView(view);
		builder.setCancelable(false);

		if (isActivityGone(activity)) {
			return;
		}

		// Shown before the inset background is set, which is applied to the window of the visible
		// dialog.
		final AlertDialog dialog = builder.show();
		if (dialog.getWindow() != null) {
			InsetDrawable inset = new InsetDrawable(ContextCompat.getDrawable(activity,
					DrawableIds.rounded_white_rectangle_white_without_border), 80);
			dialog.getWindow().setBackgroundDrawable(inset);
		}

		okButton.setOnClickListener(new ThrottledClickListener(v -> onCraExpiredOkClicked(dialog, v)));
	}

	/**
	 * Analytics fires before dismiss, with a fixed page name rather than the stored one used by
	 * logDeregisterNo.
	 */
	public static void onCraExpiredOkClicked(AlertDialog dialog, View v) {
		new AnalyticsTracker().trackButtonClick(
				"myapp.genericButtonClickthrough",
				"inbox:notifications:expired_prompt",
				"btnOK");
		dialog.dismiss();
	}

	/**
	 * Shows a non-cancelable progress dialog at once and returns it; the caller owns it and must
	 * dismiss it, since Back cannot.
	 */
	public static androidx.appcompat.app.AlertDialog showProgressDialog(final Context context) {
		final View view = LayoutInflater.from(context).inflate(
				LayoutIds.alert_dialog_with_progress, null);
		androidx.appcompat.app.AlertDialog.Builder mAlertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(
				context);
		mAlertDialogBuilder.setCancelable(false);
		mAlertDialogBuilder.setView(view);
		androidx.appcompat.app.AlertDialog dialog = mAlertDialogBuilder.show();
		// Sizing happens after show(), on the window of the visible dialog, then the background is
		// cleared so only the layout shows.
		sizeWindowToScreen(dialog.getWindow(), context);
		dialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
		return dialog;
	}
	
	/**
	 * title and description are string resource ids; a 0 title hides the title view and skips
	 * setting its text.
	 */
	public static void showEarmarkedAlert(int title, int description, Context mActivity, boolean isCenterAligned) {
		final androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(mActivity).create();
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		final View mainView = View.inflate(mActivity,
				LayoutIds.view_common_earmarked_alert_view, null);
		final AppCompatTextView mAlertTitle = (AppCompatTextView) mainView
				.findViewById(ViewIds.earmark_alert_title);
		final AppCompatTextView mAlertDescription = (AppCompatTextView) mainView
				.findViewById(ViewIds.earmark_alert_descp);
		final AppCompatButton mOKButton = (AppCompatButton) mainView
				.findViewById(ViewIds.btn_okay);
		
		mAlertTitle.setVisibility(title == 0 ? View.GONE : View.VISIBLE);
		
		// Only centring is applied; false leaves the layout's own alignment.
		if (isCenterAligned) {
			mAlertDescription.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
		}
		
		if (title != 0) {
			mAlertTitle.setText(title);
		}
		mAlertDescription.setText(description);
		
		dialog.setView(mainView);
		dialog.show();
		
		// Attached after show(); mOKButton is a direct view reference, so the listener reaches the
		// same button that is displayed.
		mOKButton.setOnClickListener(new ThrottledClickListener(v -> dismissDialog(dialog, v)));
	}
	
	/**
	 * OK handler for the earmarked alert; it only closes the dialog.
	 */
	public static void dismissDialog(androidx.appcompat.app.AlertDialog dialog, View v) {
		dialog.dismiss();
	}

	/**
	 * Same sizing as in showHijackAlert: screen width minus 17 dp on each side, centred.
	 * dialogWindow must be non-null, as its attributes are read at once.
	 */
	public static void sizeWindowToScreen(Window dialogWindow, Context context) {
		final WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		float windowSidePadding = 17;
		int convertedInPx = (int) (TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, windowSidePadding, context
						.getResources().getDisplayMetrics()));
		lp.width = context.getResources().getDisplayMetrics().widthPixels - 2 * convertedInPx;
		lp.gravity = Gravity.CENTER;
		dialogWindow.setAttributes(lp);
	}

	/**
	 * Stock-title yes/no prompt that Back cannot close; the builder's buttons run their listener
	 * and then dismiss. The dialog is returned so the caller can also close it.
	 */
	public static android.app.AlertDialog showSessionExtendPrompt(Context context, final OnClickListener onClickListener,
																  final OnClickListener onClickListener1) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(context.getString(StringRes.alert_head));
		builder.setMessage(context.getString(StringRes.ask_extend_session));
		builder.setPositiveButton(context.getString(StringRes.yes), onClickListener);
		builder.setNegativeButton(context.getString(StringRes.no), onClickListener1);
		builder.setCancelable(false);
		android.app.AlertDialog dialog = builder.create();
		dialog.setCancelable(false);
		dialog.show();
		return dialog;
	}

	/**
	 * One-button alert with fixed session-expired texts and a brand-styled OK that dismisses and
	 * then runs actionCallback, if any. It is shown without an isActivityGone check and returned
	 * to the caller.
	 */
	public static android.app.AlertDialog showSessionExpiredAlert(Context context, final ActionCallback actionCallback) {
		final android.app.AlertDialog serverAlertdialog = new AlertDialog.Builder(
				context, 5).create();
		final View mainView = View.inflate(context,
				LayoutIds.layout_alert_server_view, null);
		final TextView mAlertTly = (AppCompatTextView) mainView
				.findViewById(ViewIds.tv_alert_server_title);
		final TextView mAlertT = (AppCompatTextView) mainView
				.findViewById(ViewIds.tv_alert_body);
		final AppCompatButton mOkAlert = (AppCompatButton) mainView
				.findViewById(ViewIds.btn_alert_okay);

		String oem = String.valueOf(ActivityHelper.getBrand()); // OEM
		// The brand literal is checked first, then isSolvazaBrand; any other brand, including a
		// null one, gets the last branch.
		if ("DBS".toLowerCase().equalsIgnoreCase(oem.toLowerCase())) {
			mOkAlert.setBackgroundDrawable(ContextCompat.getDrawable(
					context, DrawableIds.button_primary_dbs));
			mOkAlert.setTextColor(context.getResources().getColor(
					android.R.color.white));
		} else if(SyviroUtils.isSolvazaBrand()) {
			mOkAlert.setBackgroundDrawable(ContextCompat.getDrawable(
					context, DrawableIds.button_primary_solvaza));
			mOkAlert.setTextColor(context.getResources().getColor(
					android.R.color.white));
		}else {
			mOkAlert.setBackgroundDrawable(ContextCompat.getDrawable(
					context, DrawableIds.button_primary_posb));
			mOkAlert.setTextColor(context.getResources().getColor(
					android.R.color.white));
		}

		Window mainWindow = serverAlertdialog.getWindow();
		if (mainWindow != null) {
			ColorDrawable drawable = new ColorDrawable(
					android.graphics.Color.TRANSPARENT);
			mainWindow.setBackgroundDrawable(drawable);
		}


		mAlertT.setText(context.getString(StringRes.session_expired_alert_msg_syviro));
		mAlertTly.setText(context.getString(StringRes.syviro_alert));

		mOkAlert.setText(StringRes.ok);
		// The cast fixes which functional interface the lambda implements when it is passed to
		// ThrottledClickListener.
		mOkAlert.setOnClickListener(new ThrottledClickListener((View.OnClickListener) view -> dismissAndConfirm(serverAlertdialog, actionCallback, view)));

		serverAlertdialog.setCancelable(false);
		serverAlertdialog.setView(mainView);

		// Window attributes are set after setView, on the window also given the transparent
		// background above.
		WindowManager.LayoutParams wlp = mainWindow.getAttributes();
		wlp.gravity = Gravity.CENTER;
		wlp.flags &= (~WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		mainWindow.setAttributes(wlp);

		serverAlertdialog.show();
		return serverAlertdialog;

	}

	/**
	 * actionCallback may be null, in which case the tap only closes the dialog.
	 */
	public static void dismissAndConfirm(android.app.AlertDialog serverAlertdialog, ActionCallback actionCallback, View view) {
		serverAlertdialog.dismiss();
		if (actionCallback != null) {
			actionCallback.onAction();
		}
	}

	/**
	 * Single-button alert built by data binding. It is shown first and filled afterwards, and the
	 * bound views update on screen. icon is a drawable resource id. confirmListener must be
	 * non-null, since dismissAndNotifyFinal calls onConfirm without a check.
	 */
	public static void showImageAlert(Context context, int icon, String title, String message, String buttoText, final ConfirmListener confirmListener) {
		final AlertImageTextBinding binding = DataBindingUtil.inflate(
				LayoutInflater.from(context),
				LayoutIds.alert_single_btn_with_image_text, null, false);
		androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(
				context);
		builder.setCancelable(false);
		builder.setView(binding.getRoot());

		androidx.appcompat.app.AlertDialog dialog = builder.show();
		sizeWindowToScreen(dialog.getWindow(), context);
		dialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
		binding.titleText.setText(title);
		binding.messageText.setText(message);
		binding.imageView.setImageResource(icon);
		// An empty button text keeps the layout's label.
		if (StringUtils.isNotEmpty(buttoText))
			binding.confirmButton.setText(buttoText);
		stylePrimaryButton(binding.confirmButton);
		binding.confirmButton.setOnClickListener(view -> {
			dismissAndNotifyFinal(dialog, confirmListener, view);
		});
	}

	/**
	 * Dismisses before onConfirm, so a null listener throws only after the dialog has closed.
	 */
	public static void dismissAndNotifyFinal(androidx.appcompat.app.AlertDialog dlg, final ConfirmListener listener, View v) {
		dlg.dismiss();
		listener.onConfirm();
	}

	/**
	 * Shortcut for showTitledAlert with the brand heading.
	 */
	public static void showDefaultTitledAlert(Context context, String childMessage) {
		showTitledAlert(context, context.getString(getAlertTitleRes()), childMessage);
	}

	/**
	 * Overload with topMargin 0, which keeps the layout's margin for the cancel button.
	 */
	public static void showServerAlertWithMargin(String title, String message, String okButton, String cancelButton, ConfirmListener confirmListener, boolean isToCaps, Context activity) {
		showServerAlertWithMargin(title, message, okButton, cancelButton, confirmListener, isToCaps, activity, 0);
	}

	/**
	 * Returns the same id as getAlertTitleRes.
	 */
	public static int getAlertHeadResId() {
		return getAlertTitleRes();
	}

	/**
	 * Brand heading resource used as the fallback title across this class; the brand test is
	 * SyviroUtils.isSolvazaBrand.
	 */
	public static int getAlertTitleRes() {
		return SyviroUtils.isSolvazaBrand() ? StringRes.alert_head_solvaza : StringRes.alert_head_syviro;
	}

	/**
	 * One-button alert titled with the brand heading, with body childMessage and an ok_en button
	 * that only dismisses.
	 */
	public static void showTitledAlert(Context context, String TitleText, String childMessage) {
		final android.app.AlertDialog serverAlertDialog = new AlertDialog.Builder(
				context).create();
		final View mainView = View.inflate(context,
				LayoutIds.alert_server_view, null);
		final TextView mAlertTitle = (TextView) mainView
				.findViewById(ViewIds.tv_alert_server_title);
		final TextView mAlertDescription = (TextView) mainView
				.findViewById(ViewIds.tv_alert_body);
		final AppCompatButton mOKButton = (AppCompatButton) mainView
				.findViewById(ViewIds.btn_alert_okay);
		
		serverAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

		mAlertDescription.setText(childMessage);

		mAlertTitle.setText(context.getString(getAlertTitleRes()));
		mOKButton.setText(StringRes.ok_en);
		mOKButton.setOnClickListener(new ThrottledClickListener(v -> {
            dismissOnly(serverAlertDialog, v);
		}));

		serverAlertDialog.setCancelable(false);
		serverAlertDialog.setView(mainView);
		if (isActivityGone(context)) {
			Logger.debug("Activity is not visible !");
			return;
		}

		Window mainWindow = serverAlertDialog.getWindow();
		WindowManager.LayoutParams wlp = mainWindow.getAttributes();
		wlp.gravity = Gravity.CENTER;
		wlp.flags &= (~WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		mainWindow.setAttributes(wlp);

		serverAlertDialog.show();
	}

	/**
	 * OK handler for showTitledAlert; it only closes the dialog.
	 */
	public static void dismissOnly(android.app.AlertDialog alertDialog, View v) {
		alertDialog.dismiss();
	}

	/**
	 * OK/No dialog: positive calls onOk, negative records an analytics click and cancels through
	 * logDeregisterNo. A NullPointerException while building becomes DigiSgException; other errors
	 * are logged and a builder already created is still shown.
	 */
	public static void showMessageDialogN(String title, String body,
			String positiveBtnText, String negativeBtnText,
			final OkListener callBacks, Context activity) {
		AlertDialog.Builder builder = null;
		try {
			builder = new AlertDialog.Builder(activity,
					StyleRes.MyAlertDialogStyle);
			View view = View.inflate(activity,
					LayoutIds.view_dialog_message_body, null);
			TextView headTextView = (AppCompatTextView) view
					.findViewById(ViewIds.dialog_title_text_id);
			TextView bodyTextView = (AppCompatTextView) view
					.findViewById(ViewIds.dialog_body_text_id);
			headTextView.setText(title);
			bodyTextView.setText(body);
			builder.setView(view);

			builder.setCancelable(false);
			builder.setPositiveButton(positiveBtnText, (dialog, which) -> {
                notifySuccess(callBacks, dialog, which);
			});
			builder.setNegativeButton(negativeBtnText, (dialog, which) -> {
                logDeregisterNo(dialog, which);
			});
		} catch (NullPointerException nullPointer) {
			throw new DigiSgException(nullPointer.getMessage());
		} catch (Exception e) {
			Logger.error(e);
		}
		if (builder != null && !isActivityGone(activity)) {
			builder.create().show();
			return;
		}
		Logger.debug("Activity is not visible !");
	}

	/**
	 * Positive handler for showMessageDialogN; callBacks must be non-null.
	 */
	public static void notifySuccess(OkListener callBacks, DialogInterface dialog, int which) {
        callBacks.onOk();
    }

	/**
	 * Same layout and error handling as showMessageDialogN, with the negative button calling
	 * onCancel instead of tracking analytics.
	 */
	public static void showMessageDialog(String title, String body,
			String positiveBtnText, String negativeBtnText,
			final OkCancelListener callBacks, Context activity) {
		AlertDialog.Builder builder = null;
		try {
			builder = new AlertDialog.Builder(activity,
					StyleRes.MyAlertDialogStyle);
			View view = View.inflate(activity,
					LayoutIds.view_dialog_message_body, null);
			TextView headTextView = (AppCompatTextView) view
					.findViewById(ViewIds.dialog_title_text_id);
			TextView bodyTextView = (AppCompatTextView) view
					.findViewById(ViewIds.dialog_body_text_id);
			headTextView.setText(title);
			bodyTextView.setText(body);
			builder.setView(view);

			builder.setCancelable(false);
			builder.setPositiveButton(positiveBtnText, (dialog, which) -> {
                notifyPrimary(callBacks, dialog, which);
			});
			builder.setNegativeButton(negativeBtnText, (dialog, which) -> {
                onDeclineClicked(callBacks, dialog, which);
			});
		} catch (NullPointerException nullPointer) {
			throw new DigiSgException(nullPointer.getMessage());
		} catch (Exception e) {
			Logger.error(e);
		}
		if (builder != null && !isActivityGone(activity)) {
			builder.create().show();
			return;
		}
		Logger.debug("Activity is not visible !");
	}

	/**
	 * Positive handler for showMessageDialog; the builder closes the dialog after it returns.
	 */
	public static void notifyPrimary(OkCancelListener callBacks, DialogInterface dialog, int which) {
        callBacks.onOk();
    }

	/**
	 * Negative handler for showMessageDialog; callBacks must be non-null.
	 */
	public static void onDeclineClicked(OkCancelListener callBacks, DialogInterface dialog, int which) {
        callBacks.onCancel();
    }

	// Only a running Activity counts as visible; any other context is treated as gone
	public static boolean isActivityGone(Context context) {
		if (context instanceof Activity && !((Activity) context).isFinishing()) {
			Logger.debug("isActivityFinishing false");
			return false;
		}
		return true;
	}

	/**
	 * One-button information alert whose title, message and three question-and-answer pairs come
	 * from fixed string resources; OK only dismisses.
	 */
	public static void showOverseasTransferAlert(final Context context) {
		final AlertDialog mainDialog = new AlertDialog.Builder(context).create();
		final View mainView = View.inflate(context,
				LayoutIds.alert_paynow_overseas_transfer_view, null);
		final AppCompatButton mOKButton = mainView
				.findViewById(ViewIds.btn_alert_okay);

		final TextView mAlertTly = mainView
				.findViewById(ViewIds.tv_overseas_transfer_title);
		final TextView mAlertDescp = mainView
				.findViewById(ViewIds.tv_overseas_transfer_message);

		final TextView mAlertQuestion1 = mainView
				.findViewById(ViewIds.tv_overseas_transfer_question1);
		final TextView mAlertDescpAns1 = mainView
				.findViewById(ViewIds.tv_overseas_transfer_ans1);

		final TextView mAlertQuestion2 = mainView
				.findViewById(ViewIds.tv_overseas_transfer_question2);
		final TextView mAlertDescpAns2 = mainView
				.findViewById(ViewIds.tv_overseas_transfer_ans2);


		final TextView mAlertQuestion3 = mainView
				.findViewById(ViewIds.tv_overseas_transfer_question3);
		final TextView mAlertDescpAns3 = mainView
				.findViewById(ViewIds.tv_overseas_transfer_ans3);


		mainDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
				android.graphics.Color.TRANSPARENT));

		mOKButton.setText(StringRes.ok_en);

		mAlertTly.setText(StringRes.overseas_transfer_title);
		mAlertDescp.setText(StringRes.overseas_transfer_message);
		mAlertQuestion1.setText(StringRes.duit_info);
		mAlertDescpAns1.setText(StringRes.duit_info_message);

		mAlertQuestion2.setText(StringRes.prompt_pay_info);
		mAlertDescpAns2.setText(StringRes.prompt_pay_info_message);

		mAlertQuestion3.setText(StringRes.upi_info);
		mAlertDescpAns3.setText(StringRes.upi_info_message);

		mOKButton.setOnClickListener(new ThrottledClickListener(v -> {
            dismissOnlyB(mainDialog, v);
		}));
		mainDialog.setCancelable(false);
		mainDialog.setView(mainView);
		if (isActivityGone(context)) {
			Logger.debug("Activity is not visible !");
			return;
		}
		final Window mainWindow = mainDialog.getWindow();
		final WindowManager.LayoutParams wlp = mainWindow.getAttributes();
		wlp.gravity = Gravity.CENTER;
		wlp.flags &= (~WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		mainWindow.setAttributes(wlp);

		mainDialog.show();
	}

	/**
	 * OK handler for the overseas transfer alert; it only closes the dialog.
	 */
	public static void dismissOnlyB(AlertDialog mainDialog, View v) {
		mainDialog.dismiss();
	}

	/**
	 * Reads the dialog content from AppSettings getters: title from getBrand, OK label from
	 * getAppKey, cancel label from getImageUrl, message from getAppUrl and caps from isEnabled. An
	 * empty cancel label hides the cancel button. With a null listener both buttons only dismiss,
	 * since the cancel handler's instanceof test is false for null.
	 */
	public static void showTwoButtonAlertFromInfo(AppSettings appSettings, String targetButtonURL,
												   String actionText, final LaterListener confirmListener) {

		String title = appSettings.getBrand();
		Context activity = appSettings.getContext();
		final String buttonOK = appSettings.getAppKey();
		final String buttonCancel = appSettings.getImageUrl();
		String message = appSettings.getAppUrl();
		final boolean isToUppercase = appSettings.isEnabled();
		final AlertDialog serverAlertdialog = new AlertDialog.Builder(
				activity).create();
		final View mainView = View.inflate(activity,
				LayoutIds.alert_view_two_buttons, null);
		final TextView mAlertTly = (AppCompatTextView) mainView
				.findViewById(ViewIds.tv_alert_server_title);
		final TextView mAlertT = (AppCompatTextView) mainView
				.findViewById(ViewIds.tv_alert_body);
		final AppCompatButton mOkAlert = (AppCompatButton) mainView
				.findViewById(ViewIds.btn_alert_okay);
		final AppCompatButton mCancelAlert = (AppCompatButton) mainView
				.findViewById(ViewIds.btn_alert_cancel);

		mAlertT.setText(message);

		if (StringUtils.isNotEmpty(title)) {
			mAlertTly.setText(title);
		} else {
			mAlertTly.setText(getAlertTitleRes());
		}

		// An empty OK label shows the stock OK string and only dismisses, even when a listener is
		// given.
		if (StringUtils.isNotEmpty(buttonOK)) {
			mOkAlert.setText(buttonOK);

			if (confirmListener != null) {
				mOkAlert.setOnClickListener(new ThrottledClickListener(v -> {
                    dismissAndNotifyLevelTwo(serverAlertdialog, confirmListener, v);
				}));
			} else {
				mOkAlert.setOnClickListener(new ThrottledClickListener(v -> {
                    dismissOnlyF(serverAlertdialog, v);
				}));
			}
		} else {
			mOkAlert.setText(StringRes.ok);
			mOkAlert.setOnClickListener(new ThrottledClickListener(v -> {
                dismissOnlyD(serverAlertdialog, v);
			}));
		}

		if (StringUtils.isNotEmpty(buttonCancel)) {
			mCancelAlert.setText(buttonCancel);
		} else {
			mCancelAlert.setVisibility(View.GONE);
		}
		// Wired even when the button is hidden, where it has no effect.
		mCancelAlert.setOnClickListener(new ThrottledClickListener(v -> {

            dismissAndNotifyLevelThree(serverAlertdialog, confirmListener, v);
		}));

		// The link is added only when actionText occurs in message; otherwise the plain message
		// stays. Only the first occurrence is linked. For "Read the FAQ here" and "here"
		// the span covers 13 to 17.
		if (StringUtils.isNotEmpty(targetButtonURL) && StringUtils.isNotEmpty(actionText)
				&& message.contains(actionText)) {
			SpannableString ss = new SpannableString(message);
			int start = message.indexOf(actionText);
			ClickableSpan clickableSpan = new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					SyviroUtils.openUrl(activity, targetButtonURL);
				}

				// Underlining is the only styling added here; the link colour is matched to the
				// body text below.
				@Override
				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					ds.setUnderlineText(true);
				}
			};
			// SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the linked word out
			// of the span.
			ss.setSpan(clickableSpan, start, start + actionText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			mAlertT.setText(ss);
			// LinkMovementMethod is what routes taps to the ClickableSpan; without it the span is
			// drawn but does not respond.
			mAlertT.setMovementMethod(LinkMovementMethod.getInstance());
			mAlertT.setLinkTextColor(mAlertT.getCurrentTextColor());
		}

		serverAlertdialog.setCancelable(false);
		serverAlertdialog.setView(mainView);
		if (isActivityGone(activity)) {
			Logger.debug("Activity is not visible !");
			return;
		}
		// Caps are applied after the gone check, on the dialog that is about to be shown.
		mOkAlert.setSupportAllCaps(isToUppercase);
		mCancelAlert.setSupportAllCaps(isToUppercase);
		serverAlertdialog.show();

	}

	/**
	 * Only wired when confirmListener is non-null, so onConfirm is called without a check.
	 */
	public static void dismissAndNotifyLevelTwo(android.app.AlertDialog serverAlertdialog,
												 final LaterListener confirmListener, View v) {
		serverAlertdialog.dismiss();
		confirmListener.onConfirm();
	}

	/**
	 * OK handler used when a label is given but no listener; it only closes the dialog.
	 */
	public static void dismissOnlyF(android.app.AlertDialog serverAlertdialog, View v) {
		serverAlertdialog.dismiss();
	}

	/**
	 * OK handler used when the label is empty; it only closes the dialog.
	 */
	public static void dismissOnlyD(android.app.AlertDialog serverAlertdialog, View v) {
		serverAlertdialog.dismiss();
	}

	/**
	 * instanceof is false for null, so a null listener only closes the dialog.
	 */
	public static void dismissAndNotifyLevelThree(android.app.AlertDialog serverAlertdialog,
												 final LaterListener confirmListener, View v) {
		serverAlertdialog.dismiss();
		if (confirmListener instanceof LaterListener) {
			confirmListener.onLater();
		}
	}

	/**
	 * Stock one-button alert with cancelable left at the builder's default, so Back can close it.
	 * The accent colour is applied after show(), when the button exists.
	 */
	public static void showPositiveAlert(String message, String title,
			String buttonText, OnClickListener callBack, Context currentActivity) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				currentActivity)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton(buttonText, callBack);
		if (isActivityGone(currentActivity)) {
			Logger.debug("Activity is not visible !");
			return;
		}

		AlertDialog alert = builder.create();
		alert.show();
		alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
				ContextCompat.getColor(currentActivity, SyviroUtils.getAccentTextColor()));
	}

	/**
	 * Like showPositiveAlert, but touches outside the dialog no longer cancel it; Back still can,
	 * as cancelable is left at its default.
	 */
	public static void showPositiveCancelableAlert(String message, String title,
			String buttonText, OnClickListener callBack, Context currentActivity) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				currentActivity)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton(buttonText, callBack);
		if (isActivityGone(currentActivity)) {
			Logger.debug("Activity is not visible !");
			return;
		}

		AlertDialog alert = builder.create();
		alert.show();
		alert.setCanceledOnTouchOutside(false);
		alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
				ContextCompat.getColor(currentActivity, SyviroUtils.getAccentTextColor()));
	}

	/**
	 * One-button alert with a separate details line under the body; OK only dismisses.
	 */
	public static void showAlertWithDetails(Context context, String title, String message, String details) {
		final AlertDialog serverAlertdialog = new AlertDialog.Builder(context).create();
		final View mainView = View.inflate(context, LayoutIds.alert_server_view_with_details, null);
		final TextView mAlertTly = (AppCompatTextView) mainView.findViewById(ViewIds.tv_alert_server_title);
		final TextView mAlertT = (AppCompatTextView) mainView.findViewById(ViewIds.tv_alert_body);
		final TextView mAlertDetail = (AppCompatTextView) mainView.findViewById(ViewIds.tv_alert_body_details);
		final AppCompatButton mOkAlert = (AppCompatButton) mainView.findViewById(ViewIds.btn_alert_okay);

		serverAlertdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mAlertTly.setText(title);
		mAlertT.setText(message);
		mAlertDetail.setText(details);
		mOkAlert.setText(StringRes.ok_en);
		mOkAlert.setOnClickListener(new ThrottledClickListener(v -> {
            dismissOnlyC(serverAlertdialog, v);
		}));

		serverAlertdialog.setCancelable(false);
		serverAlertdialog.setView(mainView);
		if (isActivityGone(context)) {
			Logger.debug("Activity is not visible !");
			return;
		}

		Window mainWindow = serverAlertdialog.getWindow();
		WindowManager.LayoutParams wlp = mainWindow.getAttributes();
		wlp.gravity = Gravity.CENTER;
		wlp.flags &= (~WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		mainWindow.setAttributes(wlp);

		serverAlertdialog.show();
	}

	/**
	 * OK handler for showAlertWithDetails; it only closes the dialog.
	 */
	public static void dismissOnlyC(android.app.AlertDialog serverAlertdialog, View v) {
		serverAlertdialog.dismiss();
	}

	/**
	 * Starts WebViewActivity for url with the given title, from the passed context.
	 */
	public static void openWebView(String url, String title, Context activity) {
		activity.startActivity(WebViewActivity.createIntent(activity, url, title));
	}

	/**
	 * Swaps one URLSpan for a ClickableSpan over the same range with the same flags, so a tap
	 * opens the URL in WebViewActivity with an empty title instead of the default URLSpan
	 * handling.
	 */
	public static void linkifySpan(SpannableStringBuilder strBuilder, final URLSpan urlSpan, final Context mContext) {
		int start = strBuilder.getSpanStart(urlSpan);
		int end = strBuilder.getSpanEnd(urlSpan);
		int flags = strBuilder.getSpanFlags(urlSpan);
		ClickableSpan clickableSpan = new ClickableSpan() {
			@Override
			public void onClick(View view) {
				openWebView(urlSpan.getURL(), "", mContext);
			}
		};
		// Start, end and flags are read before removeSpan, because a span no longer attached has
		// no position in the builder.
		strBuilder.setSpan(clickableSpan, start, end, flags);
		strBuilder.removeSpan(urlSpan);
	}

	/**
	 * Links become tappable through LinkMovementMethod and are coloured colorB5; the transparent
	 * highlight removes the tint shown while a link is pressed.
	 */
	public static void setFormattedText(TextView textView, String text, final Context activity) {
		textView.setText(NoticeHelper.toSpanned(text));

		textView.setLinkTextColor(ContextCompat.getColor(activity, ColorRes.colorB5));
		textView.setHighlightColor(Color.TRANSPARENT);
		textView.setMovementMethod(LinkMovementMethod.getInstance());
		textView.setLinksClickable(true);
		textView.setFocusable(false);
	}

	/**
	 * Parses description as HTML, then rewrites every URLSpan it produced so each link opens in
	 * WebViewActivity. For a description with two anchor tags, two spans are found and both are
	 * replaced.
	 */
	public static void setHtmlText(TextView alertText, String description, final Context activity) {
		CharSequence sequence = Html.fromHtml(description);
		SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
		URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
		for (URLSpan span : urls) {
			linkifySpan(strBuilder, span, activity);
		}
		// The rewritten builder is set, not the parsed sequence, so the replacement spans are the
		// ones on screen.
		alertText.setText(strBuilder);
		alertText.setLinkTextColor(ContextCompat.getColor(activity, ColorRes.colorB5));
		alertText.setHighlightColor(Color.TRANSPARENT);
		alertText.setMovementMethod(LinkMovementMethod.getInstance());
		alertText.setFocusable(false);
	}

	/**
	 * Alert whose body is HTML with in-app links; OK dismisses and runs actionCallback, if any. No
	 * gone check is made and the dialog is not returned.
	 */
	public static void showAuSunsetAlertWithLinks(Context context, String title, String description, String btnText, final ActionCallback actionCallback) {
		final AlertDialog mainDialog = new AlertDialog.Builder(context).create();
		final View mainView = View.inflate(context, LayoutIds.dialog_au_sunset_prompt, null);
		final TextView alertTly = (AppCompatTextView) mainView.findViewById(ViewIds.tv_alert_server_title);
		final TextView alertText = (AppCompatTextView) mainView.findViewById(ViewIds.tv_alert_body);
		setHtmlText(alertText, description, context);
		final AppCompatButton mOkAlert = (AppCompatButton) mainView.findViewById(ViewIds.btn_alert_okay);

		mainDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		alertTly.setText(title);
		mOkAlert.setText(btnText);
		mOkAlert.setOnClickListener(new ThrottledClickListener((View.OnClickListener) view -> dismissAndConfirmB(mainDialog, actionCallback, view)));

		mainDialog.setCancelable(false);
		mainDialog.setView(mainView);

		final Window mainWindow = mainDialog.getWindow();
		final WindowManager.LayoutParams wlp = mainWindow.getAttributes();

		wlp.gravity = Gravity.CENTER;
		wlp.flags &= (~WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		mainWindow.setAttributes(wlp);

		mainDialog.show();
	}

	/**
	 * Same alert with the body formatted by NoticeHelper.toSpanned instead of setHtmlText; the
	 * shown dialog is returned so the caller can close it.
	 */
	public static android.app.AlertDialog showAuSunsetAlert(Context context, String title, String description, String btnText, final ActionCallback actionCallback) {
		final AlertDialog mainDialog = new AlertDialog.Builder(context).create();
		final View mainView = View.inflate(context, LayoutIds.dialog_au_sunset_prompt, null);
		final TextView alertTly = (AppCompatTextView) mainView.findViewById(ViewIds.tv_alert_server_title);
		final TextView alertText = (AppCompatTextView) mainView.findViewById(ViewIds.tv_alert_body);
		setFormattedText(alertText, description, context);
		final AppCompatButton mOkAlert = (AppCompatButton) mainView.findViewById(ViewIds.btn_alert_okay);

		mainDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		alertTly.setText(title);
		mOkAlert.setText(btnText);
		mOkAlert.setOnClickListener(new ThrottledClickListener((View.OnClickListener) view -> dismissAndConfirmAlt(mainDialog, actionCallback, view)));

		mainDialog.setCancelable(false);
		mainDialog.setView(mainView);

		final Window mainWindow = mainDialog.getWindow();
		final WindowManager.LayoutParams wlp = mainWindow.getAttributes();

		wlp.gravity = Gravity.CENTER;
		wlp.flags &= (~WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		mainWindow.setAttributes(wlp);

		mainDialog.show();
		return mainDialog;
	}

	/**
	 * actionCallback may be null, in which case the tap only closes the dialog.
	 */
	public static void dismissAndConfirmB(AlertDialog mainDialog, ActionCallback actionCallback, View view) {
		mainDialog.dismiss();
		if(actionCallback != null){
			actionCallback.onAction();
		}
	}

	public static void dismissAndConfirmAlt(android.app.AlertDialog mainDialog, ActionCallback actionCallback, View view) {
		mainDialog.dismiss();
		if(actionCallback != null){
			actionCallback.onAction();
		}
	}

	/**
	 * Looks up a drawable by name in the app's own package. getIdentifier returns 0 when no such
	 * drawable exists, and both that and a null name give DrawableIds.staff_apology_bow; a name
	 * matching an existing drawable returns that drawable's id.
	 */
	public static int resolveIconResource(String icon, Context activity) {
		String packageName = activity.getPackageName();
		int iconResID = DrawableIds.staff_apology_bow;
		if (icon != null) {
			iconResID = activity.getResources().getIdentifier(icon, "drawable", packageName);
			if (iconResID == 0)
				iconResID = DrawableIds.staff_apology_bow;
		}
		return iconResID;
	}

	/**
	 * Chooses the logo from AppUtils.getAppBrand by case-insensitive match against two literals;
	 * any other brand, including null, gets the third logo. A null image view is ignored.
	 */
	public static void setBrandLogo(final AppCompatImageView mLogo) {
		if (mLogo != null) {
			if ("POSB".equalsIgnoreCase(AppUtils.getAppBrand())) {
				mLogo.setImageResource(DrawableIds.ic_posb_square_shape);
			} else if ("SOLVAZA".equalsIgnoreCase(AppUtils.getAppBrand())) {
				mLogo.setImageResource(DrawableIds.ic_solvaza_icon_paylah);
			} else
			{
                mLogo.setImageResource(DrawableIds.ic_dbs_app_logo);
			}
		}
	}


	/**
	 * Single-action callback run after the session-expired and the two formatted-text alerts
	 * dismiss themselves.
	 */
	public interface ActionCallback {
		void onAction();
	}
}
