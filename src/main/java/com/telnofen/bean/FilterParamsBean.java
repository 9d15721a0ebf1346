/*
 * Carries one set of filter values: three float arrays, an int id, a Boolean flag and a title.
 * They are set either together through the six-argument constructor or one at a time through
 * setters, and each getter returns the same object that was stored.
 */
package com.telnofen.bean;

import java.util.Arrays;

public class FilterParamsBean {

    private String title;
    private Boolean flge;

    public FilterParamsBean() {
    }

    /**
     * Stores the given arrays by reference, so later writes to the caller's arrays show up here;
     * passing null replaces the two-element default.
     */
    public FilterParamsBean(float[] huifen, float[] huifa, float[] guding, int addressId, Boolean flge, String title) {
        this.huifen = huifen;
        this.huifa = huifa;
        this.guding = guding;
        this.addressId = addressId;
        this.flge = flge;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getFlge() {
        return flge;
    }

    public void setFlge(Boolean flge) {
        this.flge = flge;
    }

    /**
     * 区域id
     */
    private int addressId;

    /**
     * Each array starts as two zeros when the no-argument constructor is used; setters can swap in
     * an array of any length.
     */
    private float[] huifen = new float[2];
    private float[] huifa = new float[2];
    private float[] guding = new float[2];

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public float[] getGuding() {
        return guding;
    }

    public void setGuding(float[] guding) {
        this.guding = guding;
    }

    public float[] getHuifa() {
        return huifa;
    }

    public void setHuifa(float[] huifa) {
        this.huifa = huifa;
    }

    public float[] getHuifen() {
        return huifen;
    }

    public void setHuifen(float[] huifen) {
        this.huifen = huifen;
    }


    @Override
    public String toString() {
        // Leaves out title and flge; Arrays.toString prints a null array as null.
        return "FilterParamsBean{" +
                "huifen=" + Arrays.toString(huifen) +
                ", huifa=" + Arrays.toString(huifa) +
                ", guding=" + Arrays.toString(guding) +
                ", addressId=" + addressId +
                '}';
    }
}
