package datastore.preferences

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

/** Get the [File] for a preferences data store. */
internal fun Context.preferencesDataStoreFile(name: String): File =
    dataStoreFile("$name.preferences_pb")
