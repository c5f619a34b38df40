/*
 * Renders one life-goal card and relays its taps to a LifeGoalCallback, tagging each call with
 * this view's tag so the receiver can tell cards apart. bindViews fills the view fields from the
 * life_goal_item layout; the setters and click handlers dereference those fields, so bindViews
 * must have run before any of them is called. The card's "what next" text and its next arrow
 * report to the listener. showWhatsNextDialog builds a separate popup whose setup button reports
 * onSetup and then closes it.
 */
package com.lorsatix.javaui.sail;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import res.DrawableIds;
import res.LayoutIds;
import com.lorsatix.javaui.MBBaseView;
import res.ViewIds;
import com.lorsatix.javaui.WebViewActivity;

import logging.Logger;

/**
 * Fields are public and set only in bindViews, so they stay null until binding has happened.
 */
public class LifeGoalComponent extends MBBaseView {
    public TextView targetAge;
    public TextView targetAmount;
    public ImageView headIcon;
    public TextView title;
    public View headColor;
    public AppCompatTextView whatNext;
    public LifeGoalCallback listener;
    public TextView description;
    public ImageView nextButton;

    public LifeGoalComponent(@NonNull Context context) {
        super(context);
    }

    public LifeGoalComponent(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LifeGoalComponent(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTitleText(String titleText){
        title.setText(titleText);
    }
    public void setDescription(String des){
        description.setText(des);
    }

    public void setTargetAmountText(String amt){
        // The amount is shown as given after a fixed prefix, so "1000" displays as "Target: SGD
        // 1000".
        targetAmount.setText("Target: SGD "+amt);
    }

    public void setTargetAgeText(String age ,String targetYear){
        // An empty age shows "To achieve by: ?" and ignores targetYear; age "45" with year "Y"
        // shows "To achieve by: Age 45 (Y)". A null age throws here.
        targetAge.setText("To achieve by: "+(age.isEmpty()?"?":"Age "+age+" ("+targetYear+")"));
    }

    public void setHeadColor(int colorres){
        // colorres is a color resource id, which is resolved to a color value before it is
        // applied.
        headColor.setBackgroundColor(getResources().getColor(colorres));
    }

    public void setHeadIcon(int iconres){
        headIcon.setImageResource(iconres);
    }


    /**
     * Every callback receives getTag() as the card's identity; onWhatNext also receives the text
     * currently shown in whatNext.
     */
    public interface LifeGoalCallback{
        void onSetup(Object tag);
        void onWhatNext(Object tag, String link);
        void onNext(Object tag);
    }


    public void setListener(LifeGoalCallback listener) {
        this.listener = listener;
    }

    public void setStatusLinkText(String link){
        // The whole link string is made one underlined clickable span. Both the span and the
        // view's own click listener report the text currently in whatNext, not the link argument
        // captured here.
        SpannableString spannableString = new SpannableString(link);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                // Exceptions thrown by the listener are logged rather than propagated, so a
                // failing callback cannot crash the tap handling.
                try{
                    if(listener != null)
                        listener.onWhatNext(getTag(), whatNext.getText().toString());
                }catch(Exception e){
                    Logger.logException(e);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
            }
        };
        spannableString.setSpan(clickableSpan, 0, link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        whatNext.setText(spannableString);
        whatNext.setOnClickListener(view -> onWhatNextClicked(view));
    }

    private void onNextClicked(View view) {
        try{
            if(listener != null)
                listener.onNext(getTag());
        }catch(Exception e){
            Logger.logException(e);
        }

    }

    public final void onWhatNextClicked(View view) {
        try{
            if(listener != null)
                listener.onWhatNext(getTag(), whatNext.getText().toString());
        }catch(Exception e){
            Logger.logException(e);
        }

    }

    /**
     * Unlike the other handlers, there is no try/catch here, so an exception from onSetup
     * propagates and the dismiss below never runs.
     */
    public final void onSetupClicked(AlertDialog dialog, View view) {
        if(listener != null)
            listener.onSetup(getTag());
        dialog.dismiss();
    }

    public static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }


    // Shows the what's-next popup; a link in the HTML body becomes a clickable "here" span
    public void showWhatsNextDialog(String body, String title, String backBtnTitle, Drawable backBtnBg, boolean backBtnDisplay) {
        // Nothing is shown when either body or title is null. The roles are wired as written: body
        // becomes the setup button label, backBtnTitle becomes the header, and title is the HTML
        // shown in the body text.
        if(null == body || title == null)
            return;
        AlertDialog.Builder b = new AlertDialog.Builder(getContext(), AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);

        View customView = View.inflate(getContext(), LayoutIds.layout_sail_whatsnext, null);
        AppCompatTextView titleView = customView.findViewById(ViewIds.txt_header);
        AppCompatTextView bodyView = customView.findViewById(ViewIds.txt1);
        AppCompatButton setupbtn = customView.findViewById(ViewIds.btn_setup);
        AppCompatButton backbtn = customView.findViewById(ViewIds.no_action);
        setupbtn.setText(body);
        titleView.setText(backBtnTitle);
        bodyView.setText(Html.fromHtml(title));
        backbtn.setBackgroundDrawable(backBtnBg);
        // When backBtnDisplay is false, the back button is GONE rather than INVISIBLE, so it takes
        // no layout space.
        backbtn.setVisibility(backBtnDisplay? View.VISIBLE: View.GONE);
        // The link rewrite only runs when title contains both `="` and `<a href="`; otherwise the
        // Html.fromHtml result set above stays in place.
        if(title.indexOf("=\"") > -1 && title.indexOf("<a href=\"") > -1) {
            // The URL runs from just after the first `="` to the first `">`. For `See <a
            // href="p1">here</a>`, url is "p1".
            String url = title.substring(title.indexOf("=\"") + 2, title.indexOf("\">"));
            // The anchor markup is stripped and every occurrence of the URL text is removed. In
            // the example this leaves "See here".
            String firstBody = title.replace("<a href=\"", "").replace("\">", "").replace(url, "").replace("</a>", "");
            SpannableString spannableString = new SpannableString(firstBody);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    // A tap opens WebViewActivity with the extracted URL and a fixed "WHAT'S NEXT"
                    // title, in place of the browser handling the anchor.
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", "WHAT'S NEXT");
                    getContext().startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(true);
                }
            };
            // The span covers the first "here" in the stripped text, four characters long, when there is one.
            int hereIndex = firstBody.indexOf("here");
            // In the example, "here" is at index 4, so characters 4 to 8 become clickable. Without
            // a "here", the text is shown with no span.
            if(hereIndex > -1)
                spannableString.setSpan(clickableSpan, hereIndex, hereIndex + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            bodyView.setText(spannableString);
            // LinkMovementMethod is what routes touches on the text to the ClickableSpan's
            // onClick.
            bodyView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        b.setView(customView);
        b.setCancelable(true);
        AlertDialog dialog = b.show();

        // The window background is inset 80 pixels on every side, which keeps the rounded panel
        // away from the screen edges.
        InsetDrawable insetDrawable = new InsetDrawable(getResources().getDrawable(DrawableIds.rounded_white_rectangle_white_without_border),80);
        dialog.getWindow().setBackgroundDrawable(insetDrawable);
        // The listeners are attached after show() because both need the created dialog in order to
        // dismiss it.
        setupbtn.setOnClickListener(view -> onSetupClicked(dialog, view));
        backbtn.setOnClickListener(view -> dismissDialog(dialog, view));

        dialog.show();
    }

    @Override
    public int getLayoutId(int pos) {
        // The same layout is returned whatever pos is.
        return LayoutIds.life_goal_item;
    }

    @Override
    public void bindViews(View view, int pos) {
        headIcon = view.findViewById(ViewIds.head_icon);
        title =  view.findViewById(ViewIds.title);
        targetAmount = view.findViewById(ViewIds.target_amt);
        targetAmount = view.findViewById(ViewIds.target_amt);
        targetAge = view.findViewById(ViewIds.target_age);
        targetAge = view.findViewById(ViewIds.target_age);
        description = view.findViewById(ViewIds.description);
        headColor = view.findViewById(ViewIds.head_color);
        whatNext = (AppCompatTextView) view.findViewById(ViewIds.what_next);
        nextButton = (ImageView) view.findViewById(ViewIds.next_btn);
        // nextButton taps go through onNextClicked, which logs any exception thrown by the
        // listener.
        nextButton.setOnClickListener(view1 -> onNextClicked(view1));
    }
}
