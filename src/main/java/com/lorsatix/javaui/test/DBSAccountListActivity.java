/*
 * Test screen that fills three account list views in one layout with the same generated accounts
 * and shows them with different view and selection types. The layout comes from getLayoutResId
 * with the action bar turned off, and onCreate runs setupAccountLists only after the base onCreate
 * has run, since that method looks up the views.
 */
package com.lorsatix.javaui.test;

import android.os.Bundle;
import android.widget.Toast;

import com.lorsatix.javaui.accountlist.DBSAccount;
import com.lorsatix.javaui.accountlist.DBSAccountList;
import res.ViewIds;
import res.LayoutIds;

import java.util.ArrayList;

public class DBSAccountListActivity extends TestBaseActivity
{
    public DBSAccountList accountListDefault;
    public DBSAccountList accountListGrid;
    public DBSAccountList accountListSelectable;

    @Override
    public int getLayoutResId()
    {
        return LayoutIds.activity_test_account_list;
    }

    @Override
    public boolean isActionBarEnabled() {return false;}


    public void setupAccountLists()
    {
        accountListDefault = findViewById(ViewIds.account_list);
        accountListGrid = findViewById(ViewIds.account_list1);
        accountListSelectable = findViewById(ViewIds.account_list2);

        ArrayList<DBSAccount> accountList = new ArrayList<>();

        // The loop runs for i from 1 to 99, so the list holds 99 accounts named with suffixes 1 to
        // 99, each with the same account number and unchecked.
        for(int i=1;i<100;i++) {
            DBSAccount account = new DBSAccount();
            account.setAccountName("DBS ACCOUNT " + i);
            account.setAccountNumber("9999-9900-9900");
            account.setChecked(false);
            accountList.add(account);
        }

        // The same ArrayList instance is given to all three views.
        accountListGrid.setAccounts(accountList);
        accountListGrid.setViewType(2);

        accountListSelectable.setAccounts(accountList);
        accountListSelectable.setViewType(3);
        accountListSelectable.setSelectionType(1);

        accountListDefault.setAccounts(accountList);

        // Only the first list reports selections, as a short toast with the account name and
        // checked flag.
        accountListDefault.setOnItemSelectListener(new DBSAccountList.OnItemSelectListener()
        {
            @Override
            public void onItemSelected(DBSAccount account, boolean isChecked)
            {
                Toast.makeText(getApplicationContext(), account.getAccountName() + " clicked " + isChecked, Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setupAccountLists();

    }

}
