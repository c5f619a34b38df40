package com.lorsatix.sg.solvaza.bottomsheet.model;

import java.io.Serializable;

/**
 * One option of a selection sheet: key tells the caller which option it is, label is shown.
 */
public class CommonSelectionModel implements Serializable {
    private final String key;
    private final String label;

    public CommonSelectionModel(String key, String label) {
        this.key = key;
        this.label = label;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }
}
