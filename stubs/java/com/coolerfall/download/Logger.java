// Stand-in for the download manager library: the logger, given log lines on the main looper.
package com.coolerfall.download;

public interface Logger {
    void log(String message);
}
