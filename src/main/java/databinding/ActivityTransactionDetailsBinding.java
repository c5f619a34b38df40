/*
 * Gives typed access to the views of the holding transactions screen, each found once by id from
 * the inflated root. The loading, content and error blocks are wrapped in small nested holders.
 * Each holder looks up its children from its own block's root, so a child id is searched for only
 * inside that block. The top-level fields and the holders are all filled in the constructor, and
 * inflate is the only way to create the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorsatix.sg.iwealthcore.components.SolvaZaToolBar;
import com.lorsatix.sg.pm.ui.portfoliodetails.transactiondetails.HoldingInformationView;
import com.lorsatix.sg.syviro.R;

/**
 * The views of a holding's transactions (layout activity_transaction_details).
 */
public final class ActivityTransactionDetailsBinding implements ViewBinding {

    /** The loading block: its animation. */
    public static final class LoadingLayout {
        /**
         * The block's root, kept so the whole block can be reached through getRoot().
         */
        public final View root;
        public final LottieAnimationView animationView;

        LoadingLayout(View root) {
            this.root = root;
            // Searches only inside the loading block; if that block has no such id, the field is
            // null.
            this.animationView = root.findViewById(R.id.animationView);
        }

        public View getRoot() {
            return root;
        }
    }

    /** The holding's block: its description and fields. */
    public static final class Content {
        public final View separator;
        public final TextView description;
        public final HoldingInformationView information;
        public final View divider;

        /**
         * Unlike the other two holders, this one keeps no root, so the content block as a whole
         * cannot be reached through it.
         */
        Content(View root) {
            this.separator = root.findViewById(R.id.separator);
            this.description = root.findViewById(R.id.description);
            this.information = root.findViewById(R.id.information);
            this.divider = root.findViewById(R.id.divider);
        }
    }

    /** The error block: its message. */
    public static final class ErrorLayout {
        public final View root;
        public final TextView message;

        ErrorLayout(View root) {
            this.root = root;
            // Like the other holders, it searches only its own block, so a message id elsewhere in
            // the layout is not found.
            this.message = root.findViewById(R.id.message);
        }

        public View getRoot() {
            return root;
        }
    }

    private final View rootView;
    public final SolvaZaToolBar toolbar;
    public final LoadingLayout loadingLayout;
    public final View group;
    public final Content content;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final View shadow;
    public final ErrorLayout errorLayout;

    private ActivityTransactionDetailsBinding(View rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        // Each nested holder receives its block's root and searches from there. If the layout
        // lacks loadingLayout, content or errorLayout, that holder's constructor calls
        // findViewById on null, and creating the binding fails with a NullPointerException.
        this.loadingLayout = new LoadingLayout(rootView.findViewById(R.id.loadingLayout));
        this.group = rootView.findViewById(R.id.group);
        this.content = new Content(rootView.findViewById(R.id.content));
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.scrollView = rootView.findViewById(R.id.scrollView);
        this.shadow = rootView.findViewById(R.id.shadow);
        this.errorLayout = new ErrorLayout(rootView.findViewById(R.id.errorLayout));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityTransactionDetailsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must attach getRoot()
        // itself. There is no bind method, so a view inflated elsewhere cannot be wrapped.
        return new ActivityTransactionDetailsBinding(inflater.inflate(R.layout.activity_transaction_details, null, false));
    }
}
