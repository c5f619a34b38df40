/*
 * Styles an AppCompatButton from theme defaults and XML attributes, building a state-dependent
 * rounded background and a scaled left icon. init must run first: it creates the ButtonAttributes
 * that every other method reads and writes, then loads defaults from the DBSButton style, overlays
 * the view's XML attributes and rebuilds the background. The background is rebuilt twice during
 * init, once inside applyAttributes and once more at the end.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import res.Style;
import res.Styleable;

public class DBSButtonStyler {
	
	/**
	 * Mutable style values. In the declarations only borderColor is set to Color.WHITE; the other
	 * three colours start at 0 until loadDefaultAttributes fills them. Sizes are used as pixel
	 * values.
	 */
	public class ButtonAttributes {
		public int cornerRadius = 100;
		public int backgroundColor, pressedColor, disabledColor, borderColor = Color.WHITE;
		public int textColor;
		public int borderWidth = 4;
	    public Drawable icon;
	    public int iconSize = 24;
	    
	    /**
	     * A border is drawn only when borderColor differs from white, which is its default.
	     */
	    public boolean hasBorder() {
	    	return borderColor != Color.WHITE;
	    }
	}
	
	public AppCompatButton button;
	public Context context;
	public ButtonAttributes style;
	
	
	public DBSButtonStyler(AppCompatButton button) {
		this.button = button;
		context = button.getContext();
	}
	
	public void applyAttributes(TypedArray a) {
		// Each colour falls back to what loadDefaultAttributes stored, so the XML overrides only
		// what it sets. The dimension, border and icon values are guarded by hasValue, so absent
		// attributes keep their earlier values.
		int textColor = a.getColor(Styleable.DBSButton_android_textColor, style.textColor);
		button.setTextColor(textColor);
		style.backgroundColor = a.getColor(Styleable.DBSButton_android_background, style.backgroundColor);
		style.pressedColor = a.getColor(Styleable.DBSButton_dbs_pressedColor, style.pressedColor);
		style.disabledColor = a.getColor(Styleable.DBSButton_dbs_disabledColor, style.disabledColor);
		if (a.hasValue(Styleable.DBSButton_dbs_cornerRadius))
			style.cornerRadius = a.getDimensionPixelSize(Styleable.DBSButton_dbs_cornerRadius, style.cornerRadius);
		if (a.hasValue(Styleable.DBSButton_dbs_borderColor))
			style.borderColor = a.getColor(Styleable.DBSButton_dbs_borderColor, style.borderColor);
		if (a.hasValue(Styleable.DBSButton_dbs_border))
			style.borderWidth = a.getDimensionPixelSize(Styleable.DBSButton_dbs_border, style.borderWidth);
		if (a.hasValue(Styleable.DBSButton_dbs_icon)) 
			style.icon = a.getDrawable(Styleable.DBSButton_dbs_icon);
		if (a.hasValue(Styleable.DBSButton_dbs_iconSize))
			style.iconSize = a.getDimensionPixelSize(Styleable.DBSButton_dbs_iconSize, style.iconSize);
		updateBackground();
	}
	
	public final ButtonAttributes loadDefaultAttributes() {
		// Reads the DBSButton theme style. The fallbacks are a red background, white text and gray
		// disabled colour, and the pressed colour equals the background, so by default a press
		// shows no colour change. The TypedArray is recycled before returning.
		TypedArray a = context.obtainStyledAttributes(Style.DBSButton, Styleable.DBSButton);
		style.backgroundColor = a.getColor(Styleable.DBSButton_android_background, Color.RED);
		style.textColor = a.getColor(Styleable.DBSButton_android_textColor, Color.WHITE);
		style.pressedColor = a.getColor(Styleable.DBSButton_dbs_pressedColor, style.backgroundColor);
		style.disabledColor = a.getColor(Styleable.DBSButton_dbs_disabledColor, Color.GRAY);
		style.iconSize = a.getDimensionPixelSize(Styleable.DBSButton_dbs_iconSize, style.iconSize);
		a.recycle();
		return style;
	}
	
	/**
	 * A StateListDrawable uses the first added state set that matches, so the order matters. A
	 * pressed, enabled button skips the second entry, which excludes pressed, and reaches the
	 * pressed drawable. A disabled button fails every entry that requires enabled and gets the
	 * disabled drawable.
	 */
	public final StateListDrawable createStateBackground(GradientDrawable enable, GradientDrawable pressed, GradientDrawable disabled) {
		StateListDrawable background = new StateListDrawable();
		background.addState(new int [] {android.R.attr.stateNotNeeded}, enable);
		background.addState(new int [] {-android.R.attr.state_pressed, android.R.attr.state_enabled}, enable);
        background.addState(new int [] {android.R.attr.state_enabled, android.R.attr.state_pressed}, pressed);
        background.addState(new int [] {android.R.attr.state_focused, android.R.attr.state_enabled}, enable);
        background.addState(new int [] {-android.R.attr.state_enabled}, disabled);
        return background;
	}
	
	public void init(AttributeSet attrs) {
		style = new ButtonAttributes();
		loadDefaultAttributes();
		readAttributes(attrs);
		updateBackground();
	}
	
	public final void updateBackground() {
		GradientDrawable enable = DrawableHelper.createDrawable(style.backgroundColor, style.cornerRadius);
		// With a transparent background the pressed and disabled states are transparent too, so
		// the button stays transparent in every state.
		int color = DrawableHelper.isTransparent(style.backgroundColor) ? Color.TRANSPARENT : style.pressedColor;
		GradientDrawable pressed = DrawableHelper.createDrawable(color, style.cornerRadius);
		color = !DrawableHelper.isTransparent(style.backgroundColor) ? style.disabledColor : Color.TRANSPARENT;
		GradientDrawable disabled = DrawableHelper.createDrawable(color, style.cornerRadius);	
		if (style.hasBorder()) {
			enable.setStroke(style.borderWidth, style.borderColor);
			pressed.setStroke(style.borderWidth, style.borderColor);
			disabled.setStroke(style.borderWidth, style.borderColor);
		}
		button.setBackgroundDrawable(createStateBackground(enable, pressed, disabled));
		
		// Only bitmap icons are scaled, to iconSize by iconSize pixels with filtering. style.icon
		// is replaced by the scaled copy, so later calls scale that copy. Other drawables keep
		// their intrinsic size.
		if (style.icon != null && style.icon instanceof BitmapDrawable) {
			Bitmap bitmap = ((BitmapDrawable)style.icon).getBitmap();
			bitmap = Bitmap.createScaledBitmap(bitmap, style.iconSize, style.iconSize, true);
			style.icon = new BitmapDrawable(context.getResources(), bitmap);
		}
		button.setCompoundDrawablesWithIntrinsicBounds(style.icon, null, null, null);
	}
	
	public final void readAttributes(AttributeSet attrs) {
		// Reads the view's XML attributes with no default style attribute or resource, applies
		// them, then recycles the array.
		TypedArray a = context.obtainStyledAttributes(attrs, Styleable.DBSButton, 0, 0);
		applyAttributes(a);
		a.recycle();
	}
}
