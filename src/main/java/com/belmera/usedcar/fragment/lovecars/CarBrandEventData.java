/*
 * Holds a chosen brand's id, icon and name as plain strings. Each field starts null, and the
 * getters return whatever the setters stored, without checks.
 */
package com.belmera.usedcar.fragment.lovecars;

public class CarBrandEventData {
    private String brandID;
    private String carIcon;
    private String brandName;

    public String getBrandID() {
        return brandID;
    }

    public void setBrandID(String brandID) {
        this.brandID = brandID;
    }

    public String getCarIcon() {
        return carIcon;
    }

    public void setCarIcon(String carIcon) {
        this.carIcon = carIcon;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
}
