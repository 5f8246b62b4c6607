package com.renmerix.register.sdk;

import com.renmerix.register.sdk.exception.ECRHubException;
import com.renmerix.register.sdk.exception.ECRHubTimeoutException;
import com.renmerix.register.sdk.model.response.ECRHubResponse;

/**
 * 响应回调
 *
 * @param <R> 响应类型
 */
public interface ECRHubResponseCallBack<R extends ECRHubResponse> {

    /**
     * 消息回调
     *
     * @param response 响应
     */
    void onResponse(R response);

    /**
     * 消息超时回调
     *
     * @param exception 超时异常
     */
    void onTimeout(ECRHubTimeoutException exception);

    /**
     * 消息异常回调
     *
     * @param exception 错误异常
     */
    void onError(ECRHubException exception);

}
