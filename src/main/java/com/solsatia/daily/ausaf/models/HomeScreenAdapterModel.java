/*
 * Mutable holder pairing a service provider name with an integer order status. Both are set in the
 * constructor and can be replaced later through setters, with no validation of either value.
 */
package com.solsatia.daily.ausaf.models;

public class HomeScreenAdapterModel {

    private String serviceProviderName;
    private int orderStatus;

    public HomeScreenAdapterModel(String serviceProviderName, int orderStatus) {
        this.serviceProviderName = serviceProviderName;
        this.orderStatus = orderStatus;
    }

    public void setServiceProviderName(String serviceProviderName) {
        this.serviceProviderName = serviceProviderName;
    }

    public String getServiceProviderName() {
        return serviceProviderName;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOrderStatus() {
        return orderStatus;
    }
}
