/*
 * Declares a provider that also exposes an application version, reports whether one is set, and
 * can be initialized from an InputStream.
 */
package com.calnelor.antc.common.properties.provider;

import java.io.InputStream;

public interface XplatAppVersionProvider extends XplatProvider {

    String getAppVersion();

    boolean isAppVersionSet();

    void initialize(InputStream stream);
}
