package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for Groupie's GroupieViewHolder (Groupie is not served here): the holder of one
 * item's view.
 */
public class GroupieViewHolder extends RecyclerView.ViewHolder {

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }
}
