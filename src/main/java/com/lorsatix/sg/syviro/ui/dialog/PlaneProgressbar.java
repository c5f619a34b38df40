/*
 * Shows a full-screen loading dialog that plays a Lottie animation and reports its progress
 * through AnimationEndListener and the Integer stream from observeLoadingState. onCreateDialog
 * reads the arguments and chooses between the plane layout and the payment layout;
 * checkPaymentCertainty must run before bindViews, because bindViews reads the flag it sets.
 * makeArrowAnimation then picks the animation and attaches an end listener. Callers drive the
 * ending through dismissLoader and reloadData, which set the shared animationState field. Each
 * animation end branches on that field to replay a frame range, advance the state or strip the
 * listeners, and calls dismissProgress after every branch.
 */
package com.lorsatix.sg.syviro.ui.dialog;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.lorsatix.android.framework.ui.common.ProgressController;
import com.lorsatix.android.framework.util.ApplicationException;

import app.syviro.util.SyviroUtils;

import androidx.core.content.ContextCompat;

import res.AnimRes;
import res.ColorRes;
import res.LayoutIds;
import res.StyleRes;
import res.ViewIds;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import mp1.Logger;

import ui.payment.animation.PaymentTextAnimator;

/**
 * Full-screen loading dialog. When the "payment_certainty" argument is "true" it shows the payment
 * layout with rotating text instead of the plane layout. dismissLoader and reloadData set
 * animationState and let the payment loop finish its pass, and the end listeners act on it at the
 * next animation end.
 */
public class PlaneProgressbar extends DialogFragment implements ProgressController {
    /**
     * Copy of getArguments() taken in onCreateDialog; getDismissFlag and checkPaymentCertainty
     * read only this copy and treat it as empty while it is null.
     */
    public Bundle arguments;
    public Activity activity;
    public static boolean showCancelable = true;
    public AnimationEndListener animationEndListener;
    /**
     * Emits 0 once, at the end of the state 2 pass; as a PublishSubject it reaches only observers
     * subscribed at that moment.
     */
    public PublishSubject<Integer> stateSubject = PublishSubject.create();
    /**
     * Stays -1 until dismissLoader sets 0 or reloadData sets 1; the end listeners then move it
     * from 1 to 2 to 3.
     */
    public int animationState = -1;
    /**
     * onStop disposes it when it is set and not yet disposed.
     */
    public Disposable disposable;
    public int counter = 0;
    /**
     * Defaults to true; setSuccess(false) before onCreateDialog selects the failed-plane animation
     * instead.
     */
    public boolean success = true;
    public boolean bebetterAnimation = false;
    public boolean paymentCertaintyEnabled = false;
    public FrameLayout mainView = null;
    public RelativeLayout paymentCertaintyView = null;
    public LottieAnimationView paymentAnimationView = null;
    public TextSwitcher textSwitcher = null;
    public TextView msgTextView = null;
    public TextView msgTextView2 = null;
    public LottieAnimationView planeAnimationView = null;

    /**
     * When paymentCertaintyEnabled is true, bindViews must already have assigned
     * paymentAnimationView, because its visibility is read here.
     */
    private boolean isPaymentAnimationVisible() {
        return paymentCertaintyEnabled && paymentAnimationView.getVisibility() == View.VISIBLE;
    }

