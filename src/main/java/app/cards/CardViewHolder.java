/*
 * Binds a CardItem into a recycled card row. The constructor looks up the view references once.
 * bind fills the image, new banner, checkbox state, title and account number, then wires the
 * checkbox and the whole row to report checked changes to a CheckChangeListener. That listener
 * receives the position captured at bind time. Tapping the row clicks the checkbox, so both paths
 * reach the listener through the same checked-change callback.
 */
package app.cards;

import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.javaui.R;
import com.squareup.picasso.Picasso;

import views.ViewUtils;

public class CardViewHolder extends RecyclerView.ViewHolder {
    public AppCompatImageView imageView;
    public AppCompatCheckBox checkBox;
    public AppCompatTextView titleView, accountNumberView;
    public TextView newBannerView;
    public CheckChangeListener checkListener;

    public CardViewHolder(@NonNull View itemView) {
        super(itemView);
        checkBox = itemView.findViewById(R.id.card_checkbox);
        imageView = itemView.findViewById(R.id.card_image);
        titleView = itemView.findViewById(R.id.cardtitle);
        accountNumberView= itemView.findViewById(R.id.card_accountnumber);
        newBannerView= itemView.findViewById(R.id.newBanner);
    }


    public void bind(CardItem item, CheckChangeListener listener, int position) {
        checkListener= listener;
        // A null, empty or whitespace-only URL shows the placeholder.
        if (item.getImageUrl() != null && item.getImageUrl().trim().length() != 0) {
            imageView.setImageURI(Uri.parse(item.getImageUrl()));
            Picasso.get()
                    .load(item.getImageUrl())
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(imageView);
        } else {
            // This matters on recycled holders: a load started for an earlier item could otherwise
            // finish later and replace the placeholder with the wrong image.
            Picasso.get().cancelRequest(imageView);
            imageView.setImageResource(R.drawable.placeholder);
        }

        // New items show the banner. For other items it is hidden.
        if(item.isNewItem()){

            newBannerView.setText(R.string.syviro_new);
            newBannerView.setVisibility(View.VISIBLE);
        } else {
            newBannerView.setVisibility(View.GONE);
        }

        // The old listener is detached first, so setting the box from the item does not fire the
        // previous binding's callback with its stale position.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isChecked());
        titleView.setText(item.getTitle());
        accountNumberView.setText(item.getAccountNumber());

        if(item.isNewItem()){
        }

        // position is the value given to this bind call; if items move without a rebind, the
        // listener still receives the old index.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            CardViewHolder.notifyCheckChanged(listener, position, buttonView, isChecked);

        });

        ViewUtils.setOnClickListener(itemView, view -> {
            onCardClick(view);
        });


    }

    /**
     * performClick toggles the checkbox, which fires the listener set in bind.
     */
    public final void onCardClick(View view) {
        checkBox.performClick();
    }

    /**
     * listener is called without a null check, so it must be set by the time the box changes.
     */
    public static void notifyCheckChanged(CheckChangeListener listener, int position, CompoundButton buttonView, boolean isChecked) {
        listener.onCheckChanged(position, isChecked);
    }
}
