package com.lorsatix.sg.solvaza.util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import oet.layout;

/**
 * A page of a table tab (cash balance, buying power): the screen fills the table's rows into the
 * tab's own layout, so the page itself is the empty table.
 */
public class TableRowsFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(layout.fragment_table_rows, container, false);
    }
}
