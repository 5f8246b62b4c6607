package com.renmerix.register.sdk.device;

/**
 * 设备事件监听
 */
public interface ECRHubDeviceEventListener {

    /**
     * 设备连接回调
     *
     * @param device 设备连接
     */
    void onAdded(ECRHubDevice device);

    /**
     * 设备断开回调
     *
     * @param device 设备连接
     */
    void onRemoved(ECRHubDevice device);

    /**
     * 设备配对回调
     *
     * @param device 配对设备
     */
    boolean onPaired(ECRHubDevice device);

    /**
     * 设备断开配对回调
     *
     * @param device 配对设备
     */
    void onUnpaired(ECRHubDevice device);

}
