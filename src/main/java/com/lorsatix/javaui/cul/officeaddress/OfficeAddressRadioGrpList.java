/*
 * Builds four text fields for an office address and returns their trimmed contents keyed by name.
 * Both the fields map and the returned map are LinkedHashMaps, so fields, views and values all
 * follow the same order: block, street, unit, postalCode.
 */
package com.lorsatix.javaui.cul.officeaddress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import res.StringRes;

/**
 * The office address of a card application's employment details: block, street, unit and postal
 * code, one field each.
 */
public class OfficeAddressRadioGrpList extends LinearLayout {

    /**
     * Insertion order of this map matches the order the fields appear on screen.
     */
    private final Map<String, EditText> fields = new LinkedHashMap<>();

    public OfficeAddressRadioGrpList(Context context) {
        this(context, null);
    }

    public OfficeAddressRadioGrpList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addField("block", context.getString(StringRes.cul_office_block_hint));
        addField("street", context.getString(StringRes.cul_office_street_hint));
        addField("unit", context.getString(StringRes.cul_office_unit_hint));
        addField("postalCode", context.getString(StringRes.cul_office_postal_code_hint));
    }

    /**
     * Putting the field in the map and adding its view in one step keeps the map and the layout in
     * step.
     */
    private void addField(String key, String hint) {
        EditText field = new EditText(getContext());
        field.setHint(hint);
        fields.put(key, field);
        addView(field);
    }

    /** What the customer entered, by field (block, street, unit, postalCode), blanks as "". */
    public Map<String, String> getAllEnteredValues() {
        // A new map is built on each call, so changing it never touches the fields.
        Map<String, String> values = new LinkedHashMap<>();
        for (Map.Entry<String, EditText> field : fields.entrySet()) {
            // Trimming turns "  12 " into "12" and a field of spaces into "".
            values.put(field.getKey(), field.getValue().getText().toString().trim());
        }
        return values;
    }
}
