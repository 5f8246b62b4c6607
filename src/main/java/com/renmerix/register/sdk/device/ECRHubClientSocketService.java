/*
 * Accepts TCP connections from payment terminals on one port, runs a reader thread per connection,
 * and tracks each device in the unpaired or paired list until its connection ends. Terminals send
 * one JSON object per line, and its topic triggers pair or unpair, the same methods the host calls
 * directly. Both methods answer with a JSON line carrying a success flag. Listener callbacks run
 * on these background threads, so the listener must be set before start.
 */
package com.renmerix.register.sdk.device;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.renmerix.register.sdk.enums.ETopic;
import com.renmerix.register.sdk.exception.ECRHubException;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 客户端 Socket 服务
 */
public class ECRHubClientSocketService implements ECRHubClientService {

    private final int port;

    private final List<ECRHubDevice> pairedDeviceList = new CopyOnWriteArrayList<>();

    private final List<ECRHubDevice> unpairedDeviceList = new CopyOnWriteArrayList<>();

    /**
     * Keys match by identity because ECRHubDevice does not override equals or hashCode, so callers
     * must pass instances taken from the lists.
     */
    private final Map<ECRHubDevice, PrintWriter> writers = new ConcurrentHashMap<>();

    private ECRHubDeviceEventListener listener;

    private ServerSocket serverSocket;

    public ECRHubClientSocketService(int port) {
        this.port = port;
    }

    @Override
    public void start() throws ECRHubException {
        try {
            serverSocket = new ServerSocket(port);
        } catch (IOException e) {
            throw new ECRHubException(e);
        }
        // Accepting runs on its own thread so start returns once the port is bound; a failed bind
        // surfaces as ECRHubException.
        new Thread(this::accept).start();
    }

    private void accept() {
        try {
            while (true) {
                Socket socket = serverSocket.accept();
                new Thread(() -> read(socket)).start();
            }
        } catch (IOException ignored) {
        }
    }

    private void read(Socket socket) {
        ECRHubDevice device = new ECRHubDevice(socket.getInetAddress().getHostAddress(), socket.getPort());
        try (Scanner scanner = new Scanner(socket.getInputStream(), "UTF-8")) {
            // Auto-flush sends every println at once. The writer is registered before the device
            // is announced, so listener code may pair it immediately.
            writers.put(device, new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), "UTF-8"), true));
            unpairedDeviceList.add(device);
            listener.onAdded(device);
            while (scanner.hasNextLine()) {
                // A line that fails to parse leaves the loop through the catch and drops the
                // connection; other topics are ignored.
                String topic = JSON.parseObject(scanner.nextLine()).getString("topic");
                if (ETopic.PAIR.getVal().equals(topic)) {
                    pair(device);
                } else if (ETopic.UN_PAIR.getVal().equals(topic)) {
                    unpair(device);
                }
            }
        } catch (Exception ignored) {
        }
        // Runs on every exit, end of stream or exception, so the device never lingers in either
        // list.
        writers.remove(device);
        pairedDeviceList.remove(device);
        unpairedDeviceList.remove(device);
        listener.onRemoved(device);
    }

    @Override
    public void stop() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        // Closing each writer closes its socket, which ends that reader thread and runs its
        // cleanup; closing the server socket ends the accept loop.
        writers.values().forEach(PrintWriter::close);
    }

    @Override
    public boolean isRunning() {
        return serverSocket != null && !serverSocket.isClosed();
    }

    @Override
    public void setDeviceEventListener(ECRHubDeviceEventListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean pair(ECRHubDevice device) throws ECRHubException {
        // Fetching the writer first makes an unconnected device throw before the listener is
        // asked.
        PrintWriter writer = writer(device);
        boolean success = listener.onPaired(device);
        // Only a device still unpaired moves, so pairing an already paired device reports success
        // without changing the lists.
        if (success && unpairedDeviceList.remove(device)) {
            pairedDeviceList.add(device);
        }
        writer.println(JSONObject.of("topic", ETopic.PAIR.getVal(), "success", success));
        return success;
    }

    @Override
    public void unpair(ECRHubDevice device) throws ECRHubException {
        PrintWriter writer = writer(device);
        // The listener is told and success is sent even when the device was not paired.
        if (pairedDeviceList.remove(device)) {
            unpairedDeviceList.add(device);
        }
        listener.onUnpaired(device);
        writer.println(JSONObject.of("topic", ETopic.UN_PAIR.getVal(), "success", true));
    }

    private PrintWriter writer(ECRHubDevice device) throws ECRHubException {
        PrintWriter writer = writers.get(device);
        if (writer == null) {
            throw new ECRHubException("设备未连接: " + device);
        }
        return writer;
    }

    @Override
    public List<ECRHubDevice> getPairedDeviceList() {
        return pairedDeviceList;
    }

    @Override
    public List<ECRHubDevice> getUnpairedDeviceList() {
        return unpairedDeviceList;
    }
}
