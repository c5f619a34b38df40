package repository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.lorsatix.android.mfe.research.response.filtertags.GetFilterTagsResponse;
import org.lorsatix.android.mfe.research.response.pinnedarticledetails.PinnedArticlesDetailsResponse;
import research.services.ResearchPwebServices;

/**
 * The research screens' calls to the search service. Each posts its JSON query as given, runs on
 * the IO scheduler and answers on the main thread.
 */
public class ResearchBaseRepository {

    private static final MediaType JSON = MediaType.parse("application/json");

    protected final ResearchPwebServices services;

    public ResearchBaseRepository(ResearchPwebServices services) {
        this.services = services;
    }

    /** The articles that the query (a search query in JSON) finds. */
    public Observable<PinnedArticlesDetailsResponse> getArticleDetails(String url, String query) {
        return services.searchArticles(url, RequestBody.create(JSON, query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** The master lists of filter tags that the body asks for. */
    public Observable<GetFilterTagsResponse> getFilterTags(String url, String body) {
        return services.getFilterTags(url, RequestBody.create(JSON, body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
