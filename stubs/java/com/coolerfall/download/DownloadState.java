// Stand-in for the download manager library: the state of a request.
package e.d.a;

public enum m {
    INVALID, PENDING, RUNNING, SUCCESSFUL, FAILED, CANCELLED
}
