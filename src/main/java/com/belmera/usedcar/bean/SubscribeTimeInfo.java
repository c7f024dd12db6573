/*
 * Describes one date string and its list of time slots, where each TimeSpaceListEntity holds a
 * slot string and an int state.
 */
package com.belmera.usedcar.bean;

import java.util.List;

/**
 * Desc : 服务时间
 *
 */

public class SubscribeTimeInfo {

    private String date; //日期

    private List<TimeSpaceListEntity> timeSpaceList;

    public void setDate(String date){
        this.date = date;
    }

    public void setTimeSpaceList(List<TimeSpaceListEntity> timeSpaceList){
        this.timeSpaceList = timeSpaceList;
    }

    public String getDate(){
        return this.date;
    }

    public List<TimeSpaceListEntity> getTimeSpaceList(){
        return this.timeSpaceList;
    }

    /**
     * Static nested class, so an entry can be built without a SubscribeTimeInfo instance; state
     * defaults to 0 until set, and its values are not interpreted here.
     */
    public static class TimeSpaceListEntity {
        private String timeSpace;  //预约时间段
        private int state;

        public void setTimeSpace(String timeSpace){
            this.timeSpace = timeSpace;
        }
        public void setState(int state){
            this.state = state;
        }

        public String getTimeSpace(){
            return this.timeSpace;
        }
        public int getState(){
            return this.state;
        }
    }


}
