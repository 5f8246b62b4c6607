/*
 * Callback that receives raw byte arrays arriving as serial port messages.
 */
package com.renmerix.register.sdk.sp.serialport;

/**
 * 串口消息接收
 */
public interface SerialPortMessageHandler {

    void handle(byte[] bs);
}
