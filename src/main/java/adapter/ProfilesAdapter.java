/*
 * Builds a fixed row layout from one accounts response: two proxy rows first (position 0 mobile
 * number, 1 NRIC/FIN), then one row for each kid joint account, then a last row with no kid. Every
 * row is a plain padded TextView built in code, so all rows share one view type and binding alone
 * sets the text and the tap target. Each tap goes to the listener with the same response object
 * the adapter was built with. A proxy tap also carries a 0/1 registration flag read from a string.
 */
package adapter;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.syviro.models.elrinix.paynow.torbelia.pojo.response.enquire.GetCASAccountsResponse;
import com.lorsatix.sg.syviro.models.elrinix.paynow.torbelia.pojo.response.enquire.KidsJointAccountDetail;

import java.util.List;

/**
 * The PayNow profiles: the mobile number, the NRIC/FIN, each child's joint account and a row to
 * register another child. Each row says whether the profile is registered.
 */
public class ProfilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the tapped profile.
     */
    public interface ProfileSelectionListener {

        /**
         * index 0 is the mobile number, 1 the NRIC/FIN; selection is 1 when it is registered
         * and 0 when not.
         */
        void navigateAfterRegistrationCheck(int selection, int index, GetCASAccountsResponse response);

        /**
         * selectedKid is null for the row that registers another child.
         */
        void onKidProfileSelected(KidsJointAccountDetail selectedKid, GetCASAccountsResponse response);
    }

    /**
     * The number of proxy rows ahead of the kid rows; a kid's index is its position minus this.
     */
    private static final int PROXY_ROWS = 2;

    private final GetCASAccountsResponse response;
    private final ProfileSelectionListener listener;

    public ProfilesAdapter(GetCASAccountsResponse response, ProfileSelectionListener listener) {
        this.response = response;
        this.listener = listener;
    }

    /**
     * Read again on every call, so the kid rows follow whatever list the response holds at bind
     * time; the list may be null.
     */
    private List<KidsJointAccountDetail> kids() {
        return response.getKidsJointAccDetails();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // 16dp converted to pixels for the current screen density, e.g. 16 × 2.0 = 32px on a
        // density of 2.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                parent.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        if (position < PROXY_ROWS) {
            String registered = position == 0 ? response.getIsMNProxyCASRegistered() : response.getIsIDProxyCASRegistered();
            // Case-insensitive match on the string flag: "TRUE" gives 1, while null, empty or any
            // other text gives 0, because equalsIgnoreCase is called on the literal.
            int selection = "true".equalsIgnoreCase(registered) ? 1 : 0;
            row.setText((position == 0 ? "Mobile number" : "NRIC/FIN") + "\n"
                    + (selection == 1 ? "Registered" : "Not registered"));
            // Position and selection are captured at bind time, and the position is passed as the
            // index.
            row.setOnClickListener(v -> listener.navigateAfterRegistrationCheck(selection, position, response));
            return;
        }
        // With two kids, positions 2 and 3 map to kid indices 0 and 1, and position 4 gives index
        // 2, which is past the list and falls through to the register row.
        int kidIndex = position - PROXY_ROWS;
        if (kids() != null && kidIndex < kids().size()) {
            KidsJointAccountDetail kid = kids().get(kidIndex);
            row.setText(kid.getPayeeName() + "\n" + (kid.isRegistered() ? "Registered" : "Not registered"));
            row.setOnClickListener(v -> listener.onKidProfileSelected(kid, response));
        } else {
            row.setText("Register your child");
            row.setOnClickListener(v -> listener.onKidProfileSelected(null, response));
        }
    }

    @Override
    public int getItemCount() {
        // Two proxy rows, then the kids, then one register row, e.g. 2 + 0 + 1 = 3 when the kid
        // list is null or empty.
        return PROXY_ROWS + (kids() == null ? 0 : kids().size()) + 1;
    }
}
