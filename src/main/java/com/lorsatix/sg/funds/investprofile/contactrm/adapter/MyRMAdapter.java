/*
 * Shows RmInfoList entries as RecyclerView rows inflated from item_my_rm_layout. Each row shows
 * the name, and shows the contact number only when it is non-null. The showAvatar flag, fixed at
 * construction, picks either an avatar built from the name or a call image. The last row hides its
 * divider. Taps go to an optional MyRMClickListener only for entries with a contact number, and a
 * JSONException from the listener is logged rather than propagated.
 */
package com.lorsatix.sg.funds.investprofile.contactrm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.funds.R;
import com.lorsatix.sg.solvaza.models.more.contactrm.response.RmInfoList;
import com.lorsatix.ui.components.DBSAvatarView;
import com.lorsatix.ui.components.DBSTextView;

import java.util.List;

import logging.Logger;

import org.json.JSONException;

public class MyRMAdapter extends RecyclerView.Adapter<MyRMAdapter.ViewHolder> {

    /**
     * The caller's list reference is stored as passed and read live by getItemCount, binding and
     * clicks; a null list makes getItemCount throw.
     */
    private List<RmInfoList> rmInfoList;
    private LayoutInflater mInflater;
    private MyRMClickListener myRMClickListener;
    private boolean showAvatar;

    /**
     * Instantiates a new relationship manager list adapter.
     *
     * @param context     the context
     * @param rmInfoList        list of relationship managers
     * @param showAvatar show avatar as image instead of call image
     */
    public MyRMAdapter(Context context, List<RmInfoList> rmInfoList, boolean showAvatar) {
        this.mInflater = LayoutInflater.from(context);
        this.rmInfoList = rmInfoList;
        this.showAvatar = showAvatar;
    }

    @Override
    public int getItemCount() {
        return rmInfoList.size();
    }

    public void setOnItemClickListener(MyRMClickListener myRMClickListener) {
        this.myRMClickListener = myRMClickListener;
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        // The local variable shadows the field, which is why the list itself is reached through
        // this.rmInfoList below.
        RmInfoList rmInfoList = this.rmInfoList.get(position);
        // Both branches set both views because holders are recycled; without this reset, a reused
        // row could keep the visibility from an earlier binding.
        if (this.showAvatar) {
            viewHolder.rmAvatar.setName(rmInfoList.getRmName());
            viewHolder.rmAvatar.setVisibility(View.VISIBLE);
            viewHolder.contactCallImage.setVisibility(View.GONE);
        } else {
            viewHolder.contactCallImage.setVisibility(View.VISIBLE);
            viewHolder.rmAvatar.setVisibility(View.GONE);
        }
        viewHolder.rmNameText.setText(rmInfoList.getRmName());
        if (rmInfoList.getRmContactNo()!=null) {
            viewHolder.rmContactText.setText(rmInfoList.getRmContactNo());
            viewHolder.rmContactText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rmContactText.setVisibility(View.GONE);
        }
        // For a list of three entries, positions 0 and 1 show the divider and position 2 (size 3
        // minus 1) hides it.
        if(position == this.rmInfoList .size()-1) {
            viewHolder.dividerView.setVisibility(View.GONE);
        } else {
            viewHolder.dividerView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_my_rm_layout, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        DBSAvatarView rmAvatar;
        AppCompatImageView contactCallImage;
        DBSTextView rmNameText;
        DBSTextView rmContactText;
        View  dividerView;

        public ViewHolder(View itemView) {
            super(itemView);
            rmAvatar = itemView.findViewById(R.id.rm_avatar);
            contactCallImage = itemView.findViewById(R.id.rm_avatar_common);
            rmNameText = itemView.findViewById(R.id.rmNameText);
            rmContactText = itemView.findViewById(R.id.rmContactText);
            dividerView = itemView.findViewById(R.id.v_divider);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (myRMClickListener != null) {
                try {
                    int position = getAdapterPosition();
                    // getAdapterPosition returns NO_POSITION when the holder no longer matches an
                    // adapter item, such as after a removal; skipping that case avoids calling get
                    // with -1.
                    if (position != RecyclerView.NO_POSITION) {
                        // Taps on entries without a contact number are ignored, which matches
                        // onBindViewHolder hiding their contact text.
                        if (rmInfoList.get(position).getRmContactNo()!=null) {
                            myRMClickListener.rmContactItemClick(view, rmInfoList.get(position), position);
                        }
                    }
                }catch (JSONException e){
                    // The exception is logged and swallowed here, so a failing listener never
                    // propagates out of the click handler.
                    Logger.logError("MyRmAdapter : onClick : " + e);
                }
            }
        }
    }


    public interface MyRMClickListener {
        /**
         * Implementations may throw JSONException; the adapter's onClick catches it and logs it.
         */
        void rmContactItemClick(View view, RmInfoList rmInfoListItem, int position) throws JSONException;
    }
}
