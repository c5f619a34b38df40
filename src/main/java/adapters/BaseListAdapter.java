package adapters;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter over one list of items of type T; subclasses create and bind the rows.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<T> items;
    private final Class<T> itemClass;

    protected BaseListAdapter(Context context, List<T> items, Class<T> itemClass) {
        this.context = context;
        this.items = items;
        this.itemClass = itemClass;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * Shows the given items in place of the current ones.
     */
    public void updateItems(List<T> newItems) {
        this.items = newItems;
        notifyDataSetChanged();
    }

    /**
     * The item's own view type when it has one, otherwise 0.
     */
    @Override
    public int getItemViewType(int position) {
        T item = items.get(position);
        return item instanceof ViewTypeItem ? ((ViewTypeItem) item).getViewType() : 0;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * An item that says which kind of row shows it.
     */
    public interface ViewTypeItem {
        int getViewType();
    }
}
