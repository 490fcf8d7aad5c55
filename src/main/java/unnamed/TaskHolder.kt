/*
 * Lets an object expose a mutable gx0 task slot and an integer state.
 */
package unnamed

interface TaskHolder {
    var task: gx0<*>?

    var state: Int
}
