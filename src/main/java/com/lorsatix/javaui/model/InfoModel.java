package com.lorsatix.javaui.model;

/**
 * A row of an information view, as the deposit screens name it; see {@link InformationItem}.
 */
public class InfoModel extends InformationItem {

    public InfoModel(String title, String value) {
        super(title, value);
    }

    public InfoModel(String title, String value, String currency, int valueStyle) {
        super(title, value, currency, valueStyle);
    }
}
