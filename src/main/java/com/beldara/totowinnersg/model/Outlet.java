/*
 * Plain mutable holder with no logic or checks: each of its six fields is set and read only
 * through its own setter and getter, and nothing is derived.
 */
package com.beldara.totowinnersg.model;

/**
 * A lottery outlet and how many Toto wins it has sold.
 */
public class Outlet {

    private String name;
    private String addr;
    private String postalCode;
    /**
     * Latitude and longitude are floats, so they keep about seven significant digits.
     */
    private float lat;
    private float lng;
    /**
     * Stored as given; nothing here keeps it non-negative.
     */
    private int totoWins;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAddr() {
        return addr;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setLat(float lat) {
        this.lat = lat;
    }

    public float getLat() {
        return lat;
    }

    public void setLng(float lng) {
        this.lng = lng;
    }

    public float getLng() {
        return lng;
    }

    public void setTotoWins(int totoWins) {
        this.totoWins = totoWins;
    }

    public int getTotoWins() {
        return totoWins;
    }
}
