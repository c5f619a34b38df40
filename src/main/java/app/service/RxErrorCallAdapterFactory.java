/*
 * Wraps Retrofit's RxJava2 adapters so network errors reach subscribers as RetrofitException. For
 * each endpoint return type, get asks the stock RxJava2 factory for an adapter and wraps it in
 * ErrorMappingCallAdapter. That wrapper attaches an error-resume step to the Completable, Single,
 * Observable or Flowable, which classifies the throwable and re-emits it converted. Successful
 * results pass through unchanged.
 */
package app.service;

import com.lorsatix.android.framework.data.network.RetrofitException;
import com.lorsatix.android.framework.util.ApplicationException;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import timber.log.Timber;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.HttpException;

public class RxErrorCallAdapterFactory extends CallAdapter.Factory {

    public final RxJava2CallAdapterFactory delegate;

    public RxErrorCallAdapterFactory() {
        delegate = RxJava2CallAdapterFactory.create();
    }

    public static CallAdapter.Factory create() {
        return new RxErrorCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        final CallAdapter<?, ?> adapter = this.delegate.get(returnType, annotations, retrofit);
        // Null tells Retrofit this factory does not handle the return type, so Retrofit tries the
        // next registered factory.
        if (adapter == null) {
            return null;
        }
        return new ErrorMappingCallAdapter(retrofit, adapter);
    }

    public static class ErrorMappingCallAdapter implements CallAdapter {


        public final CallAdapter delegate;
        public final Retrofit retrofit;

        public ErrorMappingCallAdapter(final Retrofit retrofit, final CallAdapter delegate) {
            this.retrofit = retrofit;
            this.delegate = delegate;
        }

        @Override
        public Object adapt(final Call call) {
            try {
            // The delegate builds the normal stream. Only its error path is replaced below, and
            // each stream type needs its own onErrorResumeNext overload.
            Object adapted = delegate.adapt(call);

                if (adapted instanceof Completable) {
                    return ((Completable) adapted).onErrorResumeNext(throwable -> this.onCompletableError(throwable));
                } else if (adapted instanceof Single) {
                    return ((Single) adapted).onErrorResumeNext(throwable -> this.onSingleError(throwable));
                } else if (adapted instanceof Observable) {
                    return ((Observable) adapted).onErrorResumeNext((Function<Throwable, ObservableSource>) throwable -> this.onObservableError(throwable));
                } else if (adapted instanceof Flowable) {
                    return ((Flowable) adapted).onErrorResumeNext((Function<Throwable, Flowable>) throwable -> this.onFlowableError(throwable));
                }
            } catch (Exception e) {
                Timber.e(new ApplicationException("Failed in adapt"));

            }

            return null;
        }

        @Override
        public Type responseType() {
            // Passed through so Retrofit converts the body to the same type the stock adapter
            // expects.
            return delegate.responseType();
        }

        /**
         * Logs the failure with "No Name" or "No Message" fallbacks for a null throwable or
         * message, then classifies it. An HTTP error status becomes httpError carrying the request
         * URL and response. An IOException, such as a timeout or lost connection, becomes
         * networkError. Anything else, including null, becomes unexpectedError.
         */
        public final RetrofitException toRetrofitException(final Throwable throwable) {

            String exception = "No Name";

            if (throwable != null) {
                exception = throwable.getClass().getSimpleName();
            }

            String message = "No Message";

            if (throwable != null && throwable.getMessage() != null) {
                message = throwable.getMessage();
            }

            Timber.e(new ApplicationException("Network call failed with message " + message + " Exception type " + exception));

            if (throwable instanceof HttpException) {
                final HttpException httpException = (HttpException) throwable;
                final Response<?> response = httpException.response();
                return RetrofitException.httpError(response.raw().request().url().toString(), response, retrofit);
            } else if (throwable instanceof IOException) {
                return RetrofitException.networkError((IOException) throwable);
            } else {
                return RetrofitException.unexpectedError(throwable);
            }
        }

        public final CompletableSource onCompletableError(final Throwable throwable) throws Exception {
            return Completable.error(toRetrofitException(throwable));
        }

        /**
         * Takes Object because the raw Single's resume function passes an untyped argument, which
         * is cast back to Throwable here.
         */
        public final Object onSingleError(final Object throwable) throws Exception {
            return Single.error(toRetrofitException((Throwable) throwable));
        }

        public final ObservableSource onObservableError(final Throwable throwable) throws Exception {

            return Observable.error(toRetrofitException(throwable));
        }

        public final Flowable onFlowableError(final Throwable throwable) throws Exception {
            return Flowable.error(toRetrofitException(throwable));
        }
    }
}
