/*
 * An implementer exposes one payload of type T through a getter and a setter.
 */
package com.velvimex.android.base.event;

/**
 * 类介绍：EventBus事件，携带一份数据
 */
public interface IBaseEvent<T> {

    T getData();

    void setData(T data);
}
