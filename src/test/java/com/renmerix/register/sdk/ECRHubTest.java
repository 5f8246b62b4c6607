package com.renmerix.register.sdk;

import com.alibaba.fastjson2.JSON;
import com.renmerix.register.sdk.model.request.CloseRequest;
import com.renmerix.register.sdk.model.request.QueryRequest;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ECRHubTest {

    @Test
    public void orderRequestsSerialise() {
        CloseRequest close = new CloseRequest();
        close.setMerchant_order_no("A1");
        assertEquals("{\"merchantOrderNo\":\"A1\",\"topic\":\"ecrhub.pay.close\"}", JSON.toJSONString(close));
        QueryRequest query = JSON.parseObject("{\"merchantOrderNo\":\"B2\"}", QueryRequest.class);
        assertEquals("B2", query.getMerchant_order_no());
        assertEquals("ecrhub.pay.query", query.getTopic());
    }
}
