package app.mvp;

import android.os.Bundle;

import app.api2.ApiDelegate;
import app.support.FeatureFlags2;

import com.lorsatix.javaui.cul.mrktmsgs.cmodels.CheckBoxModel;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.CulConstants;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;

import java.net.URL;
import java.util.List;

import logging.Logger;

/**
 * The base presenter of a card application's offer steps: it keeps the application's model, builds
 * the step's check boxes and saves the step's state.
 */
public abstract class BasePresenter<V> extends AppBasePresenter<V> {

    /** The application's shared model. */
    public ApplyModelItem modelItem;

    public BasePresenter(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    public void setModelItem(ApplyModelItem modelItem) {
        this.modelItem = modelItem;
    }

    /** The step's check boxes are built; the view shows them. */
    public abstract void onCheckBoxesLoaded(List<CheckBoxModel> checkBoxModels);

    /** Builds the step's check boxes from the reply. */
    public abstract void populateCheckBoxes();

    /** The proof of income the application takes; null when it takes none. */
    public abstract CulConstants.PoiOption getPoiOption2();

    /** The request parameters of the chosen cards; null when none is chosen. */
    public abstract Object buildModelItemParams(ApplyModelItem modelItem);

    /** The step's state, to restore the step with; subclasses add their reply. */
    public Bundle saveState() {
        return new Bundle();
    }

    /**
     * A picture's address: a full address stays as it is, a path is taken from the bank's server.
     */
    public String resolveUrl(String url) {
        if (url == null || url.isEmpty() || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        try {
            return new URL(FeatureFlags2.getBaseUrl(), url).toString();
        } catch (Exception e) {
            Logger.error(e);
            return url;
        }
    }
}
