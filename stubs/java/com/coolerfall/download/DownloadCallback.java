// Stand-in for the download manager library: the request callback, called on the main looper.
package e.d.a;

public abstract class a {
    // failure after the last try: HTTP status, or -1 for an I/O error
    public abstract void a(int id, int statusCode, String message);

    public abstract void b(int id, long total, long downloaded);

    public abstract void c(int id);

    // total is -1 when unknown
    public abstract void d(int id, long total);

    public abstract void e(int id, String path);
}
