package com.daltanex.normalspeed.bean;

/**
 * One row of the server list: its name, image resource and delay level.
 */
public class NSServerBean {

    private String nsName;

    /**
     * A resource id; 0 until set.
     */
    private int nsImage;

    /**
     * Stored as given; nothing here checks its range.
     */
    private int nsDelay;

    public String getNsName() {
        return nsName;
    }

    public void setNsName(String nsName) {
        this.nsName = nsName;
    }

    public int getNsImage() {
        return nsImage;
    }

    public void setNsImage(int nsImage) {
        this.nsImage = nsImage;
    }

    public int getNsDelay() {
        return nsDelay;
    }

    public void setNsDelay(int nsDelay) {
        this.nsDelay = nsDelay;
    }
}
