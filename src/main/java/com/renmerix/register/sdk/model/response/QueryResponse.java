package com.renmerix.register.sdk.model.response;

/**
 * 订单查询响应
 */
public class QueryResponse extends ECRHubResponse {
}
