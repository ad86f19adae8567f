// Stand-in for the vivo ad SDK, an ad service, not rebuilt here: why a request failed.
package com.vivo.mobilead.unified.base;

public class VivoAdError {
    private int code;
    private String msg;

    public VivoAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "VivoAdError{code=" + code + ", msg='" + msg + "'}";
    }
}
