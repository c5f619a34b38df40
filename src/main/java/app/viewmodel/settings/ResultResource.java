/*
 * Same shape as ObjectResource: a Resource over Object with shared failed, loading and success
 * constants. DataViewModel publishes these instances to resultData after setting their error or
 * data.
 */
package app.viewmodel.settings;

import app.viewmodel3.Resource;

public class ResultResource
        extends Resource<Object> {
    public static final ResultResource failed = new ResultResource(null, Resource.Status2.FAILED.value, new Throwable());
    public static final ResultResource loading = new ResultResource(null, Resource.Status2.LOADING.value, null);
    public static final ResultResource success = new ResultResource(new Object(), Resource.Status2.SUCCESS.value, null);

    public ResultResource(Object resultResponse, int i, Throwable th) {
        this.data = resultResponse;
        this.status = i;
        this.error = th;
    }
}
