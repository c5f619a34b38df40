package com.lorsatix.javaui.cul.myinfoselection;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

/**
 * The MyInfo income of a card application: the assessed income and its year, then the latest CPF
 * contributions (month, date paid, amount, employer), as many as the screen asks for.
 */
public class MyInfoCpfInfomation extends LinearLayout {

    private MyInfoCPFModel model;
    private int rowsToShow;
    private boolean expandable;
    private boolean expanded;

    public MyInfoCpfInfomation(Context context) {
        this(context, null);
    }

    public MyInfoCpfInfomation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * The record to show and how many contributions show at first; an expandable record shows the
     * rest when tapped. The fragment manager (may be null) is the host's, for its dialogs.
     */
    public void setData(MyInfoCPFModel model, FragmentManager fragmentManager, int rowsToShow, boolean expandable) {
        this.model = model;
        this.rowsToShow = rowsToShow;
        this.expandable = expandable;
        this.expanded = false;
        refreshView();
    }

    /** Lays the record out again from the data last given. */
    public void refreshView() {
        removeAllViews();
        if (model == null) {
            return;
        }
        if (model.getAmount() != null && !model.getAmount().isEmpty()) {
            addLine(model.getAmount() + (model.getYear() == null || model.getYear().isEmpty() ? "" : " (" + model.getYear() + ")"));
        }
        int shown = 0;
        for (MyInfoCPFItem item : model.getRecord()) {
            if (!expanded && shown >= rowsToShow) {
                break;
            }
            addLine(item.getMonth() + "  " + item.getDate() + "  " + item.getAmount() + "  " + item.getEmployer());
            shown++;
        }
        if (expandable && !expanded && model.getRecord().size() > rowsToShow) {
            setOnClickListener(v -> {
                expanded = true;
                refreshView();
            });
        }
    }

    private void addLine(String text) {
        TextView line = new TextView(getContext());
        line.setText(text);
        addView(line);
    }
}
