// Stand-in for the download manager library: the state of a request.
package com.coolerfall.download;

public enum DownloadState {
    INVALID, PENDING, RUNNING, SUCCESSFUL, FAILED, CANCELLED
}
