// One config of the maker's remote-config delivery SDK under the name garlaria's reader uses (stand-in: g.i.f.e.c).
package app.sdk.garlaria.model

typealias DeliveryData = g.i.f.e.c
