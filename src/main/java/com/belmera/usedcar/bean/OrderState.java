/*
 * Lists the order lifecycle states, each with a Chinese display label and an index from 1 to 8 in
 * declaration order, and looks a state up by its label.
 */
package com.belmera.usedcar.bean;

/**
 * Desc :   订单状态的 Enum
 */

public enum  OrderState{
    BOOKED("已预约",1),
    TESTING("待检测",2),
    TESTED("已检测",3),
    BIDDING("竞价中",4),
    BIDDED("竞价结束",5),
    TRANSFERRING("待过户",6),
    SUCCEED("交易成功",7),
    CLOSED("交易关闭",8);

    private String mName ;
    private int mIndex ;

    OrderState(String name , int index){
        this.mName = name ;
        this.mIndex = index ;
    }

    public String getName(){
        return mName ;
    }
    /**
     * Changes the label on the shared constant for the whole process, which also changes what
     * getOrderSatae matches.
     */
    public void setName(String name){
        mName = name ;
    }

    public int getIndex(){
        return mIndex ;
    }
    public void setIndex(int index){
        mIndex = index ;
    }

    /**
     * Scans the constants in declaration order and returns the first whose label equals name; an
     * unmatched or null name gives null.
     */
    public static OrderState getOrderSatae(String name){
        for (OrderState state : OrderState.values()){
            if (state.getName().equals(name)){
                return state ;
            }
        }
        return null ;
    }
}
