/*
 * Carries a CarDetailsEventData payload through IBaseEvent. setData stores it, and getData returns
 * it, or null until it has been set.
 */
package com.belmera.usedcar.fragment.lovecars;

import com.velvimex.android.base.event.IBaseEvent;

public class CarDetailsEvent implements IBaseEvent<CarDetailsEventData> {

    private CarDetailsEventData carDetailsEventData;

    @Override
    public CarDetailsEventData getData() {
        return carDetailsEventData;
    }

    @Override
    public void setData(CarDetailsEventData data) {
        this.carDetailsEventData = data;
    }
}
