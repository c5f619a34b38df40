/*
 * Holds one terms section's title, its notes and whether it is expanded, which is true by default.
 */
package dramerel

import com.lorsatix.sg.iwealthcore.models.notes.NoteItem

data class TncItem(val title: String, val noteItems:List<NoteItem>, var isExpanded: Boolean = true)
