/*
 * Keeps a table's row-header list and cell list scrolling together vertically, and redraws some
 * rows shortly after they scroll into view. As an item touch listener it follows each gesture: it
 * records which list is being dragged, blocks touches on a second list while one is held, lets
 * mostly horizontal moves pass, and stops a scroll still running on the list released last. It
 * attaches itself as a scroll listener only to the list being dragged, and every vertical delta
 * that list reports is replayed on the other list. It detaches when scrolling goes idle or when a
 * tap ends without movement. On each scroll it checks the last visible and last fully visible
 * rows; for load-more, footer and holding-header rows it posts a redraw one second later, and for
 * row headers it first calls into the view holder in landscape.
 */
package norrolio;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ApplyPLWithoutCCCLInputForm1PresenterFactory;
import adapter.CellAdapter;

import com.lorsatix.sg.pm.ui.portfoliodetails.pnl.tableview.model.CellModel;
import com.lorsatix.sg.pm.ui.portfoliodetails.pnl.tableview.model.RowHeaderModel;
import com.lorsatix.sg.pm.ui.portfoliodetails.pnl.tableview.tabelviewlibrary.adapter.recyclerview.CellRecyclerView;

import holder.DaasMessage;

import itemtype.TableItemType;

import java.util.List;

import logging.Logger;

import rowholder.BeBetterWebView;
import rowholder.BeBetterWebViewPresenter;
import rowholder.DaasCore;

import table.TableView;

/**
 * The cross-list checks compare against these fields, so they only work when the same instance
 * receives the touch events of both lists.
 */
public class TableNorroLioListener extends RecyclerView.OnScrollListener implements RecyclerView.OnItemTouchListener {
    @NonNull
    public CellRecyclerView rowHeaderRecyclerView;
    @NonNull
    public CellRecyclerView cellRecyclerView;
    /**
     * The list that got this gesture's ACTION_DOWN or latest vertical move. It is null between
     * gestures, after a release, after a horizontal move and once the dragged list goes idle.
     * While it is set, touches on any other list are intercepted.
     */
    public RecyclerView touchedRecycler = null;
    /**
     * This is the list that last received ACTION_UP or ACTION_CANCEL. It is null until the first
     * release.
     */
    public RecyclerView activeRecycler;
    /**
     * Vertical offset of the touched list at ACTION_DOWN, compared on release to tell a tap from a
     * scroll. It is only updated when that list was idle at ACTION_DOWN.
     */
    public int touchStartScrollY;
    /**
     * Set by any vertical ACTION_MOVE, so even a move that left the offset unchanged counts as a
     * scroll on release.
     */
    public boolean scrolledDuringTouch;
    /**
     * Last touch point used by isVerticalScroll to measure each move's step; 0 doubles as unset.
     */
    public float lastTouchX = 0;
    public float lastTouchY = 0;

    public TableNorroLioListener(@NonNull TableView tableView) {
        this.rowHeaderRecyclerView = tableView.getRowHeaderRecyclerView();
        this.cellRecyclerView = tableView.getCellRecyclerView();
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {

    }

    /**
     * Left empty. Once onInterceptTouchEvent returns true, RecyclerView sends the rest of that
     * gesture here instead of scrolling, so the gesture is dropped on that list.
     */
    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

    }

