/*
 * Checks that order requests map to and from JSON, then drives the socket service end to end with
 * a local socket as the terminal, recording listener callbacks in order.
 */
package com.renmerix.register.sdk;

import com.alibaba.fastjson2.JSON;
import com.renmerix.register.sdk.device.ECRHubClientSocketService;
import com.renmerix.register.sdk.device.ECRHubDevice;
import com.renmerix.register.sdk.device.ECRHubDeviceEventListener;
import com.renmerix.register.sdk.model.request.CloseRequest;
import com.renmerix.register.sdk.model.request.QueryRequest;
import org.junit.Test;

import java.net.Socket;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.Vector;

import static org.junit.Assert.*;

public class ECRHubTest implements ECRHubDeviceEventListener {

    /**
     * A Vector, because callbacks arrive from the service's reader thread as well as the test
     * thread.
     */
    private final List<String> events = new Vector<>();

    @Test
    public void orderRequestsSerialise() {
        CloseRequest close = new CloseRequest();
        close.setMerchant_order_no("A1");
        assertEquals("{\"merchantOrderNo\":\"A1\",\"topic\":\"ecrhub.pay.close\"}", JSON.toJSONString(close));
        QueryRequest query = JSON.parseObject("{\"merchantOrderNo\":\"B2\"}", QueryRequest.class);
        assertEquals("B2", query.getMerchant_order_no());
        assertEquals("ecrhub.pay.query", query.getTopic());
    }

    @Test(timeout = 10000)
    public void clientServicePairsTerminal() throws Exception {
        ECRHubClientSocketService service = new ECRHubClientSocketService(35780);
        service.setDeviceEventListener(this);
        service.start();
        assertTrue(service.isRunning());
        try (Socket terminal = new Socket("localhost", 35780)) {
            terminal.getOutputStream().write("{\"topic\":\"ecrhub.pair\"}\n".getBytes());
            // Before replying, the read thread logged "added" and then "paired"; that onPaired
            // call saw size 2 and refused, so the reply is false and the device stays unpaired.
            assertEquals("{\"topic\":\"ecrhub.pair\",\"success\":false}", new Scanner(terminal.getInputStream()).nextLine());
            assertTrue(service.getPairedDeviceList().isEmpty());
            ECRHubDevice device = service.getUnpairedDeviceList().get(0);
            // This onPaired call makes the size 3, so it is accepted and the device moves lists.
            assertTrue(service.pair(device));
            assertEquals(Arrays.asList(device), service.getPairedDeviceList());
            service.unpair(device);
            assertEquals(Arrays.asList(device), service.getUnpairedDeviceList());
            assertTrue(service.getPairedDeviceList().isEmpty());
        }
        // Closing the terminal lets the read thread finish and fire onRemoved, the fifth event;
        // the loop spins until it arrives.
        while (events.size() < 5) {
            Thread.yield();
        }
        assertTrue(service.getUnpairedDeviceList().isEmpty());
        assertEquals("[added, paired, paired, unpaired, removed]", events.toString());
        service.stop();
        assertFalse(service.isRunning());
    }

    public void onAdded(ECRHubDevice device) {
        events.add("added");
    }

    public void onRemoved(ECRHubDevice device) {
        events.add("removed");
    }

    public boolean onPaired(ECRHubDevice device) {
        events.add("paired");
        // Returns false only for the first pairing, when this call makes the size 2 after "added".
        return events.size() > 2; // 拒绝第一次配对
    }

    public void onUnpaired(ECRHubDevice device) {
        events.add("unpaired");
    }
}
