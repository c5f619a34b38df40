package com.lorsatix.sg.syviro.models.dashboard.bebetter.react;

/**
 * One story's view state as a Be Better web page sends it back to the app. The app only passes it
 * along, so it reads none of its fields.
 */
public class ReactViewStoryData {
}
