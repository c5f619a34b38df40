/*
 * Follows the Butter Knife Unbinder contract for a country list row: the constructor requires a
 * TextView with the single-list-item id inside the row view, and findRequiredViewAsType throws if
 * it is absent or of another type.
 */
package com.lorsatix.sg.syviro.ui.addpayee.common.countryselection;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.ViewIds;

public class CountriesAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CountriesAdapter$ViewHolder_ViewBinding(final CountriesAdapter$ViewHolder target, View source) {
        TextView name = Utils.findRequiredViewAsType(source, ViewIds.single_list_item, "field 'name'", TextView.class);
        // The looked-up view is never assigned to the holder; binding always fails here.
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