    /**
     * Keeps the per-gesture bookkeeping and returns false, letting the list scroll normally,
     * except when another list already owns the gesture.
     */
    @Override
    public boolean onInterceptTouchEvent(@NonNull final RecyclerView recyclerView, @NonNull MotionEvent e) {
        // A second list touched while the first is still held: returning true routes its gesture
        // to the empty onTouchEvent, so both lists cannot be dragged at once.
        if (this.touchedRecycler != null && recyclerView != this.touchedRecycler) {
            return true;
        }
        // Mostly horizontal moves give up ownership and pass on untouched. isVerticalScroll also
        // stores the touch point, so it has to see ACTION_DOWN as well.
        if (!isVerticalScroll(e)) {
            this.touchedRecycler = null;
            return false;
        }

        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            this.touchedRecycler = recyclerView;

            // Only an idle list starts a new tracking cycle. If it is still flinging, the listener
            // attached earlier stays and the earlier offset baseline is kept.
            if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                // If the other list was released last it may still be flinging; it is stopped and
                // loses this listener so its leftover motion does not fight the new drag.
                if (this.activeRecycler != null && recyclerView != this.activeRecycler) {
                    stopOtherScroll(false);
                }
                this.touchStartScrollY = ((CellRecyclerView) recyclerView).getScrolledY();
                // Attaching here is what makes onScrolled mirror this list's deltas. As long as
                // the other list does not also have this listener, its mirrored scrollBy calls do
                // not echo back.
                recyclerView.addOnScrollListener(this);
                this.scrolledDuringTouch = false;
            }
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            // Each vertical move claims ownership again, since a horizontal move in between may
            // have cleared it.
            this.touchedRecycler = recyclerView;
            this.scrolledDuringTouch = true;
        } else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
            this.touchedRecycler = null;

            // A release at the ACTION_DOWN offset with no vertical move is a tap. Example: start
            // offset 480, release offset 480, no move, list idle: the listener is removed now,
            // because no idle state change would arrive to remove it.
            int currentScrollY = ((CellRecyclerView) recyclerView).getScrolledY();

            if (this.touchStartScrollY == currentScrollY && !this.scrolledDuringTouch) {
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.removeOnScrollListener(this);
                }
            }

            // Remembered so the next ACTION_DOWN on the other list can stop this one if it is
            // still flinging.
            this.activeRecycler = recyclerView;
        }
        return false;
    }

    @Override
    public void onScrolled(@androidx.annotation.NonNull RecyclerView rv, int dx, int dy) {

        if (rv == cellRecyclerView) {
            super.onScrolled(rv, dx, dy);
            Logger.d("mCellRecyclerView");
            // The row headers follow before any row is inspected; dx is dropped because only the
            // vertical position is shared.
            rowHeaderRecyclerView.scrollBy(0, dy);
            // The layout manager must be a LinearLayoutManager. Both the last partly and the last
            // fully visible positions are checked, so one row can get two redraws posted.
            LinearLayoutManager layoutManager = (LinearLayoutManager) cellRecyclerView.getLayoutManager();
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            int lastCompletelyVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();

            if (lastVisibleItem != RecyclerView.NO_POSITION) {
                Logger.d("lastCellVisibleItem " + lastVisibleItem);
                // Each cell-adapter item is one row's list of CellModel, and the first cell's type
                // stands for the whole row, so every row list needs at least one element or get(0)
                // throws.
                List<CellModel> cellModel =
                        (List<CellModel>) ((CellAdapter) cellRecyclerView.getAdapter()).getItem(lastVisibleItem);
                if (cellModel.get(0) != null) {
                    if (cellModel.get(0).getTableViewItemType().getType()
                            == TableItemType.LOAD_MORE.getType()) {
                        Logger.d("cellModel lastCellVisibleItem"
                                + cellModel.get(0).getTableViewItemType().getType());
                        // The holder is null when that position has no bound view; then nothing is
                        // posted. Otherwise the row's redraw is posted on the main looper one
                        // second after this scroll step.
                        RecyclerView.ViewHolder holderCell = cellRecyclerView
                                .findViewHolderForAdapterPosition(lastVisibleItem);
                        if (holderCell != null) {
                            View view = holderCell.itemView;
                            (new Handler(Looper.getMainLooper())).postDelayed(view::invalidate, 1000L);
                        }
                    } else if (cellModel.get(0).getTableViewItemType().getType()
                            == TableItemType.FOOTER.getType()) {
                        Logger.d("cellModel footer lastCellVisibleItem"
                                + cellModel.get(0).getTableViewItemType().getType());
                        RecyclerView.ViewHolder holderCell = cellRecyclerView
                                .findViewHolderForAdapterPosition(lastVisibleItem);
                        if (holderCell != null) {
                            View view = holderCell.itemView;
                            (new Handler(Looper.getMainLooper())).postDelayed(view::invalidate, 1000L);
                        }
                    }else if (cellModel.get(0).getTableViewItemType().getType()
                            == TableItemType.HOLDING_HEADER.getType()) {
                        Logger.d("cellModel footer lastCellVisibleItem"
                                + cellModel.get(0).getTableViewItemType().getType());
                        RecyclerView.ViewHolder holderCell = cellRecyclerView
                                .findViewHolderForAdapterPosition(lastVisibleItem);
                        if (holderCell != null) {
                            View view = holderCell.itemView;
                            (new Handler(Looper.getMainLooper())).postDelayed(view::invalidate, 1000L);
                        }
                    }
                }
            }

            // Same checks for the last fully visible row; when it is the same position as the last
            // visible row, a second redraw is posted.
            if (lastCompletelyVisibleItem != RecyclerView.NO_POSITION) {
                Logger.d("lastCellCompletelyVisibleItem " + lastCompletelyVisibleItem);
                List<CellModel> cellModel =
                        (List<CellModel>) ((CellAdapter) cellRecyclerView.getAdapter())
                                .getItem(lastCompletelyVisibleItem);
                if (cellModel.get(0) != null) {
                    if (cellModel.get(0).getTableViewItemType().getType()
                            == TableItemType.LOAD_MORE.getType()) {
                        Logger.d("cellModel lastCellCompletelyVisibleItem"
                                + cellModel.get(0).getTableViewItemType().getType());
                        RecyclerView.ViewHolder holderCell = cellRecyclerView
                                .findViewHolderForAdapterPosition(lastCompletelyVisibleItem);
                        if (holderCell != null) {
                            View view = holderCell.itemView;
                            (new Handler(Looper.getMainLooper())).postDelayed(view::invalidate, 1000L);
                        }
                    } else if (cellModel.get(0).getTableViewItemType().getType()
                            == TableItemType.FOOTER.getType()) {
                        Logger.d("cellModel footer lastCellCompletelyVisibleItem"
                                + cellModel.get(0).getTableViewItemType().getType());
                        RecyclerView.ViewHolder holderCell = cellRecyclerView
                                .findViewHolderForAdapterPosition(lastCompletelyVisibleItem);
                        if (holderCell != null) {
                            View view = holderCell.itemView;
                            (new Handler(Looper.getMainLooper())).postDelayed(view::invalidate, 1000L);
                        }
                    } else if (cellModel.get(0).getTableViewItemType().getType()
                            == TableItemType.HOLDING_HEADER.getType()) {
                        Logger.d("cellModel footer lastCellCompletelyVisibleItem"
                                + cellModel.get(0).getTableViewItemType().getType());
                        RecyclerView.ViewHolder holderCell = cellRecyclerView
                                .findViewHolderForAdapterPosition(lastCompletelyVisibleItem);
                        if (holderCell != null) {
                            View view = holderCell.itemView;
                            (new Handler(Looper.getMainLooper())).postDelayed(view::invalidate, 1000L);
                        }
                    }
                }

            }


        } else if (rv == rowHeaderRecyclerView) {
            super.onScrolled(rv, dx, dy);
            Logger.d("mRowHeaderRecyclerView");
            // The row-header adapter yields one RowHeaderModel per position, and its own row item
            // type picks the refresh helper.
            LinearLayoutManager layoutManager = (LinearLayoutManager) rowHeaderRecyclerView.getLayoutManager();
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            int lastCompletelyVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();

            if (lastVisibleItem != RecyclerView.NO_POSITION) {
                Logger.d("lastVisibleItem " + lastVisibleItem);
                RowHeaderModel rowHeaderModel =
                        (RowHeaderModel) ((ApplyPLWithoutCCCLInputForm1PresenterFactory) rowHeaderRecyclerView.getAdapter())
                                .getItem(lastVisibleItem);
                if (rowHeaderModel.getTableViewRowItemType().getType() == TableItemType.LOAD_MORE.getType()) {
                    Logger.d("rowHeaderModel lastVisibleItem" + rowHeaderModel
                            .getTableViewRowItemType().getType());
                    // The holder is looked up twice: once cast to DaasMessage for the helper, once
                    // as a plain holder whose itemView is redrawn. A null holder casts to null and
                    // nothing is posted.
                    DaasMessage presenter =
                            (DaasMessage) rowHeaderRecyclerView
                                    .findViewHolderForAdapterPosition(lastVisibleItem);
                    RecyclerView.ViewHolder holder = rowHeaderRecyclerView
                            .findViewHolderForAdapterPosition(lastVisibleItem);
                    // The lambda captures presenter and view now; the orientation is read only
                    // when it runs a second later.
                    if (holder != null) {
                        View view = holder.itemView;
                        (new Handler(Looper.getMainLooper())).postDelayed(() -> refreshVisibleLoadMore(presenter, view), 1000L);
                    }
                } else if (rowHeaderModel.getTableViewRowItemType().getType() == TableItemType.FOOTER.getType()) {
                    Logger.d("rowHeaderModel footer lastVisibleItem" + rowHeaderModel
                            .getTableViewRowItemType().getType());
                    DaasMessage presenter =
                            (DaasMessage) rowHeaderRecyclerView
                                    .findViewHolderForAdapterPosition(lastVisibleItem);
                    RecyclerView.ViewHolder holder = rowHeaderRecyclerView
                            .findViewHolderForAdapterPosition(lastVisibleItem);
                    if (holder != null) {
                        View view = holder.itemView;
                        (new Handler(Looper.getMainLooper())).postDelayed(() -> refreshVisibleFooter(presenter, view), 1000L);
                    }
                }else if (rowHeaderModel.getTableViewRowItemType().getType() == TableItemType.HOLDING_HEADER.getType()) {
                    Logger.d("rowHeaderModel footer lastVisibleItem" + rowHeaderModel
                            .getTableViewRowItemType().getType());
                    DaasMessage presenter =
                            (DaasMessage) rowHeaderRecyclerView
                                    .findViewHolderForAdapterPosition(lastVisibleItem);
                    RecyclerView.ViewHolder holder = rowHeaderRecyclerView
                            .findViewHolderForAdapterPosition(lastVisibleItem);
                    if (holder != null) {
                        View view = holder.itemView;
                        (new Handler(Looper.getMainLooper())).postDelayed(() -> refreshVisibleHoldingHeader(presenter, view), 1000L);
                    }
                }
            }

            // Fully visible row: same dispatch as above, using the CompletelyVisible helpers.
            if (lastCompletelyVisibleItem != RecyclerView.NO_POSITION) {
                Logger.d("lastCompletelyVisibleItem " + lastCompletelyVisibleItem);
                RowHeaderModel rowHeaderModel = (RowHeaderModel) ((ApplyPLWithoutCCCLInputForm1PresenterFactory) rowHeaderRecyclerView.getAdapter()).getItem(lastCompletelyVisibleItem);
                if (rowHeaderModel.getTableViewRowItemType().getType() == TableItemType.LOAD_MORE.getType()) {

                    Logger.d("rowHeaderModel lastCompletelyVisibleItem" + rowHeaderModel.getTableViewRowItemType().getType());
                    DaasMessage presenter = (DaasMessage)
                            rowHeaderRecyclerView.findViewHolderForAdapterPosition(lastCompletelyVisibleItem);

                    RecyclerView.ViewHolder holder = rowHeaderRecyclerView.findViewHolderForAdapterPosition(lastCompletelyVisibleItem);
                    if (holder != null) {
                        View view = holder.itemView;

                        (new Handler(Looper.getMainLooper())).postDelayed(
                                () -> refreshCompletelyVisibleLoadMore(presenter, view), 1000L);
                    }
                } else if (rowHeaderModel.getTableViewRowItemType().getType() == TableItemType.FOOTER.getType()) {
                    Logger.d("rowHeaderModel footer lastVisibleItem" + rowHeaderModel
                            .getTableViewRowItemType().getType());
                    DaasMessage presenter =
                            (DaasMessage) rowHeaderRecyclerView
                                    .findViewHolderForAdapterPosition(lastCompletelyVisibleItem);
                    RecyclerView.ViewHolder holder = rowHeaderRecyclerView
                            .findViewHolderForAdapterPosition(lastCompletelyVisibleItem);
                    if (holder != null) {
                        View view = holder.itemView;
                        (new Handler(Looper.getMainLooper())).postDelayed(
                                () -> refreshCompletelyVisibleFooter(presenter, view), 1000L);
                    }
                } else if (rowHeaderModel.getTableViewRowItemType().getType() == TableItemType.HOLDING_HEADER.getType()) {
                    Logger.d("rowHeaderModel footer lastVisibleItem" + rowHeaderModel
                            .getTableViewRowItemType().getType());
                    DaasMessage presenter =
                            (DaasMessage) rowHeaderRecyclerView
                                    .findViewHolderForAdapterPosition(lastCompletelyVisibleItem);
                    RecyclerView.ViewHolder holder = rowHeaderRecyclerView
                            .findViewHolderForAdapterPosition(lastCompletelyVisibleItem);
                    if (holder != null) {
                        View view = holder.itemView;
                        (new Handler(Looper.getMainLooper())).postDelayed(
                                () -> refreshCompletelyVisibleHoldingHeader(presenter, view), 1000L);
                    }
                }
            }
            // Row header scrolls are forwarded: each dy is replayed on the cell list so its
            // rows stay level with the headers. Scrolls of the cell list are mirrored back to the
            // row headers the same way above.
            cellRecyclerView.scrollBy(0, dy);
        }
    }

    /**
     * Runs on the main thread from the delayed post. A BeBetterWebView holder in landscape gets
     * h() called; then the row view is redrawn in every case, including a null presenter, which
     * fails instanceof.
     */
    public static void refreshVisibleLoadMore(DaasMessage presenter, View view) {
        if (presenter instanceof BeBetterWebView) {
            if (view.getContext().getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE) {
                // Do something for landscape orientation
                ((BeBetterWebView) presenter).h();

            }
        }
        view.invalidate();
    }

    /**
     * Footer counterpart: the holder must be a DaasCore, and h() is called only in landscape; the
     * redraw follows regardless.
     */
    public static void refreshVisibleFooter(DaasMessage presenter, View view) {
        if (presenter instanceof DaasCore) {
            if (view.getContext().getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE) {
                // Do something for landscape orientation
                ((DaasCore) presenter).h();
            }
        }
        view.invalidate();
    }

    /**
     * Holding-header counterpart: a BeBetterWebViewPresenter in landscape gets g() called before
     * the redraw.
     */
    public static void refreshVisibleHoldingHeader(DaasMessage presenter, View view) {
        if (presenter instanceof BeBetterWebViewPresenter) {
            if (view.getContext().getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE) {
                // Do something for landscape orientation
                ((BeBetterWebViewPresenter) presenter).g();
            }
        }
        view.invalidate();
    }

    /**
     * Same steps as refreshVisibleLoadMore, used for the last fully visible row.
     */
    public static void refreshCompletelyVisibleLoadMore(DaasMessage presenter, View view) {
        if (presenter instanceof BeBetterWebView) {
            if (view.getContext().getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE) {
                // Do something for landscape orientation
                ((BeBetterWebView) presenter).h();
            }
        }
        view.invalidate();
    }

    /**
     * Same steps as refreshVisibleFooter, used for the last fully visible row.
     */
    public static void refreshCompletelyVisibleFooter(DaasMessage presenter, View view) {
        if (presenter instanceof DaasCore) {
            if (view.getContext().getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE) {
                // Do something for landscape orientation
                ((DaasCore) presenter).h();
            }
        }
        view.invalidate();
    }

    /**
     * Same steps as refreshVisibleHoldingHeader, used for the last fully visible row.
     */
    public static void refreshCompletelyVisibleHoldingHeader(DaasMessage presenter, View view) {
        if (presenter instanceof BeBetterWebViewPresenter) {
            if (view.getContext().getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE) {
                // Do something for landscape orientation
                ((BeBetterWebViewPresenter) presenter).g();
            }
        }
        view.invalidate();
    }


    /**
     * Called when the scroll state of a {@link RecyclerView} changes; once it is idle,
     * this listener is detached from it.
     *
     * @param recyclerView The RecyclerView.
     * @param newState     The new state.
     */
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

        super.onScrollStateChanged(recyclerView, newState);
        // Idle ends the tracking cycle started at ACTION_DOWN. Later programmatic scrolls of this
        // list are no longer mirrored until the next drag attaches the listener again.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.removeOnScrollListener(this);
            this.scrolledDuringTouch = false;
            this.touchedRecycler = null;
        }
    }

    /**
     * Stops the scrolling of the previously active RecyclerView.
     *
     * @param bothAxis indicates if the cell RecyclerView should also be stopped when the
     *                 row header RecyclerView was the active one.
     */
    public void stopOtherScroll(boolean bothAxis) {
        // Which list to stop comes from activeRecycler, not from the argument; a null
        // activeRecycler takes the row-header branch. bothAxis only matters there: when the cell
        // list was active, the row headers keep running.
        if (this.activeRecycler == this.cellRecyclerView) {
            cellRecyclerView.removeOnScrollListener(this);
            cellRecyclerView.stopScroll();
        } else {
            rowHeaderRecyclerView.removeOnScrollListener(this);
            rowHeaderRecyclerView.stopScroll();
            if (bothAxis) {
                cellRecyclerView.removeOnScrollListener(this);
                cellRecyclerView.stopScroll();
            }
        }

    }

    /**
     * Returns false only for an ACTION_MOVE whose horizontal step is larger than its vertical
     * step; every other event, ties included, counts as vertical. Example: down at (100, 200),
     * move to (130, 210): xDiff 30 > yDiff 10, so false. Each move stores its point, so later
     * steps are measured from the previous move.
     */
    public final boolean isVerticalScroll(@NonNull MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            this.lastTouchX = e.getX();
            this.lastTouchY = e.getY();
        }
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            // A stored value of 0 means unset, so a real coordinate of exactly 0 is treated the
            // same way. The values are reset on ACTION_DOWN, so the first move of a new
            // gesture is compared with where that gesture started.
            if (this.lastTouchX == 0) {
                this.lastTouchX = e.getX();
            }

            if (this.lastTouchY == 0) {
                this.lastTouchY = e.getY();
            }

            float xDiff = Math.abs(this.lastTouchX - e.getX());
            float yDiff = Math.abs(this.lastTouchY - e.getY());

            this.lastTouchX = e.getX();
            this.lastTouchY = e.getY();

            if (xDiff > yDiff) {
                // This is horizontal scroll
                // Do nothing
                return false;
            }
        }
        return true;
    }

}
