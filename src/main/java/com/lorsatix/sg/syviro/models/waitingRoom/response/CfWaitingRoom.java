/*
 * Holds waiting-room status deserialized by Gson, with each field bound to the JSON key named in
 * its SerializedName annotation. The Expose markers only take effect when the Gson instance is
 * built to exclude fields that lack them. Keys missing from the JSON leave booleans false, ints
 * zero and strings null, so a real zero cannot be told apart from an absent key.
 */
package com.lorsatix.sg.syviro.models.waitingRoom.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CfWaitingRoom {
    @SerializedName("isPassthroughQueue")
    @Expose
    public boolean isPassthroughQueue;
    @SerializedName("isFIFOQueue")
    @Expose
    public boolean isFIFOQueue;
    @SerializedName("isEventActive")
    @Expose
    public boolean isEventActive;
    @SerializedName("inWaitingRoom")
    @Expose
    public boolean inWaitingRoom;
    @SerializedName("queueAll")
    @Expose
    public boolean queueAll;
    @SerializedName("timeUntilEventEndFormatted")
    @Expose
    public String timeUntilEventEndFormatted;
    @SerializedName("lastUpdated")
    @Expose
    public String lastUpdated;
    /**
     * The wait time comes in several forms: a formatted string, hour and hour-minute parts, a raw
     * value, and 25th, 50th and 75th percentiles. Each is filled on its own from its own key, and
     * nothing here keeps them consistent with each other.
     */
    @SerializedName("waitTimeFormatted")
    @Expose
    public String waitTimeFormatted;
    @SerializedName("timeUntilEventStartHourMinutes")
    @Expose
    public int timeUntilEventStartHourMinutes;
    @SerializedName("waitTimeKnown")
    @Expose
    public boolean waitTimeKnown;
    @SerializedName("isRandomQueue")
    @Expose
    public boolean isRandomQueue;
    @SerializedName("isRejectQueue")
    @Expose
    public boolean isRejectQueue;
    @SerializedName("queueIsFull")
    @Expose
    public boolean queueIsFull;
    @SerializedName("timeUntilEventEndHourMinutes")
    @Expose
    public int timeUntilEventEndHourMinutes;
    @SerializedName("waitTimeHourMinutes")
    @Expose
    public int waitTimeHourMinutes;
    @SerializedName("waitTimeHours")
    @Expose
    public int waitTimeHours;
    @SerializedName("waitTime")
    @Expose
    public int waitTime;
    @SerializedName("waitTime25Percentile")
    @Expose
    public int waitTime25Percentile;
    @SerializedName("timeUntilEventStart")
    @Expose
    public int timeUntilEventStart;
    @SerializedName("waitTime50Percentile")
    @Expose
    public int waitTime50Percentile;
    @SerializedName("timeUntilEventEndHours")
    @Expose
    public int timeUntilEventEndHours;
    @SerializedName("waitTime75Percentile")
    @Expose
    public int waitTime75Percentile;
    @SerializedName("shuffleAtEventStart")
    @Expose
    public boolean shuffleAtEventStart;
    @SerializedName("timeUntilEventStartFormatted")
    @Expose
    public String timeUntilEventStartFormatted;
    /**
     * Kept as a raw string, and nothing here ties it to the separate isFIFOQueue, isRandomQueue,
     * isPassthroughQueue and isRejectQueue flags.
     */
    @SerializedName("queueingMethod")
    @Expose
    public String queueingMethod;
    @SerializedName("timeUntilEventEnd")
    @Expose
    public int timeUntilEventEnd;
    @SerializedName("timeUntilEventStartHours")
    @Expose
    public int timeUntilEventStartHours;
    /**
     * This is a primitive int, so a caller scheduling from it sees 0, not null, when the key is
     * absent.
     */
    @SerializedName("refreshIntervalSeconds")
    @Expose
    public int refreshIntervalSeconds;
    @SerializedName("isEventPrequeueing")
    @Expose
    public boolean isEventPrequeueing;
}
