/*
 * RecyclerView adapter that shows BookmarkResponse entries as icon-and-title rows in the More menu
 * and passes taps to an OnItemActionListener with the item and its current adapter position.
 * onBindViewHolder fills a row through ItemViewHolder.bind and then attaches click listeners: one
 * on the whole row when accessibility is on, otherwise one each on the icon and the title. The
 * items list belongs to the caller and is changed in place by clearNewBadge and removeItem, each
 * of which follows its change with the matching notify call.
 */
package app.ui.more;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import accountopening.OnItemActionListener;

import app.bookmark.BookmarkResponse;
import app.syviro.util.SyviroUtils;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringRes;
import app.res.ViewIds;
import app.support.ViewStyler;
import strings.StringUtils;
import app.throttle.ThrottledClickListener;

import com.lorsatix.sg.syviro.MBApplication;
import com.google.android.gms.common.util.CollectionUtils;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;

public class MoreMenuAdapter extends RecyclerView.Adapter<MoreMenuAdapter.ItemViewHolder> {

    public final LayoutInflater inflater;
    /**
     * Stored by reference, as the constructor assigns it, so removals and flag changes made here
     * are visible to the caller's list; getItemCount needs it non-null.
     */
    public List<BookmarkResponse> items;
    public OnItemActionListener listener;


