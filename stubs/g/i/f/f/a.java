// Stand-in for the log interface of the maker's remote-config delivery SDK (renamed g.i.f.f.a; a_2 = its levels):
// the host implements it and the SDK writes its log through it.
package g.i.f.f;

public abstract class a {
    public enum a_2 { VERBOSE, DEBUG, INFO, WARN, ERROR }

    public abstract void a(String tag, a_2 level, String msg);

    public abstract void a(String tag, a_2 level, String msg, Throwable throwable);
}
