package dialog;

import android.content.Context;
import android.view.View;

import com.lorsatix.android.framework.ui.common.MvpView;

import app.api3.WealthRepository;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The alerts a wealth screen shows. Built for one screen, it holds the screen's context, the
 * wealth services, its view and the subscriptions of its presenter; showDialog shows a plain
 * one-button alert anywhere.
 */
public class DialogHelper {

    public final Context context;
    public final WealthRepository repository;
    public final MvpView view;
    public final CompositeDisposable disposable;

    public DialogHelper(Context context, WealthRepository repository, MvpView view,
                        CompositeDisposable disposable) {
        this.context = context;
        this.repository = repository;
        this.view = view;
        this.disposable = disposable;
    }

    /**
     * Shows an alert with the title, the message and one button; the button closes the alert and
     * then calls listener (when given).
     */
    public static void showDialog(Context context, String title, String message, String buttonText,
                                  final View.OnClickListener listener, boolean cancelable) {
        new AlertDialogBuilder(context, AlertDialogBuilder.ButtonType.SINGLE_BUTTON, title, message,
                buttonText, null, new AlertDialogBuilder.AlertButtonListener() {
                    @Override
                    public void onPrimaryButtonClick(View v) {
                        if (listener != null) {
                            listener.onClick(v);
                        }
                    }

                    @Override
                    public void onSecondaryButtonClick(View v) {
                    }
                }, cancelable, null).show();
    }
}
