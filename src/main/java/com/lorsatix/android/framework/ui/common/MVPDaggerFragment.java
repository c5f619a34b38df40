/*
 * Runs the shared lifecycle of MVP screen fragments that get their dependencies through Dagger
 * Android injection and report errors through the hosting activity. onAttach checks that the host
 * is a FrameworkActivity. onCreate injects members through a parent fragment's or the activity's
 * injector, gives the presenter executors, Gson and the data holder, and attaches this view.
 * onViewCreated merges the arguments into the activity intent and passes both to the presenter.
 * When injection fails, a static flag lets one fragment force a logout on the host, and
 * onActivityCreated retries the injection. The response handlers turn each error case into a
 * showDialog call on an MVPDaggerActivity host, and onDetach unbinds views and detaches the
 * presenter.
 */
package com.lorsatix.android.framework.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.util.ApplicationException;
import com.google.gson.Gson;

import analytics.BaseAnalytics;
import data.DataHolder;
import core.ViewCallbacks;
import app.service.AppExecutors;
import formatter.ResponseFormatter;
import idle.IdleManager;
import logging.Logger;
import preferences.AppSettingsStore;
import preferences.PreferenceStore;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import java.util.HashMap;

/**
 * Subclasses choose the presenter type P and supply layoutId and setUpFragmentUI. Fields such as
 * presenter, gson, dataHolder, appExecutors and baseAnalytics are read here but never assigned
 * here, apart from presenter being cleared in onDetach, so their values come from the members
 * injection in onCreate or onActivityCreated.
 */
