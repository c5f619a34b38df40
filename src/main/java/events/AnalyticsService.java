package events;

import android.app.Application;

import androidx.annotation.NonNull;

import app.analytics4.AnalyticsPayload;

/**
 * The app's analytics service: started with the application, it records the service calls the
 * app makes.
 */
public interface AnalyticsService {

    void initialize();

    void onApplicationCreated(Application application);

    void trackServiceCall(@NonNull AnalyticsPayload payload);
}
