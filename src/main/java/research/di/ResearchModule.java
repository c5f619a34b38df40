package research.di;

import android.content.Context;

import app.di.ResearchBridge;
import app.search.SearchEndpoints;
import app.service.RxErrorCallAdapterFactory;
import okhttp3.OkHttpClient;
import research.services.ResearchPwebServices;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

/**
 * Provides the research search service, on the public web host of {@link SearchEndpoints}. Failed
 * calls reach subscribers as RetrofitException, as the app's own calls do.
 */
public class ResearchModule {

    public ResearchPwebServices createServices(Context context, ResearchBridge dependency) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(SearchEndpoints.getPublicHost() + "/")
                .client(client)
                .addCallAdapterFactory(RxErrorCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ResearchPwebServices.class);
    }
}
