// Stand-in for the download manager library: the logger, given log lines on the main looper.
package e.d.a;

public interface o {
    void a(String message);
}
