/*
 * Holds the views of fragment_upi_transfer_success, found once by id when the binding is built.
 * The review area is wrapped in nested holders: ReviewDetails searches only inside review_details,
 * and each of its four ReviewRow holders searches only inside its own included row, so rows that
 * reuse the same ids still reach their own views. The binding accepts no variables and
 * executeBindings does nothing, so text, icons and clicks are all set by the caller on these
 * fields.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.sg.syviro.R;

/**
 * Binding of fragment_upi_transfer_success: the UPI transfer's completion, with its toolbar, the
 * title bar with the status icon, the creation time, the review details (amounts, the recipient,
 * source, reference and purpose rows, the disclaimer), the expand icon and the share, done and
 * back-to-home buttons. The layout binds no variables.
 */
public class FragmentUpiTransferSuccessBinding extends ViewDataBinding {

    /**
     * A review row (item_upi_review_row): its label, title and subtitle.
     */
    public static class ReviewRow {
        @NonNull
        public final TextView tvLabel;
        @NonNull
        public final TextView tvTitle;
        @NonNull
        public final TextView tvSubtitle;

        ReviewRow(View root) {
            // The search is limited to this row's root, which is what lets the four rows share
            // tv_label, tv_title and tv_subtitle; a root without one of these ids leaves that
            // field null.
            tvLabel = root.findViewById(R.id.tv_label);
            tvTitle = root.findViewById(R.id.tv_title);
            tvSubtitle = root.findViewById(R.id.tv_subtitle);
        }
    }

    /**
     * An included view's binding with no views of its own: its root.
     */
    public static class Included {
        @NonNull
        public final View root;

        Included(View root) {
            // Keeps only the included view, so the caller reaches its content through root.
            this.root = root;
        }
    }

    /**
     * The transfer's review details.
     */
    public static class ReviewDetails {
        @NonNull
        public final TextView tvTransferAmount;
        @NonNull
        public final TextView tvExchangeRate;
        @NonNull
        public final TextView tvServiceFee;
        @NonNull
        public final TextView tvTotalDebit;
        @NonNull
        public final ReviewRow recipientAccount;
        @NonNull
        public final ReviewRow sourceAccount;
        @NonNull
        public final ReviewRow referenceNumber;
        @NonNull
        public final ReviewRow purposeOfTransfer;
        @NonNull
        public final Included disclaimer;
        @NonNull
        public final LinearLayout additionalDetails;
        @NonNull
        public final LinearLayout commentSection;

        ReviewDetails(View root) {
            // These lookups are scoped to the review_details view passed in, not to the whole
            // screen.
            tvTransferAmount = root.findViewById(R.id.tv_transfer_amount);
            tvExchangeRate = root.findViewById(R.id.tv_exchange_rate);
            tvServiceFee = root.findViewById(R.id.tv_service_fee);
            tvTotalDebit = root.findViewById(R.id.tv_total_debit);
            // Each row's root is found first and then passed in; if an id such as
            // recipient_account is missing, findViewById returns null and the ReviewRow
            // constructor throws a NullPointerException.
            recipientAccount = new ReviewRow(root.findViewById(R.id.recipient_account));
            sourceAccount = new ReviewRow(root.findViewById(R.id.source_account));
            referenceNumber = new ReviewRow(root.findViewById(R.id.reference_number));
            purposeOfTransfer = new ReviewRow(root.findViewById(R.id.purpose_of_transfer));
            disclaimer = new Included(root.findViewById(R.id.disclaimer));
            additionalDetails = root.findViewById(R.id.additional_details);
            commentSection = root.findViewById(R.id.comment_section);
        }
    }

    @NonNull
    public final View toolbar;
    @NonNull
    public final View titleBar;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final TextView tvDateTime;
    @NonNull
    public final ReviewDetails reviewDetails;
    @NonNull
    public final ImageView ivExpandDetails;
    @NonNull
    public final Button btnShare;
    @NonNull
    public final Button btnDone;
    @NonNull
    public final Button btnBackToHome;

    public FragmentUpiTransferSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        titleBar = root.findViewById(R.id.title_bar);
        ivStatus = root.findViewById(R.id.iv_status);
        tvDateTime = root.findViewById(R.id.tv_date_time);
        // review_details must exist in the layout; its subtree is handed to ReviewDetails, which
        // fills its own fields from there.
        reviewDetails = new ReviewDetails(root.findViewById(R.id.review_details));
        ivExpandDetails = root.findViewById(R.id.iv_expand_details);
        btnShare = root.findViewById(R.id.btn_share);
        btnDone = root.findViewById(R.id.btn_done);
        btnBackToHome = root.findViewById(R.id.btn_back_to_home);
        // Clears the root's plain tag; setRootTag then attaches this binding to the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, since the layout declares no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