public abstract class MVPDaggerFragment<P extends MvpPresenter>
        extends FrameworkFragment implements MvpView, HasAndroidInjector, ViewCallbacks, DismissableDialog, AnalyticsTracker
{
    /**
     * Handed to the presenter together with gson and appExecutors right after a successful
     * injection, before attachView.
     */
    public DataHolder dataHolder;
    public Gson gson;
    /**
     * The same Intent object the host activity returns from getIntent, captured in onCreate.
     * Because onViewCreated adds the argument extras to this object, those extras also appear on
     * the activity's own intent.
     */
    Intent intent;
    /**
     * Fragment arguments captured in onCreate; null when the fragment was created without
     * arguments, which onViewCreated checks before merging.
     */
    Bundle bundle;
    // Track if injection was deferred to retry later
    private boolean injectionDeferred = false;

    /**
     * Set in onAttach before the host check, so it holds the context even when that check throws.
     */
    Context fragmentContext;

   /**
    * Saved in onCreateView before the inflate decision, so it is set on both the inflating path
    * and the fallback path.
    */
   public LayoutInflater inflater;


    /**
     * Injector handed out to child fragments.
     */
    DispatchingAndroidInjector<Object> childFragmentInjector;

    AppExecutors appExecutors;

    /**
     * This presenter will be used as starting point for all the fragments
     */
    public P presenter;

    public IdleManager idleManager;

    /**
     * Used in onStart to report screen timing; if it is null, the call throws inside onStart's try
     * and the failure is only logged.
     */
    public BaseAnalytics baseAnalytics;

    public View mRootView;
    /**
     * Created only when mRootView was inflated; onDetach unbinds it when non-null.
     */
    public Unbinder mUnbinder;

    public PreferenceStore preferenceInterface;

    public AppSettingsStore unsecurePreference;
    /**
     * Wall-clock milliseconds taken in onCreateView. onStart sends it with the current time as two
     * decimal strings: a view created at 1000 and started at 1250 reports "1000" and "1250",
     * leaving the difference to the analytics side.
     */
    private long mScreenStartTime;

 
    /**
     * Validates that the hosting activity is a FrameworkActivity.
     *
     * @param context activity instance calling this fragment
     */
    private static final void checkActivityInstance(@NonNull Context context) {

        boolean isDaggerActivity = context instanceof MVPDaggerActivity;

        // A host that is not a FrameworkActivity throws IllegalStateException here. onAttach
        // catches and logs it, so attachment still completes but onFragmentAttached is skipped.
        if (!(context instanceof FrameworkActivity))
            throw new IllegalStateException("calling activity should be subclass of FrameworkActivity");
    }

    /**
     * super.onAttach runs first so the fragment is attached before the context is stored and
     * checked; the hook runs only after the check passes.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Logger.debug("validateActivityContext");
        try {
            this.fragmentContext = context;
            checkActivityInstance(context);
            onFragmentAttached();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * onFragmentPreCreated runs before super.onCreate so a subclass can act before the base
     * Fragment restores its state. Everything after it sits in one try, so a failure is logged and
     * the fragment continues with whatever was set up before the failing step.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            onFragmentPreCreated(savedInstanceState);
            super.onCreate(savedInstanceState);
            bundle = getArguments();
            // getActivity() is available here because onCreate follows onAttach; the intent is
            // read now so onViewCreated can merge the arguments into it.
            intent = getActivity().getIntent();

            // Safe injection with error handling
            if (performSafeInjection()) {
                // The presenter receives executors, Gson and the data holder before attachView, so
                // work it starts on attach already has them. The deferred path in
                // onActivityCreated repeats this same sequence.
                presenter.setExecutors(appExecutors);
                presenter.setGson(gson);
                presenter.setDataHolder(dataHolder);
                presenter.attachView(this);
                Logger.debug("Presenter is null");

                if (presenter == null)
                {
                    Logger.debug("Presenter is null");
                    return;
                }

                // Reached only when injection succeeded in this call. When injection fails,
                // onFragmentCreated is postponed to onActivityCreated and runs there only if the
                // retry leaves a presenter in place.
                onFragmentCreated(savedInstanceState);
                Logger.debug("Presenter is not null");
            }
        } catch (Exception e) {
            // Exceptions from the pre-create hook, super.onCreate or the presenter calls end here
            // and are only logged.
            Logger.logException(e);
        }

    }

    /**
     * The inflater is cached and the start time taken before branching, so the timing report in
     * onStart has a start value on every path.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.debug("onCreateView");
        try {
            this.inflater = inflater;
            mScreenStartTime = System.currentTimeMillis();
            // When inflation is not allowed, the base Fragment's view is returned, and mRootView,
            // mUnbinder and onFragmentCreateView are left untouched.
            if(!allowToInfalteView()){
                return super.onCreateView(inflater, container, savedInstanceState);
            }else {
                // attachToRoot is false because the fragment manager adds the returned view to the
                // container itself. Passing true would return the container instead of the layout
                // root.
                mRootView = inflater.inflate(layoutId(), container, false);

                if (mRootView != null) {
                    // Binding happens before onFragmentCreateView so views bound by annotations
                    // are ready inside that hook.
                    mUnbinder = ButterKnife.bind(this, mRootView);
                }

                onFragmentCreateView(savedInstanceState);
            }

            return mRootView;
        } catch (Exception e) {
            Logger.logException(e);
        }

        // Reached only after an exception in the try above. The partly built mRootView is not
        // returned, and the base Fragment's view is used instead.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Decides between inflating layoutId() and using the base Fragment view. The default asks
     * BookmarkResponse.canInflateView about this fragment; subclasses may override it.
     */
    public boolean allowToInfalteView(){
        return BookmarkResponse.canInflateView(this);
    }
    /**
     * Called after the fragment's layout has been inflated and bound.
     */
    public void onFragmentCreateView(Bundle savedInstanceState){
        Logger.debug("onFragmentCreateView");
    }
    /**
     * Called first in onCreate, before super.onCreate and before injection, so an override cannot
     * yet use the presenter or injected fields.
     */
    public void onFragmentPreCreated(Bundle savedInstanceState){
        Logger.debug("onFragmentPreCreated");
    }

    public void onFragmentPreResume(){
        Logger.debug("onFragmentPreResume");
    }

    /**
     * Called from onResume after super.onResume; an exception from an override is logged and does
     * not escape onResume.
     */
    public void onFragmentResume(){
        Logger.debug("onFragmentResume");
    }

    /**
     * Called from onPause after super.onPause, with exceptions logged.
     */
    public void onFragmentPaused(){
        Logger.debug("onFragmentPaused");
    }

    /**
     * Runs in onStart just before the timing report and inside the same try, so an exception here
     * also skips that report.
     */
    public void onFragmentStart(){

    }

    /**
     * Called from onStop after super.onStop, with exceptions logged.
     */
    public void onFragmentStop(){
        Logger.debug("onoFargmentStop");
    }


    /**
     * Runs only when the host passed the FrameworkActivity check in onAttach.
     */
    public void onFragmentAttached(){
        Logger.debug("onFragmentAttached");
    }

    /**
     * Runs once the presenter has its dependencies and view, either at the end of onCreate or
     * after a successful retry in onActivityCreated. savedInstanceState is whichever bundle that
     * caller received.
     */
    public void onFragmentCreated(Bundle savedInstanceState){
        Logger.debug("onFragmentCreated");
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Merge the fragment arguments into the activity intent
            if(bundle!=null) {
                // putExtras overwrites keys already in the intent, so the arguments win on a
                // clash. An activity intent with "id"=1 and arguments with "id"=2 leaves the
                // intent holding "id"=2, which is what the presenter then reads.
                intent.putExtras(bundle);
            }
            
            // Ensure presenter is initialized before using it
            if(presenter!=null) {
                // The presenter gets the merged intent, the raw arguments and the newly created
                // view.
                presenter.processFragmentIntent(intent, bundle, view);
            } else {
                // The presenter is null here when injection failed in onCreate. The retry in
                // onActivityCreated runs after this method and attaches the presenter without
                // calling processFragmentIntent.
                Logger.warn("Presenter not available in onViewCreated for " + getClass().getSimpleName());
                // Presenter will be initialized in onActivityCreated if needed
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public boolean shouldBindData() {
        return false;
    }
    /**
     * Layout resource inflated by onCreateView when allowToInfalteView returns true.
     */
    public abstract int layoutId();
    /**
     * Subclass UI setup, reached through initFragmentUI with mRootView as the view.
     */
    public abstract void setUpFragmentUI(@NonNull Intent intent, Bundle bundle, @NonNull View view);

    /**
     * Forwards to setUpFragmentUI with the stored root view and logs any exception the subclass
     * throws.
     */
    @Override
    public void initFragmentUI(@NonNull Intent intent, Bundle bundle) {
        try {
            setUpFragmentUI(intent, bundle, mRootView);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Final with an empty body, so a fragment subclass cannot place setup here; fragment setup
     * goes through initFragmentUI instead.
     */
    @Override
    final public void initUI(@NonNull Intent intent, Bundle bundle) {
    }



    @Override
    public boolean allowCanceledOnTouchOutside(){
        return false;
    }

    /**
     * super.onStart runs first. onFragmentStart and the timing report then share one try, so an
     * exception from the hook skips the report.
     */
    @Override
    public void onStart() {
        super.onStart();
        Logger.debug("onStart : %s", this.getClass().getSimpleName());
        try {
            onFragmentStart();
            baseAnalytics.trackScreenDisplayPerformance(this.getClass().getSimpleName(),String.valueOf(mScreenStartTime), String.valueOf(System.currentTimeMillis()));
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * onResume, onPause and onStop each call super first, then their hook inside a try that logs
     * failures, so subclass errors do not escape the lifecycle callback.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger.debug("onResume %s",this.getClass().getSimpleName());

        try {
            onFragmentResume();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.debug("onPause : %s",this.getClass().getSimpleName());

        try {
            onFragmentPaused();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.debug("onStop : %s", this.getClass().getSimpleName());

        try {
            onFragmentStop();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Only logs. Views bound by ButterKnife are released later, in onDetach, not here.
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        try {
            Logger.debug("onDestroyView : %s", this.getClass().getSimpleName());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        try {
            Logger.debug("onDestroy : %s", this.getClass().getSimpleName());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Unbinding and presenter detach happen here, at the end of the fragment's attachment rather
     * than in onDestroyView.
     */
    @Override
    public void onDetach()
    {
        super.onDetach();
        try {
            //Free up resources
            Logger.debug("onDetach : %s", this.getClass().getSimpleName());

            if(mUnbinder != null)
                mUnbinder.unbind();

            //detach the view
            if(presenter != null) {
                // detachView runs before the field is cleared, so the presenter is told to detach
                // while this fragment still holds it. Afterwards any code that reads presenter
                // must handle null, as onViewCreated does.
                presenter.detachView();
                presenter = null;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    //for the child fragment support..
    @Override
    public AndroidInjector<Object> androidInjector() {
        // Returns childFragmentInjector, which nothing in this class assigns. Child fragments that
        // find this fragment as a HasAndroidInjector parent, through AndroidSupportInjection or
        // getAndroidInjector below, receive this value.
        return childFragmentInjector;
    }

    /**
     * Retries the injection that was deferred in onCreate.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        // Try deferred injection when activity becomes available
        if (injectionDeferred) {
            try {
                // AndroidSupportInjection.inject throws when no parent fragment or activity
                // supplies an injector. That lands in the catch, injectionDeferred stays true, and
                // nothing in this class retries again.
                AndroidSupportInjection.inject(this);
                // Cleared only after inject returns, so a second failure keeps the flag set.
                injectionDeferred = false;
                Logger.debug("Deferred injection successful for " + this.getClass().getSimpleName());
                
                // Now continue with normal initialization
                if (presenter != null) {
                    // Same wiring order as onCreate. It is skipped entirely when injection left
                    // presenter null, and in that case onFragmentCreated never runs.
                    presenter.setExecutors(appExecutors);
                    presenter.setGson(gson);
                    presenter.setDataHolder(dataHolder);
                    presenter.attachView(this);
                    onFragmentCreated(savedInstanceState);
                }
            } catch (Exception e) {
                Logger.warn("Deferred injection still failing: " + e.getMessage());
            }
        }
    }

    /**
     * Any call on a fragment throws RuntimeException; passNewIntent is the fragment-side hook for
     * new intents.
     */
    @Override
    public void newIntentReceived(Intent newIntent)
    {
        Logger.debug("newIntentReceived  :: ");
        throw new RuntimeException(" This method should only be called in MVPDaggerActvity !");
    }

    /**
     * Default only logs; a subclass overrides it to forward the intent to its own child fragments.
     */
    public void passNewIntent(Intent newIntent)
    {
        Logger.debug("passNewIntent :: ");
        //override it in the sub class to propagate the event to child fragments
    }

    /**
     * Result hook called from onActivityResult after super.onActivityResult; the default only
     * logs.
     */
    public void onDBSFragmentResult(int requestCode, int resultCode, Intent data) {
	Logger.debug("onDBSActivityResult");
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            onDBSFragmentResult(requestCode, resultCode, data);
        } catch (Exception e){
            // The caught exception is logged as it is, keeping its cause.
            Logger.logException(e);
        }
    }

    /**
     * The transfer helpers cast the host to MVPDaggerActivity without checking. They require an
     * attached fragment whose host is an MVPDaggerActivity; otherwise a ClassCastException or
     * NullPointerException reaches the caller, unlike the dialog methods below, which check first.
     */
    public void transferData(String key, Object data) {
    	((MVPDaggerActivity)getActivity()).transferData(key, data);
    }

    public void transferData(HashMap<String, Object> map) {
    	((MVPDaggerActivity)getActivity()).transferData(map);
    }

    /**
     * Reads back, through the host activity, a value stored under key by transferData.
     */
    public Object getTrasferedData(String key) {
    	return ((MVPDaggerActivity)getActivity()).getTrasferedData(key);
    }

    public HashMap<String, Object> getTrasferedData() {
    	return ((MVPDaggerActivity)getActivity()).getTrasferedData();
    }

	/**
	 * Default does nothing besides logging; subclasses override it to act on a processed response.
	 */
	@Override
    public <T extends BaseResponse> void postResponseProcess(T response) {
		Logger.debug("postResponseProcess");
	}

    /**
     * Only logs; no dialog is shown for this case unless a subclass overrides it.
     */
    @Override
    public <T extends BaseResponse> void require2FA(@NonNull T response) {
        Logger.debug("require2FA");
    }

    /**
     * Delegates to the host, which must implement MvpView; there is no instanceof check here.
     */
    @Override
    public DialogFragment getProgressDialog() {
        return ((MvpView)getActivity()).getProgressDialog();
    }

    /**
     * Pattern used by the response handlers below. A dialog is shown through the host only when it
     * is an MVPDaggerActivity, passing this fragment, the response, a string naming the case, and
     * null as the last argument. With any other host, or when detached, nothing is shown and no
     * error is raised; exceptions from the host are logged.
     */
    @Override
    public void sessionExpired(@NonNull Object response) {
        Logger.debug("onIdleTimeout :: ");
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this,response,"dbs.error.mb.common.session.expired", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    public void forceUpdate(){
        Logger.debug("forceUpdate");
    }
    public void invalidOtp(@NonNull Object response) {
        // The BaseResponse cast for this log line sits outside the try, so a response of another
        // type throws ClassCastException to the caller before any dialog. The same holds for every
        // handler here that logs getStatusCode this way.
        Logger.debug("invalidOtp  %s",((BaseResponse) response).getStatusCode());
        Logger.debug("invalidOtp :: ");
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, response,"dbs.error.mb.common.invalidSmsOtp", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    @Override
    public void otpExpired(@NonNull Object response) {
        Logger.debug("otpExpired :: ");
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, response,"otp.expired", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    @Override
    public void tokenStatusRegistered(@NonNull Object response) {
        Logger.debug("response  %s",((BaseResponse) response).getStatusCode());
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, response,"dbs.error.mb.InitiateTokenActivation.tokenStatusRegistered", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    @Override
    public void verifyPINIBService(@NonNull Object response) {
        Logger.debug("response  %s",((BaseResponse) response).getStatusCode());
        Logger.debug("verifyPINIBService :: ");
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, response,"VerifyPINIBService.7010", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    @Override
    public void rateChanged(@NonNull Object response) {
        Logger.debug("response  %s",((BaseResponse) response).getStatusCode());
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, response,"rateChanged", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    @Override
    public void common2043(@NonNull Object response) {
        Logger.debug("response  %s",((BaseResponse) response).getStatusCode());
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, response,"common.2043", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    @Override
    public void addressLineEmpty(@NonNull Object response) {
        Logger.debug("response  %s",((BaseResponse) response).getStatusCode());
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, response,"addressLineEmpty", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    @Override
    public void addressLineEmptyForBlock(@NonNull Object response) {
        Logger.debug("response  %s",((BaseResponse) response).getStatusCode());
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, response,"addressLineEmptyForBlock", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    @Override
    public void timeout(@NonNull Object response) {
        Logger.debug("response  %s",((BaseResponse) response).getStatusCode());
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, response,"timeout", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    public void otpFailure(@NonNull Object response) {
        Logger.debug("response  %s",((BaseResponse) response).getStatusCode());
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, response,"otpFailure", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    public void alreadyregistered(@NonNull Object response) {
        Logger.debug("response  %s",((BaseResponse) response).getStatusCode());
        Logger.debug("alreadyregistered :: ");
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, response,"onboarding.email.alreadyregistered", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    @Override
    public void alreadyRegistered(@NonNull Object response) {
        Logger.debug("response  %s",((BaseResponse) response).getStatusCode());
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, response,"onboarding.email.alreadyregistered", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    @Override
    public void alreadyReplaced(@NonNull Object response) {
        Logger.debug("response  %s",((BaseResponse) response).getStatusCode());
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, response,"alreadyReplaced", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    @Override
    public void duplicateTransaction(@NonNull Object response) {
        Logger.debug("response  %s",((BaseResponse) response).getStatusCode());
        Logger.debug("duplicateTransaction :: ");
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, response,"duplicateTransaction",null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    @Override
    public void wealthCustomer(@NonNull Object response) {
        Logger.debug("response  %s",((BaseResponse) response).getStatusCode());
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, response,"wealthCustomer", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    @Override
    public void placeSGDFDSubmitIBService(@NonNull Object response) {
        Logger.debug("placeSGDFDSubmitIBService");
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, response,"PlaceSGDFDSubmitIBService.2119", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    @Override
    public void invalidPin(@NonNull Object response) {
        Logger.debug("response  %s",((BaseResponse) response).getStatusCode());
        Logger.debug("invalidPin :: ");
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, response,"1002", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }


    @Override
    public void invalidSmsOtp(@NonNull Object response) {
        Logger.debug("response  %s",((BaseResponse) response).getStatusCode());
        Logger.debug("verifyPINIBService :: ");
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, response,"dbs.error.mb.common.invalidSmsOtp", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    @Override
    public void elevationTokenNotReg(@NonNull Object response) {
        Logger.debug("response  %s",((BaseResponse) response).getStatusCode());
        Logger.debug("elevationTokenNotReg :: ");
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, response,"elevationTokenNotReg", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }
    @Override
    public void invalidTokenOtp(@NonNull Object response) {
        Logger.debug("response  %s",((BaseResponse) response).getStatusCode());
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, response, "dbs.error.mb.common.invalidTokenOtp", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    @Override
    public void autoSign1Failed(@NonNull Object response) {
        Logger.debug("response  %s",((BaseResponse) response).getStatusCode());
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, response, "autoSign1Failed", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }


    /**
     * Unlike the dialog handlers, this forwards the whole response to the host's own
     * SGMBServerError method and leaves the choice of dialog to it.
     */
    @Override
    public <T extends BaseResponse> void SGMBServerError(T response) {
        Logger.debug("SGMBServerError");
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).SGMBServerError(response);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }
    @Override
    public void invalidCisEmail(@NonNull Object response) {
        Logger.debug("response  %s",((BaseResponse) response).getStatusCode());
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, response, "invalidCisEmail", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    @Override
    public void maxAttemptReached(@NonNull Object response) {

        // Logs through ResponseFormatter.format rather than a BaseResponse cast, so a response of
        // any type reaches the dialog call.
        Logger.debug("response  %s",ResponseFormatter.format(response));
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, response, "dbs.error.mb.common.maxAttemptsReached", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }

    }

    /**
     * Called by onOkButtonPressed with the dialog tag; subclasses override it to react to a given
     * tag, and the default only logs.
     */
    public void defaultButtonAction(String tag){
        Logger.debug("defaultButtonAction :: %s", tag);
    }

    /**
     * The response is only logged; button handling is routed by the tag alone, through
     * defaultButtonAction.
     */
    @Override
    public void onOkButtonPressed(Object response, String tag) {

        Logger.debug("onOkButtonPressed :: response : " + response + " buttonAction :: %s", tag);

        defaultButtonAction(tag);


    }

    @Override
    public void invalidAppRandomNumber(@NonNull Object response) {
        Logger.debug("invalidAppRandomNumber - response %s",((BaseResponse) response).getStatusCode());
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, response, "dbs.error.mb.common.invalidAppRandomNumber", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }
    @Override
    public void commonError(@NonNull Object response) {
        Logger.debug("commonError - response %s",((BaseResponse) response).getStatusCode());
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, response, "dbs.error.gppp.common.0001", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    @Override
    public void firstTimeUser(@NonNull Object response) {
        Logger.debug("response  %s",((BaseResponse) response).getStatusCode());
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, response, "firstTimeUser", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    @Override
    public void userInCoolingPeriod(@NonNull Object response) {
        Logger.debug("<MVP-DF> User is In Cooling Period %s",((BaseResponse) response).getStatusCode());
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, response, "dbs.error.mb.common.userInCoolingPeriod", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    @Override
    public void invalidDigiTransitId(@NonNull Object response) {
        Logger.debug("invalidDigiTransitId response  %s",((BaseResponse) response).getStatusCode());
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, response,"3007", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    @Override
    public void ssoError(@NonNull Object response) {
        Logger.debug("ssoError :: ");
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, response,"sso.VerifyTransitIdService.12", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    @Override
    public void showGalneLiaPopup(@NonNull Object response) {
        Logger.debug("showGalneLiaPopup");
        Logger.debug("<MVP-DF> showGalneLiaPopup %s",((BaseResponse) response).getStatusCode());
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, response,"dbs.error.mb.common.doMelvavoProvision", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    /**
     * The third argument here is the literal message text rather than a dotted case name like the
     * other handlers pass.
     */
    @Override
    public void showOtpFail(@NonNull BaseResponse baseResponse) {
        Logger.debug("showMessage ::  %s",ResponseFormatter.format(baseResponse));

        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, baseResponse, "This setup is not successful. Please try again on your next log in.", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    /**
     * Forwards title and message to the host. Failures are written with Logger.error and the
     * exception text rather than logException.
     */
    @Override
    public void showNetworkErrorPrompt(String title, String message) {
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
                ((MVPDaggerActivity) getActivity()).showNetworkErrorPrompt(title, message);
        }
        catch (Exception e){
            Logger.error("Error in showNetworkErrorPrompt : "+e);
        }
    }

    @Override
    public void noMelvaVoAvilableToManage(@NonNull Object response) {
        Logger.debug("response  %s",((BaseResponse) response).getStatusCode());
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, response,"GetListofMelvaVoProvisionedDevicesService.4009", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    @Override
    public void maxAttemptsReachedSMS(@NonNull Object response) {
        Logger.debug("maxAttemptsReachedSMS");
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, response,"dbs.error.mb.common.maxAttemptsReachedSMS", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    @Override
    public void excludeList(@NonNull Object response) {
        Logger.debug("response  %s",((BaseResponse) response).getStatusCode());
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, response,"dbs.config.mask.statusCode.excludeList=0000", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }


    /**
     * The closing log line runs after the try, so it is written whether or not the dialog call
     * threw.
     */
    @Override
    public void otpMaxAttemptReached(@NonNull Object response) {
        Logger.debug("response  %s",((BaseResponse) response).getStatusCode());
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, response,"dbs.error.mb.VerifyOTPService.otpMaxAttemptReached", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
        Logger.debug("otpMaxAttemptReached :: ");
    }

    @Override
    public void hasRequestedTooManyOTPs(@NonNull Object response) {

        Logger.debug("hasRequestedTooManyOTPs");

        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, response,"MESSAGE", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    /**
     * The throwable itself is not passed on; the host receives a null response, the category
     * "THROWABLE" and a fixed text.
     */
    @Override
    public void showError(@NonNull Throwable throwable) {
        Logger.debug(" showError :: throwable");
        try {
            if (getActivity() != null && getActivity() instanceof MVPDaggerActivity)
                ((MVPDaggerActivity) getActivity()).showDialog(this, null, "THROWABLE", "Something went wrong at our end !");
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Caller messages go as the fourth argument with a null response; the category is "UNKNOWN"
     * here and "MESSAGE" in showMessage(String).
     */
    @Override
    public void showError(@NonNull String message) {
        Logger.debug(" showError %s", message);
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, null, "UNKNOWN", message);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    /**
     * getResources throws IllegalStateException when the fragment is not attached. Because that
     * happens inside the try, the error is logged and no dialog is shown.
     */
    public void showMessage(int resStringId) {


        Logger.debug("showMessage :: stringId ");
        try {
            String message = getResources().getString(resStringId);
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, null, "UNKNOWN", message);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    @Override
    public void showError(int stringId) {

        Logger.debug(" showError :: stringId");
        try {
            String message = getResources().getString(stringId);
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this,null, "UNKNOWN", message);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {


        Logger.debug("showMessage :: message %s", message);
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, null, "MESSAGE", message);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    /**
     * showError(BaseResponse) and showMessage(BaseResponse) pass identical arguments, so the host
     * receives the same call for both.
     */
    @Override
    public void showError( @NonNull BaseResponse baseResponse) {

        Logger.debug("showError BaseResponse ");
        try {
           if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, baseResponse, "MESSAGE", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    public void showMessage(@NonNull BaseResponse baseResponse) {

        Logger.debug("showMessage :: Base Response ");
        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, baseResponse, "MESSAGE", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }

    }

    /**
     * showMaskedError and showOtpExpire pass the same case string, so the host cannot tell them
     * apart by this argument; only the response differs.
     */
    @Override
    public void showMaskedError( @NonNull BaseResponse baseResponse) {

        Logger.debug("showMessage ::  %s", baseResponse.getStatusMsg());

        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, baseResponse, "dbs.error.xxxx", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }

    @Override
    public void showOtpExpire(@NonNull BaseResponse baseResponse) {

        Logger.debug("showMessage ::  %s", baseResponse.getStatusMsg());

        try {
            if(getActivity()!=null && getActivity() instanceof MVPDaggerActivity)
            ((MVPDaggerActivity) getActivity()).showDialog(this, baseResponse, "dbs.error.xxxx", null);
        }
        catch (Exception e){
            Logger.logException(e);
        }
    }


    /**
     * Delegates to showBaseProgress of the FrameworkFragment superclass; exceptions are logged, so
     * a failed display does not interrupt the caller.
     */
    @Override
    public void showProgress(String message) {

        try {
            showBaseProgress(message);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }


    /**
     * Delegates to hideBaseProgress of the superclass, logging any exception.
     */
    @Override
    public  void hideProgress() {

        try {
            hideBaseProgress();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Performs safe injection by catching any exceptions
     */
    private boolean performSafeInjection() {
        // Injection is attempted only when getAndroidInjector finds an injector. A missing
        // injector and an exception from inject both go through handleInjectionFailure and return
        // false, so onCreate skips the presenter wiring.
        try {
            // Check if any activity or parent can provide injection
            if (getAndroidInjector() != null) {
                AndroidSupportInjection.inject(this);
                // A successful injection clears the shared logout flag, which re-enables the
                // logout step for later failures in any fragment.
                setForceLogoutInProgress(false);
                return true;
            } else {
                // If no injector available, handle the failure
                handleInjectionFailure();
                return false;
            }
        } catch (Exception e) {
            // Exceptions from inject, such as no factory being bound for this fragment class, take
            // the same failure path as having no injector.
            Logger.error("Injection exception: " + e.getMessage());
            handleInjectionFailure();
            return false;
        }
    }

    /**
     * Gets the appropriate AndroidInjector based on parent context
     */
    private AndroidInjector<Object> getAndroidInjector() {
        // Check if parent fragment can provide injection
        Fragment parentFragment = getParentFragment();
        // A parent fragment that implements HasAndroidInjector is chosen even when its
        // androidInjector() returns null. The activity is then not consulted, and
        // performSafeInjection treats the null as a failure.
        if (parentFragment instanceof HasAndroidInjector) {
            return ((HasAndroidInjector) parentFragment).androidInjector();
        }

        // Check if hosting activity can provide injection
        FragmentActivity activity = getActivity();
        // Otherwise the hosting activity is used when it implements HasAndroidInjector; a detached
        // fragment has a null activity and falls through to null.
        if (activity instanceof HasAndroidInjector) {
            return ((HasAndroidInjector) activity).androidInjector();
        }

        return null; // No injector available
    }

    /**
     * Handles injection failures by logging out the user
     */
    private void handleInjectionFailure() {
        // Use the safe logout mechanism
        forceLogoutSafely();

        // Set after the logout attempt whether or not logout ran, so onActivityCreated still
        // retries injection even when clearFragmentState has scheduled this fragment's removal.
        injectionDeferred = true; // Mark that injection failed
    }

    // Flag to prevent multiple simultaneous logout attempts
    private static volatile boolean forceLogoutInProgress = false;

    /**
     * Checks if force logout is currently in progress
     */
    private boolean isForceLogoutInProgress() {
        // The flag is static, so one value covers every instance of every subclass. While it is
        // true, any injection failure in any fragment skips the logout step; a later successful
        // injection clears it.
        return forceLogoutInProgress;
    }

    /**
     * Sets the force logout in progress flag
     */
    private void setForceLogoutInProgress(boolean inProgress) {
        // The field is static and volatile, so a write here is seen by every instance, on any
        // thread.
        forceLogoutInProgress = inProgress;
    }

    /**
     * Safely clears fragment state and triggers force logout
     */
    private void forceLogoutSafely() {
        // A failure arriving while the flag is set returns here without logging out; the first one
        // to find it clear sets it and continues.
        try {
            // Prevent multiple logout attempts
            if (isForceLogoutInProgress()) {
                Logger.warn("Force logout already in progress, skipping");
                return;
            }

            // Mark that force logout is in progress
            setForceLogoutInProgress(true);

            // Trigger logout on activity if available
            Activity activity = getActivity();
            // An MVPDaggerActivity host first has this fragment removed and is then asked to force
            // a logout; any other attached host is simply finished. With no activity nothing
            // happens, yet the flag stays set until a later successful injection clears it.
            if (activity != null && activity instanceof MVPDaggerActivity) {
                // Clear fragment state safely
                clearFragmentState();
                ((MVPDaggerActivity) activity).triggerForceLogout();
            } else if (activity != null) {
                // Fallback to basic finish
                activity.finish();
            }
        } catch (Exception e) {
            Logger.error("Error during force logout: " + e.getMessage());
        }
    }

    /**
     * Safely clears fragment states
     */
    private void clearFragmentState() {
        // getParentFragmentManager throws IllegalStateException when the fragment has no manager,
        // and commit throws it after the host's state has been saved. Both are caught and logged
        // as warnings, leaving the fragment in place.
        try {
            if (getParentFragmentManager() != null) {
                getParentFragmentManager().beginTransaction()
                    .remove(this)
                    .commit();
            }
        } catch (Exception e) {
            Logger.warn("Could not clear fragment state: " + e.getMessage());
        }
    }
}
