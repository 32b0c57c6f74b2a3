// Stand-in for the mediation SDK's load error.
package com.zero.common.bean;

public class TAdErrorCode {
    private final String message;

    public TAdErrorCode(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
