/*
 * Implements a do-nothing XplatProviderManager: getProperty always returns the caller's default,
 * provider returns one shared XplatNullProvider for any class, and toString delegates to that
 * provider.
 */
package com.calnelor.antc.common.properties.provider.impl;

import com.calnelor.antc.common.properties.provider.XplatProviderManager;

public class XplatNullProviderManager implements XplatProviderManager {

    public final static XplatNullProvider provider = new XplatNullProvider();

    @Override
    public String getProperty(String key, String orDefault) {
        return orDefault;
    }

    @Override
    public XplatNullProvider provider(Class clazz) {
        return provider;
    }

    @Override
    public String toString() {
        return provider.toString();
    }
}
