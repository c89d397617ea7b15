/*
 * Declares an empty interface, so implementing it adds no members to a class.
 */
package unnamed

interface Marker {
}
