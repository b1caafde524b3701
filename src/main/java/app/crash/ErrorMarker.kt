/*
 * An empty interface, so implementing it adds a type and no members.
 */
package app.crash

interface ErrorMarker {
}
