// Stand-in for the listener of a multi-key pull of the maker's remote-config delivery SDK (renamed g.i.f.h.i_2).
package g.i.f.h;

import java.util.List;

import g.i.f.e.c;

public interface i_2 {
    void a(List<c> data);

    void a(String reason);
}