    public MoreMenuAdapter(Context context, List<BookmarkResponse> items, OnItemActionListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds the first item whose title equals menuTitle and whose showsRedDot is true, turns that
     * flag off, and redraws just that row. Matching titles without the dot are skipped, so with
     * duplicate titles the first dotted row is cleared. Returns at once for an empty list or
     * title.
     */
    public void clearNewBadge(String menuTitle) {
        if (CollectionUtils.isEmpty(items) || StringUtils.isEmpty(menuTitle)) return;

        for (int i = 0; i < items.size(); i++) {
            if (menuTitle.equals(items.get(i).getTitle()) && items.get(i).showsRedDot()) {
                items.get(i).setShowsRedDot(false);
                notifyItemChanged(i);
                // Stopping at the first hit means one call clears at most one row.
                return;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // The click lambdas capture this item, but they read the position at tap time through
        // getAdapterPosition, so it reflects removals made after binding; it is
        // RecyclerView.NO_POSITION (-1) if the row is no longer in the adapter.
        BookmarkResponse bookmarkResponse = items.get(position);
        holder.bind(bookmarkResponse);
        // With accessibility on, the whole row is one click target, which fits the row-level
        // content description set in bind; otherwise only the icon and title respond to taps.
        if (ViewStyler.INSTANCE.isAccessibilityEnabled(holder.itemView.getContext())) {
            holder.parentLayout.setOnClickListener(new ThrottledClickListener(v -> {
                onFirstItemClick(bookmarkResponse, holder.getAdapterPosition(), v);
            }));
        } else {
            holder.icon.setOnClickListener(new ThrottledClickListener(v -> {
                onSecondItemClick(bookmarkResponse, holder.getAdapterPosition(), v);
            }));
            holder.title.setOnClickListener(new ThrottledClickListener(v -> {
                onThirdItemClick(bookmarkResponse, holder.getAdapterPosition(), v);
            }));
        }
    }

    /**
     * All three handlers pass the bound item and tapped position to the same listener method, so
     * every tap route ends in one callback.
     */
    public final void onFirstItemClick(BookmarkResponse bookmarkResponse, int position, View v) {
        listener.onItemAction(bookmarkResponse, position);
    }

    public final void onSecondItemClick(BookmarkResponse bookmarkResponse, int position, View v) {
        listener.onItemAction(bookmarkResponse, position);
    }

    public final void onThirdItemClick(BookmarkResponse bookmarkResponse, int position, View v) {
        listener.onItemAction(bookmarkResponse, position);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root the layout's own layout_* attributes have no parent to build
        // LayoutParams from, so RecyclerView gives the row default params when it is attached.
        View view = inflater.inflate(LayoutIds.more_item, null);
        return new ItemViewHolder(view);
    }


    /**
     * Removes the first item whose title equals menuTitle from the shared list and reports that
     * single removal, so later rows shift up by one. Example: removing index 2 of 5 items leaves
     * 4, and the row that was at index 3 is now at 2. Does nothing for an empty list or title.
     */
    public void removeItem(String menuTitle) {
        if (CollectionUtils.isEmpty(items) || StringUtils.isEmpty(menuTitle)) return;

        for (int i = 0; i < items.size(); i++) {
            if (menuTitle.equals(items.get(i).getTitle())) {
                items.remove(i);
                // Called after the removal so the new count (size minus one) matches the change
                // RecyclerView is told about.
                notifyItemRemoved(i);
                return;
            }
        }
    }

    /**
     * Holds one row's views plus the banner's layout defaults. It is an inner class, so each
     * holder keeps a reference to its adapter.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView title, newBanner;
        public ConstraintLayout parentLayout;
        public TextView redDot;
        /**
         * Captured once from the inflated layout so bind can restore them on a recycled row that
         * an earlier item restyled.
         */
        private final CharSequence defaultBannerText;
        private final Drawable defaultBannerBackground;

        public ItemViewHolder(View view) {
            super(view);
            icon = view.findViewById(ViewIds.icon);
            title = view.findViewById(ViewIds.title);
            newBanner = view.findViewById(ViewIds.newBanner);
            redDot = view.findViewById(ViewIds.red_dot);
            parentLayout = view.findViewById(ViewIds.parent_layout);
            // Read before any bind, so these are the XML defaults and not leftovers from a
            // previous item.
            defaultBannerText = newBanner.getText();
            defaultBannerBackground = newBanner.getBackground();
            ViewStyler.INSTANCE.style(parentLayout);
        }


        /**
         * Sets the title and icon, then works out banner and red-dot visibility from the item's
         * flags and its title. The title must not be null, because it is the receiver of every
         * equals check below.
         */
        public void bind(BookmarkResponse bookmarkResponse) {
            title.setText(bookmarkResponse.getTitle());
            icon.setImageResource(bookmarkResponse.getIconRes());
            if (bookmarkResponse.showsNewBanner()) {
                newBanner.setVisibility(View.VISIBLE);
                // Reset to the defaults before the special cases so a recycled holder keeps no
                // label or background from another item.
                newBanner.setText(defaultBannerText);
                newBanner.setBackground(defaultBannerBackground);
                // Titles are compared with localized strings, so these checks follow the current
                // app language. Travel mode and overseas transactions get the dev-level label, and
                // the red background on the solvaZa brand only.
                if (bookmarkResponse.getTitle().equals(newBanner.getContext().getString(StringRes.str_travel_mode_menu_item)) ||
                        bookmarkResponse.getTitle().equals(newBanner.getContext().getString(StringRes.more_grid_item_overseas_transactions))) {
                    newBanner.setText(newBanner.getContext().getString(StringRes.str_menu_item_dev_level));
                    if(SyviroUtils.isSolvazaBrand()) {
                        newBanner.setBackground(AppCompatResources.getDrawable(MBApplication.getInstance().appContext, DrawableIds.iw_red_rounded_bg));
                    }
                }
                // Checked separately from the block above, so a bebetter row gets the green
                // background but keeps the default banner text.
                if (bookmarkResponse.getTitle().equals(newBanner.getContext().getString(StringRes.bebetter))) {
                    newBanner.setBackground(AppCompatResources.getDrawable(MBApplication.getInstance().appContext, DrawableIds.more_new_banner_green_bg));
                }
            } else {
                newBanner.setVisibility(View.GONE);
            }
            // The red dot needs all three of these: the peek-balance title, showsRedDot set, and
            // the isEligibleForPeekRecentTransactions setting present and true. When the dot is
            // shown the new banner is hidden, so this row never shows both; every other case hides
            // the dot.
            if (bookmarkResponse.getTitle().equals(newBanner.getContext().getString(StringRes.more_grid_item_peek_balance)) && bookmarkResponse.showsRedDot()) {
                // The null test comes first because the (boolean) cast unboxes the value, and
                // unboxing null throws NullPointerException.
                if (MBApplication.getSettings().get("isEligibleForPeekRecentTransactions") != null && (boolean) MBApplication.getSettings().get("isEligibleForPeekRecentTransactions")) {
                    redDot.setVisibility(View.VISIBLE);
                    newBanner.setVisibility(View.GONE);
                } else {
                    redDot.setVisibility(View.GONE);
                }
            } else redDot.setVisibility(View.GONE);
            // Set last, from the text set above, so screen readers read the title for the whole
            // row.
            parentLayout.setContentDescription(title.getText());
        }
    }
}
