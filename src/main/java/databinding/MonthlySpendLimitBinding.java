/*
 * Holds the views of cpc_monthly_spend_limit_fragment, grouped into holders that each search
 * inside one section: the toolbar, the spent summary, the spend bar and the limit card, whose
 * amount row is a further holder inside it. The view model and card control are plain fields set
 * through their setters; setVariable refuses all variables and executeBindings is empty, so
 * storing them redraws nothing and the caller must fill the views. The summary and the limit card
 * keep their own card control fields, separate from the binding's.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cards_seltedex.models.cardspaycontrol.UICardControl;
import com.lorsatix.sg.syviro.R;

import viewmodel.SpendLimitViewModel;

/**
 * Binding of cpc_monthly_spend_limit_fragment: the toolbar with the card's name, the spent summary,
 * the spend bar and the limit card with its switch and amount row. Binds the view model and the
 * limit control.
 */
public class MonthlySpendLimitBinding extends ViewDataBinding {

    /**
     * The toolbar's views, searched inside the toolbar section only, so their ids need not be
     * unique in the whole screen.
     */
    public static class Toolbar {
        @NonNull
        public final RelativeLayout toolbarLayout;
        @NonNull
        public final ImageView backButton;
        @NonNull
        public final TextView cardTitleText;

        Toolbar(View root) {
            toolbarLayout = root.findViewById(R.id.toolbar_layout);
            backButton = root.findViewById(R.id.back_button);
            cardTitleText = root.findViewById(R.id.card_title_text);
        }
    }

    public static class SpendSummary {
        @NonNull
        public final TextView spentAmountText;
        @NonNull
        public final TextView spentAmountOffText;
        @NonNull
        public final TextView leftToSpendText;
        /**
         * Only stored by setUiCardControl; nothing in this class reads it.
         */
        public UICardControl uiCardControl;

        SpendSummary(View root) {
            spentAmountText = root.findViewById(R.id.spent_amount_text);
            spentAmountOffText = root.findViewById(R.id.spent_amount_off_text);
            leftToSpendText = root.findViewById(R.id.left_to_spend_text);
        }

        public void setUiCardControl(UICardControl uiCardControl) {
            this.uiCardControl = uiCardControl;
        }
    }

    public static class LimitAmountRow {
        @NonNull
        public final TextView limitAmountText;
        @NonNull
        public final Button changeLimitButton;

        LimitAmountRow(View root) {
            limitAmountText = root.findViewById(R.id.limit_amount_text);
            changeLimitButton = root.findViewById(R.id.change_limit_button);
        }
    }

    public static class LimitToggleCard {
        @NonNull
        public final ImageView iconImage;
        @NonNull
        public final TextView titleText;
        @NonNull
        public final TextView descriptionText;
        @NonNull
        public final SwitchCompat toggleSwitch;
        @NonNull
        public final LinearLayout onStateLayout;
        @NonNull
        public final LinearLayout offStateLayout;
        @NonNull
        public final LimitAmountRow limitAmountRow;
        public UICardControl uiCardControl;

        LimitToggleCard(View root) {
            iconImage = root.findViewById(R.id.icon_image);
            titleText = root.findViewById(R.id.title_text);
            descriptionText = root.findViewById(R.id.description_text);
            toggleSwitch = root.findViewById(R.id.toggle_switch);
            onStateLayout = root.findViewById(R.id.on_state_layout);
            offStateLayout = root.findViewById(R.id.off_state_layout);
            // The amount row is found inside the limit card and searched only from there; a
            // missing limit_amount_row id makes LimitAmountRow fail on a null root.
            limitAmountRow = new LimitAmountRow(root.findViewById(R.id.limit_amount_row));
        }

        public void setUiCardControl(UICardControl uiCardControl) {
            this.uiCardControl = uiCardControl;
        }
    }

    /** The spend bar: its maximum in whole dollars and the amount spent. */
    public static class SpendProgress {
        @NonNull
        public final ProgressBar progressBar;

        SpendProgress(ProgressBar progressBar) {
            this.progressBar = progressBar;
        }

        public void setMax(int max) {
            progressBar.setMax(max);
        }

        public void setProgress(float progress) {
            // Rounds the amount up to the next whole number before setting it, so 12.30 spent
            // shows as 13 and any spend above zero fills at least one step; ProgressBar caps a
            // value above the maximum.
            progressBar.setProgress((int) Math.ceil(progress));
        }
    }

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final SpendSummary spendSummary;
    @NonNull
    public final SpendProgress spendProgress;
    @NonNull
    public final LimitToggleCard limitToggleCard;
    public SpendLimitViewModel viewModel;
    public UICardControl uiCardControl;

    public MonthlySpendLimitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        toolbar = new Toolbar(root.findViewById(R.id.toolbar));
        spendSummary = new SpendSummary(root.findViewById(R.id.spend_summary));
        // spend_progress is passed straight to SpendProgress, so that view must be a ProgressBar
        // itself rather than a container.
        spendProgress = new SpendProgress(root.findViewById(R.id.spend_progress));
        limitToggleCard = new LimitToggleCard(root.findViewById(R.id.limit_toggle_card));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(SpendLimitViewModel viewModel) {
        // Only keeps the reference; no view is updated and no observer is registered.
        this.viewModel = viewModel;
    }

    public void setUiCardControl(UICardControl uiCardControl) {
        // Stores the control on the binding only; this call does not update the summary's or the
        // limit card's own uiCardControl fields.
        this.uiCardControl = uiCardControl;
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
        // Returns false for every id, so the view model and card control can be set only through
        // their own setters.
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
