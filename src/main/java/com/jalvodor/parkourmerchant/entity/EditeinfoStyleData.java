package com.jalvodor.parkourmerchant.entity;

/**
 * One parcel category on the edit screen; built locally, not parsed. flag is 2 when selected,
 * 1 when not.
 */
public class EditeinfoStyleData {

    private String name;
    private int flag;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
