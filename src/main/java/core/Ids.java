/*
 * Holds the view ids of the equity picks page as int constants read from R.id, each named exactly
 * as its id in the layouts.
 */
package core;

import com.lorsatix.sg.syviro.R;

/**
 * View ids of the equity picks page.
 */
public final class Ids {
    /**
     * Ids are only handles: a lookup such as findViewById(btn_equity_picks_ack) returns a view
     * only when the inflated layout has that id, and null otherwise.
     */
    public static final int btn_equity_picks_ack = R.id.btn_equity_picks_ack;
    public static final int btn_just_bought_view_all = R.id.btn_just_bought_view_all;
    public static final int btn_sell_view_all = R.id.btn_sell_view_all;
    public static final int fragment_stock_to_Watch_container = R.id.fragment_stock_to_Watch_container;
    public static final int iv_equity_picks_info = R.id.iv_equity_picks_info;
    public static final int iv_inline_icon = R.id.iv_inline_icon;
    /**
     * The bought and sell sections each have an inline layout, a view-all layout and an inline
     * error container, named in parallel.
     */
    public static final int layout_bought_inline = R.id.layout_bought_inline;
    public static final int layout_bought_view_all = R.id.layout_bought_view_all;
    public static final int layout_comm_graphs = R.id.layout_comm_graphs;
    public static final int layout_equity_picks_ack = R.id.layout_equity_picks_ack;
    public static final int layout_graph_inline = R.id.layout_graph_inline;
    public static final int layout_sell_inline = R.id.layout_sell_inline;
    public static final int layout_sell_view_all = R.id.layout_sell_view_all;
    public static final int layout_stop_loss = R.id.layout_stop_loss;
    public static final int ll_bought_inline_error = R.id.ll_bought_inline_error;
    public static final int ll_sell_inline_error = R.id.ll_sell_inline_error;
    public static final int note_view_equity_picks = R.id.note_view_equity_picks;
    public static final int rv_equity_picks_bought = R.id.rv_equity_picks_bought;
    public static final int rv_equity_picks_sold = R.id.rv_equity_picks_sold;
    public static final int sv_equity_picks = R.id.sv_equity_picks;
    public static final int tv_inline_description = R.id.tv_inline_description;
    public static final int tv_inline_header = R.id.tv_inline_header;
    public static final int tv_what_are_equity_picks = R.id.tv_what_are_equity_picks;
    public static final int tv_what_is_stop_loss = R.id.tv_what_is_stop_loss;

    /**
     * The private constructor keeps the class from being instantiated from outside; it only holds
     * constants.
     */
    private Ids() {
    }
}
