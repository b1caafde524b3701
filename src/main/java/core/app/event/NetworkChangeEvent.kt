/*
 * An empty event type that carries no data beyond its class.
 */
package core.app.event

class NetworkChangeEvent
