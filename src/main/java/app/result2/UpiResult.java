/*
 * Represents a UPI call's result over UPIBaseDataModel data, with the same three states as
 * NetworkResult. Loading carries nothing, Success holds the model in a public mutable field, and
 * Failure holds a Throwable annotated @NotNull.
 */
package app.result2;

import com.lorsatix.paynow_upi.service.UPIBaseDataModel;

import org.jetbrains.annotations.NotNull;

public abstract class UpiResult<T extends UPIBaseDataModel> {

    public static final class Success<T extends UPIBaseDataModel> extends UpiResult {
        public T data;

        public Success(T t) {
            this.data = t;
        }

        public final T getData() {
            return this.data;
        }
    }

    public static final class Loading extends UpiResult {
    }

    public static final class Failure extends UpiResult {
        @NotNull
        public final Throwable error;

        public Failure(@NotNull Throwable th) {
            this.error = th;
        }

        @NotNull
        public final Throwable getError() {
            return this.error;
        }
    }
}
