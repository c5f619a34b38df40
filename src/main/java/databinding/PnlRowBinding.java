package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorsatix.sg.syviro.R;

/**
 * The views of a row header of the P&L table (layout pnl_row_header): its title, the category's
 * expand arrow, the holdings header's two links, the footer's full-view button and the load-more
 * row's spinner. Each kind of row shows the ones it uses.
 */
public final class PnlRowBinding {

    public final View root;
    public final TextView rowTitle;
    public final ImageView expandArrow;
    public final TextView firstLink;
    public final TextView secondLink;
    public final TextView fullViewButton;
    public final ProgressBar loadMoreProgress;

    private PnlRowBinding(View root) {
        this.root = root;
        this.rowTitle = root.findViewById(R.id.pnl_row_title);
        this.expandArrow = root.findViewById(R.id.pnl_expand_arrow);
        this.firstLink = root.findViewById(R.id.pnl_first_link);
        this.secondLink = root.findViewById(R.id.pnl_second_link);
        this.fullViewButton = root.findViewById(R.id.pnl_full_view_button);
        this.loadMoreProgress = root.findViewById(R.id.pnl_load_more_progress);
    }

    public static PnlRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new PnlRowBinding(inflater.inflate(R.layout.pnl_row_header, parent, false));
    }
}
