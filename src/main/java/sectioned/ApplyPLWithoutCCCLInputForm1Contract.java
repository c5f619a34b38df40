package sectioned;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter of sections, each a header row followed by its child rows. Subclasses
 * create and bind the two kinds of holder; the adapter works out which section and child each
 * position is.
 *
 * @param <S>   the section, which gives its children
 * @param <C>   the child item
 * @param <SVH> the section header's holder
 * @param <CVH> the child row's holder
 */
public abstract class ApplyPLWithoutCCCLInputForm1Contract<S extends ApplyPLWithoutCCCLInputForm1Contract.Section<C>, C,
        SVH extends RecyclerView.ViewHolder, CVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** A section of the list: the children shown under its header. */
    public interface Section<C> {
        List<C> getChildItems();
    }

    public static final int TYPE_SECTION = 0;
    public static final int TYPE_CHILD = 1;

    private List<S> sections;

    public ApplyPLWithoutCCCLInputForm1Contract(List<S> sections) {
        this.sections = sections != null ? sections : new ArrayList<>();
    }

    /**
     * Shows these sections in place of the current ones.
     */
    public void setSections(List<S> sections) {
        this.sections = sections != null ? sections : new ArrayList<>();
        notifyDataSetChanged();
    }

    public abstract SVH onCreateSectionViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindSectionViewHolder(SVH holder, int sectionPosition, S section);

    public abstract void onBindChildViewHolder(CVH holder, int sectionPosition, int childPosition, C child);

    @Override
    public int getItemCount() {
        int count = 0;
        for (S section : sections) {
            count += 1 + children(section).size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_SECTION : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_SECTION ? onCreateSectionViewHolder(parent, viewType) : onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        S section = sections.get(at[0]);
        if (at[1] < 0) {
            onBindSectionViewHolder((SVH) holder, at[0], section);
        } else {
            onBindChildViewHolder((CVH) holder, at[0], at[1], children(section).get(at[1]));
        }
    }

    /**
     * The section index and child index (-1 for the section's header) of an adapter position.
     */
    public int[] locate(int position) {
        int index = 0;
        for (int i = 0; i < sections.size(); i++) {
            int size = children(sections.get(i)).size();
            if (position == index) {
                return new int[] {i, -1};
            }
            if (position <= index + size) {
                return new int[] {i, position - index - 1};
            }
            index += 1 + size;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    private List<C> children(S section) {
        List<C> children = section.getChildItems();
        return children != null ? children : new ArrayList<>();
    }
}
