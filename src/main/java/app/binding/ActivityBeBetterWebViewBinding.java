package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lorsatix.sg.syviro.R;

/**
 * View binding of layout activity_be_better_web_view: the web page's container, the container of
 * pushed screens, and the two share cards drawn into images (the digital receipt and the GiveBetter
 * totals).
 */
public final class ActivityBeBetterWebViewBinding implements ViewBinding {

    private final View rootView;
    public final FrameLayout fragmentContainer;
    public final FrameLayout launcheractivityContainer;
    public final ConstraintLayout shareDigitalReceipt;
    public final Guideline receiptGuideStart;
    public final Guideline receiptGuideEnd;
    public final ImageView ivReceiptIcon;
    public final View carbonOffsetTopAnchor;
    public final TextView tvAdviceLabel;
    public final TextView tvAdvice;
    public final LinearLayout layoutReceiptDetails;
    public final LinearLayout layoutInputFrom;
    public final TextView tvTransactionDate;
    public final TextView tvTransferDescription;
    public final ConstraintLayout shareGiveBetterMessage;
    public final TextView tvTotalContributions;
    public final TextView tvTotalSupporters;

    private ActivityBeBetterWebViewBinding(View rootView) {
        this.rootView = rootView;
        this.fragmentContainer = rootView.findViewById(R.id.fragment_container);
        this.launcheractivityContainer = rootView.findViewById(R.id.launcheractivity_container);
        this.shareDigitalReceipt = rootView.findViewById(R.id.share_digital_receipt);
        this.receiptGuideStart = rootView.findViewById(R.id.receipt_guide_start);
        this.receiptGuideEnd = rootView.findViewById(R.id.receipt_guide_end);
        this.ivReceiptIcon = rootView.findViewById(R.id.iv_receipt_icon);
        this.carbonOffsetTopAnchor = rootView.findViewById(R.id.carbon_offset_top_anchor);
        this.tvAdviceLabel = rootView.findViewById(R.id.tv_advice_label);
        this.tvAdvice = rootView.findViewById(R.id.tv_advice);
        this.layoutReceiptDetails = rootView.findViewById(R.id.layout_receipt_details);
        this.layoutInputFrom = rootView.findViewById(R.id.layout_input_from);
        this.tvTransactionDate = rootView.findViewById(R.id.tv_transaction_date);
        this.tvTransferDescription = rootView.findViewById(R.id.tv_transfer_description);
        this.shareGiveBetterMessage = rootView.findViewById(R.id.share_give_better_message);
        this.tvTotalContributions = rootView.findViewById(R.id.tv_total_contributions);
        this.tvTotalSupporters = rootView.findViewById(R.id.tv_total_supporters);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityBeBetterWebViewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_be_better_web_view, null, false));
    }

    public static ActivityBeBetterWebViewBinding bind(View rootView) {
        return new ActivityBeBetterWebViewBinding(rootView);
    }
}
