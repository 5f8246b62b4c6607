/*
 * Base request whose type parameter fixes its response type; subclasses supply the topic.
 */
package com.renmerix.register.sdk.model.request;

import com.renmerix.register.sdk.model.response.ECRHubResponse;

/**
 * 请求
 *
 * @param <R> 响应类型
 */
public abstract class ECRHubRequest<R extends ECRHubResponse> {

    public abstract String getTopic();
}
