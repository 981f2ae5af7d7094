/*
 * Declares a page path and a navigate call; StartRoute stores these by key.
 */
package app.route3

interface PageRoute {
    fun getPagePath():String
    fun navigate()
}
