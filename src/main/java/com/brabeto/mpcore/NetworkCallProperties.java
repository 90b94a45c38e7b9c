/*
 * Holds three nullable timeout values for a network call. A new instance has all three null.
 * getDefault fills the connection timeout with 10000 and both the read and write timeouts with
 * 30000, and setters may replace any value, including with null.
 */
package com.brabeto.mpcore;

public class NetworkCallProperties {
    private Long socketConnectionTimeout = null;
    private Long socketWriteTimeout = null;
    private Long socketReadTimeout = null;

    public static NetworkCallProperties getDefault() {
        NetworkCallProperties carrier = new NetworkCallProperties();
        carrier.socketConnectionTimeout = 10000L;
        // The chained assignment gives the read and write timeouts the same value.
        carrier.socketWriteTimeout = carrier.socketReadTimeout = 30000L;
        return carrier;
    }

    public Long getSocketConnectionTimeout() {
        return socketConnectionTimeout;
    }

    public Long getSocketReadTimeout() {
        return socketReadTimeout;
    }

    public Long getSocketWriteTimeout() {
        return socketWriteTimeout;
    }

    public void setSocketConnectionTimeout(Long socketConnectionTimeout) {
        this.socketConnectionTimeout = socketConnectionTimeout;
    }

    public void setSocketReadTimeout(Long socketReadTimeout) {
        this.socketReadTimeout = socketReadTimeout;
    }

    public void setSocketWriteTimeout(Long socketWriteTimeout) {
        this.socketWriteTimeout = socketWriteTimeout;
    }
}
