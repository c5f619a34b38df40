/*
 * A Resource over Object with three shared constants for the failed, loading and success states.
 * DataViewModel publishes these same instances to resourceData after setting their error or data.
 */
package app.viewmodel.settings;

import app.viewmodel3.Resource;

public class ObjectResource
    extends Resource<Object>
{
  public static final ObjectResource failed = new ObjectResource(null, Resource.Status2.FAILED.value, new Throwable());
  public static final ObjectResource loading = new ObjectResource(null, Resource.Status2.LOADING.value, null);
  public static final ObjectResource success = new ObjectResource(new Object(), Resource.Status2.SUCCESS.value, null);

  public ObjectResource(Object data, int status, Throwable error)
  {
    this.data = data;
    this.status = status;
    this.error = error;
  }
}
