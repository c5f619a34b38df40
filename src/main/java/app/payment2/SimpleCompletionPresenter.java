/*
 * Passes gson and the repository to PersonalisePresenterImpl's constructor, assigns baseRepository
 * again and logs. It adds no methods of its own.
 */
package app.payment2;

import com.google.gson.Gson;

import presenter.PersonalisePresenterImpl;

import app.transfer.TransferContract;

import app.api2.ApiDelegate;

import mp1.Logger;

public class SimpleCompletionPresenter extends PersonalisePresenterImpl<Object> implements TransferContract<Object>{

    public SimpleCompletionPresenter(Gson gson, ApiDelegate baseRepository) {
        super(gson, baseRepository);
        this.baseRepository = baseRepository;
        Logger.d("GenericCompletionPresenter:: ");
    }


}
