// Stand-in for the download manager library: the priority of a request.
package com.coolerfall.download;

public enum Priority {
    LOW, NORMAL, HIGH
}