    /**
     * Runs 1700 ms after onCreateDialog posts it. It plays the swoosh sound unless the device is
     * in silent mode. Only while the fragment's lifecycle is still INITIALIZED does it notify the
     * end listener and stop both animations. Listeners are removed before cancelAnimation so the
     * cancel callback cannot call dismissProgress a second time. Any exception is logged and not
     * rethrown.
     */
    private void restartAnimations() {
        if (!SyviroUtils.isSilentMode(activity)) {
            SyviroUtils.playSound(activity, AnimRes.transfer_swoosh);
        }
        try {
            // Lifecycle.State.name() returns "INITIALIZED"; the case-insensitive compare matches
            // it.
            if ("initialized".equalsIgnoreCase(getLifecycle().getCurrentState().name())) {
                dismissProgress();
                if (planeAnimationView != null) {
                    planeAnimationView.removeAllAnimatorListeners();
                    planeAnimationView.removeAllUpdateListeners();
                    planeAnimationView.cancelAnimation();
                }
                if (paymentAnimationView != null) {
                    paymentAnimationView.removeAllAnimatorListeners();
                    paymentAnimationView.removeAllUpdateListeners();
                    paymentAnimationView.cancelAnimation();
                }
            }
        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

    /**
     * args[0] is required, so calling with no arguments throws ArrayIndexOutOfBoundsException. The
     * second and third strings are stored only when passed and are later compared to "true"
     * ignoring case. For example, newInstance("Sending", "false", "true") builds a non-cancellable
     * dialog with the payment layout.
     */
    public static PlaneProgressbar newInstance(String... args) {
        PlaneProgressbar planeProgressbar = new PlaneProgressbar();
        Bundle bundle = new Bundle();
        bundle.putString("message", args[0]);
        if (args.length > 1) {
            bundle.putString("allow_cancellation", args[1]);
        }
        if (args.length > 2) {
            bundle.putString("payment_certainty", args[2]);
        }
        planeProgressbar.setArguments(bundle);
        return planeProgressbar;
    }

    private void setPaymentAnimationListener() {
        paymentAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Logger.d("onAnimationStart");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Example: the payment animation is looping and reloadData runs. The current pass
                // ends, state 1 plays frames 52–90 and sets 2. At the next end, state 2 sets 3,
                // removes the listeners and emits 0. The default branch covers -1, where no call
                // was made yet, so the first end stops everything.
                switch (animationState) {
                    default:
                        paymentAnimationView.removeAllAnimatorListeners();
                        paymentAnimationView.removeAllUpdateListeners();
                        paymentAnimationView.cancelAnimation();
                        break;
                    // The state is left at 0, so every end replays frames 11–51 until reloadData
                    // changes it.
                    case 0:
                        paymentAnimationView.setMinAndMaxFrame(11, 51);
                        paymentAnimationView.setFrame(11);
                        paymentAnimationView.playAnimation();
                        break;
                    case 1:
                        animationState = 2;
                        paymentAnimationView.setMinAndMaxFrame(52, 90);
                        paymentAnimationView.setFrame(52);
                        paymentAnimationView.playAnimation();
                        break;
                    case 2:
                        animationState = 3;
                        paymentAnimationView.removeAllAnimatorListeners();
                        paymentAnimationView.removeAllUpdateListeners();
                        // The only place stateSubject emits. The listeners are removed first, so
                        // no later end returns to this switch.
                        stateSubject.onNext(0);
                        break;
                    case 3:
                        Logger.d("something wrong here");
                        break;
                }
                // Runs after every branch, including the replay loops, so AnimationEndListener
                // fires once per pass rather than once per sequence.
                dismissProgress();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                dismissProgress();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Returns early unless both Lottie views exist in the layout. On success it picks the
     * bebetter, paper-plane or plane animation; on failure it picks the failed animation, on the
     * payment view when that view is visible and otherwise on the plane view.
     */
    private void makeArrowAnimation(View view) {
        planeAnimationView = view.findViewById(ViewIds.animationView_plane);

        if (planeAnimationView == null || paymentAnimationView == null) {
            return;
        }
        if (success) {
            planeAnimationView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            if (bebetterAnimation) {
                planeAnimationView.setAnimation(AnimRes.bebetter_animation);
                planeAnimationView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            } else {
                // plane animation
                if (isPaymentAnimationVisible()) {
                    paymentAnimationView.setAnimation(AnimRes.paper_plane_loader);
                } else {
                    planeAnimationView.setAnimation(AnimRes.plane_animation);
                    planeAnimationView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                }
            }
        } else {
            // plane failed animation
            if (isPaymentAnimationVisible()) {
                paymentAnimationView.setAnimation(AnimRes.plane_animation_failed);
            } else {
                planeAnimationView.setAnimation(AnimRes.plane_animation_failed);
            }
        }
        // The listener goes on whichever view will play. The plane listener below mirrors the
        // payment one case for case.
        if (isPaymentAnimationVisible()) {
            setPaymentAnimationListener();
        } else {
            planeAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                Logger.d("onAnimationStart");
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    switch (animationState) {
                        default:
                            planeAnimationView.removeAllAnimatorListeners();
                            planeAnimationView.removeAllUpdateListeners();
                            planeAnimationView.cancelAnimation();
                            break;
                        case 0:
                            planeAnimationView.setMinAndMaxFrame(11, 51);
                            planeAnimationView.setFrame(11);
                            planeAnimationView.playAnimation();
                            break;
                        case 1:
                            animationState = 2;
                            planeAnimationView.setMinAndMaxFrame(52, 90);
                            planeAnimationView.setFrame(52);
                            planeAnimationView.playAnimation();
                            break;
                        case 2:
                            animationState = 3;
                            planeAnimationView.removeAllAnimatorListeners();
                            planeAnimationView.removeAllUpdateListeners();
                            stateSubject.onNext(0);
                            break;
                        case 3:
                            Logger.d("something wrong here");
                            break;
                    }
                    dismissProgress();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    dismissProgress();
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
        // The payment animation loops until dismissLoader or reloadData sets its repeat count to
        // 0, and it starts the text rotation. The plane plays once, so its first end reaches the
        // switch directly.
        if (isPaymentAnimationVisible()) {
            paymentAnimationView.setRepeatCount(LottieDrawable.INFINITE);
            PaymentTextAnimator.INSTANCE.startAnimation(getActivity(),textSwitcher,msgTextView,msgTextView2);
            paymentAnimationView.playAnimation();
        } else {
            planeAnimationView.setRepeatCount(0);
            planeAnimationView.playAnimation();
        }
    }

    /**
     * Called from every animation end and cancel and from restartAnimations. It stops the shared
     * text rotation before notifying the listener.
     */
    private void dismissProgress() {
        PaymentTextAnimator.INSTANCE.stopAnimation();
        if (animationEndListener != null) {
            animationEndListener.onAnimationEnd();
        }
    }

    /**
     * In payment mode it hides the plane frame and shows the payment container and animation;
     * otherwise only the payment container is hidden.
     */
    private void bindViews(View view) {
        mainView = view.findViewById(ViewIds.flPlaneMainView);
        paymentCertaintyView = view.findViewById(ViewIds.rlPaymentCertaintyView);
        paymentAnimationView = view.findViewById(ViewIds.lottiePayment);
        textSwitcher = view.findViewById(ViewIds.simpleTextSwitcher);
        msgTextView = view.findViewById(ViewIds.txtMsgAnimation);
        msgTextView2 = view.findViewById(ViewIds.txtMsgAnimation2);

        if(paymentCertaintyEnabled) {
            mainView.setVisibility(View.GONE);
            paymentCertaintyView.setVisibility(View.VISIBLE);
            paymentAnimationView.setVisibility(View.VISIBLE);
        } else {
            mainView.setVisibility(View.VISIBLE);
            paymentCertaintyView.setVisibility(View.GONE);
        }
    }

    public void setBebetterAnimation(boolean bebetterAnimation) {
        this.bebetterAnimation = bebetterAnimation;
    }

    public void setAnimationEndListener(PlaneProgressbar.AnimationEndListener animationEndListener) {
        this.animationEndListener = animationEndListener;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public void dismissLoader() {
        // Marks the state and lets the payment loop end after its current pass. The plane keeps
        // playing until its next end.
        animationState = 0;
        // The plane path already has a repeat count of 0, so only the looping payment animation
        // needs this to reach its end.
        if (isPaymentAnimationVisible()) {
            paymentAnimationView.setRepeatCount(0);
        }
    }

    /**
     * Sets state 1 so the next end plays frames 52–90 and the one after that emits 0 on
     * observeLoadingState.
     */
    @Override
    public void reloadData() {
        animationState = 1;
        if (isPaymentAnimationVisible()) {
            paymentAnimationView.setRepeatCount(0);
        }
    }

    public interface AnimationEndListener {
        void onAnimationEnd();
    }

    public AppCompatTextView textMsg;

    /**
     * Returns true only when allow_cancellation is present and equals "true" ignoring case; null
     * arguments give false.
     */
    public boolean getDismissFlag() {
        boolean flag = false;
        if (arguments != null) {
            if (arguments.containsKey("allow_cancellation") && arguments.getString("allow_cancellation").equalsIgnoreCase("true")) {
                flag = true;
            }
        }
        Logger.d("getDismissFlag %b", flag);
        return flag;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; any other Context makes this cast throw
        // ClassCastException.
        this.activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is STYLE_NORMAL, with the full-screen theme applied.
        setStyle(0, StyleRes.FullScreenDialogStyle);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The order matters: arguments must be read before checkPaymentCertainty, and both must
        // run before bindViews and makeArrowAnimation.
        Dialog dialog = new Dialog(activity);
        View view = LayoutInflater.from(activity).inflate(LayoutIds.layout_progress_plane_animation, null);
        textMsg = view.findViewById(ViewIds.textMsg);
        arguments = getArguments();
        dialog.setContentView(view);
        PlaneProgressbar planeProgressbar = this;
        // A Handler created without a Looper uses the calling thread's Looper, so
        // restartAnimations runs on this thread 1700 ms later.
        new Handler().postDelayed(() -> planeProgressbar.restartAnimations(), 1700L);
        checkPaymentCertainty();
        bindViews(view);
        makeArrowAnimation(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), ColorRes.appBackground)));
        // The dialog can be cancelled only when allow_cancellation was "true".
        setCancelable(getDismissFlag());
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window exists by onStart, so the full-screen size is forced here rather than in
            // onCreateDialog.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            if (manager.findFragmentByTag(tag) == null) {
                FragmentTransaction ft = manager.beginTransaction();
                ft.add(this, tag);
                ft.commitAllowingStateLoss();
            }
        } catch (Exception ex) {
            Logger.error(new ApplicationException("PlaneException: " + ex.getMessage()));
        }
    }

    public void checkPaymentCertainty() {
        if (arguments != null) {
            if (arguments.containsKey("payment_certainty") && arguments.getString("payment_certainty").equalsIgnoreCase("true")) {
                paymentCertaintyEnabled = true;
            }
        }
        Logger.d("isPaymentCertaintyEnabled %b", paymentCertaintyEnabled);
    }

    /**
     * Returns the subject itself, which emits 0 once per completed reloadData sequence.
     */
    @Override
    public Observable<Integer> observeLoadingState() {
        return stateSubject;
    }

}
