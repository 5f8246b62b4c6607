/*
 * Maps each request kind to the dotted topic string it is sent under, read back through getVal.
 */
package com.renmerix.register.sdk.enums;

public enum ETopic {

    /**
     * 设备配对请求
     */
    PAIR("ecrhub.pair"),
    /**
     * 设备解除配对
     */
    UN_PAIR("ecrhub.unpair"),
    /**
     * 收款初始化
     */
    PAY_INIT("ecrhub.pay.init"),
    /**
     * 开启收款
     */
    PAY_ORDER("ecrhub.pay.order"),
    /**
     * 订单查询
     */
    QUERY_ORDER("ecrhub.pay.query"),
    /**
     * 订单关闭
     */
    CLOSE_ORDER("ecrhub.pay.close");

    /**
     * Set once by the constructor; CloseRequest and QueryRequest return it from getTopic.
     */
    private String val;

    ETopic(String val) {
        this.val = val;
    }

    public String getVal() {
        return val;
    }
}
