/*
 * Declares the sixteen typed views of activity_be_better_web_view and the entry points that give a
 * caller a binding for that layout. inflate builds a new view tree from the layout, and bind wraps
 * a tree that has already been inflated. Both pass the layout id to ViewDataBinding's lookup and
 * narrow the result to this type. The constructor is the only place the view fields are set, so a
 * subclass must pass the views in the exact order of its parameters.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorsatix.sg.syviro.R;

/**
 * Binding of activity_be_better_web_view: the web page's container, the container of pushed screens,
 * and the two share cards drawn into images (the digital receipt and the GiveBetter totals).
 */
public abstract class ActivityBeBetterWebViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout launcheractivityContainer;

  @NonNull
  public final ConstraintLayout shareDigitalReceipt;

  @NonNull
  public final Guideline receiptGuideStart;

  @NonNull
  public final Guideline receiptGuideEnd;

  @NonNull
  public final ImageView ivReceiptIcon;

  @NonNull
  public final View carbonOffsetTopAnchor;

  @NonNull
  public final TextView tvAdviceLabel;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final LinearLayout layoutReceiptDetails;

  @NonNull
  public final LinearLayout layoutInputFrom;

  @NonNull
  public final TextView tvTransactionDate;

  @NonNull
  public final TextView tvTransferDescription;

  @NonNull
  public final ConstraintLayout shareGiveBetterMessage;

  @NonNull
  public final TextView tvTotalContributions;

  @NonNull
  public final TextView tvTotalSupporters;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and
   * ActivityBeBetterWebViewBindingImpl passes 0. Every view field is final and is assigned once
   * here, so each field keeps the same view for the life of the binding.
   */
  protected ActivityBeBetterWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainer, FrameLayout launcheractivityContainer, ConstraintLayout shareDigitalReceipt, Guideline receiptGuideStart, Guideline receiptGuideEnd, ImageView ivReceiptIcon, View carbonOffsetTopAnchor, TextView tvAdviceLabel, TextView tvAdvice, LinearLayout layoutReceiptDetails, LinearLayout layoutInputFrom, TextView tvTransactionDate, TextView tvTransferDescription, ConstraintLayout shareGiveBetterMessage, TextView tvTotalContributions, TextView tvTotalSupporters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.launcheractivityContainer = launcheractivityContainer;
    this.shareDigitalReceipt = shareDigitalReceipt;
    this.receiptGuideStart = receiptGuideStart;
    this.receiptGuideEnd = receiptGuideEnd;
    this.ivReceiptIcon = ivReceiptIcon;
    this.carbonOffsetTopAnchor = carbonOffsetTopAnchor;
    this.tvAdviceLabel = tvAdviceLabel;
    this.tvAdvice = tvAdvice;
    this.layoutReceiptDetails = layoutReceiptDetails;
    this.layoutInputFrom = layoutInputFrom;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransferDescription = tvTransferDescription;
    this.shareGiveBetterMessage = shareGiveBetterMessage;
    this.tvTotalContributions = tvTotalContributions;
    this.tvTotalSupporters = tvTotalSupporters;
  }

  /**
   * Uses whatever component DataBindingUtil holds as its default, which is null unless the app set
   * one.
   */
  @NonNull
  public static ActivityBeBetterWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeBetterWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToParent false, so the new tree is not added to any view
    // group and the root's layout parameters are not resolved against a parent. The caller adds
    // getRoot() where the tree is needed.
    return ViewDataBinding.<ActivityBeBetterWebViewBinding>inflateInternal(inflater, R.layout.activity_be_better_web_view, null, false, component);
  }

  /**
   * Wraps an existing tree instead of inflating one, again with the default component.
   */
  public static ActivityBeBetterWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeBetterWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is made for this layout's id, so the view passed in must be the root of
    // activity_be_better_web_view. The base result is then cast to this type.
    return (ActivityBeBetterWebViewBinding) bind(component, view, R.layout.activity_be_better_web_view);
  }
}
