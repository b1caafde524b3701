/*
 * An empty class with only a no-argument constructor and no members.
 */
package app.misc

class EmptyHolder() {


}
