package data;

import app.api2.ApiDelegate;

/**
 * The app's services as the document screens are handed them.
 */
public interface BaseRepository extends ApiDelegate {
}
