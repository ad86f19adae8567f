// Stand-in for the vivo ad SDK, an ad service, not rebuilt here: the address and button name that
// lead back from an ad. Nothing is opened here, so they are not kept.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
