/*
 * Builds the repository for the research filter screens around a given search service.
 */
package research.di;

import android.content.Context;

import research.filters.FilterRepository;
import research.services.ResearchPwebServices;

/**
 * Provides the research filter screens' repository.
 */
public class FilterModule {

    public FilterRepository createFilters(ResearchPwebServices services, Context context) {
        // Each call creates a new repository.
        return new FilterRepository(services);
    }
}
