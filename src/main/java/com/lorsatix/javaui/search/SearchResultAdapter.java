package com.lorsatix.javaui.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The adapter of a SearchLayout's results. Each result has an index key (usually its name);
 * prepareIndex groups the results by the first letter of their keys, for the index beside the
 * list. Result rows carry their position as an Integer tag and report taps to the item click
 * listener.
 */
public abstract class SearchResultAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final List<String> sections = new ArrayList<>();
    private final List<Integer> sectionPositions = new ArrayList<>();
    protected View.OnClickListener onItemClickListener;

    /** The text the result at this position is indexed by. */
    public abstract String getIndexKey(int position);

    public void setOnItemClickListener(View.OnClickListener listener) {
        onItemClickListener = listener;
    }

    /** Groups the current results by the first letter of their keys ("#" for none). */
    public void prepareIndex() {
        sections.clear();
        sectionPositions.clear();
        for (int position = 0; position < getItemCount(); position++) {
            String key = getIndexKey(position);
            String letter = key == null || key.isEmpty() ? "#" : key.substring(0, 1).toUpperCase(Locale.ROOT);
            if (!sections.contains(letter)) {
                sections.add(letter);
                sectionPositions.add(position);
            }
        }
    }

    public List<String> getSections() {
        return sections;
    }

    /** The position of the first result of the section at this index. */
    public int getPositionForSection(int section) {
        return sectionPositions.get(section);
    }
}
