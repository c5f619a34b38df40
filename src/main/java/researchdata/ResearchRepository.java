package researchdata;

import repository.ResearchBaseRepository;
import research.services.ResearchPwebServices;

/**
 * The repository of the research search screen: the search service's calls of
 * {@link ResearchBaseRepository}.
 */
public class ResearchRepository extends ResearchBaseRepository {

    public ResearchRepository(ResearchPwebServices services) {
        super(services);
    }
}
