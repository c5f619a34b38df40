/*
 * Test screen that sets up a searchable selection list view: a layout for each region, indexing
 * and searching on, multiple choice, one sample account item and a toast for item callbacks.
 * onCreate runs setupSearchableList after the base onCreate, and the view's back button is routed
 * to onBackPressed.
 */
package com.lorsatix.javaui.test;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.lorsatix.javaui.dialog.SelectDialogWithCheckBox;
import com.lorsatix.javaui.dialog.model.AccountInfoModel;
import com.lorsatix.javaui.dialog.model.BaseSelectionModel;
import res.ViewIds;
import res.LayoutIds;

import java.util.ArrayList;

public class DBSSearchableContactlistListActivity extends TestBaseActivity
{
    public SelectDialogWithCheckBox<BaseSelectionModel> searchableList;

    @Override
    public int getLayoutResId()
    {
        return LayoutIds.activity_test_searchable_list;
    }

    @Override
    public boolean isActionBarEnabled() {return false;}


    public void setupSearchableList()
    {
        searchableList = findViewById(ViewIds.searchable_list);

        ArrayList<BaseSelectionModel> accountList = new ArrayList<>();

        // The bound i < 2 makes the loop run once, so the list holds a single item labelled "aname
        // : 1".
        for(int i=1;i<2;i++)
        {
            AccountInfoModel account = new AccountInfoModel();
            account.setLableOne("aname : " + i);
            account.setId("id " + i);
            account.setLableTwo("9999-9900-990");
            account.setAvailableBalance("10.30");
            account.setCurrencyType("SGD");
            accountList.add(account);
        }

        searchableList.setBodyResource(LayoutIds.default_searchable_body_view);
        searchableList.setErrorResource(LayoutIds.default_searchable_error_view);
        searchableList.setHeaderResource(LayoutIds.default_search_header_view);
        searchableList.setIndexResource(LayoutIds.default_index_layout);
        searchableList.setSearchResource(LayoutIds.default_search_component_layout);
        searchableList.setFooterResource(LayoutIds.default_searchable_footer);
        // The error layout is reused for the area below the search field.
        searchableList.setSearchBelowResource(LayoutIds.default_searchable_error_view);
        searchableList.setIndexIndexingIsRequired(true);
        searchableList.setSearchingIsRequired(true);
        // False allows more than one item to be checked.
        searchableList.setSingleChoice(false);
        // The callback gets the model and a boolean and shows both in a short toast.
        searchableList.setItems(accountList,(BaseSelectionModel model1, boolean id) ->
                        Toast.makeText(getApplicationContext(),model1.getLableOne() + " clicked " + id, Toast.LENGTH_SHORT).show()
                , 4,0);

        searchableList.setHeaderTitle("abcd");
        // The method reference matches the view-click signature and forwards to onBackPressed.
        searchableList.setBackButtonListener(this::onBackButtonClicked);


    }

    public final void onBackButtonClicked(View view)
    {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setupSearchableList();

    }

}
