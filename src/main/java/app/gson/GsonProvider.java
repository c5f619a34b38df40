/*
 * Lazily builds one Gson configured for polymorphic card content and caches it in a static field,
 * so every later getGson call returns that same instance.
 */
package app.gson;

import com.lorsatix.adaptive.AdaptiveTypeAdapters;
import com.lorsatix.gzon.RuntimeTypeAdapterFactory;
import com.lorsatix.oneline.models.media.known.AdaptiveCardContent;
import com.lorsatix.oneline.models.media.known.HeroCardContent;
import com.lorsatix.oneline.models.media.known.MediaContent;
import com.google.gson.Gson;

public class GsonProvider
{
    public static Gson gson = null;

    /**
     * Synchronized on the class so two threads calling before the cache is filled cannot each
     * build their own Gson.
     */
    public synchronized static Gson getGson(){
        if(null == gson){
            // Card attachments are resolved to their subtype by the "contentType" field
            final RuntimeTypeAdapterFactory<MediaContent> typeFactory = RuntimeTypeAdapterFactory
                    .of(MediaContent.class, "contentType")
                    .registerSubtype(HeroCardContent.class, "application/vnd.microsoft.card.hero")
                    .registerSubtype(AdaptiveCardContent.class, "application/vnd.microsoft.card.adaptive");

            // Pretty printing adds indentation to the output, and with HTML escaping disabled
            // characters such as < and & stay literal rather than becoming unicode escapes.
            gson = new Gson().newBuilder()
                    .setPrettyPrinting().disableHtmlEscaping()
                    .registerTypeAdapterFactory(typeFactory).registerTypeAdapterFactory(AdaptiveTypeAdapters.typeAdapterFactory())
                    .create();
        }
        return gson;
    }
}
