package org.lorsatix.android.mfe.research.response.filtertags;

/**
 * One entry of a master list (a region, a country, a sector, ...): its code and the label shown.
 */
public class CodeLabel {
    private String code;
    private String label;

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
