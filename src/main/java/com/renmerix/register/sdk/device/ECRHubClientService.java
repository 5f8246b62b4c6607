package com.renmerix.register.sdk.device;

import com.renmerix.register.sdk.exception.ECRHubException;

import java.util.List;

/**
 * 客户端服务
 */
public interface ECRHubClientService {

    /**
     * 开启服务
     *
     * @throws ECRHubException 服务异常
     */
    void start() throws ECRHubException;

    /**
     * 停止服务
     */
    void stop();

    /**
     * 服务是否已开启
     *
     * @return true-已开启，false-未开启
     */
    boolean isRunning();

    /**
     * 设备事件监听
     *
     * @param listener 监听
     */
    void setDeviceEventListener(ECRHubDeviceEventListener listener);

    /**
     * 连接配对设备
     *
     * @param device 配对设备
     * @throws ECRHubException 错误异常
     */
    boolean pair(ECRHubDevice device) throws ECRHubException;

    /**
     * 断开配对设备
     *
     * @param device 配对设备
     * @throws ECRHubException 错误异常
     */
    void unpair(ECRHubDevice device) throws ECRHubException;

    /**
     * 获取配对设备列表
     *
     * @return List-ECRHubDevice
     */
    List<ECRHubDevice> getPairedDeviceList();

    /**
     * 获取未配对设备列表
     *
     * @return List-ECRHubDevice
     */
    List<ECRHubDevice> getUnpairedDeviceList();
}
