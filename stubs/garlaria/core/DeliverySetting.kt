// The settings of the maker's remote-config delivery SDK under the name garlaria's reader uses (stand-in: g.i.f.d).
package garlaria.core

typealias DeliverySetting = g.i.f.d
