// Stand-in for the download manager library: the priority of a request.
package e.d.a;

public enum q {
    LOW, NORMAL, HIGH
}
