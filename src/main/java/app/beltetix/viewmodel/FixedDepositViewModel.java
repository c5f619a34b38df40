/*
 * Fetches base data for one journey id and hands it to observers through a LiveData. loadBaseData
 * subscribes to the api call and adds the subscription to the inherited disposables. Each non-null
 * result is posted to liveData, which getLiveData exposes.
 */
package app.beltetix.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorsatix.beltetix.base.BaseObserver;
import com.lorsatix.beltetix.models.BaseDataModel;

import app.fixeddeposit.api.FixedDepositApi;

import base.BaseViewModel;

public class FixedDepositViewModel extends BaseViewModel {

    public MutableLiveData<BaseDataModel> liveData = new MutableLiveData<>();

    public FixedDepositViewModel(FixedDepositApi api) {
        this.api = api;
    }

    public MutableLiveData<BaseDataModel> getLiveData() {
        return liveData;
    }

    public void loadBaseData(String journeyId){
        disposables.add(getApi().getBaseData(journeyId).subscribe(new BaseObserver<BaseDataModel>(getView(), true) {
            @Override
            public void onSuccess(BaseDataModel baseDataModel) throws Exception {
                // A null result is dropped, so observers keep the last value they received.
                if(baseDataModel != null){
                    // postValue is used rather than setValue because LiveData accepts postValue
                    // from any thread, and the success callback's thread is not fixed here.
                    liveData.postValue(baseDataModel);
                }
            }
        }));
    }
}
