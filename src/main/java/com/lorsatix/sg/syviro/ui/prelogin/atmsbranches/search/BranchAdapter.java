/*
 * Lists ATM branches in a RecyclerView and narrows them with a search on the branch name. A Filter
 * from getFilter reads the full list allBranches and replaces branches, which is the list the
 * adapter actually shows, and then tells the presenter whether anything matched. Tapping a row or
 * its arrow passes the branch at that position to presenter.onBranchSelected.
 */
package com.lorsatix.sg.syviro.ui.prelogin.atmsbranches.search;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.sg.syviro.models.prelogin.model.atm_branch.Atm;

import app.throttle.ThrottledClickListener;

import res.LayoutIds;
import res.ViewIds;

import java.util.ArrayList;
import java.util.List;

import logging.AppLog;

import atmbranch.MapCallbacks;

public class BranchAdapter extends RecyclerView.Adapter<BranchAdapter.InsightViewHolder> implements Filterable  {

    /**
     * Starts empty and the constructor does not fill it, so no rows appear until a filter result
     * is published.
     */
    public List<Atm> branches = new ArrayList<>();
    public List<Atm> allBranches;
    public MapCallbacks presenter;

    public BranchAdapter( final MapCallbacks mapCallbacks, final List<Atm> allBranches ) {
        this.presenter = mapCallbacks;
        this.allBranches = allBranches;
    }

    @Override
    public Filter getFilter() {
        // A new Filter is returned on each call; Android runs performFiltering on a worker thread
        // and publishResults on the main thread.
        return new Filter() {
            @Override
            public FilterResults performFiltering( CharSequence charSequence ) {

                String charString = charSequence.toString();

                // An empty query shows every branch, as a copy so clearBranches() leaves
                // allBranches intact.
                List<Atm> result;
                if ( charString.isEmpty() ) {
                    result = new ArrayList<>( allBranches );
                } else {
                    List<Atm> filteredList = new ArrayList<>();

                    for ( Atm branch : allBranches ) {
                        // Case-insensitive substring match on the name: the query "Bay" is lowered
                        // to "bay", so it keeps "Marina Bay Branch" and drops "Orchard Branch".
                        if ( branch.getName().toLowerCase().contains( charString.toLowerCase() ))
                            filteredList.add( branch );
                    }
                    result = filteredList ;
                }

                FilterResults  filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            public void publishResults( CharSequence charSequence, FilterResults filterResults) {
                // The cast expects an ArrayList, and both paths of performFiltering build one.
                branches = (ArrayList<Atm>) filterResults.values;
                notifyDataSetChanged();
                // Runs after the refresh and passes true when the search left no branches.
                presenter.onSearchFiltered( branches.isEmpty() );
            }
        };
    }

    @Override
    public int getItemCount() {
        // The null guard makes a null list count as zero rows.
        return null != branches ? branches.size() : 0;
    }

    public void clearBranches() {
        // Clears only the displayed list in place; allBranches is unaffected because branches is
        // only ever assigned a freshly built list here.
        branches.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(InsightViewHolder holder, int position) {
        AppLog.d( "on" );
        SpannableString nameSingleLanguage = new SpannableString(branches.get(position).getName());
        holder.name.setText(nameSingleLanguage);

        // show the address
        String addressSingleLanguage = branches.get(position).getAddress();
        SpannableString atmAddressSingleLangString = new SpannableString(addressSingleLanguage);
        holder.address.setText(atmAddressSingleLangString);
        // Both listeners capture the bound position and look the branch up in branches when the
        // click happens.
        holder.navigation.setOnClickListener( new ThrottledClickListener(
            view -> presenter.onBranchSelected(  branches.get( position ))));
        holder.mRootLayoutRl.setOnClickListener( new ThrottledClickListener( view -> onBranchClicked( position, view )));
    }

    private void onBranchClicked( int position, View locateButton ) {
        presenter.onBranchSelected( branches.get( position ));
    }

    @Override
    public BranchAdapter.InsightViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.search_branch_item, parent, false);
        return new InsightViewHolder(layoutView);
    }

    public class InsightViewHolder extends RecyclerView.ViewHolder {

        @BindView( ViewIds.branch_name_tv)
        AppCompatTextView name;

        @BindView( ViewIds.branch_address_tv)
        AppCompatTextView address;

        @BindView( ViewIds.iv_nav_arr)
        AppCompatImageView navigation;

        @BindView( ViewIds.root_layout)
        LinearLayout mRootLayoutRl;

        public InsightViewHolder( View itemView ) {
            super( itemView );
            // ButterKnife.bind runs the matching ViewBinding class, which assigns the four
            // package-private fields declared above.
            ButterKnife.bind( this, itemView );
        }
    }
}
