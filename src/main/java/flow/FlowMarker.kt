/*
 * Declares an empty marker interface that requires nothing of its implementers.
 */
package flow

interface FlowMarker {
}
