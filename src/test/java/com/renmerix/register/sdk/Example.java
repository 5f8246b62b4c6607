/*
 * Runs the socket service on port 35779, prints each device event, and accepts every pairing
 * request.
 */
package com.renmerix.register.sdk;

import com.renmerix.register.sdk.device.ECRHubClientService;
import com.renmerix.register.sdk.device.ECRHubClientSocketService;
import com.renmerix.register.sdk.device.ECRHubDevice;
import com.renmerix.register.sdk.device.ECRHubDeviceEventListener;

/**
 * 示例：接受每次配对，回车停止
 */
public class Example implements ECRHubDeviceEventListener {

    public static void main(String[] args) throws Exception {
        ECRHubClientService service = new ECRHubClientSocketService(35779);
        service.setDeviceEventListener(new Example());
        service.start();
        // Blocks until a byte arrives on standard input, such as pressing Enter, then stops the
        // service.
        System.in.read();
        service.stop();
    }

    @Override
    public void onAdded(ECRHubDevice device) {
        System.out.println("added " + device);
    }

    @Override
    public void onRemoved(ECRHubDevice device) {
        System.out.println("removed " + device);
    }

    @Override
    public boolean onPaired(ECRHubDevice device) {
        System.out.println("paired " + device);
        // Always accepting means every pair topic from a terminal gets success true and moves the
        // device to the paired list.
        return true;
    }

    @Override
    public void onUnpaired(ECRHubDevice device) {
        System.out.println("unpaired " + device);
    }
}
