// The server's reply envelope {"status", "msg", "data"}.
package com.callezo.framework.base;

public class ResponseBean<T> {
    private int status;
    private String msg;
    private T data;

    /**
     * status 0 is the only success value; every other status, negative ones included, counts as
     * failure.
     */
    public boolean isSuccess() {
        return status == 0;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
