/*
 * Binds a list of research assets into inflated rows, putting each asset's metadata title and
 * creation date into the row's views. A null metadata leaves both texts blank. highlight runs each
 * title through a case-insensitive search for the searched text and marks every match bold with
 * spans. A tap reports the holder's current adapter position to the listener.
 */
package com.lorsatix.sg.syviro.ui.prelogin.promotionreseacrh.research.adapter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.prelogin.model.promotionresearch.research.Assets;

import java.util.List;
import java.util.Locale;

import listeners.ItemClickListener;

/**
 * Rows of research articles found by a search: the title, with the searched text in bold, and the
 * creation date. A tap goes to the listener with the row's position.
 */
public class SearchInsightsAdapter extends RecyclerView.Adapter<SearchInsightsAdapter.InsightViewHolder> {

    public final List<Assets> assets;
    public final String searchText;
    public final ItemClickListener listener;

    public SearchInsightsAdapter(List<Assets> assets, String searchText, ItemClickListener listener) {
        this.assets = assets;
        this.searchText = searchText;
        this.listener = listener;
    }

    @NonNull
    @Override
    public InsightViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_insight, parent, false);
        return new InsightViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InsightViewHolder holder, int position) {
        Assets.Metadata metadata = assets.get(position).getMetadata();
        // A null metadata gives an empty title, and highlight returns the empty title unchanged.
        holder.title.setText(highlight(metadata == null ? "" : metadata.getTitle()));
        holder.date.setText(metadata == null ? "" : metadata.getCreatedDate());
        // The position is read at tap time, not at bind time.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return assets == null ? 0 : assets.size();
    }

    /**
     * The title with every case-insensitive occurrence of the searched text in bold.
     */
    public final CharSequence highlight(String title) {
        if (title == null) {
            return "";
        }
        SpannableString spannable = new SpannableString(title);
        // A null or empty search text leaves the title without bold.
        if (searchText == null || searchText.isEmpty()) {
            return spannable;
        }
        // Both strings are lowercased with Locale.ROOT, so the match does not depend on the device
        // language. The indices found in the lowercased title are used to place spans on the
        // original title.
        String lowerTitle = title.toLowerCase(Locale.ROOT);
        String lowerSearch = searchText.toLowerCase(Locale.ROOT);
        int start = lowerTitle.indexOf(lowerSearch);
        while (start >= 0) {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + lowerSearch.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The next search starts at the end of the last match, so matches never overlap. For
            // "Gold and gold" and "gold", the first search finds 0 and bolds 0 to 4, the next
            // finds 9 and bolds 9 to 13, and the one after returns -1. For "aaa" and "aa" only 0
            // to 2 is bolded.
            start = lowerTitle.indexOf(lowerSearch, start + lowerSearch.length());
        }
        return spannable;
    }

    public static class InsightViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView date;

        public InsightViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.insight_search_title_tv);
            date = itemView.findViewById(R.id.insight_search_date_tv);
        }
    }
}
