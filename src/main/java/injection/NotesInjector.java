package injection;

import com.lorsatix.android.solvaza.components.notes.NotesActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is used to perform dependency binding at compile time.
 */
@Subcomponent
public interface NotesInjector extends AndroidInjector<NotesActivity> {

    /**
     * Factory Dagger uses to build this subcomponent for NotesActivity.
     */
    @Subcomponent.Factory
    interface NotesBuilder extends AndroidInjector.Factory<NotesActivity> {
    }
}
