/*
 * Empty generic base type for UI states, the value type of DisposableViewModel's result LiveData.
 */
package app.viewmodel3;

public abstract class ViewState<T> {
}
