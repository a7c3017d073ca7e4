/*
 * Declares a provider that also exposes an application id, reports whether one is set, and can be
 * initialized from an InputStream.
 */
package com.calnelor.antc.common.properties.provider;

import java.io.InputStream;

public interface XplatAppIdProvider extends XplatProvider {

    String getAppId();

    boolean isAppIdSet();

    void initialize(InputStream stream);
}
