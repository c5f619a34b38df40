package com.lorsatix.javaui.model;

/**
 * A row of an information view, as the order screens name it; see {@link InformationItem}.
 */
public class InformationViewModel extends InformationItem {

    public InformationViewModel(String title, String value) {
        super(title, value);
    }

    public InformationViewModel(String title, String value, String currency, int valueStyle) {
        super(title, value, currency, valueStyle);
    }
}
