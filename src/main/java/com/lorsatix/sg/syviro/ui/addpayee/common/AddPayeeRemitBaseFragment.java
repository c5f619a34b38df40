/*
 * Base for add-payee remittance screens: it keeps edit and confirmation flags and, once the
 * fragment UI is set up, reports its title and those flags to the host activity if that activity
 * implements AddRemitView. Subclasses supply getTitle and can navigate with showFragment, which
 * swaps the given fragment into the launcher activity container. DetailsAdapter renders a list of
 * title/value pairs as preview rows, dropping pairs whose value is empty unless told not to.
 */
package com.lorsatix.sg.syviro.ui.addpayee.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import remittance.addpayee.AddRemitView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

import resources.LayoutIds;
import resources.ViewIds;

import java.util.Iterator;
import java.util.List;

import logging.Logger;

public abstract class AddPayeeRemitBaseFragment<T extends AppBaseView> extends AppBaseFragment<T> {

    /**
     * Both flags are read only in bindPreview during setUpFragmentUI, so setters called after
     * setup do not reach the activity unless bindPreview is called again.
     */
    public boolean allowEdit;
    public boolean confirmed;

    public AddPayeeRemitBaseFragment(){
        super();
        // allowEdit is left at its default of false.
        confirmed=false;
    }

    public abstract String getTitle();

    public final boolean isAllowEdit(){
        return allowEdit;
    }
    public boolean isConfirmed(){
        return confirmed;
    }


    public void showFragment(Fragment fragment){
        replaceFragment(ViewIds.launcheractivity_container,fragment,getFragmentManager(),true );
    }
    public void setAllowEdit(boolean allowEdit) {
        this.allowEdit = allowEdit;
    }
    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }


    public void bindPreview(AddRemitView view){
        view.showPayeeValidation(getTitle(),isAllowEdit(),isConfirmed());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Lets the fragment take part in the options menu.
        setHasOptionsMenu(true);

        return view;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState,
            @NonNull View rootView) {
        super.setUpFragmentUI(intent, savedInstanceState, rootView);
        final FragmentActivity activity = getActivity();
        // Hosts that do not implement AddRemitView get only a log line and no title or flags.
        if(activity instanceof AddRemitView){
            bindPreview((AddRemitView) activity);
        }else{
            Logger.log("this fragment is not part of the AddRemitContract.View :: "+this);
        }
    }



    public static class DetailsAdapter extends RecyclerView.Adapter<DetailsAdapter.ViewHolder> {

        public final List<Pair<String, String>> items;

        /**
         * Defaults to hiding pairs with empty values.
         */
        public DetailsAdapter(List<Pair<String, String>> items) {
            this(items,true);
        }
        /**
         * With isHideEmpty true, the caller's list is filtered in place because the adapter keeps
         * the same list object; for example [(Name, A), (Bank, ""), (Code, null)] becomes [(Name,
         * A)] for both. The list must therefore support removal.
         */
        public DetailsAdapter(List<Pair<String, String>> items,boolean isHideEmpty) {
            this.items = items;
            if(isHideEmpty){
                removeEmptyPairs(this.items);
            }
        }

        public static void removeEmptyPairs(final List<Pair<String, String>> items) {
            // Removal goes through the iterator so the list can shrink during the loop without
            // skipping elements or throwing.
            for(Iterator<Pair<String, String>> iterator=items.iterator(); iterator.hasNext();) {
                // TextUtils.isEmpty treats both null and "" as empty; a value made only of spaces
                // is kept.
                if (TextUtils.isEmpty(iterator.next().second)) {
                    iterator.remove();
                }
            }
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.item_preview_confirm_payee_detail, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final Pair<String, String> item = this.items.get(position);
            // first is shown as the row title and second as its value.
            holder.bind(item.first, item.second);
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(ViewIds.tv_title) TextView title;
            @BindView(ViewIds.tv_value) TextView value;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills title and value through the matching _ViewBinding class.
                ButterKnife.bind(this, itemView);

            }

            public void bind(String t, String v) {
                this.title.setText(t);
                this.value.setText(v);
            }
        }
    }
}
