/*
 * Lists the securities a price alert search found in a RecyclerView. setItems copies the results
 * into the adapter's own list, and setCategory picks the tag that every row shows. Each bind fills
 * in the name, code and tag, and wires a tap to the listener. Both setters redraw all rows, so a
 * category change also retags rows already on screen.
 */
package searchresults;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.solvaza.models.oet.search.model.Security;
import com.lorsatix.sg.solvaza.ui.price.alerts.util.PriceAlertCategories;
import com.lorsatix.sg.syviro.R;

import java.util.ArrayList;
import java.util.List;

import alerthelpers.CategoryTagHelper;

/**
 * The securities a price alert search found: each row shows the security's name, its code and
 * the searched category's tag. A tap reports the security to the listener.
 */
public class SecuritySearchAdapter extends RecyclerView.Adapter<SecuritySearchAdapter.SecurityViewHolder> {

    /**
     * Told of the security the customer taps.
     */
    public interface OnSecurityClickListener {
        void onSecuritySelected(Security security);
    }

    public final Context context;
    public final List<Security> items = new ArrayList<>();
    public PriceAlertCategories category = PriceAlertCategories.EQUITY;
    public OnSecurityClickListener listener;

    public SecuritySearchAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnSecurityClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the rows; null clears them.
     */
    public void setItems(List<Security> securities) {
        // Copies into the adapter's own list, so later changes to the caller's list don't reach
        // the rows until setItems runs again.
        items.clear();
        if (securities != null) {
            items.addAll(securities);
        }
        notifyDataSetChanged();
    }

    public void setCategory(PriceAlertCategories category) {
        this.category = category;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SecurityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_security_search, parent, false);
        return new SecurityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SecurityViewHolder holder, int position) {
        final Security security = items.get(position);
        holder.name.setText(security.getAssetName());
        holder.code.setText(security.getAssetCode());
        // Every row gets the same tag, the adapter's category, not a tag of its own security. The
        // category stays EQUITY until setCategory is called.
        CategoryTagHelper.setCategoryTag(holder.tag, category.getValue(), context, true);
        // The listener is read when the row is tapped, not when it is bound. A listener set after
        // binding still gets the taps, and with none set a tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSecuritySelected(security);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class SecurityViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView code;
        public final TextView tag;

        public SecurityViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_security_name);
            code = itemView.findViewById(R.id.tv_security_code);
            tag = itemView.findViewById(R.id.tv_security_category);
        }
    }
}
