package clicklisteners

/** The click listener that records the tap before it runs, under the name these screens import. */
typealias TrackedClickListener = analytics.TrackedClickListener
