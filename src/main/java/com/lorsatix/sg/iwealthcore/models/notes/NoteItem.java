package com.lorsatix.sg.iwealthcore.models.notes;

/**
 * One line of the notes the wealth screens show under their content (terms, important notices).
 */
public class NoteItem {
}
