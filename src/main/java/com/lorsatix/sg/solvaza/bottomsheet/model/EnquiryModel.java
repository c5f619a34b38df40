package com.lorsatix.sg.solvaza.bottomsheet.model;

import java.io.Serializable;

/**
 * One enquiry topic the contact-RM page offers: its position (id), shown label, the value sent
 * back to the page and whether it is the topic chosen now.
 */
public class EnquiryModel implements Serializable {
    private int id;
    private String label;
    private String value;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
