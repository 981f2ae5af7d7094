/*
 * Mutable width and height pair, both starting at 0.
 */
package app.layer.config

class IntPair
{
    var width  = 0
    var height = 0
}
