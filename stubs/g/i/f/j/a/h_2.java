// Stand-in for the data refresh modes of the maker's remote-config delivery SDK (renamed g.i.f.j.a.h_2).
package g.i.f.j.a;

public enum h_2 { FROM_SERVER, FROM_LOCAL_STORAGE }
