/*
 * Shows the pre-login inbox once the presenter hands a list to showNotifications, which stores it
 * in the public field before drawing it, so a later setup of the view redraws that list instead of
 * loading again. A tapped row opens NotificationDetailsFragment in the pre-login container with
 * this fragment as its callbacks. A delete from the details comes back through deleteNotification,
 * which asks the presenter to delete and pops the details off the back stack. An empty list
 * switches the screen to the no-notifications text.
 */
package com.lorsatix.sg.syviro.ui.prelogin.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.prelogin.home.Banking;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;
import com.lorsatix.sg.syviro.ui.prelogin.notification.details.NotificationDetailsFragment;

import java.util.List;

import apply.DepositCallbacks;
import notification.NotificationsPresenter;
import notification.NotificationsView;

/**
 * The notification inbox before login, opened by the pre-login bell: one row per message (subject
 * and date); a row opens NotificationDetailsFragment, whose delete comes back here and deletes the
 * message on the server.
 */
public class NotificationsFragment extends AppBaseFragment<NotificationsPresenter> implements NotificationsView, DepositCallbacks {

    /** The messages last received; kept while the details are shown over this screen. */
    public List<Banking> notifications;

    @Override
    public int layoutId() {
        return R.layout.fragment_prelogin_notifications;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle args, @NonNull View view) {
        super.setUpFragmentUI(intent, args, view);
        // The first setup has nothing stored yet and asks the presenter to load. Later setups of
        // the view, after the details are popped, reuse the stored list.
        if (notifications == null) {
            presenter.loadNotifications();
        } else {
            showNotifications(notifications);
        }
    }

    @Override
    public void showNotifications(List<Banking> notifications) {
        // The list is stored before the view check, so a list that arrives while there is no view
        // is still drawn at the next setup.
        this.notifications = notifications;
        View root = getView();
        if (root == null) {
            return;
        }
        // An empty list gets the empty state and no adapter.
        if (notifications.isEmpty()) {
            showEmptyState();
            return;
        }
        RecyclerView list = root.findViewById(R.id.rv_notifications);
        // The empty text is hidden here because an earlier empty state may have left it visible
        // and the list hidden.
        root.findViewById(R.id.tv_no_notifications).setVisibility(View.GONE);
        list.setVisibility(View.VISIBLE);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is built on each call, and it reads the list passed to this call, not the
        // field.
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Rows are plain TextViews built in code, and the padding values are in pixels.
                TextView row = new TextView(parent.getContext());
                row.setPadding(32, 24, 32, 24);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The message is taken at bind time, so a row's click opens the message that row
                // shows.
                Banking message = notifications.get(position);
                ((TextView) holder.itemView).setText(message.getSubject() + "\n" + message.getCreatedDate());
                holder.itemView.setOnClickListener(v -> openDetails(message));
            }

            @Override
            public int getItemCount() {
                return notifications.size();
            }
        });
    }

    /**
     * Shows the message over this screen, told that it is opened before login.
     */
    public void openDetails(Banking message) {
        Bundle bundle = new Bundle();
        // The details fragment reads these keys; the boolean tells it that it was opened before
        // login.
        bundle.putParcelable("notification", message);
        bundle.putBoolean("isFrmPreLogin", true);
        NotificationDetailsFragment details = NotificationDetailsFragment.newInstance(bundle);
        // Setting the callbacks is what routes the details' delete back to deleteNotification
        // here.
        details.setCallbacks(this);
        ((AppBaseActivity<?>) requireActivity()).replaceFragment(R.id.pre_login_container, details,
                requireActivity().getSupportFragmentManager(), true);
    }

    /**
     * The details' delete: the message is deleted on the server and the inbox shows what is left.
     */
    @Override
    public void deleteNotification(String messageId, String pageName) {
        presenter.deleteNotification(messageId);
        // Popping the back stack takes the details away and leaves this list on top.
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void showEmptyState() {
        View root = getView();
        if (root != null) {
            root.findViewById(R.id.rv_notifications).setVisibility(View.GONE);
            root.findViewById(R.id.tv_no_notifications).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public TransitionView.Transition getViewTransition() {
        // The screen uses the horizontal transition.
        return TransitionView.Transition.HORIZONTAL;
    }
}
