/*
 * Dagger factory for LanguageResolver. create() always returns one shared factory, but each get()
 * builds a new resolver.
 */
package com.brabeto.oepay.mportal.core.locale;

import dagger.internal.Factory;

public final class LanguageResolverFactory implements Factory<LanguageResolver> {

    private final static LanguageResolverFactory instance = new LanguageResolverFactory();

    public static LanguageResolverFactory create() {
        return instance;
    }

    @Override
    public LanguageResolver get() {
        return new LanguageResolver();
    }
}
