package com.renmerix.register.sdk.model.response;

/**
 * 响应
 */
public class ECRHubResponse {
}
