package research.filters;

import repository.ResearchBaseRepository;
import research.services.ResearchPwebServices;

/**
 * The repository of the research filter screens: the search service's calls of
 * {@link ResearchBaseRepository}.
 */
public class FilterRepository extends ResearchBaseRepository {

    public FilterRepository(ResearchPwebServices services) {
        super(services);
    }
}
