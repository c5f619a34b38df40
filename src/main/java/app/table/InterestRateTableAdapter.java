/*
 * Table adapter that renders an interest-rate grid with a corner title, column headers, row
 * headers and cells. Holders are inflated from four wealthtable layouts. The header binding
 * methods read each item according to currencyType: "fcy" expects foreign-rate models, while the
 * two SGD string resources expect SGD tenure or tier models. The header item lists must match the
 * currencyType given to the adapter, because each branch casts the item to one concrete class.
 * Cell binding is the same for every currencyType.
 */
package app.table;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.sg.solvaza.models.ofd.rates.model.ForeignInterestRate;
import com.lorsatix.sg.solvaza.models.ofd.rates.model.ForeignTenuresHeader;
import com.lorsatix.sg.solvaza.models.ofd.rates.model.SgdTenureHeader;
import com.lorsatix.sg.solvaza.models.ofd.rates.model.SgdTierInterestRate;
import com.lorsatix.sg.solvaza.models.tableview.Cell;
import com.lorsatix.ui.components.DBSTextView;

import tablemodel.ColumnHeaderItem;
import tablemodel.RowHeaderItem;

import wealthtable.R;

public class InterestRateTableAdapter extends zf1.a_2<ColumnHeaderItem, RowHeaderItem, Cell> {

    /**
     * cornerTitle appears in the corner view. currencyType picks the header branches and is
     * compared ignoring case, so "FCY" and "fcy" behave alike.
     */
    public String cornerTitle, currencyType;
    /**
     * Used to look up the two SGD string resources each time a header is bound.
     */
    public Context context;

    public InterestRateTableAdapter(Context context, String cornerTitle, String currencyType) {
        super();
        this.cornerTitle = cornerTitle;
        this.currencyType = currencyType;
        this.context = context;
    }

    @Override
    public View c(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with a null parent, so the inflater applies no layout parameters from the
        // corner layout's root.
        View view = inflater.inflate(R.layout.table_view_corner_layout, null);
        TextView textCorner = view.findViewById(R.id.txt_cornerText);
        textCorner.setText(this.cornerTitle);
        return view;
    }

    @Override
    public int b(int column) {
        return 0;
    }

    @Override
    public int d(int row) {
        return 0;
    }

    @Override
    public bg1.b_2 g(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.table_view_column_header_layout, parent, false);
        // Passes e() into the holder, which stores it as headerSorter and does not read it
        // anywhere in this adapter.
        return new ColumnHeaderViewHolder(view, e());
    }

    @Override
    public bg1.b_2 f(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.table_view_row_header_layout, parent, false);
        return new RowHeaderViewHolder(view);
    }

    @Override
    public bg1.b_2 a(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.table_view_cell_layout, parent, false);
        return new CellViewHolder(view);
    }

    @Override
    public int h(int column) {
        return 0;
    }

    @Override
    public void i(bg1.b_2 holder, Cell cellItem, int row, int col) {
        holder.getItemViewType();
        // Every holder reaching this method must be a CellViewHolder, as created by a(); any other
        // type throws ClassCastException.
        CellViewHolder viewHolder = (CellViewHolder) holder;
        viewHolder.bindCell(cellItem);
    }

    @Override
    public void k(bg1.b_2 holder, ColumnHeaderItem columnHeaderItem, int col) {
        // For "fcy" the column item is cast to ForeignTenuresHeader, and for either SGD resource
        // to SgdTenureHeader. Any other currencyType sets no text.
        if (currencyType.equalsIgnoreCase("fcy")) {
            ForeignTenuresHeader foreignTenuresHeader = (ForeignTenuresHeader) columnHeaderItem;
            ColumnHeaderViewHolder viewHolder = (ColumnHeaderViewHolder) holder;
            viewHolder.columnText.setText(String.valueOf(foreignTenuresHeader.getValue()));
        } else if (currencyType.equalsIgnoreCase(context.getString(R.string.text_sgd_tr))
                || currencyType.equalsIgnoreCase(context.getString(R.string.text_sgd))) {
            SgdTenureHeader sgdTenureHeader = (SgdTenureHeader) columnHeaderItem;
            ColumnHeaderViewHolder viewHolder = (ColumnHeaderViewHolder) holder;
            viewHolder.columnText.setText(String.valueOf(sgdTenureHeader.getValue()));
        }
    }

    public class ColumnHeaderViewHolder extends bg1.a_2 {
        public final yf1.a_2 headerSorter;
        public final TextView columnText;
        public final LinearLayout columnContainer;

        public ColumnHeaderViewHolder(View itemView, yf1.a_2 headerSorter) {
            super(itemView);
            this.headerSorter = headerSorter;
            columnText = itemView.findViewById(R.id.column_header_textView);
            columnContainer =
                    itemView.findViewById(R.id.column_header_container);
        }

    }

    public class CellViewHolder extends bg1.b_2 {
        public final DBSTextView dataText;
        public final RelativeLayout cellContainer;

        public CellViewHolder(View itemView) {
            super(itemView);
            dataText = itemView.findViewById(R.id.cell_data);
            cellContainer = itemView.findViewById(R.id.cell_container);
        }

        /**
         * Shows the data through String.valueOf, sets the container width to WRAP_CONTENT so each
         * cell sizes to its text, then requests a new layout so the changed width is measured.
         */
        public void bindCell(Cell cell) {
            dataText.setText(String.valueOf(cell.getData()));
            cellContainer.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            dataText.requestLayout();
        }
    }

    @Override
    public void j(bg1.b_2 holder, RowHeaderItem rowHeaderItem, int row) {
        // "fcy" shows ForeignInterestRate's currency, the SGD tier resource shows
        // SgdTierInterestRate's period in lower case, and the plain SGD resource shows getData().
        // For example, a period "1 MONTH" appears as "1 month".
        if (currencyType.equalsIgnoreCase("fcy")) {
            ForeignInterestRate foreignInterestRate = (ForeignInterestRate) rowHeaderItem;
            RowHeaderViewHolder rowHeaderViewHolder = (RowHeaderViewHolder) holder;
            rowHeaderViewHolder.rowText.setText(String.valueOf(foreignInterestRate.getCurrency()));
        } else if (currencyType.equalsIgnoreCase(context.getString(R.string.text_sgd_tr))) {
            SgdTierInterestRate sgdInterestRate = (SgdTierInterestRate) rowHeaderItem;
            RowHeaderViewHolder rowHeaderViewHolder = (RowHeaderViewHolder) holder;
            // All-caps is turned off first; otherwise the TextView would display the lower-cased
            // period in capitals.
            rowHeaderViewHolder.rowText.setAllCaps(false);
            rowHeaderViewHolder.rowText.setText(String.valueOf(sgdInterestRate.getPeriod().toLowerCase()));
        } else if (currencyType.equalsIgnoreCase(context.getString(R.string.text_sgd))) {
            // This branch needs no cast, since getData() is read straight from RowHeaderItem.
            RowHeaderViewHolder rowHeaderViewHolder = (RowHeaderViewHolder) holder;
            rowHeaderViewHolder.rowText.setText(String.valueOf(rowHeaderItem.getData()));
        }
    }

    public class RowHeaderViewHolder extends bg1.b_2 {
        public final TextView rowText;

        public RowHeaderViewHolder(View itemView) {
            super(itemView);
            rowText = itemView.findViewById(R.id.row_header_textview);
        }

    }
}
