/*
 * Identifies a connected terminal by remote address and port, printed as "address:port"; equality
 * is object identity.
 */
package com.renmerix.register.sdk.device;

/**
 * 支付终端
 */
public class ECRHubDevice {

    private final String ip_address;

    private final int port;

    public ECRHubDevice(String ip_address, int port) {
        this.ip_address = ip_address;
        this.port = port;
    }

    public String getIp_address() {
        return ip_address;
    }

    public int getPort() {
        return port;
    }

    @Override
    public String toString() {
        return ip_address + ":" + port;
    }
}
