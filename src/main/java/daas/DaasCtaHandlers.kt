@file:JvmName("DaasCtaHandlers")

package daas

/**
 * The handler's invocation listener under the getter name that launchers call on any
 * DaasCtaHandler. Kotlin reaches a property only by its name, and the interface can't declare the
 * getter beside the property (same JVM signature), so it stands here as an extension.
 */
fun DaasCtaHandler<*>.getDaasInvocationListener(): DaasInvocationListener? = daasInvocationListener
