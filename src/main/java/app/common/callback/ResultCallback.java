/*
 * Callback contract delivering either a success value of type S or a failure of type F.
 */
package app.common.callback;

public interface ResultCallback<S, F> {
    void onFailure(F error);

    void onSuccess(S result);
}
