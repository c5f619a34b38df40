/*
 * A node contract with a pre-event hook and an event hook, each returning a Boolean.
 */
package app.events

import node.NodeContract

interface EventListener : NodeContract {
    fun onPreEvent(event: Event2): Boolean
    fun onEvent(event: Event2): Boolean
}
