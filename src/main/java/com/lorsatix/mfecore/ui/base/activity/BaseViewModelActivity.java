package com.lorsatix.mfecore.ui.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;

/**
 * Base of the micro-front-ends' screens that keep their state in a view model: the view model of
 * the type the screen names (created with the screen, kept across its re-creation), the screen's
 * data binding when it has one, and its alerts.
 */
public abstract class BaseViewModelActivity<VM extends ViewModel> extends AppCompatActivity {

    public VM viewModel;
    public ViewDataBinding binding;
    public DialogHelper dialogHelper;

    /**
     * The screen's name in analytics.
     */
    public abstract String getScreenName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogHelper = new DialogHelper(this);
        viewModel = new ViewModelProvider(this).get(viewModelClass());
    }

    /**
     * The view model type the screen gives as its type argument.
     */
    @SuppressWarnings("unchecked")
    private Class<VM> viewModelClass() {
        Class<?> type = getClass();
        while (!(type.getGenericSuperclass() instanceof ParameterizedType)
                || ((ParameterizedType) type.getGenericSuperclass()).getRawType() != BaseViewModelActivity.class) {
            type = type.getSuperclass();
        }
        return (Class<VM>) ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
    }

    /**
     * Shows the screen's alerts.
     */
    public static class DialogHelper {

        private final Context context;

        public DialogHelper(Context context) {
            this.context = context;
        }

        /**
         * An alert with one button; the listener gets the button when it is tapped.
         */
        public void showAlert(String message, String title, String button, View.OnClickListener listener) {
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(button, null)
                    .create();
            dialog.setOnShowListener(shown -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(view);
                }
            }));
            dialog.show();
        }
    }
}
