/*
 * RxJava mapping step that passes a non-null item through unchanged and turns a null item into a
 * CustomizeException with message "0".
 */
package app.rx;

import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.uploadnetwork.exception.CustomizeException;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class NullCheckFunction<T> implements Function<T, T> {
    @Override
    public T apply(@NonNull T response) throws Exception {
        if (response == null)
            throw new CustomizeException("0");
        else
            return response;
    }
}
