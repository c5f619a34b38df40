package datacache;

import data.DataHolder;

/**
 * A screen that owns the data cache its presenter and fragments share.
 */
public interface DataCacheOwner {

    DataHolder getDataCache();
}
