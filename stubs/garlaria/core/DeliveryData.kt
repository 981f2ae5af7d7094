// One config of the maker's remote-config delivery SDK under the name its callbacks use (stand-in: g.i.f.e.c).
package garlaria.core

typealias DeliveryData = g.i.f.e.c
