/*
 * Carries a CarBrandEventData payload through IBaseEvent. setData stores it, and getData returns
 * it, or null until it has been set.
 */
package com.belmera.usedcar.fragment.lovecars;

import com.velvimex.android.base.event.IBaseEvent;

public class CarBrandEvent implements IBaseEvent<CarBrandEventData> {
    private CarBrandEventData carBrandEventData;

    @Override
    public CarBrandEventData getData() {
        return carBrandEventData;
    }

    @Override
    public void setData(CarBrandEventData data) {
        this.carBrandEventData = data;
    }
}
