/* Stand-in for the maker's download failure cause: its text is the error's. */
package com.stark.downloader;

public class FailCause {
    private final String msg;

    public FailCause(Throwable e) {
        msg = e.toString();
    }

    @Override
    public String toString() {
        return msg;
    }
}
