/*
 * Models the same three states as BaseResponseResult, but over LorviLinBaseDataModel data:
 * Loading, Success with data, and Failure with a non-null Throwable. Consumers test the states
 * with instanceof, and the raw-typed subclasses give Success its own T.
 */
package app.network.result;

import com.lorsatix.paynow_lorvilin.service.LorviLinBaseDataModel;

import org.jetbrains.annotations.NotNull;

/**
 * A specialized class representing the result of an operation.
 */
public abstract class  LorviLinResult<T extends LorviLinBaseDataModel> {

    public static final class Loading extends LorviLinResult {}

    public static final class Success<T extends LorviLinBaseDataModel> extends LorviLinResult {
        public T data;

        public Success(T data) {
            this.data = data;
        }

        public final T getData() {
            return data;
        }
    }

    public static final class Failure extends LorviLinResult{
        @NotNull
        public final Throwable throwable;

        public Failure(@NotNull Throwable throwable) {
            this.throwable = throwable;
        }

        @NotNull
        public final Throwable getThrowable() {
            return throwable;
        }

    }

}
