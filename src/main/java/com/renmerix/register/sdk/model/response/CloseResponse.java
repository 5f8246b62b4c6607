package com.renmerix.register.sdk.model.response;

/**
 * 订单关闭响应
 */
public class CloseResponse extends ECRHubResponse {
}
