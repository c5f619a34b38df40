package com.lorsatix.javaui.model;

/**
 * One row of a {@link com.lorsatix.javaui.accountlist.DBSInformationView}: a title on the left and
 * a value on the right, the value optionally preceded by its currency. Styles and icons are
 * resource ids; 0 means none.
 */
public class InformationItem {

    private int icon;
    private String title;
    private int titleStyle;
    private String value;
    private String currency;
    private int valueIcon;
    private int valueStyle;

    public InformationItem(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public InformationItem(String title, String value, String currency) {
        this(title, value);
        this.currency = currency;
    }

    public InformationItem(String title, String value, String currency, int valueStyle) {
        this(title, value, currency);
        this.valueStyle = valueStyle;
    }

    /**
     * valueIcon is drawn before the value (for example a rise or fall triangle).
     */
    public InformationItem(String title, String value, String currency, int valueIcon, int valueStyle) {
        this(title, value, currency, valueStyle);
        this.valueIcon = valueIcon;
    }

    /**
     * A row with a title only, in the given style.
     */
    public InformationItem(String title, int titleStyle) {
        this.title = title;
        this.titleStyle = titleStyle;
    }

    /**
     * A row without a title: the value and its currency, in the given style.
     */
    public InformationItem(String value, String currency, int valueStyle) {
        this(null, value, currency, valueStyle);
    }

    /**
     * icon is shown at the end of the row (for example an arrow on a row that opens more).
     */
    public InformationItem(int icon, String title, String value, int valueStyle) {
        this(title, value, null, valueStyle);
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleStyle() {
        return titleStyle;
    }

    public void setTitleStyle(int titleStyle) {
        this.titleStyle = titleStyle;
    }

    public String getValue() {
        return value;
    }

    public String getCurrency() {
        return currency;
    }

    public int getValueIcon() {
        return valueIcon;
    }

    public int getValueStyle() {
        return valueStyle;
    }
}
