package app.model3

/**
 * A call to action sent by a DAAS page: the same thing as [Cta], under the name its handlers use.
 */
typealias CallToAction<T> = Cta<T>
