/*
 * Finds the P&L tab's views once, right after fragment_pnl is inflated. The header, period tabs,
 * full-holding switch, loading, empty and error blocks are grouped into small holders, and the
 * period container, table header, table and full-view icon are loose fields. Each holder takes the
 * page root and does its own lookups, so no holder depends on another. inflate is the only way to
 * get an instance, and getRoot hands back the inflated view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorsatix.sg.pm.ui.portfoliodetails.pnl.tableview.tabelviewlibrary.TableView;
import com.lorsatix.sg.syviro.R;

/**
 * The views of the portfolio P&L tab (layout fragment_pnl): its header, period tabs, full-holding
 * switch, table, and the loading, empty and error blocks.
 */
public final class PnlBinding implements ViewBinding {

    private final View rootView;
    public final Header header;
    public final DateRangeTabs dateRangeTabs;
    public final FullHoldingToggle fullHoldingToggle;
    public final Loading loading;
    public final EmptyState emptyState;
    public final ErrorState errorState;
    public final View periodContainer;
    public final View tableHeader;
    public final TableView tableView;
    public final ImageView fullViewIcon;

    /** The page's header. */
    public static final class Header {
        public final TextView headerTitle;

        Header(View root) {
            this.headerTitle = root.findViewById(R.id.pnl_header_title);
        }
    }

    /** The period tabs. */
    public static final class DateRangeTabs {
        public final TextView mtdButton;
        public final TextView ytdButton;
        public final TextView yearButton;
        public final TextView customRangeButton;

        DateRangeTabs(View root) {
            this.mtdButton = root.findViewById(R.id.pnl_mtd_button);
            this.ytdButton = root.findViewById(R.id.pnl_ytd_button);
            this.yearButton = root.findViewById(R.id.pnl_year_button);
            this.customRangeButton = root.findViewById(R.id.pnl_custom_range_button);
        }
    }

    /** The switch that shows each holding in full. */
    public static final class FullHoldingToggle {
        public final View fullHoldingContainer;
        public final SwitchCompat fullHoldingSwitch;

        FullHoldingToggle(View root) {
            this.fullHoldingContainer = root.findViewById(R.id.pnl_full_holding_container);
            this.fullHoldingSwitch = root.findViewById(R.id.pnl_full_holding_switch);
        }
    }

    /** The inline loading animation. */
    public static final class Loading {
        public final View root;
        public final LottieAnimationView loadingAnimation;

        /**
         * Inside this constructor root names the parameter, which is the whole page, not the
         * field. Both lookups therefore search the page: the field gets the pnl_loading view, and
         * the animation is found anywhere in the page, not only under that view.
         */
        Loading(View root) {
            this.root = root.findViewById(R.id.pnl_loading);
            this.loadingAnimation = root.findViewById(R.id.pnl_loading_animation);
        }
    }

    /** What shows when the portfolio has nothing to show. */
    public static final class EmptyState {
        public final View emptyContainer;
        public final TextView emptyTitle;
        public final TextView emptyMessage;
        public final Button actionButton;

        EmptyState(View root) {
            this.emptyContainer = root.findViewById(R.id.pnl_empty_container);
            this.emptyTitle = root.findViewById(R.id.pnl_empty_title);
            this.emptyMessage = root.findViewById(R.id.pnl_empty_message);
            this.actionButton = root.findViewById(R.id.pnl_empty_action_button);
        }
    }

    /** The service-not-available block. */
    public static final class ErrorState {
        public final View root;
        public final View errorContainer;
        public final TextView errorMessage;

        /**
         * The parameter root again shadows the field. The field and errorContainer both hold the
         * one pnl_error_container view, and the message is looked up across the whole page.
         */
        ErrorState(View root) {
            this.root = root.findViewById(R.id.pnl_error_container);
            this.errorContainer = this.root;
            this.errorMessage = root.findViewById(R.id.pnl_error_message);
        }
    }

    /**
     * Every lookup searches the full tree from rootView; an id the layout lacks leaves its field
     * null, as findViewById returns null.
     */
    private PnlBinding(View rootView) {
        this.rootView = rootView;
        this.header = new Header(rootView);
        this.dateRangeTabs = new DateRangeTabs(rootView);
        this.fullHoldingToggle = new FullHoldingToggle(rootView);
        this.loading = new Loading(rootView);
        this.emptyState = new EmptyState(rootView);
        this.errorState = new ErrorState(rootView);
        this.periodContainer = rootView.findViewById(R.id.pnl_period_container);
        this.tableHeader = rootView.findViewById(R.id.pnl_table_header);
        this.tableView = rootView.findViewById(R.id.pnl_table_view);
        this.fullViewIcon = rootView.findViewById(R.id.pnl_full_view_icon);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, so the layout params still come from parent, then adds the view
     * itself when asked. With attachToParent true, parent must not be null, or addView throws a
     * NullPointerException. For example, inflate(inflater, container, false) gives a detached view
     * for the caller to place.
     */
    public static PnlBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pnl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PnlBinding(root);
    }
}
