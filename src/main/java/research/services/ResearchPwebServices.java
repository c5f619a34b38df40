package research.services;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import org.lorsatix.android.mfe.research.response.filtertags.GetFilterTagsResponse;
import org.lorsatix.android.mfe.research.response.pinnedarticledetails.PinnedArticlesDetailsResponse;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The research search service on the public web host: each call posts a search query (JSON) to
 * the full URL given.
 */
public interface ResearchPwebServices {

    /** Searches the research articles. */
    @POST
    Observable<PinnedArticlesDetailsResponse> searchArticles(@Url String url, @Body RequestBody query);

    /** Reads the master lists of filter tags. */
    @POST
    Observable<GetFilterTagsResponse> getFilterTags(@Url String url, @Body RequestBody query);
}
