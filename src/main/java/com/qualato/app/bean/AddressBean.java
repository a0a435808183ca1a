/*
 * Read-only holder for one delivery address: receiver name, receiver phone and detailed shipping
 * address, all kept as text. It has no setters, so its private fields are filled by name during
 * deserialization.
 */
package com.qualato.app.bean;

public class AddressBean {

    private String receiver;
    private String receiver_tel;
    private String shipping_address_detail;

    public String getReceiver() {
        return receiver;
    }

    public String getReceiver_tel() {
        return receiver_tel;
    }

    public String getShipping_address_detail() {
        return shipping_address_detail;
    }
}
