/*
 * Asks to close an order by its merchant order number; it is sent under the close-order topic and
 * typed to be answered with a CloseResponse.
 */
package com.renmerix.register.sdk.model.request;

import com.alibaba.fastjson2.annotation.JSONField;
import com.renmerix.register.sdk.enums.ETopic;
import com.renmerix.register.sdk.model.response.CloseResponse;

public class CloseRequest extends ECRHubRequest<CloseResponse> {

    /**
     * fastjson2 serializes this under the camel-case key merchantOrderNo, not under the field
     * name.
     */
    @JSONField(name = "merchantOrderNo")
    private String merchant_order_no;

    @Override
    public String getTopic() {
        return ETopic.CLOSE_ORDER.getVal();
    }

    public String getMerchant_order_no() {
        return merchant_order_no;
    }

    public void setMerchant_order_no(String merchant_order_no) {
        this.merchant_order_no = merchant_order_no;
    }
}
