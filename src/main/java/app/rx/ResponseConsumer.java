package app.rx;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

/**
 * Takes a call's reply to onSuccess. A silent consumer's call shows no progress.
 */
public abstract class ResponseConsumer<T> implements Consumer<T> {

    public final boolean silent;

    public ResponseConsumer(boolean silent) {
        this.silent = silent;
    }

    public abstract void onSuccess(@NonNull T response) throws Exception;

    @Override
    public void accept(T response) throws Exception {
        onSuccess(response);
    }
}
